/* Stand-in for the Play services check: it reports SUCCESS only when the package manager holds
 * the Play services app, "com.google.android.gms". */
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
