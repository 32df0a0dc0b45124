/*
 * Click handler that passes its TryRescueActivity to the static runGoToAdsAlert helper; the
 * activity is fixed when the listener is built.
 */
package app.nav.tabs;

import android.view.View;

import com.eldevan.closer.screen.TryRescueActivity;

/**
 * On-click listener
 */
public class TryRescueSecondClickListener implements View.OnClickListener {
    public final TryRescueActivity activity;

    /**
     * Constructor
     *
     * @param activity TryRescueActivity
     */
    public TryRescueSecondClickListener(TryRescueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TryRescueActivity.runGoToAdsAlert(activity);
    }
}
