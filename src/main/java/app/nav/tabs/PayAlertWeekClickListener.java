/*
 * Click handler that starts the weekly purchase in two steps: it asks the activity's billing
 * manager for the closer_week SKU details, and PayAlertBillingListener launches the purchase when
 * that query succeeds.
 */
package app.nav.tabs;

import android.view.View;

import com.eldevan.closer.screen.PayAlertActivity;

/**
 * On-click listener that queries the weekly subscription
 */
public class PayAlertWeekClickListener implements View.OnClickListener {
    public final PayAlertActivity activity;

    /**
     * Constructor
     *
     * @param activity PayAlertActivity
     */
    public PayAlertWeekClickListener(PayAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.billingManager.querySkuDetails("closer_week",
                new PayAlertBillingListener(activity));
    }
}
