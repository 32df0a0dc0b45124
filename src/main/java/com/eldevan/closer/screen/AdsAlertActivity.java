/*
 * Dialog screen that animates its box in and wires a close icon and a watch button to listener
 * classes given this activity. Both back and goToAdsLooking open AdsLookingActivity and finish
 * this screen, so the dialog does not stay on the back stack. The static runGoToAdsLooking lets
 * code holding only the activity reach goToAdsLooking.
 */
package com.eldevan.closer.screen;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.nav.base.BaseActivity;
import app.nav.tabs.AdsAlertFirstClickListener;
import app.nav.tabs.AdsAlertSecondClickListener;

import com.eldevan.closer.client.R;

public class AdsAlertActivity extends BaseActivity  {
    @Override
    public void onBackPressed() {
        // Back does not return to the earlier screen; it moves forward to the ads screen.
        startScreen(AdsLookingActivity.class);
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_watch_adv);

        View dialogLayout=findViewById(R.id.layout_watch_dialog);
        dialogLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.layout_scale_show));

        findViewById(R.id.img_close).setOnClickListener(new AdsAlertFirstClickListener(this));
        findViewById(R.id.tv_watch).setOnClickListener(new AdsAlertSecondClickListener(this));
    }

    public static void runGoToAdsLooking(final AdsAlertActivity ac) {
        ac.goToAdsLooking();
    }

    public final void goToAdsLooking() {
        startScreen(AdsLookingActivity.class);
        finish();
    }
}
