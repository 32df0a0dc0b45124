package app.store.billing.api;

import java.util.List;

/**
 * Receives the answer to a product details query.
 */
public interface SkuQueryListener {
    void onSkuQueryResult(QueryResult result, List<SkuInfo> details);
}
