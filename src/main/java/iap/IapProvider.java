/*
 * Static, unsynchronized slots that both stay null until the application assigns them.
 */
package iap;

import android.content.Context;

import app.billing.BillingClientWrapper;

/**
 * The one billing manager and the context it is built from; the application sets both.
 */
public final class IapProvider {
    public static Context context;
    public static BillingClientWrapper instance;
}
