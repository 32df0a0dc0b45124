/*
 * Click handler that passes its PayAlertActivity to the static runDismiss helper; the activity
 * reference is fixed at construction, so one instance serves a single activity.
 */
package app.nav.tabs;

import android.view.View;

import com.eldevan.closer.screen.PayAlertActivity;

/**
 * On-click listener
 */
public class PayAlertClickListener implements View.OnClickListener {
    public final PayAlertActivity activity;

    /**
     * Constructor
     *
     * @param activity PayAlertActivity
     */
    public PayAlertClickListener(PayAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PayAlertActivity.runDismiss(activity);
    }
}
