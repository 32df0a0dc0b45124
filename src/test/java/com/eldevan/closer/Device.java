package com.eldevan.closer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.nav.base.ActivityCollector;
import app.nav.billing.BillingManager;

import com.android.vending.billing.InAppBillingService;
import com.eldevan.closer.client.FCApplication;

import io.branch.referral.Branch;
import io.branch.server.BranchServer;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Plays the device: installs the stand-ins as a device would have them (the Play Store, Play
 * services, the Branch server), starts screens and taps them. Tests extend it; the start run uses
 * it too.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Device {
    protected Application app;
    protected PausedExecutorService branchTasks = new PausedExecutorService();

    @Before
    public void installBranchServer() {
        app = RuntimeEnvironment.getApplication();
        ShadowPausedAsyncTask.overrideExecutor(branchTasks);
        Branch.getInstance().setBranchRemoteInterface(new BranchServer());
    }

    @After
    public void resetStaticState() throws Exception {
        BillingManager.instance = null;
        FCApplication.subscribed = false;
        ActivityCollector.activities.clear();
        Method shutDown = Branch.class.getDeclaredMethod("shutDown");
        shutDown.setAccessible(true);
        shutDown.invoke(null);
    }

    /** Registers the Play Store's billing service stand-in, selling "closer_week". */
    protected InAppBillingService installStore() {
        InAppBillingService store = new InAppBillingService();
        store.products.add("closer_week");
        ComponentName name = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(name);
        shadowOf(app.getPackageManager()).addIntentFilterForService(name,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(app).setComponentNameAndServiceForBindService(name, store);
        return store;
    }

    /** Installs the Play services app's package. */
    protected void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The launcher's intent from the manifest, as the system would make it. */
    protected Intent launchIntent() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the launcher, with the data URI if one is given. */
    protected Activity launch(String dataUri) {
        return start(dataUri == null ? launchIntent() : launchIntent().setData(Uri.parse(dataUri)));
    }

    /** Starts the activity the intent names, through create, start and resume. */
    protected Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the launch screen's 2000 ms splash pass in real time, running Branch and the main thread. */
    protected void waitForSplash(Activity launcher) throws InterruptedException {
        for (int waited = 0; !launcher.isFinishing() && waited < 10000; waited += 50) {
            Thread.sleep(50);
            branchTasks.runAll();
            idle();
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and runs what the tap posted. */
    protected static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        view.performClick();
        idle();
    }

    /** The screen that was opened next, or null. */
    protected Intent nextScreen() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Asserts that the next screen opened is of the given class and starts it. */
    protected <T extends Activity> T expectScreen(Class<T> screen) {
        Intent intent = nextScreen();
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return screen.cast(start(intent));
    }
}
