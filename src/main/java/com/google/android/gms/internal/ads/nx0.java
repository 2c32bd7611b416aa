package com.google.android.gms.internal.ads;

/**
 * The shrinker's merged static helpers: an outlined string concatenation.
 */
public final class nx0 {

    public static String e(String prefix, int number) {
        return prefix + number;
    }
}
