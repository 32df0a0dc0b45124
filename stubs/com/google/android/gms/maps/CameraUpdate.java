/* Stand-in for Google Maps (its renderer needs the Play services app, which no machine here has):
 * the map keeps its camera target and the markers added. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdate {
    public final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
