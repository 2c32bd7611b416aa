// Stand-in for the consent server: it decides from the request and the device region, on this device.
package consent;

import consentapi.DebugSettings;
import consentapi.RequestParameters;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Answers whether consent is required: where the request's debug geography says EEA (or not EEA),
 * else where the device's region is in the European Economic Area. Unreachable when offline.
 */
public final class ConsentRepositoryProvider implements DependencyProvider {
    public static final List<String> EEA_REGIONS = Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE",
            "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI",
            "ES", "SE", "IS", "LI", "NO");
    public final DependencyProvider networkHelper;

    public ConsentRepositoryProvider(DependencyProvider applicationProvider, DependencyProvider networkHelper,
            DependencyProvider storageProvider) {
        this.networkHelper = networkHelper;
    }

    @Override
    public ConsentRepositoryProvider get() {
        return this;
    }

    public boolean isConsentRequired(RequestParameters params, Locale deviceLocale) {
        if (!(Boolean) networkHelper.get()) {
            throw new IllegalStateException("No internet connection.");
        }
        DebugSettings debug = params == null ? null : params.c;
        if (debug != null && debug.debugGeography != DebugSettings.GEOGRAPHY_DISABLED) {
            return debug.debugGeography == DebugSettings.GEOGRAPHY_EEA;
        }
        return EEA_REGIONS.contains(deviceLocale.getCountry());
    }
}
