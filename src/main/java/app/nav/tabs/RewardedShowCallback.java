/*
 * Show callback for the rewarded ad of AdsLookingActivity, passed in by RewardedLoadCallback when
 * it displays the ad. Opening hides the activity's progress bar, closing hands off to
 * runGoToContainer, and a failure to show finishes the activity. Earning the reward only logs.
 */
package app.nav.tabs;

import android.util.Log;
import android.view.View;

import com.eldevan.closer.screen.AdsLookingActivity;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Rewarded ad show callback
 */
public class RewardedShowCallback extends RewardedAdCallback {
    public final AdsLookingActivity activity;

    /**
     * Constructor
     *
     * @param activity AdsLookingActivity
     */
    public RewardedShowCallback(AdsLookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedAdOpened() {
        super.onRewardedAdOpened();
        final String tag = "AdsLookingActivity";
        Log.i(tag, "onRewardedAdOpened");
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRewardedAdClosed() {
        super.onRewardedAdClosed();
        final String tag = "AdsLookingActivity";
        Log.i(tag, "onRewardedAdClosed");
        // Navigation happens on close whether or not onUserEarnedReward fired, since that callback
        // only logs.
        AdsLookingActivity.runGoToContainer(activity);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        final String tag = "AdsLookingActivity";
        Log.i(tag, "onUserEarnedReward");
    }

    @Override
    public void onRewardedAdFailedToShow(int errorCode) {
        super.onRewardedAdFailedToShow(errorCode);
        final String tag = "AdsLookingActivity";
        Log.i(tag, "onRewardedAdFailedToShow");
        activity.finish();
    }
}
