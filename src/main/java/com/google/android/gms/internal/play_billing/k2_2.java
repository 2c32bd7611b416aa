package com.google.android.gms.internal.play_billing;

import android.content.Context;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shrinker's merged static helpers: Kotlin's null and equality checks, and the locale of a
 * context's configuration.
 */
public final class k2_2 {

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void g(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void t(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Locale o(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
