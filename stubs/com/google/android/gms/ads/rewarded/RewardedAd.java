/* Stand-in for Google Mobile Ads (not served): a plain ad service where every request fills and
 * callbacks arrive on the main thread. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/** A rewarded ad: loadAd fills it; show opens it, rewards, then closes. */
public class RewardedAd {
    /** The code a show gets when the ad is not loaded. */
    private static final int ERROR_CODE_NOT_READY = 2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        handler.post(() -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            handler.post(() -> callback.onRewardedAdFailedToShow(ERROR_CODE_NOT_READY));
            return;
        }
        loaded = false;
        handler.post(() -> {
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(new RewardItem());
            callback.onRewardedAdClosed();
        });
    }
}
