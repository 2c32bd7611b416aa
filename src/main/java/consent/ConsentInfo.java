/*
 * Read side of the consent state: it turns the numbers kept in preferences into the public status
 * enums. The update flag decides whether the privacy-options status may be reported yet.
 */
package consent;

import consentapi.RequirementStatus;

import privacy.PrivacyOptionsStatus;

import requests.ConsentRequester;

/**
 * The consent information of the app: the stored status, the requester that updates it, the last
 * request, the retry state of the privacy-options entry and the form that goes with it.
 */
public final class ConsentInfo {
    public final ConsentStorage storage;
    public final ConsentRequester requester;
    public final Object updateLock = new Object();
    /**
     * Read and written under updateLock.
     */
    public boolean updateCalled;
    public consentapi.RequestParameters requestParameters;
    public final Object retryLock = new Object();
    /**
     * Guarded by retryLock.
     */
    public boolean retryInProgress;
    public final ConsentFormManager formHolder;

    public ConsentInfo(ConsentStorage storage, ConsentRequester requester) {
        this.storage = storage;
        this.requester = requester;
        // Taken from the requester, so this object and the requester share the same form slots.
        this.formHolder = requester.formManager;
    }

    public int getConsentStatus() {
        // A missing key yields 0, so storage that was never written reads as UNKNOWN.
        return storage.preferences.getInt("consent_status", 0);
    }

    /**
     * Whether consent is required: unknown before an update, then required for status 2 and 3.
     */
    public RequirementStatus getRequirementStatus() {
        // Any value other than 0 or 1 falls to REQUIRED, including 2, 3 or an unexpected number.
        switch (getConsentStatus()) {
            case 0:
                return RequirementStatus.UNKNOWN;
            case 1:
                return RequirementStatus.NOT_REQUIRED;
            default:
                return RequirementStatus.REQUIRED;
        }
    }

    /**
     * Unknown until an update has been called in this process, then the stored status.
     */
    public PrivacyOptionsStatus getPrivacyOptionsStatus() {
        synchronized (updateLock) {
            if (!updateCalled) {
                return PrivacyOptionsStatus.UNKNOWN;
            }
        }
        // The stored number is used as the enum ordinal, so 1 gives the second constant. It is
        // read outside the lock because only the flag needs guarding.
        return PrivacyOptionsStatus.values()[storage.preferences.getInt("privacy_options_status", 0)];
    }
}
