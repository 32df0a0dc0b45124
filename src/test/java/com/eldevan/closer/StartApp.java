package com.eldevan.closer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (README): a device with the Play Store, Play services and the Branch server runs the
 * launcher, then the taps in -Dtaps (view id names, or "back"), printing each screen it reaches and
 * the log lines. -Duri gives the launch intent a data URI. The store answers unpaid. Not a test:
 * surefire skips it unless asked for by name.
 */
public class StartApp extends Device {
    private final Deque<Activity> screens = new ArrayDeque<>();
    private int printed;

    @Test
    public void start() throws Exception {
        installStore();
        installPlayServices();
        String uri = System.getProperty("uri", "");
        Activity launcher = show(uri.isEmpty() ? launchIntent() : launchIntent().setData(Uri.parse(uri)));
        waitForSplash(launcher);
        openNewScreens();
        String taps = System.getProperty("taps", "img_close,img_close,tv_watch,"
                + "layout_tab_1,layout_tab_2,layout_tab_4,layout_tab_5,layout_tab_3");
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            while (screens.peek().isFinishing()) {
                screens.pop();
            }
            printLogs();
            System.out.println("== tap " + tap + " on " + screens.peek().getClass().getSimpleName());
            if (tap.equals("back")) {
                screens.peek().onBackPressed();
                idle();
            } else {
                tap(screens.peek(), app.getResources().getIdentifier(tap, "id", app.getPackageName()));
            }
            openNewScreens();
        }
        printLogs();
    }

    private void openNewScreens() {
        for (Intent intent = nextScreen(); intent != null; intent = nextScreen()) {
            show(intent);
        }
    }

    private Activity show(Intent intent) {
        printLogs();
        System.out.println("== screen " + intent.getComponent().getClassName().replaceAll(".*\\.", ""));
        screens.push(start(intent));
        idle();
        return screens.peek();
    }

    /** Prints the log lines not yet printed, less the test host's own. */
    private void printLogs() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; printed < logs.size(); printed++) {
            if (!logs.get(printed).tag.equals("LifecycleMonitor")) {
                System.out.println(logs.get(printed).tag + ": " + logs.get(printed).msg);
            }
        }
    }
}
