/*
 * Launch screen that shows an animated logo, waits two seconds, sets up billing and then sends the
 * user either to the main container screen or to the subscription screen. A Timer posts to a
 * main-thread handler, and the handler calls initBilling. initBilling takes or creates the shared
 * BillingManager.instance, then either starts the service bind itself or goes straight to
 * checkSubscription. When it binds, the setup listener it builds decides between checkSubscription
 * and goToSubscribe. checkSubscription queries "subs" purchases and verifies the signature of any
 * "closer_week" purchase against the manager's publicKey. Each of the final routes finishes this
 * screen. onStart opens a Branch session with the intent that onNewIntent keeps.
 */
package com.eldevan.closer.client;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.animation.AnimationUtils;

import app.nav.base.BaseActivity;
import app.nav.billing.BillingManager;

import c.a.a.a.l;
import c.a.a.a.p;
import c.a.a.a.q;
import c.a.a.a.s;
import c.a.a.a.t;
import c.a.a.a.u;

import com.eldevan.closer.screen.AppSubscribeActivity;
import com.eldevan.closer.screen.ContainerActivity;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public class AppClientActivity extends BaseActivity {
    /**
     * Set from BillingManager.instance in initBilling and null before that, so checkSubscription
     * and the setup listener depend on initBilling having run first.
     */
    public BillingManager billingManager;
    /** Ends the splash; cancelled with the screen, so a destroyed launch screen opens nothing. */
    public Timer timer;
    /**
     * Built with the no-argument constructor, so it belongs to the thread that creates the
     * activity, the main thread. Billing setup and the screen starts therefore run there and not
     * on the Timer thread. Any message, whatever its what value, triggers runInitBilling.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            runInitBilling(AppClientActivity.this);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_app_client);
        setupScreen(this);

        findViewById(R.id.img_logo).setAnimation(AnimationUtils.loadAnimation(this, R.anim.layout_scale_show_logo));
        finishSetup();
        // The Timer task runs once, on the Timer's own thread, so it only posts to handler and
        // touches no views itself; then it ends that thread.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
                timer.cancel();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so no new message can be posted, then a message already
        // queued is removed, so a destroyed splash never starts billing or opens another screen.
        timer.cancel();
        handler.removeMessages(0);
        super.onDestroy();
    }

    /**
     * Static wrappers that only forward to the instance methods; the setup listener in initBilling
     * calls two of them with this activity.
     */
    public static void runInitBilling(final AppClientActivity ac) {
        ac.initBilling();
    }

    public static void runCheckSubscription(final AppClientActivity ac) {
        ac.checkSubscription();
    }

    public static void runGoToSubscribe(final AppClientActivity ac) {
        ac.goToSubscribe();
    }

    public final void initBilling(){
        // The manager is created once per process and later launches reuse it, so the string
        // argument is only passed on that first creation.
        if(BillingManager.instance == null){
            BillingManager.instance = new BillingManager(this,"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlUq7X7zlJxqkk+nXFWHjXFAiUw9rjys3g+qco/+1fGI2/vClxT0N93RDC1GakINeQSfmcRRdtU9f7MggzYxRRUInqj1o6gdOSYnu1w12WEBBw0P0XWQ8ZC7c0Xd0zfY90+776QfcxIF4zmcF61a6U9tmYWDeCnxk4RlbVvqec8rJ01nv15AWWhr42RIUb/+capNym6jV3JOaZCpwyBmPeKS2j+wfwgL5n7NKt18mWkuVJcrUMlzockEXewRvf8iZJb/FICW4qUNYrEvb70nNiedVKtA9up+d3RoLpcDXLK3CjxnXwRzXtt4k2LLKxONYinqO5+SmW2EyroxKbCfqLQIDAQAB");
        }

        billingManager = BillingManager.instance;

        // A billing result whose a field is 0 leads on to the purchase check. Any other value
        // sends the user to the subscription screen without querying purchases.
        q setupListener = new q() {
            @Override
            public void a(s billingResult) {
                if (billingResult.a == 0) {
                    runCheckSubscription(AppClientActivity.this);
                }else {
                    runGoToSubscribe(AppClientActivity.this);
                }
            }
        };

        // Records that the bind branch ran. On that path only the setup listener decides what
        // comes next, so the check below does not call checkSubscription a second time.
        boolean isBillingClientInit = false;
        // The bind is only attempted when billingClient.a() returns false; otherwise the method
        // falls through to checkSubscription directly.
        if (!billingManager.billingClient.a()) {
            // Start the connection to the billing service
            l client = (l) billingManager.billingClient;
            // Labeled block: a successful bindService breaks out past the listener call at the
            // end, so the listener is not called here on that path. Every other path falls through
            // with the chosen result.
            connect:
            {
                s result;
                if (client.a()) {
                    c.a.a.b.a_2.b("BillingClient", "Service connection is valid. No need to re-initialize.");
                    result = t.m;
                } else {
                    // States 1 and 3 end with the logged reason. Any other value starts a
                    // connection by setting the state to 1 first, so a second call during the
                    // attempt takes the state-1 branch.
                    int state = client.a;
                    if (state == 1) {
                        c.a.a.b.a_2.c("BillingClient",
                                "Client is already in the process of connecting to billing service.");
                        result = t.d;
                    } else if (state == 3) {
                        c.a.a.b.a_2.c("BillingClient",
                                "Client was already closed and can't be reused. Please create another instance.");
                        result = t.n;
                    } else {
                        client.a = 1;
                        c.a.a.a.c_2 broadcastManager = client.d;
                        c.a.a.a.c_2.b_2 receiver = broadcastManager.b;
                        Context context = broadcastManager.a;
                        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                        // The receiver flag stops the same receiver from being registered twice
                        // across repeated setup attempts. It is set only after registering.
                        if (!receiver.b) {
                            context.registerReceiver(receiver, filter);
                            receiver.b = true;
                        }
                        c.a.a.b.a_2.b("BillingClient", "Starting in-app billing setup.");
                        client.i = client.new d(setupListener, null);
                        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                        intent.setPackage("com.android.vending");
                        // Only the first resolved service is used, and only if it belongs to
                        // com.android.vending and has a non-null class name.
                        List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                        if (services != null && !services.isEmpty()) {
                            ResolveInfo info = services.get(0);
                            ServiceInfo serviceInfo = info.serviceInfo;
                            if (serviceInfo != null) {
                                String packageName = serviceInfo.packageName;
                                String className = info.serviceInfo.name;
                                String message;
                                if ("com.android.vending".equals(packageName) && className != null) {
                                    Intent bindIntent = new Intent(intent);
                                    bindIntent.setComponent(new ComponentName(packageName, className));
                                    bindIntent.putExtra("playBillingLibraryVersion", client.b);
                                    // BIND_AUTO_CREATE lets the bind create the service if it
                                    // isn't running. A false return falls to the
                                    // blocked-connection message.
                                    if (client.e.bindService(bindIntent, client.i, Context.BIND_AUTO_CREATE)) {
                                        c.a.a.b.a_2.b("BillingClient", "Service was bonded successfully.");
                                        break connect;
                                    }
                                    message = "Connection to Billing service is blocked.";
                                } else {
                                    message = "The device doesn't have valid Play Store.";
                                }
                                c.a.a.b.a_2.c("BillingClient", message);
                            }
                        }
                        // Reached when no service resolves, the service info is null, the package
                        // check fails or the bind returns false. The state goes back to 0 so a
                        // later call can try again.
                        client.a = 0;
                        c.a.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
                        result = t.c_4;
                    }
                }
                setupListener.a(result);
            }
            isBillingClientInit = true;
        }

        if(!isBillingClientInit){
            checkSubscription();
        }
    }

    /**
     * Every path ends by starting ContainerActivity or AppSubscribeActivity and finishing this
     * screen. Only a "closer_week" purchase whose signature verifies leads to the container; a
     * client that is not ready or a failed query leads to the subscription screen.
     */
    public final void checkSubscription(){
        boolean subscribed = false;
        if(billingManager.isClientReady()) {
            // Query the purchased subscriptions
            l client = (l) billingManager.billingClient;
            u.a_2 purchasesResult;
            if (!client.a()) {
                purchasesResult = new u.a_2(t.n, null);
            } else if (TextUtils.isEmpty("subs")) {
                c.a.a.b.a_2.c("BillingClient", "Please provide a valid SKU type.");
                purchasesResult = new u.a_2(t.f, null);
            } else {
                // The query runs through client.a with a 5000 ms argument and is awaited for at
                // most 5000 ms, so the caller can block for up to five seconds. A timeout or
                // cancellation maps to t.o and any other exception to t.j, so the wait never
                // throws out of this method.
                Future future = client.a(new p(client, "subs"), 5000L, null);
                try {
                    purchasesResult = (u.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException e) {
                    purchasesResult = new u.a_2(t.o, null);
                } catch (Exception e) {
                    purchasesResult = new u.a_2(t.j, null);
                }
            }
            // A code of 0 is treated as success. Any other code is printed and leaves subscribed
            // false.
            int responseCode = purchasesResult.b.a;

            if (responseCode == 0) {
                List<u> allPurchases = purchasesResult.a;

                for (u purchase : allPurchases) {
                    // handlePurchase is called for each purchase reached, whatever its product,
                    // before the product check.
                    billingManager.handlePurchase(purchase, null);

                    // The product from purchase.a() is compared without regard to case; other
                    // products never count as a subscription.
                    if(purchase.a().equalsIgnoreCase("closer_week")){
                        // Verify the purchase signature with the app's public key
                        PublicKey publicKey = billingManager.publicKey;
                        String signedData = purchase.a;
                        String signature = purchase.b;
                        boolean validSignature = false;
                        String error = null;
                        byte[] signatureBytes = null;
                        try {
                            // Malformed Base64 leaves signatureBytes null, which skips
                            // verification and only logs the error.
                            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
                        } catch (IllegalArgumentException e) {
                            error = "Base64 decoding failed.";
                        }
                        if (signatureBytes != null) {
                            try {
                                Signature verifier = Signature.getInstance("SHA1withRSA");
                                verifier.initVerify(publicKey);
                                // getBytes() with no argument encodes the signed data in the
                                // platform default charset before the SHA1withRSA check.
                                verifier.update(signedData.getBytes());
                                if (verifier.verify(signatureBytes)) {
                                    validSignature = true;
                                } else {
                                    c.a.a.b.a_2.c("IABUtil/Security", "Signature verification failed.");
                                }
                            } catch (NoSuchAlgorithmException e) {
                                // A missing algorithm is rethrown unchecked and ends the flow. Key
                                // and signature errors are only logged and leave validSignature
                                // false.
                                throw new RuntimeException(e);
                            } catch (InvalidKeyException e) {
                                error = "Invalid key specification.";
                            } catch (SignatureException e) {
                                error = "Signature exception.";
                            }
                        }
                        if (error != null) {
                            c.a.a.b.a_2.c("IABUtil/Security", error);
                        }

                        // The loop stops at the first verified purchase, so any purchases listed
                        // after it are not passed to handlePurchase.
                        if(validSignature) {
                            subscribed = true;
                            break;
                        }
                    }
                }
            }
            else
            {
                System.out.println("Fail:"+responseCode);
            }
        }
        else
        {
            System.out.println("Not support ");
        }
        if(subscribed) {
            startScreen(ContainerActivity.class);
            finish();
        }
        else
        {
            startScreen(AppSubscribeActivity.class);
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Keeps the newest intent so that the next onStart hands its data to Branch and not the
        // data of the intent that first opened the screen.
        this.setIntent(intent);
    }



    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start with the current intent data. The callback logs the referring
        // parameters or, on error, only the error message.
        Branch.getInstance().initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                Log.i("BRANCH SDK", error == null ? referringParams.toString() : error.getMessage());
            }
        }, this.getIntent().getData(), this);
    }

    /**
     * Finishes after starting, so back from the subscription screen does not return to the splash.
     */
    public final void goToSubscribe() {
        startScreen(AppSubscribeActivity.class);
        finish();
    }
}
