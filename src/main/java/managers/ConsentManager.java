/*
 * Holds the ConsentInfo taken from the application's consent component and answers, from its
 * status, whether ads may be requested. ConsentProvider creates the one instance.
 */
package managers;

import android.content.Context;

import consent.ConsentComponent;
import consent.ConsentInfo;
import consent.MemoizingProvider;

import manager.ConsentProvider;

/**
 * The app's consent manager: the shared consent information and whether ads may be requested.
 */
public final class ConsentManager {
    public static final ConsentProvider Companion = new ConsentProvider();
    public static ConsentManager instance;
    public final ConsentInfo consentInformation;

    public ConsentManager(Context context) {
        // consentLauncher is read as a MemoizingProvider, and its get gives the ConsentInfo this
        // manager keeps.
        consentInformation = (ConsentInfo) ((MemoizingProvider) ConsentComponent.of(context).consentLauncher).get();
    }

    /**
     * Builds the shared consent component for the application, if it isn't built yet.
     */
    public void prepare(Context context) {
        ConsentComponent.of(context);
    }

    /**
     * Ads may be requested once consent is not required (1) or obtained (3).
     */
    public boolean canRequestAds() {
        int status = consentInformation.getConsentStatus();
        // Status 2, consent required but not given, and any other value give false.
        return status == 1 || status == 3;
    }
}
