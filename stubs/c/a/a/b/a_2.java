/* Stand-in for the Play Billing client library (not served): its logging helper. */
package c.a.a.b;

import android.util.Log;

public final class a_2 {
    public static void b(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void c(String tag, String msg) {
        Log.w(tag, msg);
    }
}
