/*
 * Single-method listener that receives a ConsentResult, or null on success.
 */
package consentapi;

import results.ConsentResult;

/**
 * Told when a consent step ends: null on success, else the error.
 */
public interface ConsentCallback {
    void onConsentUpdate(ConsentResult consentInfo);
}
