/*
 * Immutable error code and message; RequestTask builds one with code 2 from an exception's
 * message.
 */
package results;

/**
 * The error a consent step ends with.
 */
public final class ConsentResult {
    public final int errorCode;
    public final String message;

    public ConsentResult(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
