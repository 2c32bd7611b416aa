/*
 * Sets the wrapper's purchase flag when an update reports code 0 and any purchase lists a product
 * id the wrapper tracks. Other updates never clear the flag.
 */
package app.billing

import i2.PurchasesListener
import i2.Purchase
import i2.g_2

/**
 * Told of purchase updates: a successful purchase of a known product sets the purchase flag.
 */
class PurchasesUpdatedHandler(private val wrapper: BillingClientWrapper) : PurchasesListener {

    override fun a(result: g_2, purchases: List<Purchase>) {
        if (result.a == 0 && purchases.any { purchase -> purchase.a().any { it in wrapper.productIds } }) {
            wrapper.setHasIapPurchase(true)
        }
    }
}
