// Stand-in for the AdMob ad request: the ad service is not rebuilt here, so a request carries
// nothing and no ad ever loads.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
