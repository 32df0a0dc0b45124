/* Stand-in for the obfuscated support fragment manager: it hands on to the framework's
 * android.app.FragmentManager. */
package b.i.a;

import android.app.Fragment;
import android.app.FragmentManager;

public class i {
    private final FragmentManager a;

    public i(FragmentManager manager) {
        a = manager;
    }

    /** Begins a transaction. */
    public q a() {
        return new q(a.beginTransaction());
    }

    /** The fragment added under the tag, or null. */
    public Fragment a(String tag) {
        return a.findFragmentByTag(tag);
    }
}
