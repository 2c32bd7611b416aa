/*
 * ConsentInfo maps stored status 0 to UNKNOWN, 1 to NOT_REQUIRED, and every other value to
 * REQUIRED.
 */
package consentapi;

/**
 * Whether the user's consent is required.
 */
public enum RequirementStatus {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
