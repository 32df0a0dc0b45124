/*
 * Sets up Branch with debug logging and its automatic instance at process start, and holds the
 * app-wide subscribed flag.
 */
package com.eldevan.closer.client;

import android.app.Application;

import io.branch.referral.Branch;

public class FCApplication extends Application {
    public static boolean subscribed = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // Branch logging for debugging
        Branch.enableDebugMode();

        // Branch object initialization
        Branch.getAutoInstance(this);
    }
}
