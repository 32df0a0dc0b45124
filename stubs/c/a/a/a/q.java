/* Stand-in for the Play Billing client library (not served): the setup listener. */
package c.a.a.a;

public interface q {
    void a(s result);
}
