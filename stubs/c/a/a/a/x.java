/* Stand-in for the Play Billing client library (not served): the product details listener. */
package c.a.a.a;

import app.store.billing.api.QueryResult;
import app.store.billing.api.SkuInfo;
import app.store.billing.api.SkuQueryListener;

import java.util.List;

/** The app's SkuQueryListener in the library's form: the client answers both through one path. */
public interface x extends SkuQueryListener {
    void a(s result, List<w> details);

    @Override
    @SuppressWarnings("unchecked")
    default void onSkuQueryResult(QueryResult result, List<SkuInfo> details) {
        a((s) result, (List<w>) (List<?>) details);
    }
}
