/* Stand-in for the Play Billing client library (not served): its purchases broadcast manager. */
package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.nav.billing.PurchaseListener;

public class c_2 {
    public final Context a;
    public final b_2 b;

    public c_2(Context context, PurchaseListener listener) {
        a = context;
        b = new b_2(listener);
    }

    /** Turns each PURCHASES_UPDATED broadcast into a purchase update for the listener. */
    public static class b_2 extends BroadcastReceiver {
        /** Whether this receiver is registered. */
        public boolean b;
        private final PurchaseListener a;

        public b_2(PurchaseListener listener) {
            a = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            u.a_2 result = u.a_2.a(intent.getExtras());
            a.onPurchasesUpdated(result.b.a, result.a);
        }
    }
}
