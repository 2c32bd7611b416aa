/*
 * Single-method contract: each call to iterator supplies the values, and an implementation may
 * allow only one call.
 */
package app.sequences;

import java.util.Iterator;

/**
 * A lazily evaluated sequence of values, read through its iterator.
 */
public interface Sequence {
    Iterator iterator();
}
