// Stand-in for Google Play Billing: the builder of a purchases query (a the product type).
package d4;

public final class e0_2 {
    public String a;

    public e0_2(int flags) {
    }
}
