/*
 * A body runs only through resumeWith, which feeds it the resume value and forwards a finished
 * result to its completion.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the app's own coroutine bodies: create makes a body for a completion, invokeSuspend runs
 * it from its resume point; a body that ends hands its outcome to its completion.
 */
abstract class SuspendBody(val completion: Continuation<*>?) : Continuation<Any?> {

    /**
     * A body without a completion runs in the empty context.
     */
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun resumeWith(result: Result<Any?>) {
        // A failure reaches invokeSuspend as the Throwable itself, not thrown, so the body must
        // call throwOnFailure on it to fail.
        val outcome = invokeSuspend(result.exceptionOrNull() ?: result.getOrNull())
        // COROUTINE_SUSPENDED means the body will be resumed later, so the completion is not told
        // yet.
        if (outcome !== COROUTINE_SUSPENDED) {
            (completion as Continuation<Any?>?)?.resumeWith(Result.success(outcome))
        }
    }
}

/**
 * Rethrows the failure a body was resumed with.
 */
fun throwOnFailure(result: Any?) {
    if (result is Throwable) throw result
}
