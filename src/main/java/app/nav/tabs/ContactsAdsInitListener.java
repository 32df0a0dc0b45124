/*
 * Completion callback passed to MobileAds.initialize by SosTabFragment; it stores nothing from its
 * constructor and ignores the status, and the fragment starts its ad load without waiting for it.
 */
package app.nav.tabs;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Mobile Ads initialization listener
 */
public class ContactsAdsInitListener implements OnInitializationCompleteListener {
    /**
     * Constructor
     *
     * @param fragment SOS tab fragment
     */
    public ContactsAdsInitListener(SosTabFragment fragment) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
