/*
 * Drives the ad offer and the rewarded-ad screen under Robolectric and checks where each exit
 * leads. Each test builds its screen directly, acts on it with a tap, a back press, lifecycle
 * steps or a callback, and then reads the next started intent from Device to see which screen, if
 * any, was opened.
 */
package com.eldevan.closer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.nav.tabs.RewardedLoadCallback;
import app.nav.tabs.RewardedShowCallback;

import com.eldevan.closer.client.R;
import com.eldevan.closer.screen.AdsAlertActivity;
import com.eldevan.closer.screen.AdsLookingActivity;
import com.eldevan.closer.screen.ContainerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Jobs 6 and 7: the ad offer and the rewarded ad. */
public class AdsTest extends Device {
    @Test
    public void closeWatchAndBackOpenTheRewardedAd() {
        // Way 0 taps the close icon, 1 taps the watch label and 2 presses back. Each pass builds a
        // fresh offer and reads exactly one started intent, so the next pass's nextScreen sees
        // only its own.
        for (int way = 0; way < 3; way++) {
            AdsAlertActivity offer = Robolectric.buildActivity(AdsAlertActivity.class).setup().get();
            if (way == 2) {
                offer.onBackPressed();
            } else {
                tap(offer, way == 0 ? R.id.img_close : R.id.tv_watch);
            }
            assertTrue(offer.isFinishing());
            assertEquals(AdsLookingActivity.class.getName(), nextScreen().getComponent().getClassName());
        }
    }

    @Test
    public void closedAdOpensTheContainer() {
        ActivityController<AdsLookingActivity> controller = Robolectric.buildActivity(AdsLookingActivity.class).create();
        AdsLookingActivity screen = controller.get();
        // The progress bar is checked twice: visible right after create, and gone once start,
        // resume and visible have run.
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        controller.start().resume().visible();
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertTrue(screen.isFinishing());
        // expectScreen both checks that the container was started next and starts it.
        expectScreen(ContainerActivity.class);
    }

    @Test
    public void loadOrShowFailureFinishesTheScreen() {
        AdsLookingActivity loading = Robolectric.buildActivity(AdsLookingActivity.class).create().get();
        // The callbacks are called directly, with codes 3 and 0. Both screens must finish and
        // nothing may be started, so neither failure leads to a next screen.
        new RewardedLoadCallback(loading).onRewardedAdFailedToLoad(3);
        AdsLookingActivity showing = Robolectric.buildActivity(AdsLookingActivity.class).create().get();
        new RewardedShowCallback(showing).onRewardedAdFailedToShow(0);
        for (Activity screen : new Activity[] {loading, showing}) {
            assertTrue(screen.isFinishing());
        }
        assertNull(nextScreen());
    }
}
