/*
 * Turns the billing client's setup result into a ConnectionState. Response code 0 means success:
 * the client is marked connected and the purchase query is launched in the wrapper's scope. Any
 * other code marks the client disconnected and starts no query.
 */
package app.billing

import i2.SetupListener
import i2.g_2
import kotlinx.coroutines.launch

/**
 * Told how the billing setup ended: on success the wrapper is connected and checks the purchases,
 * else it is disconnected.
 */
class BillingSetupHandler(private val wrapper: BillingClientWrapper) : SetupListener {

    override fun a(result: g_2) {
        if (result.a == 0) {
            wrapper.connectionState.value = ConnectionState.Connected
            wrapper.scope.launch { wrapper.purchaseQueryContinuation() }
        } else {
            wrapper.connectionState.value = ConnectionState.Disconnected
        }
    }
}
