/*
 * Forwards a click on the add view to HomeTabFragment.onAddClicked, which opens the payment alert
 * only when the app is not subscribed.
 */
package app.nav.tabs;

import android.view.View;

/**
 * On-click listener
 */
public class AddClickListener implements View.OnClickListener {

    public final HomeTabFragment fragment;

    /**
     * Constructor
     *
     * @param fragment home tab fragment
     */
    public AddClickListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HomeTabFragment.onAddClicked(fragment);
    }
}
