/*
 * Drives the interstitial ad of SosTabFragment by reading its public fields: it shows the ad as
 * soon as it loads, and hides the progress overlay once the ad is closed or fails to load.
 */
package app.nav.tabs;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener
 */
public class ContactsAdListener extends AdListener {
    public final SosTabFragment fragment;

    /**
     * Constructor
     *
     * @param fragment SOS tab fragment
     */
    public ContactsAdListener(SosTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        fragment.progressLayout.setVisibility(View.GONE);
    }


    @Override
    public void onAdLoaded() {
        // The null and isLoaded checks keep show from being called on an ad that is missing or not
        // ready.
        if (fragment.interstitialAd != null && fragment.interstitialAd.isLoaded()) {
            fragment.interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        fragment.progressLayout.setVisibility(View.GONE);
    }
}
