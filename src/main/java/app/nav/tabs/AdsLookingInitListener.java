/*
 * Receives the completion callback of Mobile Ads initialization for AdsLookingActivity; the
 * constructor keeps no reference to the activity and the callback body is empty, so completion
 * changes no state.
 */
package app.nav.tabs;

import com.eldevan.closer.screen.AdsLookingActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Mobile Ads initialization listener
 */
public class AdsLookingInitListener implements OnInitializationCompleteListener {
    /**
     * Constructor
     *
     * @param activity AdsLookingActivity
     */
    public AdsLookingInitListener(AdsLookingActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
