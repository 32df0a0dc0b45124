package app.store.billing.api;

/**
 * The store's answer to a query; 0 is OK.
 */
public class QueryResult {
    public final int responseCode;

    public QueryResult(int responseCode) {
        this.responseCode = responseCode;
    }
}
