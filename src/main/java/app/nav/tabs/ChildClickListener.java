/*
 * Click handler for the child row of the family tab; it delegates to
 * FamilyTabFragment.onChildClicked, which shows the payment alert only for users without a
 * subscription.
 */
package app.nav.tabs;

import android.view.View;

/**
 * On-click listener
 */
public class ChildClickListener implements View.OnClickListener {
    public final FamilyTabFragment fragment;

    /**
     * Constructor
     *
     * @param fragment family tab fragment
     */
    public ChildClickListener(FamilyTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FamilyTabFragment.onChildClicked(fragment);
    }
}
