// Stand-in for Google Play Billing: the receiver of purchase updates; c tells whether it is registered.
package i2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Hands a purchase update (the product ids in the "products" extra) to the listener.
 */
public final class x_2 extends BroadcastReceiver {
    public boolean c;
    public final ReceiverHolder d;
    public final PurchasesListener listener;

    public x_2(ReceiverHolder holder, PurchasesListener listener) {
        this.d = holder;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ArrayList<String> products = intent.getStringArrayListExtra("products");
        listener.a(s_2.i, products == null ? Collections.emptyList()
                : Collections.singletonList(new Purchase(products, "subs")));
    }
}
