package app.settings.actions;

import core.Unit;

import functions.Supplier;

import jvm.Lambda;

/**
 * Always returns Unit. The index is not stored, so FIRST and SECOND behave the same.
 */
public final class NoOpAction extends Lambda implements Supplier {
    public static final NoOpAction FIRST = new NoOpAction(0);
    public static final NoOpAction SECOND = new NoOpAction(1);

    public NoOpAction(int index) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
