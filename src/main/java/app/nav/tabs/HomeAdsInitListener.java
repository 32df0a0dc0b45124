/*
 * Completion callback passed to MobileAds.initialize by HomeTabFragment; it keeps no reference to
 * the fragment and ignores the status, and the fragment's ad load does not wait on it.
 */
package app.nav.tabs;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Mobile Ads initialization listener
 */
public class HomeAdsInitListener implements OnInitializationCompleteListener {
    /**
     * Constructor
     *
     * @param fragment home tab fragment
     */
    public HomeAdsInitListener(HomeTabFragment fragment) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
