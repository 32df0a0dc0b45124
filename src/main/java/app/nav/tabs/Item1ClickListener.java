/*
 * Click handler for the first entry of ItemsTabFragment; it starts PayAlertActivity from the
 * fragment's host activity on every click, with no subscription check, like the other three item
 * handlers.
 */
package app.nav.tabs;

import android.content.Intent;
import android.view.View;

import com.eldevan.closer.screen.PayAlertActivity;

/**
 * On-click listener
 */
public class Item1ClickListener implements View.OnClickListener {
    public final ItemsTabFragment fragment;

    /**
     * Constructor
     *
     * @param fragment items tab fragment
     */
    public Item1ClickListener(ItemsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PayAlertActivity.class);
        fragment.startActivity(intent);
    }
}
