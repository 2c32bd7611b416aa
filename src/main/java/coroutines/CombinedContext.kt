/*
 * Immutable coroutine context stored as a left-leaning list, where each node holds one element
 * plus everything added before it. Lookup walks from the newest node toward the oldest. Removal
 * rebuilds only the nodes in front of the removed element. Equality and hashing treat the context
 * as a set of elements, so order is ignored and [A, B] equals [B, A].
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Walks the left chain in a loop instead of recursing, checking the newest element first, so
     * deep contexts don't grow the stack.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Folds the left side first, so elements are visited from oldest to newest.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node holds the key, dropping it means returning the older part unchanged.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed further down, so the same instance is returned and callers can
            // detect "no change" by identity.
            newLeft === left -> this
            // Never keeps a node whose left is empty. A lone element stands for itself, and size()
            // relies on that.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because the last node's left is always a single element, never empty.
        var size = 2
        while (true) {
            // Example: C on top of B on top of A starts at 2, counts 3 on reaching the B node,
            // then stops at A, which is not a CombinedContext.
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun
        containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            // Every element of the given context must be found here with an equal value. Together
            // with the equal sizes that equals checks first, this means both hold the same
            // elements.
            if (get(cur.element.key) != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The cast relies on the rule that the last left of a chain is always a single
                // element.
                return get((next as Element).key) == next
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other  ||
                (other is CombinedContext &&
                        other.size() == size() &&
                        other.containsAll(this))
    }

    /**
     * Through recursion this is the sum of all element hashes, which ignores order, just as equals
     * does.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
