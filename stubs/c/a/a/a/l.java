/* Stand-in for the Play Billing client library (not served): the billing client. It talks to
 * the store through the in-process InAppBillingService stand-in that it binds to. */
package c.a.a.a;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.nav.billing.PurchaseListener;
import app.store.billing.api.SkuInfo;
import app.store.billing.api.SkuQueryListener;

import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;

public class l {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "billing");
        thread.setDaemon(true);
        return thread;
    });

    /** State: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String b = "2.1.0";
    public final c_2 d;
    public final Context e;
    /** The bound store, while connected. */
    public InAppBillingService f;
    public d i;

    public l(Context context, PurchaseListener listener) {
        e = context;
        d = new c_2(context, listener);
    }

    /** Whether the client is connected to the store. */
    public boolean a() {
        return a == 2 && f != null;
    }

    /** Runs the task off the main thread; the caller bounds its wait on the future. */
    public Future a(Callable task, long timeoutMillis, Runnable onTimeout) {
        return EXECUTOR.submit(task);
    }

    /** Asks the store for the details of the given products of the given type. */
    public void a(String type, List<String> skus, SkuQueryListener listener) {
        if (!a()) {
            listener.onSkuQueryResult(t.n, null);
            return;
        }
        List<SkuInfo> details = new ArrayList<>();
        for (String json : f.getSkuDetails(skus)) {
            try {
                details.add(new w(json));
            } catch (JSONException ex) {
                c.a.a.b.a_2.c("BillingClient", "Got a JSON exception trying to decode SkuDetails.");
            }
        }
        listener.onSkuQueryResult(t.m, details);
    }

    /** Starts the store's purchase flow; its result arrives as a PURCHASES_UPDATED broadcast. */
    public void a(Activity activity, SkuInfo sku) {
        f.buy(activity, sku.getSkuId());
    }

    /** The connection to the store's billing service; reports setup to the listener. */
    public class d implements ServiceConnection {
        private final q a;

        /** The second argument is not used. */
        public d(q listener, Object unused) {
            a = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            c.a.a.b.a_2.b("BillingClient", "Billing service connected.");
            f = (InAppBillingService) service;
            l.this.a = 2;
            a.a(t.m);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            c.a.a.b.a_2.c("BillingClient", "Billing service disconnected.");
            f = null;
            l.this.a = 0;
        }
    }
}
