/*
 * Reports whether any network is up: the constructor seeds the state from the active network, and
 * the callback, once registered with the connectivity manager, adds each available network to a
 * concurrent set and recomputes the state when one is lost.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether the device has a network: its callback keeps the networks that are up, and the state is
 * true while any is.
 */
public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final MutableStateFlow<Boolean> state;
    public final Set<Network> networks = ConcurrentHashMap.newKeySet();
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            networks.add(network);
            state.setValue(Boolean.TRUE);
        }

        @Override
        public void onLost(Network network) {
            networks.remove(network);
            // Computed from the set, so losing one of two networks that are up leaves the state
            // true.
            state.setValue(!networks.isEmpty());
        }
    };

    public NetworkMonitor(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        state = StateFlowKt.MutableStateFlow(connectivityManager.getActiveNetwork() != null);
    }
}
