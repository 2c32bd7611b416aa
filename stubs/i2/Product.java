// Stand-in for Google Play Billing: a product to query, by id and type ("inapp" or "subs").
package i2;

public final class Product {
    public final String id;
    public final String type;

    public Product(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
