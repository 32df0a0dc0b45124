/* Stand-in for the obfuscated support fragment transaction: it hands on to the framework's
 * android.app.FragmentTransaction. */
package b.i.a;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class q {
    private final FragmentTransaction a;

    public q(FragmentTransaction transaction) {
        a = transaction;
    }

    /** Hides the fragment. */
    public q a(Fragment fragment) {
        a.hide(fragment);
        return this;
    }

    /** Shows the fragment. */
    public q b(Fragment fragment) {
        a.show(fragment);
        return this;
    }

    /** Adds the fragment to the container view under the tag. */
    public q a(int containerViewId, Fragment fragment, String tag) {
        a.add(containerViewId, fragment, tag);
        return this;
    }

    /** Commits. */
    public int a() {
        return a.commit();
    }
}
