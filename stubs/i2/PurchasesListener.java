// Stand-in for Google Play Billing: told of purchase updates.
package i2;

import java.util.List;

public interface PurchasesListener {
    void a(g_2 result, List<Purchase> purchases);
}
