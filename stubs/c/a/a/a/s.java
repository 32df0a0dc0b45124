/* Stand-in for the Play Billing client library (not served): a billing result. */
package c.a.a.a;

import app.store.billing.api.QueryResult;

public class s extends QueryResult {
    /** The response code; 0 is OK. */
    public final int a;

    public s(int a) {
        super(a);
        this.a = a;
    }
}
