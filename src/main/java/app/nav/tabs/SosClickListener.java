/*
 * Click handler for the SOS button; it starts PayAlertActivity from the fragment's host activity
 * on every click, without the subscription check used by the home, family and map tabs.
 */
package app.nav.tabs;

import android.content.Intent;
import android.view.View;

import com.eldevan.closer.screen.PayAlertActivity;

/**
 * On-click listener
 */
public class SosClickListener implements View.OnClickListener {
    public final SosTabFragment fragment;

    /**
     * Constructor
     *
     * @param fragment SOS tab fragment
     */
    public SosClickListener(SosTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PayAlertActivity.class);
        fragment.startActivity(intent);
    }
}
