// Stand-in for Google Play Billing: a billing result, its response code and debug message.
package i2;

public final class g_2 {
    public final int a;
    public final String b;

    public g_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
