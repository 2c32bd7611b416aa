// Stand-in for Google Play Billing: the holder of the purchases-updated receiver.
package i2;

import android.content.Context;

public final class ReceiverHolder {
    public final Object t;
    public final Object u;

    public ReceiverHolder(Context context, PurchasesListener listener) {
        this.t = context;
        this.u = new x_2(this, listener);
    }
}
