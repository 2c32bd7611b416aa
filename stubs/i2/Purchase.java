// Stand-in for Google Play Billing: a purchase of one or more products of one type.
package i2;

import java.util.List;

public final class Purchase {
    public final List<String> products;
    public final String type;

    public Purchase(List<String> products, String type) {
        this.products = products;
        this.type = type;
    }

    public List<String> a() {
        return products;
    }
}
