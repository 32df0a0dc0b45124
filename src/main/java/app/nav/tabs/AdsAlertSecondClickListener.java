/*
 * Click handler that passes its AdsAlertActivity to the static runGoToAdsLooking helper, the same
 * call AdsAlertFirstClickListener makes, so either button triggers the same transition.
 */
package app.nav.tabs;

import android.view.View;

import com.eldevan.closer.screen.AdsAlertActivity;

/**
 * On-click listener
 */
public class AdsAlertSecondClickListener implements View.OnClickListener {
    public final AdsAlertActivity activity;

    /**
     * Constructor
     *
     * @param activity AdsAlertActivity
     */
    public AdsAlertSecondClickListener(AdsAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdsAlertActivity.runGoToAdsLooking(activity);
    }
}
