/*
 * Forwards handled throwables to Crashlytics as non-fatal reports through one shared instance, so
 * report can be called from anywhere.
 */
package logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports a handled error to the crash reporter.
 */
public final class ErrorReporter {
    public static final ErrorReporter instance = new ErrorReporter();

    public void report(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
    }
}
