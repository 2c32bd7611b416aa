/*
 * Shares one class among three one-argument functions, and invoke picks the behaviour from kind.
 * Kind 0 returns whether the argument is null, as a boxed Boolean. Every other kind ignores the
 * argument and returns Unit.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The app's one-argument lambdas that capture nothing, merged by kind: IS_NULL tests for null (the
 * filterNot predicate of filterNotNull), IGNORE_CLEARED is the no-op cleared-value callback,
 * IGNORE_BACK the no-op back callback of the splash.
 */
public class StatelessLambda extends Lambda implements Function1 {
    public static final StatelessLambda IS_NULL = new StatelessLambda(0);
    public static final StatelessLambda IGNORE_CLEARED = new StatelessLambda(1);
    public static final StatelessLambda IGNORE_BACK = new StatelessLambda(2);
    public final int kind;

    public StatelessLambda(int kind) {
        // Arity 1 tells Kotlin's lambda runtime that this function takes one argument.
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            return value == null;
        }
        return Unit.INSTANCE;
    }
}
