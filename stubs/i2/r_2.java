// Stand-in for Google Play Billing: the connection to the billing service, whose protocol this stand-in does not speak.
package i2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class r_2 implements ServiceConnection {
    public final b_2 client;
    public final SetupListener listener;

    public r_2(b_2 client, SetupListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 0;
        listener.a(s_2.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
    }
}
