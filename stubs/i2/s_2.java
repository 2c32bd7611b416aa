// Stand-in for Google Play Billing: the fixed billing results.
package i2;

public final class s_2 {
    public static final g_2 c = new g_2(3, "Billing service unavailable on device.");
    public static final g_2 d = new g_2(5, "Client is already connecting.");
    public static final g_2 i = new g_2(0, "");
    public static final g_2 j = new g_2(5, "Client is closed.");
}
