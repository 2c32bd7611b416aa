// Stand-in for Google Mobile Ads: what its full-screen ads share. An ad object a test makes shows
// nothing and is dismissed at once.
package com.google.android.gms.ads;

import android.app.Activity;

public class FullScreenAd {
    public FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Dismisses at once, whereas the SDK first shows the ad.
     */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
