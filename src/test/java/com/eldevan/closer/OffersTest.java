/*
 * Tests the purchase and exit buttons of the subscribe, pay alert and rescue screens against the
 * Play Store service that Device installs. Most tests first reach the subscribe screen through the
 * real launch path, which sets BillingManager.instance, and then open the other offers directly
 * with open. A purchase attempt is judged by which listener BillingManager holds after the tap,
 * whether FCApplication.subscribed was set, and which screen was started next.
 */
package com.eldevan.closer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.nav.billing.BillingManager;
import app.nav.tabs.PayAlertBillingListener;
import app.nav.tabs.SubscribeBillingListener;
import app.store.billing.api.SkuInfo;

import c.a.a.a.t;
import c.a.a.a.w;

import com.android.vending.billing.InAppBillingService;
import com.eldevan.closer.client.FCApplication;
import com.eldevan.closer.client.R;
import com.eldevan.closer.screen.AdsAlertActivity;
import com.eldevan.closer.screen.AppSubscribeActivity;
import com.eldevan.closer.screen.PayAlertActivity;
import com.eldevan.closer.screen.TryRescueActivity;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Jobs 3, 4 and 5: the purchase buttons of the subscribe, pay alert and rescue screens. */
public class OffersTest extends Device {
    /**
     * Purchase data naming closer_week. Paired below with the same signature that LaunchTest shows
     * failing verification, it gives the store a purchase that should not count.
     */
    private static final String UNSIGNED = "{\"productId\":\"closer_week\"}";

    /** The launcher, through the store, to the subscribe screen. */
    private AppSubscribeActivity subscribeScreen() throws InterruptedException {
        // The launch path is what sets BillingManager.instance, which later asserts read.
        waitForSplash(launch(null));
        return expectScreen(AppSubscribeActivity.class);
    }

    /**
     * Starts a screen by an explicit intent, skipping the flow that would normally lead to it.
     */
    private <T extends android.app.Activity> T open(Class<T> screen) {
        return screen.cast(start(new Intent(app, screen)));
    }

    @Test
    public void subscribeCancelledOpensRescue() throws Exception {
        installStore();
        AppSubscribeActivity subscribe = subscribeScreen();
        tap(subscribe, R.id.layout_start);
        // The tap must register the subscribe screen's own listener on BillingManager. With an
        // empty store, the flow ends by opening the rescue screen.
        assertSame(subscribe.purchaseListener, BillingManager.instance.purchaseListener);
        expectScreen(TryRescueActivity.class);
    }

    @Test
    public void subscribeUnverifiedPurchaseOpensNothing() throws Exception {
        installStore().give(UNSIGNED, "bm90IHNpZ25lZA==");
        AppSubscribeActivity subscribe = subscribeScreen();
        tap(subscribe, R.id.layout_start);
        // With only an unverifiable purchase, no screen opens and the subscribed flag stays false.
        assertNull(nextScreen());
        assertFalse(FCApplication.subscribed);
    }

    @Test
    public void subscribeCloseAndBackOpenRescue() throws Exception {
        // No store is installed here. Close and back each start the rescue screen, and back leaves
        // the subscribe screen unfinished.
        AppSubscribeActivity subscribe = subscribeScreen();
        tap(subscribe, R.id.img_close);
        assertEquals(TryRescueActivity.class.getName(), nextScreen().getComponent().getClassName());
        subscribe.onBackPressed();
        assertEquals(TryRescueActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertFalse(subscribe.isFinishing());
    }

    @Test
    public void payAlertBuysWithItsOwnListenerAndCloses() throws Exception {
        installStore().give(UNSIGNED, "bm90IHNpZ25lZA==");
        subscribeScreen();
        PayAlertActivity payAlert = open(PayAlertActivity.class);
        tap(payAlert, R.id.layout_start);
        // Buying from the pay alert replaces the subscribe screen's listener with its own. The
        // unverifiable purchase still leaves subscribed false.
        assertSame(payAlert.purchaseListener, BillingManager.instance.purchaseListener);
        assertFalse(FCApplication.subscribed);
        tap(payAlert, R.id.img_close);
        assertTrue(payAlert.isFinishing());
    }

    @Test
    public void rescueBuysWithItsOwnListenerAndMovesOnToTheAdOffer() throws Exception {
        installStore().give(UNSIGNED, "bm90IHNpZ25lZA==");
        subscribeScreen();
        TryRescueActivity rescue = open(TryRescueActivity.class);
        tap(rescue, R.id.tv_free);
        assertSame(rescue.purchaseListener, BillingManager.instance.purchaseListener);
        assertNull(nextScreen());
        tap(rescue, R.id.img_close);
        assertTrue(rescue.isFinishing());
        // Close and back each finish the rescue screen and start the ad offer. The first result is
        // read with nextScreen; the second uses expectScreen, which also starts the ad offer.
        assertEquals(AdsAlertActivity.class.getName(), nextScreen().getComponent().getClassName());
        TryRescueActivity again = open(TryRescueActivity.class);
        again.onBackPressed();
        assertTrue(again.isFinishing());
        expectScreen(AdsAlertActivity.class);
    }

    @Test
    public void onlyAnOkAnswerForCloserWeekLaunchesAPurchase() throws Exception {
        installStore();
        AppSubscribeActivity subscribe = subscribeScreen();
        PayAlertActivity payAlert = open(PayAlertActivity.class);
        // Each query listener is fed two answers directly, one with a closer_week product and one
        // with a closer_month product. BillingManager's listener must still be null after all four
        // calls, so no screen registered itself for a purchase.
        List<SkuInfo> week = Collections.singletonList(new w(UNSIGNED));
        List<SkuInfo> other = Collections.singletonList(new w("{\"productId\":\"closer_month\"}"));
        new SubscribeBillingListener(subscribe).onSkuQueryResult(t.j, week);
        new SubscribeBillingListener(subscribe).onSkuQueryResult(t.m, other);
        new PayAlertBillingListener(payAlert).onSkuQueryResult(t.j, week);
        new PayAlertBillingListener(payAlert).onSkuQueryResult(t.m, other);
        assertNull(BillingManager.instance.purchaseListener);
    }
}
