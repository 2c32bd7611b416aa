// Stand-in for Google Play Billing: the builder of a product-details query.
package e;

import com.google.android.gms.internal.ads.nx0;

import i2.Product;

import java.util.List;

public final class t_2 {
    public List<Product> products;

    public t_2(nx0 unused) {
    }

    public void t(List<Product> products) {
        this.products = products;
    }
}
