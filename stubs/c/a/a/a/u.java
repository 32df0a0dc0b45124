/* Stand-in for the Play Billing client library (not served): a purchase. */
package c.a.a.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class u {
    /** The signed purchase JSON. */
    public final String a;
    /** Its signature, base64. */
    public final String b;
    private final JSONObject e;

    public u(String a, String b) throws JSONException {
        this.a = a;
        this.b = b;
        e = new JSONObject(a);
    }

    /** The product id. */
    public String a() {
        return e.optString("productId");
    }

    /** The result of a purchases query or a purchase flow. */
    public static class a_2 {
        public final List<u> a;
        public final s b;

        public a_2(s b, List<u> a) {
            this.a = a;
            this.b = b;
        }

        /** Reads the store's answer: its response code and the purchases, each with its signature. */
        public static a_2 a(Bundle bundle) {
            List<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            List<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            List<u> purchases = null;
            if (data != null) {
                purchases = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    try {
                        purchases.add(new u(data.get(i), signatures.get(i)));
                    } catch (JSONException e) {
                        c.a.a.b.a_2.c("BillingHelper", "Got an exception trying to decode the purchase: " + e);
                    }
                }
            }
            return new a_2(new s(bundle.getInt("RESPONSE_CODE", 6)), purchases);
        }
    }
}
