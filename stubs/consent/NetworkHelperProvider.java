// Stand-in for the consent SDK's network helper: it only tells whether the device is online.
package consent;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Supplies whether the device has a connected network.
 */
public final class NetworkHelperProvider implements DependencyProvider {
    public final DependencyProvider applicationProvider;

    public NetworkHelperProvider(DependencyProvider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Boolean get() {
        ConnectivityManager manager = (ConnectivityManager) ((Context) applicationProvider.get())
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
