/* Stand-in for the Play Billing client library (not served): the purchases query task. */
package c.a.a.a;

import java.util.concurrent.Callable;

public class p implements Callable<u.a_2> {
    private final l a;

    /** The store stand-in sells subscriptions only, so the type asked for is always "subs". */
    public p(l client, String type) {
        a = client;
    }

    @Override
    public u.a_2 call() {
        return u.a_2.a(a.f.getPurchases());
    }
}
