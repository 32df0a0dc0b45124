/*
 * Checks the Branch session that the launch screen opens at each start, by parsing the session
 * answer logged under the "BRANCH SDK" tag as JSON. Branch's background work runs on Device's
 * paused executor, so a test must drain it and idle the main looper before a log line appears;
 * sessionLog does this and counts the lines read so far. Each test ends by waiting out the splash
 * so the launcher finishes.
 */
package com.eldevan.closer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.eldevan.closer.client.AppClientActivity;

import io.branch.referral.Branch;
import io.branch.referral.network.BranchRemoteInterface;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Job 2: a Branch session at every start of the launch screen. */
public class DeepLinkTest extends Device {
    /**
     * The count of session log lines already consumed. sessionLog waits for the line at this index
     * and then increments it.
     */
    private int sessions;

    /** Runs Branch's work until the app logs the next session's answer, and returns that line. */
    private String sessionLog() throws InterruptedException {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BRANCH SDK");
        // Polls every 10 ms for up to 5000 ms while no new line has appeared. If none arrives,
        // logs.get throws IndexOutOfBoundsException and the test fails.
        for (int waited = 0; logs.size() == sessions && waited < 5000; waited += 10) {
            Thread.sleep(10);
            branchTasks.runAll();
            idle();
            logs = ShadowLog.getLogsForTag("BRANCH SDK");
        }
        return logs.get(sessions++).msg;
    }

    @Test
    public void eachStartSendsTheCurrentIntentsUri() throws Exception {
        Intent intent = launchIntent();
        ActivityController<AppClientActivity> launcher = Robolectric.buildActivity(AppClientActivity.class,
                intent.setData(Uri.parse("closer://invite/1"))).setup();
        JSONObject params = new JSONObject(sessionLog());
        assertEquals("closer://invite/1", params.getString("+non_branch_link"));
        assertTrue(params.getBoolean("+is_first_session"));

        // Stops the launcher and drains Branch's queued work, so the first session's tasks have
        // run before the restart starts another.
        launcher.pause().stop();
        branchTasks.runAll();
        idle();
        // newIntent followed by restart and resume models a return to the launcher with a new URI.
        // The second session must carry invite/2, not the first intent's invite/1.
        launcher.newIntent(new Intent(intent).setData(Uri.parse("closer://invite/2"))).restart().resume();
        assertEquals("closer://invite/2", new JSONObject(sessionLog()).getString("+non_branch_link"));
        waitForSplash(launcher.get());
    }

    @Test
    public void startWithoutUriLogsParamsWithoutOne() throws Exception {
        Activity launcher = launch(null);
        JSONObject params = new JSONObject(sessionLog());
        assertFalse(params.getBoolean("+clicked_branch_link"));
        assertFalse(params.has("+non_branch_link"));
        waitForSplash(launcher);
    }

    @Test
    public void serverErrorLogsTheErrorsMessage() throws Exception {
        // Replaces the server installed by Device with one that throws 500 on every GET and POST,
        // so the logged answer is the error line.
        Branch.getInstance().setBranchRemoteInterface(new BranchRemoteInterface() {
            @Override
            public BranchResponse doRestfulGet(String url) throws BranchRemoteException {
                throw new BranchRemoteException(500);
            }

            @Override
            public BranchResponse doRestfulPost(String url, org.json.JSONObject body) throws BranchRemoteException {
                throw new BranchRemoteException(500);
            }
        });
        Activity launcher = launch("closer://invite/3");
        String log = sessionLog();
        assertTrue(log, log.startsWith("Trouble initializing Branch."));
        waitForSplash(launcher);
    }
}
