/* Stand-in for Google Maps (its renderer needs the Play services app, which no machine here has):
 * the map keeps its camera target and the markers added. */
package com.google.android.gms.maps;

import android.content.Context;

public class MapsInitializer {
    /** The stand-in needs no set-up. */
    public static void initialize(Context context) {
    }
}
