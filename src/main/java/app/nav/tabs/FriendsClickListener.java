/*
 * Click handler for the friends row of the family tab; it delegates to
 * FamilyTabFragment.onFriendsClicked, which opens the payment alert only when the user has no
 * subscription.
 */
package app.nav.tabs;

import android.view.View;

/**
 * On-click listener
 */
public class FriendsClickListener implements View.OnClickListener {
    public final FamilyTabFragment fragment;

    /**
     * Constructor
     *
     * @param fragment family tab fragment
     */
    public FriendsClickListener(FamilyTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FamilyTabFragment.onFriendsClicked(fragment);
    }
}
