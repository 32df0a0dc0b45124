/* Stand-in for the Branch server, which can't be reached from here: it answers the SDK's session
 * calls in this process, computing each answer from the request. Install it with
 * Branch.getInstance().setBranchRemoteInterface(new BranchServer()) before a session starts. */
package io.branch.server;

import io.branch.referral.network.BranchRemoteInterface;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchServer extends BranchRemoteInterface {
    private final AtomicLong nextId = new AtomicLong(1000);

    @Override
    public BranchResponse doRestfulGet(String url) {
        return new BranchResponse("{}", 200);
    }

    /**
     * install and open start a session: they get its ids, a link, and referring data that carries
     * the opened URI; any other call gets an empty answer.
     */
    @Override
    public BranchResponse doRestfulPost(String url, JSONObject request) throws BranchRemoteException {
        boolean install = url.endsWith("/v1/install");
        if (!install && !url.endsWith("/v1/open")) {
            return new BranchResponse("{}", 200);
        }
        try {
            String identity = request.optString("identity_id", "" + nextId.incrementAndGet());
            JSONObject data = new JSONObject()
                    .put("+clicked_branch_link", false)
                    .put("+is_first_session", install);
            if (request.has("external_intent_uri")) {
                data.put("+non_branch_link", request.getString("external_intent_uri"));
            }
            JSONObject answer = new JSONObject()
                    .put("session_id", "" + nextId.incrementAndGet())
                    .put("identity_id", identity)
                    .put("device_fingerprint_id", request.optString("device_fingerprint_id", "" + nextId.incrementAndGet()))
                    .put("link", "https://closer.test/a/" + identity)
                    .put("data", data.toString());
            return new BranchResponse(answer.toString(), 200);
        } catch (JSONException e) {
            throw new BranchRemoteException(500);
        }
    }
}
