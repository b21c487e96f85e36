/*
 * Splash-screen activity that decides, on each resume, whether to close the app, wait for Branch
 * link data, route a deep link, or open the next screen. onCreate tracks the launch and registers
 * this activity as a Branch listener. onResume runs decideToExitOrResume, which either calls
 * finishAffinity for an exit intent or checks whether the intent's host belongs to Branch. For a
 * Branch host it waits until onBranchDataReceived or the timeout, whichever comes first.
 * decideNextAction then routes a URI through DeepLinkRouter, finishes when not task root, or
 * starts the main or onboarding screen, reading the current intent that onNewIntent replaces.
 */
package com.cylara.commonui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.cylara.cloudpathwrapper.CloudPathManager;
import com.cylara.commonui.R;
import com.cylara.commonui.deeplinks.BranchManager;
import com.cylara.commonui.deeplinks.DeepLinkRouter;
import logging.Logger;
import com.cylara.logic.dataaccess.config.AppConfig;
import com.cylara.logic.managers.ActivityRouter;
import com.cylara.logic.managers.ActivityStack;
import com.cylara.logic.utils.ActivityTracker;
import com.cylara.logic.utils.ActivityUtils;

/**
 * <p>
 * Handles Deep links and Branch logic
 */
public class DeepLinkActivity extends AppCompatActivity
        implements BranchManager.BranchCallback {

    private static final String TAG = "DeepLinkActivity";

    /**
     * Longest wait, in milliseconds, for Branch data before deciding anyway: 2500 ms is 2.5
     * seconds, counted from the onResume that posts the runnable.
     */
    private static final long BRANCH_RESPONSE_TIMEOUT = 2500L;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity, and the timeout runnable runs there between lifecycle callbacks.
     */
    private Handler branchTimeoutHandler = new Handler();

    /**
     * Fallback when Branch has not answered in time: decides with whatever intent data and Branch
     * URI exist at that moment. onBranchDataReceived removes it when data arrives first.
     */
    private Runnable branchTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Logger.debug(TAG, "[branchTimeoutRunnable.run] #deepLink; no args");

            decideNextAction();
        }
    };

    // region Decision Actions

    private void decideNextAction() {
        // A plain launch above the running app (the launcher tapped while a task the app runs in
        // is open) only brings that task back.
        boolean isTaskRoot = isTaskRoot();
        boolean isIntentDataAvailable = hasIntentData();
        // True whenever BranchManager holds a URI, even if the launching intent carried no data,
        // which is how a link delivered only through Branch still gets routed.
        boolean isDeferredDeeplinkAvailable = isDeferredDeeplinkAvailable();

        Logger.debug(TAG, "[decideNextActionBasedOnDeeplink] #deepLink; isTaskRoot: %s, " +
                        "isIntentDataAvailable: %s, isDeferredDeeplinkAvailable: %s",
                isTaskRoot, isIntentDataAvailable, isDeferredDeeplinkAvailable);

        // A link takes priority over the other two cases, so a deep link opened while the app is
        // already running is routed even when this activity is not the task root.
        if (isIntentDataAvailable || isDeferredDeeplinkAvailable) {
            Logger.debug(TAG, "[decideNextActionBasedOnDeeplink] #deepLink; intent data is " +
                    "available");

            Intent intentForUri = getIntentForUri();

            // The intent passed on is this activity's own, with the Branch URI substituted when
            // present; afterwards its data is set to null so the next onResume does not find
            // hasIntentData true and route the same link again.
            handleIntentUri(intentForUri);

            // cleanup intent data
            getIntent().setData(null);
        } else if (!isTaskRoot) {
            finish();
        } else {
            // Only a task-root launch with no link reaches this call, and this activity is not
            // finished by it.
            startNextActivity();
        }
    }

    /**
     * Called from onResume. An intent from createExitIntent closes this activity and those below
     * it in the task that share its affinity; any other intent goes on to the Branch check.
     */
    private void decideToExitOrResume() {
        boolean isExitIntent = isExitIntent();

        Logger.debug(TAG, "[decideToExitOrResume] #deepLink; isExitIntent: %s", isExitIntent);

        if (isExitIntent) {
            finishAffinity();
        } else {
            resumeOrWaitForBranch();
        }
    }

    // endregion

    // region Events Tracking

    private void trackAppLaunch() {
        ActivityUtils.trackAppLaunch(this);
    }

    // endregion

    // region Utils

    private Uri getBranchUri() {
        return BranchManager.getInstance().getUri();
    }

    /**
     * Mutates and returns getIntent() itself: when Branch holds a URI it replaces the intent's own
     * data and adds "BRANCH LINK" = true, so a Branch link wins over the URI the intent was opened
     * with.
     */
    private Intent getIntentForUri() {
        Intent intent = getIntent();

        boolean isBranchUriAvailable = isBranchUriAvailable();

        Logger.debug(TAG, "[getIntentForUri] #deepLink; isBranchUriAvailable: %s",
                isBranchUriAvailable);

        if (isBranchUriAvailable) {
            intent.putExtra("BRANCH LINK", true);
            intent.setData(getBranchUri());
        }

        return intent;
    }

    /**
     * Returns an empty string instead of null when the intent, its data or the host is missing, so
     * isFromBranch always gets a non-null host.
     */
    private String getUriHost() {
        String host = "";

        if (hasUriHost()) {
            host = getIntent().getData().getHost();
        }

        return host;
    }

    /**
     * Main activity only when cloud path and environment config are both ready and at most one
     * activity is tracked; otherwise onboarding. Example: both ready but ActivityStack holds 2
     * activities, so isDarkModalOn is true and onboarding is chosen.
     */
    private Class getNextClassForIntent() {
        boolean isCloudPathReady = CloudPathManager.getInstance().isCloudPathReady();
        boolean isEnvConfigReady = AppConfig.getInstance().isEnvConfigReady();

        boolean isDarkModalOn = ActivityStack.getActivities().size() > 1;

        Logger.warn(TAG, "[getNextClassForIntent] #deepLink; isCloudPathReady: %s, isEnvConfigReady: " +
                        "%s, isDarkModalOn: %s",
                isCloudPathReady, isEnvConfigReady, isDarkModalOn);

        if (isCloudPathReady && isEnvConfigReady && !isDarkModalOn) {
            return ActivityRouter.getInstance().getRouteConfig().getMainActivity();
        } else {
            return ActivityRouter.getInstance().getRouteConfig().getOnboardingActivity();
        }
    }

    private Intent createNextIntent() {
        return new Intent(this, getNextClassForIntent());
    }

    private void handleIntentUri(Intent intent) {
        Logger.info(TAG, "[handleIntentUri] #deepLink; intent: %s", intent);

        DeepLinkRouter.getInstance().routeIntent(intent, this);
    }

    private boolean isBranchUriAvailable() {
        return BranchManager.getInstance().hasUri();
    }

    private boolean isDeferredDeeplinkAvailable() {
        return BranchManager.getInstance().hasUri();
    }

    private boolean hasUriHost() {
        return getIntent() != null && getIntent().getData() != null && getIntent()
                .getData().getHost() != null;
    }

    private boolean hasIntentData() {
        return getIntent().getData() != null;
    }

    private boolean isIntentUriFromBranch() {
        return BranchManager.getInstance().isFromBranch(getUriHost(), getResources());
    }

    /**
     * False when the "exit" extra is absent.
     */
    public boolean isExitIntent() {
        return getIntent().getBooleanExtra("exit", false);
    }

    /**
     * CLEAR_TOP closes activities above an existing instance of the exit activity; the "exit"
     * extra is what isExitIntent reads, and in this activity it makes onResume call
     * finishAffinity.
     */
    public static Intent createExitIntent(Context context) {
        Intent intent = new Intent(context,
                ActivityRouter.getInstance().getRouteConfig().getExitActivity());

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("exit", true);

        return intent;
    }

    // endregion

    // region Branch Logic

    private void resumeOrWaitForBranch() {
        boolean isIntentUriFromBranch = isIntentUriFromBranch();

        Logger.debug(TAG, "[resumeOrWaitForBranch] #deepLink; #branchio; isIntentUriFromBranch: " +
                        "%s", isIntentUriFromBranch);

        // A Branch host means the link data arrives later through onBranchDataReceived, so the
        // decision is deferred behind the timeout instead of made now.
        if (isIntentUriFromBranch) {
            startBranchResponseTimeoutHandler();
        } else {
            decideNextAction();
        }
    }

    private void registerBranchListener() {
        BranchManager.getInstance().registerListener(this);
    }

    private void startBranchResponseTimeoutHandler() {
        Logger.debug(TAG, "[startBranchResponseTimeoutHandler] #deepLink; no args");

        // The same runnable instance is posted so stopBranchResponseTimeoutHandler can remove it
        // by reference.
        branchTimeoutHandler.postDelayed(branchTimeoutRunnable, BRANCH_RESPONSE_TIMEOUT);
    }

    private void startNextActivity() {
        Intent nextIntent = createNextIntent();
        // replaceExtras copies every extra of the current intent onto the new one, so it must run
        // before the putExtra below, which it would otherwise wipe; setFlags then leaves
        // SINGLE_TOP as the only flag.
        nextIntent.replaceExtras(getIntent());
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Recomputed from the intent's host, so a plain launch without data gets false.
        nextIntent.putExtra("BRANCH LINK", isIntentUriFromBranch());

        Logger.info(TAG, "[startNextActivity] #deepLink; nextIntent: %s", nextIntent);

        startActivity(nextIntent);
    }

    private void stopBranchResponseTimeoutHandler() {
        Logger.debug(TAG, "[stopBranchResponseTimeoutHandler] #deepLink; no args");

        branchTimeoutHandler.removeCallbacks(branchTimeoutRunnable);
    }

    // endregion

    // region Init

    protected void initBranch() {
        registerBranchListener();
    }

    protected void initSessionTracking() {
        trackAppLaunch();
    }

    // endregion

    // region Branch Callback

    @Override
    public void onBranchDataReceived() {
        Logger.debug(TAG, "[onBranchDataReceived] #deepLink; #branchio; no args");

        // The pending fallback is cancelled first so the timeout runnable does not take the
        // decision a second time.
        stopBranchResponseTimeoutHandler();

        decideNextAction();
    }

    // endregion

    // region Lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();

        Logger.debug(TAG, "[onCreate] #deepLink; intent: %s, savedInstanceState: %s,\n" +
                        "    extras: %s, data: %s", intent,
                savedInstanceState, intent != null ? intent.getExtras() : null, intent != null ?
                        intent.getData() : null);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        initSessionTracking();
        // Registered once per instance here, before the first onResume may start waiting on
        // Branch.
        initBranch();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Logger.debug(TAG, "[onNewIntent] #deepLink; intent: %s\n    extras: %s, data: %s",
                intent, intent != null ? intent.getExtras() : null, intent != null ? intent
                        .getData() : null);

        super.onNewIntent(intent);

        // Without setIntent, getIntent would keep the original launch intent and the onResume that
        // follows would read its data and extras instead of the new ones.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        Logger.debug(TAG, "[onResume] #deepLink; no args");

        super.onResume();

        ActivityTracker.getInstance().trackResume(this);

        // Runs on every resume, including a return from another screen, which is why routed data
        // is cleared after use.
        decideToExitOrResume();
    }

    // endregion
}
