/* Stand-in for the Play services check: it reports SUCCESS only when the package manager holds
 * the Play services app, "com.google.android.gms". */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

public class GooglePlayServicesUtil {
    public static int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("This app won't run without Google Play services, which are missing from your phone.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
