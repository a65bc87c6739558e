// Stand-in for the AdMob ad size: the ad service is not rebuilt here; only the banner size is named.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
