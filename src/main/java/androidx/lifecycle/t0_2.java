package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The app's one-argument lambdas that capture nothing, merged by kind: I tests for null (the
 * filterNot predicate of filterNotNull), L is the no-op cleared-value callback, M the no-op back
 * callback of the splash.
 */
public class t0_2 extends Lambda implements Function1 {
    public static final t0_2 I = new t0_2(0);
    public static final t0_2 L = new t0_2(1);
    public static final t0_2 M = new t0_2(2);
    public final int kind;

    public t0_2(int kind) {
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
