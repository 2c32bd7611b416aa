/*
 * Plain holder: the constructor stores any int unchecked, and only 0, 1 and 2 match the named
 * geography constants.
 */
package consentapi;

/**
 * Debug settings of a consent request: the geography to act as if the device were in.
 */
public final class DebugSettings {
    public static final int GEOGRAPHY_DISABLED = 0;
    public static final int GEOGRAPHY_EEA = 1;
    public static final int GEOGRAPHY_NOT_EEA = 2;
    public final int debugGeography;

    public DebugSettings(int debugGeography) {
        this.debugGeography = debugGeography;
    }
}
