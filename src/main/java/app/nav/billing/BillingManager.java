package app.nav.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import app.store.billing.api.SkuInfo;
import app.store.billing.api.SkuQueryListener;

import c.a.a.a.l;
import c.a.a.a.u;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collections;
import java.util.List;

/**
 * The app's one billing client. It hands every purchase update from the client on to
 * purchaseListener, which each offer screen sets before it launches a purchase.
 */
public class BillingManager implements PurchaseListener {
    public static BillingManager instance;

    public final l billingClient;
    public final PublicKey publicKey;
    public PurchaseListener purchaseListener;

    /**
     * Builds the client on the application context, so purchase results still arrive after the
     * screen that made it has finished. The caller connects the client.
     */
    public BillingManager(Context context, String base64PublicKey) {
        billingClient = new l(context.getApplicationContext(), this);
        try {
            publicKey = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Invalid public key", e);
        }
    }

    public boolean isClientReady() {
        return billingClient.a();
    }

    /**
     * Logs the purchase and, when a listener is given, reports it to that listener as handled.
     */
    public void handlePurchase(u purchase, PurchaseListener listener) {
        c.a.a.b.a_2.b("BillingManager", "Purchase: " + purchase.a);
        if (listener != null) {
            listener.onPurchasesUpdated(0, Collections.singletonList(purchase));
        }
    }

    /**
     * Looks up the given subscription; the answer reaches listener.
     */
    public void querySkuDetails(String sku, SkuQueryListener listener) {
        billingClient.a("subs", Collections.singletonList(sku), listener);
    }

    public void launchPurchase(Activity activity, SkuInfo sku) {
        billingClient.a(activity, sku);
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<u> purchases) {
        if (purchaseListener != null) {
            purchaseListener.onPurchasesUpdated(responseCode, purchases);
        }
    }
}
