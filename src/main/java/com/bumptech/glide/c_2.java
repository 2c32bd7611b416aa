/*
 * Groups static helpers for user feedback and billing. The feedback and rating paths build intents
 * and start them inside try blocks, so a failure is reported to ErrorReporter instead of being
 * thrown. The billing helpers return the client's query results unchanged.
 */
package com.bumptech.glide;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

import i2.ProductDetails;
import i2.Purchase;
import i2.QueryResult;
import i2.a_2;
import i2.b_2;
import i2.p_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import logging.ErrorReporter;

/**
 * App statics: h, whether the user bought the app; the feedback email; the rating dialog; and the
 * billing client's product-details and purchases queries.
 */
public final class c_2 {
    public static boolean h;

    /**
     * Opens the email chooser with a feedback mail: the app's name and version in the subject, the
     * text and the device in the body.
     */
    public static void sendFeedback(Context context, String text) {
        String version = "";
        try {
            // If this lookup fails, the error is reported and the subject is sent without a
            // version.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            ErrorReporter.instance.report(e);
        }
        // ACTION_SENDTO with a bare mailto URI limits the chooser to email apps; no recipient is
        // set, so the user enters one.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + context.getString(R.string.app_name) + " " + version);
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + ", Android " + Build.VERSION.RELEASE);
        try {
            // Any exception from starting the chooser is caught and reported, so the calling
            // screen keeps running.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.feedback)));
        } catch (Exception e) {
            ErrorReporter.instance.report(e);
        }
    }

    /**
     * The rating dialog: the rating goes to onRate; four or five stars open the store page, fewer
     * run the low-rating action.
     */
    public static void showRatingDialog(Context context, Function1 onRate, Function0 lowRateAction) {
        RatingBar ratingBar = new RatingBar(context);
        // Whole-star steps with five stars preselected; Math.round below turns the float rating
        // into an int.
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setRating(5f);
        new AlertDialog.Builder(context)
                .setTitle(R.string.rate_us)
                .setView(ratingBar)
                .setPositiveButton(R.string.submit, (dialog, which) -> {
                    // Example: a rating of 3.0 becomes 3, goes to onRate as a boxed Integer, and
                    // runs lowRateAction instead of opening the store.
                    int stars = Math.round(ratingBar.getRating());
                    onRate.invoke(stars);
                    if (stars >= 4) {
                        try {
                            // The market scheme needs a store app to handle it; without one,
                            // startActivity throws and the error is only reported.
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + context.getPackageName())));
                        } catch (Exception e) {
                            ErrorReporter.instance.report(e);
                        }
                    } else {
                        lowRateAction.invoke();
                    }
                })
                .setNegativeButton(R.string.later, null)
                .show();
        // The dialog stretches its view to full width, where the bar would tile more than five
        // stars: the bar keeps its own width.
        ratingBar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Passes the query straight to the client with no checks or retries and returns the client's
     * result.
     */
    public static QueryResult<ProductDetails> p(b_2 client, p_2 params) {
        return client.queryProductDetails(params);
    }

    public static QueryResult<Purchase> q(b_2 client, a_2 params) {
        return client.queryPurchases(params);
    }
}
