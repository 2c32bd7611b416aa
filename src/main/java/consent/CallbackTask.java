/*
 * Runnable that reports a fixed outcome to a consent callback, and the code picks both the result
 * code and its message.
 */
package consent;

import consentapi.ConsentCallback;

import results.ConsentResult;

/**
 * Tells the privacy-options caller why no form was shown: 0 no consent information, 1 the form is
 * still being requested, 2 privacy options are not required, 3 no form is loaded.
 */
public final class CallbackTask implements Runnable {
    public final ConsentCallback callback;
    public final int code;

    public CallbackTask(ConsentCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        String[] messages = {
                "No consent information.",
                "The privacy options form is being requested; try again later.",
                "Privacy options are not required.",
                "No privacy options form is loaded."
        };
        // code indexes the message table directly, so it must be 0 to 3. For example, code 2 sends
        // ConsentResult(2, "Privacy options are not required."), and any other value throws
        // ArrayIndexOutOfBoundsException.
        callback.onConsentUpdate(new ConsentResult(code, messages[code]));
    }
}
