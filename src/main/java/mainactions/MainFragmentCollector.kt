/*
 * Coroutine block for the main fragment that collects the network monitor's state into
 * FragmentAction kind 0.
 */
package mainactions

import app.ui.fragment.FragmentAction
import kotlinx.coroutines.CoroutineScope
import m.tech.screenmirroring.presentation.main.MainFragment
import util.NetworkMonitor
import kotlin.coroutines.Continuation

/**
 * The main screen's coroutine body: the Wi-Fi icon follows the network state.
 */
class MainFragmentCollector(
    private val fragment: MainFragment,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * networkState.value is read each time the body runs and must hold a NetworkMonitor, or the
     * cast throws.
     */
    private val body: suspend (CoroutineScope) -> Unit = {
        (fragment.networkState.value as NetworkMonitor).state.collect(FragmentAction(0, fragment))
    }

    /**
     * A suspend lambda of one parameter is also a Function2 that takes the continuation, so invoke
     * passes scope and continuation straight into the body.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
