/*
 * Click handler for the add text on the map tab; it shares the path of MapImageAddListener,
 * calling MapFragment.onAddClicked and hence the subscription-gated payment alert.
 */
package app.nav.tabs;

import android.view.View;

/**
 * On-click listener
 */
public class MapTextAddListener implements View.OnClickListener {
    public final MapFragment fragment;

    /**
     * Constructor
     *
     * @param fragment map fragment
     */
    public MapTextAddListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MapFragment.onAddClicked(fragment);
    }
}
