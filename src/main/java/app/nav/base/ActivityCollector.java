package app.nav.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every live screen, so that one call can close them all.
 */
public class ActivityCollector {
    public static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every screen still held and forgets them.
     */
    public static void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
