/*
 * Subscription offer screen that attaches a close listener and a start listener and shakes a
 * forward arrow. Its purchaseListener handles purchase results. On code 0, each "closer_week"
 * purchase whose SHA1withRSA signature verifies against BillingManager.instance.publicKey opens
 * ContainerActivity and sets FCApplication.subscribed. Code 1 opens TryRescueActivity. Back also
 * opens TryRescueActivity, but unlike goToContainer it leaves this screen open beneath.
 */
package com.eldevan.closer.screen;

import android.os.Bundle;
import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import app.nav.base.BaseActivity;
import app.nav.billing.BillingManager;
import app.nav.billing.PurchaseListener;
import app.nav.tabs.SubscribeTryRescueListener;
import app.nav.tabs.SubscribeWeekListener;

import c.a.a.a.u;

import com.eldevan.closer.client.FCApplication;
import com.eldevan.closer.client.R;

import java.security.GeneralSecurityException;
import java.security.Signature;
import java.util.List;

public class AppSubscribeActivity extends BaseActivity {
    public BillingManager billingManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_app_subscribe);

        setupScreen(this);

        // Only read here, not created: the field stays null unless the launch screen built the
        // shared manager earlier.
        billingManager = BillingManager.instance;

        findViewById(R.id.img_close).setOnClickListener(new SubscribeTryRescueListener(this));
        findViewById(R.id.layout_start).setOnClickListener(new SubscribeWeekListener(this));

        findViewById(R.id.img_forward).setAnimation(createCycleAnimation(5));
        finishSetup();
    }

    public static void runGoToContainer(final AppSubscribeActivity ac) {
        ac.goToContainer();
    }

    public static void openScreen(final AppSubscribeActivity ac,final Class screen) {
        ac.startScreen(screen);
    }

    public static void openTryRescue(final AppSubscribeActivity ac,final Class screen) {
        ac.startScreen(screen);
    }

    public PurchaseListener purchaseListener = new PurchaseListener() {
        @Override
        public void onPurchasesUpdated(int responseCode, List<u> purchases) {

            if (responseCode == 0) {
                if (purchases != null) {
                    for (u purchase : purchases) {
                        // The container is opened before the flag is set. Purchases that fail the
                        // product or signature check are skipped without any message.
                        if(purchase.a().equalsIgnoreCase("closer_week") && hasValidSignature(purchase)){
                            runGoToContainer(AppSubscribeActivity.this);
                            FCApplication.subscribed = true;
                        }
                    }
                }
            }
            else if (1 == responseCode) {
                // Handle an error caused by a user cancelling the purchase flow.
                openTryRescue(AppSubscribeActivity.this,TryRescueActivity.class);
            }
        }
    };

    /**
     * Returns false, never throws, when the manager, its key, purchase.a or purchase.b is null,
     * the Base64 is malformed or any crypto step fails. Only a signature that verifies returns
     * true.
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
     * CycleInterpolator turns the 0 to 10 px shift into a sine swing between -10 and +10 px. With
     * frequency 5 and 2000 ms per run, each cycle lasts 400 ms, and the run repeats 10000 times.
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

    public final void goToContainer() {
        startScreen(ContainerActivity.class);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Unlike goToContainer this does not finish, so leaving the rescue screen can come back
        // here.
        startScreen(TryRescueActivity.class);
    }
}
