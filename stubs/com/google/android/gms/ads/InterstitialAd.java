/* Stand-in for Google Mobile Ads, which no registry serves: it shows no ads. */
package com.google.android.gms.ads;

/**
 * loadAd ignores its request and loads nothing, unlike the real class.
 */
public class InterstitialAd {

    public void loadAd(AdRequest request) {
    }
}
