/*
 * Rescue offer that the subscribe screen opens when the user presses back or cancels the purchase
 * flow. purchaseWeek asks BillingManager.instance for "closer_week" details and, for a matching
 * entry, puts this screen's purchaseListener on the manager and launches the purchase. A verified
 * "closer_week" purchase then clears the collected activities, opens ContainerActivity and sets
 * FCApplication.subscribed. Back and goToAdsAlert both lead to AdsAlertActivity and finish this
 * screen.
 */
package com.eldevan.closer.screen;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.nav.base.ActivityCollector;
import app.nav.base.BaseActivity;
import app.nav.billing.BillingManager;
import app.nav.billing.PurchaseListener;
import app.nav.tabs.TryRescueClickListener;
import app.nav.tabs.TryRescueSecondClickListener;

import c.a.a.a.s;
import c.a.a.a.u;
import c.a.a.a.w;
import c.a.a.a.x;

import com.eldevan.closer.client.FCApplication;
import com.eldevan.closer.client.R;

import java.security.GeneralSecurityException;
import java.security.Signature;
import java.util.List;

public class TryRescueActivity extends BaseActivity  {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_try_rescue);

        View dialogLayout=findViewById(R.id.layout_rescue_dialog);
        dialogLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.layout_scale_show));

        findViewById(R.id.tv_free).setOnClickListener(new TryRescueClickListener(this));
        findViewById(R.id.img_close).setOnClickListener(new TryRescueSecondClickListener(this));

    }

    public final void purchaseWeek(){
        final BillingManager billingManager = BillingManager.instance;

        // Uses the shared manager without a null check, so the launch screen must have created it.
        billingManager.querySkuDetails("closer_week", new x() {
            @Override
            public void a(s result, List<w> details) {
                // Only when result.a is 0 is the list searched; any other result does nothing and
                // shows nothing.
                if (result.a == 0)
                {
                    for (w sku : details)
                    {

                        if(sku.a().equalsIgnoreCase("closer_week")){
                            // This replaces whatever listener the shared manager held, for example
                            // the subscribe screen's, before the purchase flow starts.
                            billingManager.purchaseListener = purchaseListener;
                            billingManager.launchPurchase(TryRescueActivity.this,sku);
                        }
                    }
                }


            }
        });
    }

    public PurchaseListener purchaseListener = new PurchaseListener() {
        @Override
        public void onPurchasesUpdated(int responseCode, List<u> purchases) {

            if (responseCode == 0 && purchases != null) {
                for (u purchase : purchases) {
                    if(purchase.a().equalsIgnoreCase("closer_week") && hasValidSignature(purchase)){
                        // The container opens before the flag is set; unmatched or unverified
                        // purchases are skipped.
                        runGoToContainer(TryRescueActivity.this);
                        FCApplication.subscribed = true;
                    }
                }
            }
        }
    };


    /**
     * Same check as on the other purchase screens: every missing value, malformed Base64 or crypto
     * failure gives false.
     */
    private static boolean hasValidSignature(u purchase) {
        BillingManager manager = BillingManager.instance;
        if (manager == null || manager.publicKey == null || purchase.a == null || purchase.b == null) {
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(manager.publicKey);
            verifier.update(purchase.a.getBytes());
            return verifier.verify(Base64.decode(purchase.b, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    public static void runPurchaseWeek(final TryRescueActivity ac) {
        ac.purchaseWeek();
    }

    public static void runGoToAdsAlert(final TryRescueActivity ac) {
        ac.goToAdsAlert();
    }

    public static void runGoToContainer(final TryRescueActivity ac) {
        ac.goToContainerAfterRescue();
    }

    public final void goToAdsAlert() {
        startScreen(AdsAlertActivity.class);
        finish();
    }

    /**
     * finishAll runs before the container starts, so the new screen is not among those being
     * finished. This screen does not call finish itself here.
     */
    public final void goToContainerAfterRescue(){
        ActivityCollector.finishAll();
        startScreen(ContainerActivity.class);
    }



    @Override
    public void onBackPressed() {
        // Back moves on to the ads offer instead of returning to the subscribe screen.
        startScreen(AdsAlertActivity.class);
        finish();
    }



}
