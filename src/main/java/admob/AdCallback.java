/*
 * Single-method action that the ad code calls when the user may continue.
 */
package admob;

/**
 * The action to run once a full-screen ad is done with (shown, skipped or failed).
 */
public interface AdCallback {
    void run();
}
