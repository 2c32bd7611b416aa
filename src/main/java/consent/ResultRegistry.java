/*
 * Writes the consent status from a form answer into the shared consent preferences.
 */
package consent;

/**
 * The consent form's answer handler (kind 29): it stores the status the answer gives.
 */
public final class ResultRegistry {
    public final ConsentDispatcher dispatcher;
    public final ConsentRequester requester;
    public final ConsentStorage storage;
    public final int kind;

    public ResultRegistry(ConsentDispatcher dispatcher, ConsentRequester requester, ConsentStorage storage, int kind, int flags) {
        this.dispatcher = dispatcher;
        this.requester = requester;
        this.storage = storage;
        this.kind = kind;
    }

    public void storeAnswer(int consentStatus) {
        // commit writes synchronously before returning, so a following status read already sees
        // the value. For example, storeAnswer(3) then reads back 3, which maps to REQUIRED.
        storage.preferences.edit().putInt("consent_status", consentStatus).commit();
    }
}
