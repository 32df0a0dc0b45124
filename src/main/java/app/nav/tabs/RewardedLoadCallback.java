/*
 * Load callback for the rewarded ad of AdsLookingActivity: a successful load shows the ad at once
 * with a RewardedShowCallback, while a failed load logs the error kind and finishes the activity.
 */
package app.nav.tabs;

import android.util.Log;

import com.eldevan.closer.screen.AdsLookingActivity;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Rewarded ad load callback
 */
public class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdsLookingActivity activity;

    /**
     * Constructor
     *
     * @param activity AdsLookingActivity
     */
    public RewardedLoadCallback(AdsLookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedAdLoaded() {
        final String tag = "AdsLookingActivity";
        Log.i(tag, "onRewardedAdLoaded");
        // If isLoaded is false, the ad is not shown and the activity stays open with no further
        // step from this callback.
        if (activity.rewardedAd.isLoaded()) {
            activity.rewardedAd.show(activity, new RewardedShowCallback(activity));
        }
    }

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        final String tag = "AdsLookingActivity";
        Log.i(tag, "onRewardedAdFailedToLoad");
        // Codes 0 to 3 each get a named log line; any other code logs only the generic failure
        // line before the activity finishes.
        if (errorCode == 0) {
            Log.i(tag, "onRewardedAdFailedToLoad===ERROR_CODE_INTERNAL_ERROR");
        } else if (1 == errorCode) {
            Log.i(tag, "onRewardedAdFailedToLoad===ERROR_CODE_INVALID_REQUEST");
        } else if (2 == errorCode) {
            Log.i(tag, "onRewardedAdFailedToLoad===ERROR_CODE_NETWORK_ERROR");
        } else if (3 == errorCode) {
            Log.i(tag, "onRewardedAdFailedToLoad===ERROR_CODE_NO_FILL");
        }
        activity.finish();
    }
}
