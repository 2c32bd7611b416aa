/*
 * Wraps a Play billing client so callers can connect to the Play Store billing service, look up
 * product details and record whether a known product was bought. initialize must run first. It
 * stores the product ids that later purchase checks match against. It then either reuses a live
 * connection or binds a new one. queryProductDetails fills productDetailsList from the connected
 * client. setHasIapPurchase writes the purchase flag into a preferences file that is opened
 * lazily. Purchase listeners sit in a shared set and are tied to lifecycles.
 */
package app.billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.ads.nx0
import billing.PurchaseListener
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.play_billing.p_2
import com.google.android.gms.internal.play_billing.w1_2
import e.t_2
import i2.g_2
import i2.n_2
import i2.r_2
import i2.s_2
import i2.x_2
import i2.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import m.tech.iap.`IapManagerImpl$addPurchasedListener$1`
import products.ProductInfo
import products.ProductType
import java.util.LinkedHashSet

/**
 * Convenience wrapper of the Billing client.
 */
class BillingClientWrapper(
    val context: Context
) {

    companion object {
        /**
         * Key under which the purchase flag is stored in the preferences file.
         */
        private const val hasIapPrefKey = "HAS_IAP_PREF_KEY"
    }

    val connectionState = MutableStateFlow(ConnectionState.Connecting)

    /**
     * Ids gathered across all initialize calls; the set keeps insertion order and drops
     * duplicates, so passing the same ids twice adds nothing.
     */
    val productIds = LinkedHashSet<String>()

    /**
     * Collects the results of every queryProductDetails call; nothing here removes entries, and
     * duplicates are dropped only when ProductDetails equality treats them as equal.
     */
    val productDetailsList = LinkedHashSet<ProductDetails>()

    /**
     * Typed Any so it holds any listener object; addPurchasedListener adds PurchaseListener
     * instances here.
     */
    @JvmField
    val listeners = LinkedHashSet<Any>()

    /**
     * Opened on first access, named after this class's qualified name, private to the app and
     * created from the application context.
     */
    @JvmField
    val preferences = lazy {
        context.applicationContext.getSharedPreferences(
            BillingClientWrapper::class.qualifiedName,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Main-thread scope; SupervisorJob keeps one failed child coroutine from cancelling the
     * others.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun setHasIapPurchase(value: Boolean) {
        // commit writes synchronously, so the caller waits until the value is stored.
        preferences.value.edit().putBoolean(hasIapPrefKey, value).commit()
    }

    /**
     * Created once per wrapper, with a handler bound to this instance for purchase updates.
     */
    val billingClient = i2.b_2(context, PurchasesUpdatedHandler(this))

    fun initialize(productIds: List<String>) {
        // Adds to the ids already registered rather than replacing them.
        this.productIds += productIds

        val client = billingClient
        val setupHandler = BillingSetupHandler(this)
        // A connection that is already valid skips binding, and s_2.i goes to the setup handler at
        // once.
        if (client.a()) {
            p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
            client.f.E(com.bumptech.glide.d_2.K(6))
            setupHandler.a(s_2.i)
        } else {
            // Bind to the Play Store billing service unless already connecting or closed.
            var responseCode = 1
            val logger: m3_2
            val result: g_2
            val logEntry: w1_2
            // client.a is set to 1 just below when a bind starts, so an initialize call made
            // during that time does not bind a second time.
            if (client.a == 1) {
                p_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
                logger = client.f
                result = s_2.d
                logEntry = com.bumptech.glide.d_2.B(37, 6, result)
            } else if (client.a != 3) {
                // Marked before any binding work and reset to 0 further down if binding does not
                // succeed.
                client.a = 1
                val receiverHolder = client.d
                val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                val receiver = receiverHolder.u as x_2
                val receiverContext = receiverHolder.t as Context
                // receiver.c makes sure the broadcast receiver is registered only once per client,
                // even across repeated initialize calls.
                if (!receiver.c) {
                    // API 33 added receiver export flags, so newer devices register with the export flag.
                    if (Build.VERSION.SDK_INT >= 33) {
                        receiverContext.registerReceiver(receiver.d.u as x_2, filter, Context.RECEIVER_EXPORTED)
                    } else {
                        receiverContext.registerReceiver(receiver.d.u as x_2, filter)
                    }
                    receiver.c = true
                }
                p_2.d("BillingClient", "Starting in-app billing setup.")
                // The service connection holds the setup handler, so after a successful bind the
                // result arrives through that connection instead of being reported here.
                client.h = r_2(client, setupHandler)
                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // Resolves the implicit action to a concrete service, because bindService needs an
                // explicit component.
                val services = client.e.packageManager.queryIntentServices(intent, 0)
                if (services != null && !services.isEmpty()) {
                    val serviceInfo = services[0].serviceInfo
                    // If serviceInfo is null, responseCode keeps its initial 1 and control falls
                    // through to the failure logging below.
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val name = serviceInfo.name
                        // Only a service from the com.android.vending package is accepted.
                        if ("com.android.vending" == packageName && name != null) {
                            val component = ComponentName(packageName, name)
                            val explicitIntent = Intent(intent)
                            explicitIntent.component = component
                            explicitIntent.putExtra("playBillingLibraryVersion", client.b)
                            if (client.e.bindService(explicitIntent, client.h, 1)) {
                                p_2.d("BillingClient", "Service was bonded successfully.")
                                // Leaves client.a at 1 while the connection is pending.
                                return
                            }
                            p_2.e("BillingClient", "Connection to Billing service is blocked.")
                            responseCode = 39
                        } else {
                            p_2.e("BillingClient", "The device doesn't have valid Play Store.")
                            responseCode = 40
                        }
                    }
                } else {
                    responseCode = 41
                }
                // Every path that did not return reaches here, so the client leaves the connecting
                // state before the failure is logged and reported.
                client.a = 0
                p_2.d("BillingClient", "Billing service unavailable on device.")
                logger = client.f
                result = s_2.c
                logEntry = com.bumptech.glide.d_2.B(responseCode, 6, result)
            } else {
                p_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                logger = client.f
                result = s_2.j
                logEntry = com.bumptech.glide.d_2.B(38, 6, result)
            }
            // All three non-binding outcomes end here: the log entry is recorded, then the same
            // result is passed to the setup handler.
            logger.D(logEntry)
            setupHandler.a(result)
        }
    }

    /**
     * Splits productInfos by type and queries each group separately, tagging every entry as
     * "inapp" or "subs"; a type with no matching ProductInfo sends no query.
     */
    suspend fun queryProductDetails(productInfos: List<ProductInfo>) {
        // Check one-time purchases.
        val oneTimePurchaseProductIds = productInfos
            .filter { it.type == ProductType.InApp }
            .map {
                n_2(0).apply {
                    a = it.id
                    b = "inapp"
                }.a()
            }
        if (oneTimePurchaseProductIds.isNotEmpty()) {
            val params = t_2(null as nx0?).apply {
                t(oneTimePurchaseProductIds)
            }
            val oneTimePurchases = com.bumptech.glide.c_2
                .p(billingClient, i2.p_2(params))
                .b
            // A null result list adds nothing.
            productDetailsList += oneTimePurchases ?: emptyList()
        }

        // Check subscription products.
        val subscriptionProductIds = productInfos
            .filter { it.type == ProductType.Subs }
            .map {
                n_2(0).apply {
                    a = it.id
                    b = "subs"
                }.a()
            }
        if (subscriptionProductIds.isNotEmpty()) {
            val params = t_2(null as nx0?).apply {
                t(subscriptionProductIds)
            }
            val subscriptions = com.bumptech.glide.c_2
                .p(billingClient, i2.p_2(params))
                .b
            productDetailsList += subscriptions ?: emptyList()
        }
    }

    /**
     * Keeps the listener while the lifecycle lasts; it is removed when the lifecycle is destroyed.
     */
    fun addPurchasedListener(listener: PurchaseListener, lifecycle: Lifecycle) {
        listeners += listener
        lifecycle.addObserver(`IapManagerImpl$addPurchasedListener$1`(this, listener, lifecycle))
    }
}
