// Stand-in for Google Play Billing: told how the billing setup ended.
package i2;

public interface SetupListener {
    void a(g_2 result);
}
