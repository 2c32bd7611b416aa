/*
 * Singleton sequence whose every iterator is the shared Kotlin EmptyIterator, so hasNext is false
 * at once.
 */
package app.sequences;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
