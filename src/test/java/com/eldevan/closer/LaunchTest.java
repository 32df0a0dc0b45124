/*
 * Checks which screen the launcher opens after its splash under several states of the Play Store
 * billing service: absent, present with no purchase, holding a purchase that fails verification,
 * and a shared client whose field is changed between two launches. Each test waits out the splash,
 * expects the launcher to be finishing, checks a log line and ends with expectScreen on the
 * subscribe screen. A rotation test checks that exactly one subscribe screen is opened.
 */
package com.eldevan.closer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.nav.billing.BillingManager;

import com.android.vending.billing.InAppBillingService;
import com.eldevan.closer.client.AppClientActivity;
import com.eldevan.closer.client.R;
import com.eldevan.closer.screen.AppSubscribeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Job 1: the launch screen's subscription check. */
public class LaunchTest extends Device {
    /**
     * True if any entry under the tag contains the text as a substring.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void withoutStoreOpensSubscribe() throws Exception {
        ActivityController<AppClientActivity> controller = Robolectric.buildActivity(AppClientActivity.class, launchIntent()).create();
        // Right after create, before start, the logo already has an animation set.
        assertNotNull(controller.get().findViewById(R.id.img_logo).getAnimation());
        Activity launcher = controller.start().resume().visible().get();
        waitForSplash(launcher);
        assertTrue(launcher.isFinishing());
        assertTrue(logged("BillingClient", "Billing service unavailable on device."));
        expectScreen(AppSubscribeActivity.class);
    }

    @Test
    public void storeWithoutPurchaseOpensSubscribe() throws Exception {
        installStore();
        Activity launcher = launch(null);
        waitForSplash(launcher);
        assertTrue(launcher.isFinishing());
        assertTrue(logged("BillingClient", "Billing service connected."));
        expectScreen(AppSubscribeActivity.class);
    }

    @Test
    public void unverifiedPurchaseIsHandledThenRefused() throws Exception {
        InAppBillingService store = installStore();
        // Gives the store a closer_week purchase with this signature. BillingManager must log it,
        // the security check must log a failed verification, and the subscribe screen must still
        // open.
        store.give("{\"productId\":\"closer_week\"}", "bm90IHNpZ25lZA==");
        Activity launcher = launch(null);
        waitForSplash(launcher);
        assertTrue(launcher.isFinishing());
        assertTrue(logged("BillingManager", "closer_week"));
        assertTrue(logged("IABUtil/Security", "Signature verification failed."));
        expectScreen(AppSubscribeActivity.class);
    }

    @Test
    public void closedClientIsNotReusedAndOpensSubscribe() throws Exception {
        installStore();
        waitForSplash(launch(null));
        // Consumes the first launch's subscribe intent, so expectScreen below reads only the
        // second launch's.
        nextScreen();
        // The static instance from the first launch is still set here, because Device clears it
        // only after each test. Its client field is written directly before the relaunch, which
        // must then log "Client was already closed".
        BillingManager.instance.billingClient.a = 3;
        Activity again = launch(null);
        waitForSplash(again);
        assertTrue(again.isFinishing());
        assertTrue(logged("BillingClient", "Client was already closed"));
        expectScreen(AppSubscribeActivity.class);
    }

    @Test
    public void rotationDuringSplashOpensTheNextScreenOnce() throws Exception {
        // recreate during the splash gives two launcher instances. After the wait, a further 500
        // ms and an idle, exactly one subscribe intent may have been started, which the assertNull
        // confirms.
        ActivityController<AppClientActivity> controller = Robolectric.buildActivity(AppClientActivity.class, launchIntent()).setup();
        Activity launcher = controller.recreate().get();
        waitForSplash(launcher);
        Thread.sleep(500);
        idle();
        expectScreen(AppSubscribeActivity.class);
        assertNull(nextScreen());
    }
}
