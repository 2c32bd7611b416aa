package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Whether the device has a network: its callback sets the state when a network comes or goes.
 */
public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final MutableStateFlow<Boolean> state;
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            state.setValue(Boolean.TRUE);
        }

        @Override
        public void onLost(Network network) {
            state.setValue(Boolean.FALSE);
        }
    };

    public NetworkMonitor(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        state = StateFlowKt.MutableStateFlow(connectivityManager.getActiveNetwork() != null);
    }
}
