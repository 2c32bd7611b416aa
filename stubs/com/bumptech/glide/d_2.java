// Stand-in for Google Play Billing: the builders of its usage-log entries.
package com.bumptech.glide;

import com.google.android.gms.internal.play_billing.w1_2;

import i2.g_2;

public final class d_2 {
    public static w1_2 K(int operation) {
        return new w1_2(0, operation);
    }

    public static w1_2 B(int reason, int operation, g_2 result) {
        return new w1_2(reason, operation);
    }
}
