// Stand-in for Google Mobile Ads: an ad request (the ads stand-in never fills one).
package com.google.android.gms.ads;

public final class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
