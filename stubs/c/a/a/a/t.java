/* Stand-in for the Play Billing client library (not served): its result constants. */
package c.a.a.a;

public final class t {
    /** Billing unavailable. */
    public static final s c_4 = new s(3);
    /** Developer error. */
    public static final s d = new s(5);
    /** Developer error: a bad product type. */
    public static final s f = new s(5);
    /** Error. */
    public static final s j = new s(6);
    /** OK. */
    public static final s m = new s(0);
    /** Service disconnected. */
    public static final s n = new s(-1);
    /** Service timeout. */
    public static final s o = new s(-3);
}
