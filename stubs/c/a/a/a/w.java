/* Stand-in for the Play Billing client library (not served): product details. */
package c.a.a.a;

import app.store.billing.api.SkuInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class w implements SkuInfo {
    private final JSONObject c;

    public w(String json) throws JSONException {
        c = new JSONObject(json);
    }

    /** The product id. */
    public String a() {
        return c.optString("productId");
    }

    @Override
    public String getSkuId() {
        return a();
    }
}
