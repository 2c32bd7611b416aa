// Stand-in for Google Play Billing (its BillingClientImpl, under the name the wrapper uses): no Play Store here.
package i2;

import android.content.Context;
import android.content.ServiceConnection;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The billing client: a is its state (0 disconnected, 1 connecting, 2 connected, 3 closed). Its
 * product details and purchases are empty unless a test gives it some.
 */
public final class b_2 {
    public int a = 0;
    public final String b = "stand-in";
    public final ReceiverHolder d;
    public final Context e;
    public final m3_2 f = new m3_2();
    public ServiceConnection h;
    public final List<ProductDetails> productDetails = new ArrayList<>();
    public final List<Purchase> purchases = new ArrayList<>();

    public b_2(Context context, PurchasesListener listener) {
        this.e = context.getApplicationContext();
        this.d = new ReceiverHolder(this.e, listener);
    }

    public boolean a() {
        return a == 2;
    }

    public QueryResult<ProductDetails> queryProductDetails(p_2 params) {
        List<ProductDetails> found = new ArrayList<>();
        if (a()) {
            for (ProductDetails details : productDetails) {
                for (Product product : params.products) {
                    if (product.id.equals(details.productId) && product.type.equals(details.productType)) {
                        found.add(details);
                    }
                }
            }
        }
        return new QueryResult<>(a() ? s_2.i : s_2.c, found);
    }

    public QueryResult<Purchase> queryPurchases(a_2 params) {
        List<Purchase> found = new ArrayList<>();
        if (a()) {
            for (Purchase purchase : purchases) {
                if (purchase.type.equals(params.productType)) {
                    found.add(purchase);
                }
            }
        }
        return new QueryResult<>(a() ? s_2.i : s_2.c, found);
    }
}
