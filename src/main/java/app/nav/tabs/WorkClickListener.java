/*
 * Click handler for the work row; it delegates to HomeTabFragment.onWorkClicked, which opens the
 * payment alert only for unsubscribed users.
 */
package app.nav.tabs;

import android.view.View;

/**
 * On-click listener
 */
public class WorkClickListener implements View.OnClickListener {

    public final HomeTabFragment fragment;

    /**
     * Constructor
     *
     * @param fragment home tab fragment
     */
    public WorkClickListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HomeTabFragment.onWorkClicked(fragment);
    }
}
