/* Stand-in for Google Mobile Ads (not served): a plain ad service where every request fills and
 * callbacks arrive on the main thread. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/** A banner: once its request fills it shows the word "Ad". */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> setText("Ad"));
    }
}
