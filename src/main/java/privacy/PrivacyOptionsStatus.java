/*
 * Ordinals 0, 1 and 2 are what storage keeps, so the order of the constants matters.
 */
package privacy;

/**
 * Whether the user must be offered a way to change their consent (stored by ordinal).
 */
public enum PrivacyOptionsStatus {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
