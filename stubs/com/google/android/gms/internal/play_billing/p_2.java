// Stand-in for Google Play Billing: its log lines.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class p_2 {
    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
