/* Stand-in for Google Mobile Ads (not served): a plain ad service where every request fills and
 * callbacks arrive on the main thread. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
