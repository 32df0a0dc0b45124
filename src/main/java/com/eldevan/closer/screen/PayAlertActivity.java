/*
 * Bottom payment prompt that slides its panel up, wires a close listener and a weekly-plan
 * listener, and shakes a forward arrow. Its purchaseListener sets FCApplication.subscribed for
 * each "closer_week" purchase whose SHA1withRSA signature verifies against
 * BillingManager.instance.publicKey, but it changes no screen itself. Closing goes through the
 * static runDismiss, which calls closeScreen.
 */
package com.eldevan.closer.screen;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import app.nav.base.BaseActivity;
import app.nav.billing.BillingManager;
import app.nav.billing.PurchaseListener;
import app.nav.tabs.PayAlertClickListener;
import app.nav.tabs.PayAlertWeekClickListener;

import c.a.a.a.u;

import com.eldevan.closer.client.FCApplication;
import com.eldevan.closer.client.R;

import java.security.GeneralSecurityException;
import java.security.Signature;
import java.util.List;

public class PayAlertActivity extends BaseActivity  {
    public BillingManager billingManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_pay_alert);
        setupScreen(this);

        // Reads the shared manager and never creates it, so the field is null if the launch screen
        // did not set one up.
        billingManager = BillingManager.instance;

        View dialogLayout=findViewById(R.id.layout_view);
        dialogLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_in));

        findViewById(R.id.img_close).setOnClickListener(new PayAlertClickListener(this));
        findViewById(R.id.layout_start).setOnClickListener(new PayAlertWeekClickListener(this));

        findViewById(R.id.img_forward).setAnimation(createCycleAnimation(5));
        finishSetup();
    }

    /**
     * Static entry point that lets code holding only the activity close this prompt.
     */
    public static void runDismiss(final PayAlertActivity ac) {
        ac.closeScreen();
    }

    public PurchaseListener purchaseListener = new PurchaseListener() {
        @Override
        public void onPurchasesUpdated(int responseCode, List<u> purchases) {

            // Only a success code with a non-null list is examined. Cancellations and errors are
            // ignored here, unlike the subscribe screen, which answers code 1 with the rescue
            // screen.
            if (responseCode == 0 && purchases != null) {
                for (u purchase : purchases) {
                    if(purchase.a().equalsIgnoreCase("closer_week") && hasValidSignature(purchase)){
                        FCApplication.subscribed = true;
                    }
                }
            }
        }
    };

    /**
     * Any missing manager, key or purchase field, malformed Base64 or crypto error gives false
     * instead of an exception, so the listener loop continues.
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

    /**
     * Swings the arrow between -10 and +10 px, five 400 ms cycles per 2000 ms run when frequency
     * is 5, repeated 10000 times.
     */
    public Animation createCycleAnimation(int frequency)
    {
        int distance=10;
        Animation translateAnimation = new TranslateAnimation(0, distance, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(frequency));
        translateAnimation.setRepeatCount(10000);
        translateAnimation.setDuration(2000);
        return translateAnimation;
    }


}
