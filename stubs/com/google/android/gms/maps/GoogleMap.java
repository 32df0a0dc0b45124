/* Stand-in for Google Maps (its renderer needs the Play services app, which no machine here has):
 * the map keeps its camera target and the markers added. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public LatLng cameraTarget;
    public final List<MarkerOptions> markers = new ArrayList<>();

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }
}
