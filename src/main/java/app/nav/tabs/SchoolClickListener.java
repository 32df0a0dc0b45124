/*
 * Click handler for the school row; it delegates to HomeTabFragment.onSchoolClicked, which opens
 * the payment alert only for users without a subscription.
 */
package app.nav.tabs;

import android.view.View;

/**
 * On-click listener
 */
public class SchoolClickListener implements View.OnClickListener {

    public final HomeTabFragment fragment;

    /**
     * Constructor
     *
     * @param fragment home tab fragment
     */
    public SchoolClickListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HomeTabFragment.onSchoolClicked(fragment);
    }
}
