/*
 * Screen that shows a progress spinner while it starts the Mobile Ads SDK and loads one rewarded
 * ad. The ad unit id comes from the ad_app_jili string resource. Each step reports to its own
 * listener class given this activity, and goToContainer, also reached through runGoToContainer,
 * opens ContainerActivity and finishes this screen.
 */
package com.eldevan.closer.screen;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import app.nav.base.BaseActivity;
import app.nav.tabs.AdsLookingInitListener;
import app.nav.tabs.RewardedLoadCallback;

import com.eldevan.closer.client.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdsLookingActivity extends BaseActivity  {

    public ProgressBar progressBar;
    public RewardedAd rewardedAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_reward_ads);

        progressBar = findViewById(R.id.progress);
        progressBar.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        MobileAds.initialize(this, new AdsLookingInitListener(this) );

        // The ad is created and loaded right after initialize is called, without waiting for the
        // init listener.
        rewardedAd = new RewardedAd(this, getResources().getString(R.string.ad_app_jili));

        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedLoadCallback(this));
    }

    public static void runGoToContainer(final AdsLookingActivity ac) {
        ac.goToContainer();
    }

    public final void goToContainer() {
        startScreen(ContainerActivity.class);
        finish();
    }
}
