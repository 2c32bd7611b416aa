// Stand-in for Google Play Billing: a purchases query for one product type.
package i2;

public final class a_2 {
    public final String productType;

    public a_2(d4.e0_2 builder) {
        this.productType = builder.a;
    }
}
