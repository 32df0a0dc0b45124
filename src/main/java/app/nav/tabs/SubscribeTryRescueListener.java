/*
 * Click handler that calls the static AppSubscribeActivity.openScreen helper with its activity and
 * TryRescueActivity as the target class.
 */
package app.nav.tabs;

import android.view.View;

import com.eldevan.closer.screen.AppSubscribeActivity;
import com.eldevan.closer.screen.TryRescueActivity;

/**
 * On-click listener
 */
public class SubscribeTryRescueListener implements View.OnClickListener {
    public final AppSubscribeActivity activity;

    /**
     * Constructor
     *
     * @param activity AppSubscribeActivity
     */
    public SubscribeTryRescueListener(AppSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppSubscribeActivity.openScreen(activity, TryRescueActivity.class);
    }
}
