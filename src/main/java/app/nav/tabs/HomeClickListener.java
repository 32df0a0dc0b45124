/*
 * Click handler for the home row; it delegates to HomeTabFragment.onHomeClicked, which opens the
 * payment alert only for unsubscribed users.
 */
package app.nav.tabs;

import android.view.View;

/**
 * On-click listener
 */
public class HomeClickListener implements View.OnClickListener {

    public final HomeTabFragment fragment;

    /**
     * Constructor
     *
     * @param fragment home tab fragment
     */
    public HomeClickListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HomeTabFragment.onHomeClicked(fragment);
    }
}
