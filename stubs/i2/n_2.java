// Stand-in for Google Play Billing: the builder of a product to query (a the id, b the type).
package i2;

public final class n_2 {
    public String a;
    public String b;

    public n_2(int flags) {
    }

    public Product a() {
        return new Product(a, b);
    }
}
