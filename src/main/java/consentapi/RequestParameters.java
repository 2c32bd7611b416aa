/*
 * The copy constructor copies the reference, so the copy and its source share one DebugSettings
 * object.
 */
package consentapi;

/**
 * The parameters of a consent-information update: c holds the debug settings (null in the app).
 */
public final class RequestParameters {
    public DebugSettings c;

    public RequestParameters() {
    }

    public RequestParameters(RequestParameters builder) {
        this.c = builder.c;
    }
}
