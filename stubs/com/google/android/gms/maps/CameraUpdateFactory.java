/* Stand-in for Google Maps (its renderer needs the Play services app, which no machine here has):
 * the map keeps its camera target and the markers added. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(target);
    }
}
