/*
 * Click handler for the add image on the map tab; like MapTextAddListener, it calls
 * MapFragment.onAddClicked, which opens the payment alert only without a subscription.
 */
package app.nav.tabs;

import android.view.View;

/**
 * On-click listener
 */
public class MapImageAddListener implements View.OnClickListener {
    public final MapFragment fragment;

    /**
     * Constructor
     *
     * @param fragment map fragment
     */
    public MapImageAddListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MapFragment.onAddClicked(fragment);
    }
}
