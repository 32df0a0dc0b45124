/*
 * Click handler that begins the weekly purchase on AppSubscribeActivity by querying the billing
 * manager for the closer_week SKU; SubscribeBillingListener launches the purchase if the query
 * succeeds.
 */
package app.nav.tabs;

import android.view.View;

import com.eldevan.closer.screen.AppSubscribeActivity;

/**
 * On-click listener that queries the weekly subscription
 */
public class SubscribeWeekListener implements View.OnClickListener {
    public final AppSubscribeActivity activity;

    /**
     * Constructor
     *
     * @param activity AppSubscribeActivity
     */
    public SubscribeWeekListener(AppSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.billingManager.querySkuDetails("closer_week",
                new SubscribeBillingListener(activity));
    }
}
