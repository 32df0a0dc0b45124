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
     * Launches the weekly purchase through the activity's runPurchaseWeek helper.
     */
    @Override
    public void onClick(View v) {
        TryRescueActivity.runPurchaseWeek(activity);
    }
}
