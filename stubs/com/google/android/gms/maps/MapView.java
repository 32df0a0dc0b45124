/* Stand-in for Google Maps (its renderer needs the Play services app, which no machine here has):
 * the map keeps its camera target and the markers added, and is drawn only while resumed. */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public final GoogleMap map = new GoogleMap();
    /** True from onResume to onPause. */
    public boolean resumed;
    /** Set once onDestroy has released the map. */
    public boolean destroyed;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        destroyed = true;
    }

    /** The stand-in holds no caches to free. */
    public void onLowMemory() {
    }

    /** Hands the map to the callback on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
