/*
 * TargetLambda reads this static slot to update application-wide resources; it is null until it is
 * assigned.
 */
package app;

import android.content.Context;

/**
 * The application context, set when the application starts.
 */
public final class ContextHolder {
    public static Context appContext;
}
