/* Stand-in for Google Mobile Ads (not served): a plain ad service where every request fills and
 * callbacks arrive on the main thread. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad: loadAd fills it; show opens it, and it closes at once. */
public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        handler.post(() -> {
            loading = false;
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public void show() {
        if (loaded) {
            loaded = false;
            handler.post(listener::onAdClosed);
        }
    }
}
