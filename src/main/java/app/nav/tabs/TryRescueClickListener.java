package app.nav.tabs;

import android.view.View;

import com.eldevan.closer.screen.TryRescueActivity;

/**
 * On-click listener
 */
public class TryRescueClickListener implements View.OnClickListener {
    public final TryRescueActivity activity;

    /**
     * Constructor
     *
     * @param activity TryRescueActivity
     */
    public TryRescueClickListener(TryRescueActivity activity) {
        this.activity = activity;
    }

    /**
     * Restores purchases through the activity's runRestorePurchases helper.
     */
    @Override
    public void onClick(View v) {
        TryRescueActivity.runRestorePurchases(activity);
    }
}
