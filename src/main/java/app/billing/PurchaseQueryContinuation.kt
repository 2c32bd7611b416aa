/*
 * Queries owned in-app purchases and then subscriptions, checking every product id each purchase
 * reports against the ids given to initialize; any single match writes true.
 */
package app.billing

import com.bumptech.glide.c_2
import d4.e0_2
import i2.a_2

/**
 * Stores whether any owned in-app or subscription purchase matches a known product id.
 */
internal suspend fun BillingClientWrapper.purchaseQueryContinuation() {
    var flag = false

    // Check one-time purchases.
    val oneTimePurchases = c_2
        .q(
            billingClient,
            a_2(e0_2(0).apply { a = "inapp" })
        )
        .b
    for (oneTimePurchase in oneTimePurchases) {
        oneTimePurchase.a().forEach {
            if (productIds.contains(it)) {
                setHasIapPurchase(true)
                flag = true
            }
        }
    }

    val subscriptions = c_2
        .q(
            billingClient,
            a_2(e0_2(0).apply { a = "subs" })
        )
        .b
    for (subscription in subscriptions) {
        subscription.a().forEach {
            if (productIds.contains(it)) {
                setHasIapPurchase(true)
                flag = true
            }
        }
    }

    // false is written only when neither query matched, which clears a true stored earlier.
    if (!flag) {
        setHasIapPurchase(false)
    }
}
