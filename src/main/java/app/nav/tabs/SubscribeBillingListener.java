/*
 * Handles the SKU details query started from AppSubscribeActivity. On response code 0, it walks
 * the returned SKUs, and for any whose id equals closer_week ignoring case, it hands the
 * activity's purchase listener to the billing manager and then launches the purchase. Other codes
 * are ignored.
 */
package app.nav.tabs;

import app.store.billing.api.QueryResult;
import app.store.billing.api.SkuInfo;
import app.store.billing.api.SkuQueryListener;
import com.eldevan.closer.screen.AppSubscribeActivity;

import java.util.List;

/**
 * Sku query listener that starts the weekly subscription purchase
 */
public class SubscribeBillingListener implements SkuQueryListener {
    public final AppSubscribeActivity activity;

    /**
     * Constructor
     *
     * @param activity AppSubscribeActivity
     */
    public SubscribeBillingListener(AppSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuQueryResult(QueryResult result, List<SkuInfo> details) {
        if (result.responseCode == 0) {
            for (final SkuInfo sku : details) {
                if (sku.getSkuId().equalsIgnoreCase("closer_week")) {
                    activity.billingManager.purchaseListener = activity.purchaseListener;
                    activity.billingManager.launchPurchase(activity, sku);
                }
            }
        }
    }
}
