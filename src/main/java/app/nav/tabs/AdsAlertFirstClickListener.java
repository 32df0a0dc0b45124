/*
 * Click handler that hands the click to AdsAlertActivity.runGoToAdsLooking with the activity it
 * was built with; AdsAlertSecondClickListener makes the same call, so both buttons lead to one
 * action.
 */
package app.nav.tabs;

import android.view.View;

import com.eldevan.closer.screen.AdsAlertActivity;

/**
 * On-click listener
 */
public class AdsAlertFirstClickListener implements View.OnClickListener {
    public final AdsAlertActivity activity;

    /**
     * Constructor
     *
     * @param activity AdsAlertActivity
     */
    public AdsAlertFirstClickListener(AdsAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdsAlertActivity.runGoToAdsLooking(activity);
    }
}
