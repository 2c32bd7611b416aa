// Stand-in for Google Play Billing: a product-details query.
package i2;

import java.util.List;

public final class p_2 {
    public final List<Product> products;

    public p_2(e.t_2 builder) {
        this.products = builder.products;
    }
}
