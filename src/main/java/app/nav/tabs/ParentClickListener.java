/*
 * Click handler for the parent row of the family tab; it delegates to
 * FamilyTabFragment.onParentClicked, which opens the payment alert only when the user is not
 * subscribed.
 */
package app.nav.tabs;

import android.view.View;

/**
 * On-click listener
 */
public class ParentClickListener implements View.OnClickListener {
    public final FamilyTabFragment fragment;

    /**
     * Constructor
     *
     * @param fragment family tab fragment
     */
    public ParentClickListener(FamilyTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FamilyTabFragment.onParentClicked(fragment);
    }
}
