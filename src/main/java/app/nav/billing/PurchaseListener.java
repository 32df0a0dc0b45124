package app.nav.billing;

import c.a.a.a.u;

import java.util.List;

/**
 * Receives every purchase update: the store's response code and the purchases it returned.
 */
public interface PurchaseListener {
    void onPurchasesUpdated(int responseCode, List<u> purchases);
}
