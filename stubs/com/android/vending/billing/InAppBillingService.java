/* Stand-in for the Play Store's billing service, which the billing client binds to: it lives in
 * this process and is registered the way a device with the store would have it. It answers
 * unpaid: it owns no purchases and a purchase flow ends as cancelled (code 1), unless a test
 * gives it a purchase with give(). */
package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingService extends Binder {
    /** The ids of the subscriptions on sale. */
    public final List<String> products = new ArrayList<>();
    private final ArrayList<String> purchaseData = new ArrayList<>();
    private final ArrayList<String> signatures = new ArrayList<>();

    /** Makes the store own this purchase: the purchases query returns it, and so does its flow. */
    public synchronized void give(String purchaseJson, String signature) {
        purchaseData.add(purchaseJson);
        signatures.add(signature);
    }

    public synchronized Bundle getPurchases() {
        return answer(0, purchaseData, signatures);
    }

    /** The details JSON of each requested product that is on sale. */
    public List<String> getSkuDetails(List<String> skus) {
        List<String> details = new ArrayList<>();
        for (String sku : skus) {
            if (products.contains(sku)) {
                details.add("{\"productId\":" + JSONObject.quote(sku) + ",\"type\":\"subs\"}");
            }
        }
        return details;
    }

    /** Ends the purchase flow for sku: the owned purchase of it, else cancelled (code 1). */
    public synchronized void buy(Context context, String sku) {
        Bundle result = answer(1, null, null);
        for (int i = 0; i < purchaseData.size(); i++) {
            if (sku.equals(productId(purchaseData.get(i)))) {
                result = answer(0, list(purchaseData.get(i)), list(signatures.get(i)));
            }
        }
        Intent intent = new Intent("com.android.vending.billing.PURCHASES_UPDATED");
        intent.setPackage(context.getPackageName());
        intent.putExtras(result);
        context.sendBroadcast(intent);
    }

    private static Bundle answer(int code, ArrayList<String> data, ArrayList<String> signatures) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data == null ? null : new ArrayList<>(data));
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures == null ? null : new ArrayList<>(signatures));
        return bundle;
    }

    private static ArrayList<String> list(String item) {
        ArrayList<String> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    private static String productId(String json) {
        try {
            return new JSONObject(json).optString("productId");
        } catch (JSONException e) {
            return null;
        }
    }
}
