// Stand-in for Google Play Billing: an entry of its usage log (the operation and its failure reason, 0 on success).
package com.google.android.gms.internal.play_billing;

public final class w1_2 {
    public final int code;
    public final int operation;

    public w1_2(int code, int operation) {
        this.code = code;
        this.operation = operation;
    }
}
