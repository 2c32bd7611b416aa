// Stand-in for Google Play Billing: its usage logger, which sends nothing; entries go to the log.
package com.google.android.gms.internal.measurement;

import android.util.Log;

import com.google.android.gms.internal.play_billing.w1_2;

public final class m3_2 {
    public void D(w1_2 entry) {
        Log.v("BillingClient", "Failure " + entry.code + " of operation " + entry.operation);
    }

    public void E(w1_2 entry) {
        Log.v("BillingClient", "Success of operation " + entry.operation);
    }
}
