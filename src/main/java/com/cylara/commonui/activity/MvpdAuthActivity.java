/*
 * Runs the flow for linking a TV provider account to the app. Once cloud path setup finishes, it
 * binds the layout and starts authentication; a provider-list request shows the providers
 * fragment. Picking a provider asks the auth manager to authenticate it, and the returned post URL
 * opens a sign-in web view fragment that reports success, failure or cancel back here. On success,
 * whether from the web view or from the status callback, it records analytics and preferences,
 * lets finalizeResult choose a result code and extras, and finishes. Back, toolbar home, resume
 * and the close button use the view model's selected tab to decide whether to go back to the
 * provider list or end with a not-linked result.
 */
package com.cylara.commonui.activity;

import com.cylara.data.model.api.bff.PeacockNotification;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cylara.commonui.R;
import app.resources3.LayoutResources;
import databinding.ActivityAuthenticationBinding;
import analytics.MParticleAnalytics;
import analytics.OmnitureManager;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.cloudpathwrapper.AuthManager;
import com.cylara.commonui.fragment.MvpdSignInWebViewFragment;
import com.cylara.commonui.fragment.ProvidersFragment;
import com.cylara.commonui.viewmodel.AuthenticationViewModel;
import com.cylara.logic.model.Video;
import com.cylara.playback_auth_base.PlaybackAuthService;
import com.cylara.playback_auth_base.model.AuthMVPD;
import com.cylara.playback_auth_base.model.RegCodeObject;

import com.cylara.logic.managers.ActivityStack;

import logging.Logger;

import config.AppConfig2;

import org.parceler.Parcels;

import java.util.List;

import util.ActivityHelper;

import callbacks.AuthCallbackBase;

import app.util.AuthStateHelper;
import playback.LifecycleHelper;
import app.util.LiveStateHelper;

import provider.MvpdNamesKt;
import provider.ProviderPreferences;

import settings.prefs.PreferenceStore;

import app.session.AppSession;

import callback.AuthCallbackOwner;

import device.DeviceInfo;

/**
 * Implements both fragment listeners, so the provider list and the sign-in page report into this
 * one activity; the video and notification read from the intent shape every result it sets.
 */
public class MvpdAuthActivity extends ToolBarActivity implements
        ProvidersFragment.ProviderListener,
        MvpdSignInWebViewFragment.SignInListener {

    private static final String TAG = "MobileMvpdAuthActivity";

    /**
     * Created lazily by getViewModel; the two tracking methods read this field directly, so they
     * need the getter to have run first.
     */
    private AuthenticationViewModel viewModel;

    /**
     * Unwrapped from the "video" extra in onCreate and left null when none was passed; null turns
     * off the play-after-auth branches and the playback flags.
     */
    protected Video video;
    /**
     * Read as a Serializable extra; when present it is copied into the result intent for the
     * not-linked outcomes.
     */
    @Nullable
    protected PeacockNotification peacockNotification = null;

    /**
     * Kept so displayProvidersFragment can show the same instance again and onBackPressed can ask
     * whether it can go back; null until loadProvidersFragment creates one.
     */
    ProvidersFragment providersFragment;

    @Override
    protected void init(Bundle savedInstanceState) {
        Logger.logDebug(TAG, "[init] #mvpd; savedInstanceState: %s", savedInstanceState);
        super.init(savedInstanceState);
        ActivityHelper.applyFlags(this, 32);
        LifecycleHelper.init(this);
    }

    @Override
    protected void onCloudPathInitialised() {
        Logger.logDebug(TAG, "[onCloudPathInitialised] #mvpd; no args");
        super.onCloudPathInitialised();

        // The content view is set here rather than in onCreate, so the layout and its view model
        // binding exist only after cloud path setup has finished.
        ActivityAuthenticationBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setViewModel(getViewModel());

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setContentInsetStartWithNavigation(0);
        setSupportActionBar(toolbar);

        View appLogo = findViewById(R.id.app_logo);
        // The logo acts as a back button and takes the same tab-dependent path as onBackPressed.
        appLogo.setOnClickListener(this::onLogoClick);

        setupActionBar();

        // Starting authentication here decides the first screen, because only a provider-list
        // request from the auth manager shows the providers tab.
        loadNecessaryView();
    }

    private void closeSignInWebViewFragment() {
        Logger.logDebug(TAG, "[closeSignInWebViewFragment] #mvpd; no args");
        // Removes whatever fragment sits on top of the content frame, not only a web view; if the
        // frame is empty nothing happens.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (f != null) getSupportFragmentManager().beginTransaction().remove(f).commit();
    }

    private void displayProvidersFragment() {
        Logger.logDebug(TAG, "[displayProvidersFragment] #mvpd; providersFragment: %s", providersFragment);
        // Reuses the earlier instance and its video arguments, and builds a new one only on the
        // first show.
        if (providersFragment == null) {
            loadProvidersFragment();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, providersFragment).commit();
        }
    }

    /**
     * Chooses the result code and extras from the session's sign-in state, isLinked and the video.
     * Example: signed in, linked, with a non-live video that is not a record event gives code 20
     * plus the video; the same user with no video gets 100. A user who is not signed in, not
     * linked and has a notification gets 1499 plus the notification.
     */
    private void finalizeResult(Boolean isLinked) {
        boolean isSignedIn = AppSession.getInstance().isSignedIn();
        boolean shouldPlayVideo = shouldPlayVideo();
        Logger.logDebug(TAG, "[finalizeResult] #mvpd; isAuthenticated: %s, isSignedIn: %s, shouldPlayVideo: %s", isLinked, isSignedIn, shouldPlayVideo);
        if (isSignedIn) {
            // isLinked is passed in as the last term, so a linked call counts even while the
            // session does not yet report a linked provider.
            if (shouldPlayAfterAuth(isLinked)) {
                resultWithVideo();
            } else {
                if (isLinked) {
                    sendResult(100);
                } else if (peacockNotification != null) {
                    Intent intent = new Intent();
                    intent.putExtra("peacockNotification", peacockNotification);
                    sendResultWithData(40, intent);
                } else {
                    sendResult(40);
                }
            }
        } else {
            // Not signed in and linked always reports 20; the only difference is whether the video
            // extra is attached. The video is attached whenever one was passed in.
            if (isLinked) {
                if (shouldPlayVideo) {
                    resultWithVideo();
                } else {
                    if (video != null) {
                        resultWithVideo();
                    } else {
                        sendResult(20);
                    }
                }
            } else {
                if (peacockNotification != null) {
                    Intent intent = new Intent();
                    intent.putExtra("peacockNotification", peacockNotification);
                    sendResultWithData(1499, intent);
                } else {
                    sendResult(1499);
                }
            }
        }
    }

    /**
     * Passes the video to the providers fragment through its arguments under the same "video" key
     * that readIntentExtras reads.
     */
    private Bundle createVideoBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("video", Parcels.wrap(video));
        return bundle;
    }

    /**
     * Looked up from the app component on every call instead of being cached.
     */
    private static AuthManager getCloudPathService() {
        return AppComponent.getInstance().getAuthManager();
    }

    /**
     * Used by onProviderSelected. A reported authentication completes linking under the tag
     * "casc"; a failure only records an analytics failure and leaves the screen unchanged.
     */
    private PlaybackAuthService.AuthCallback getCheckAuthenticationStatusCallback(String callerId) {
        Logger.logDebug(TAG, "[getCheckAuthenticationStatusCallback] #mvpd; #%s; no args", callerId);
        return new AuthCallbackBase(callerId) {
            @Override
            public void onAuthenticated(@NonNull AuthMVPD authMVPD) {
                Logger.logDebug(TAG, "[getCheckAuthenticationStatusCallback] #mvpd; #%s; #onAuthenticated; mvpd: %s", callerId, authMVPD.getDisplayName());
                completeMvpdLinking("casc", authMVPD);
            }

            @Override
            public void onNotAuthenticated(@NonNull String errorCode) {
                Logger.logWarn(TAG, "[getCheckAuthenticationStatusCallback] #mvpd; #%s; #onNotAuthenticated; errorCode: %s", callerId, errorCode);
                OmnitureManager.INSTANCE.trackAuthenticateFail();
            }
        };
    }

    /**
     * Both extras are optional, and the video is unwrapped only when present, so otherwise it
     * keeps its null default.
     */
    private void readIntentExtras() {
        Intent extras = getIntent();
        Parcelable parcelable = extras.getParcelableExtra("video");
        peacockNotification = (PeacockNotification) getIntent().getSerializableExtra("peacockNotification");

        if (parcelable != null) {
            video = (Video) Parcels.unwrap(parcelable);
        }
    }

    /**
     * Fires when the chosen provider needs a web sign-in; the post URL it receives becomes the
     * page loaded by the sign-in fragment.
     */
    private PlaybackAuthService.ProviderAuthCallback getSelectedProviderCallback() {
        Logger.logDebug(TAG, "[getSelectedProviderCallback] #mvpd; no args");
        return new PlaybackAuthService.ProviderAuthCallback() {
            @Override
            public void onProviderAuthenticated(@Nullable AuthMVPD mvpd, @NonNull String postUrl) {
                Logger.logDebug(TAG, "[getSelectedProviderCallback] #mvpd; #onProviderSelectionSuccess; mvpd: %s, url: %s", mvpd!=null?mvpd.getDisplayName():null, postUrl);
                loadSignInWebViewFragment(postUrl);
            }
        };
    }

    /**
     * Created on first use, so the data binding and every caller share one instance.
     */
    private AuthenticationViewModel getViewModel() {
        if (viewModel == null) viewModel = new AuthenticationViewModel(this);
        return viewModel;
    }

    /**
     * Set to true on each create; this is what lets loadProvidersFragment show the list, because
     * that method does nothing while the flag is false.
     */
    private void initializeProvider() {
        Logger.logDebug(TAG, "[initializeProvider] #mvpd; preferredProvider: true, video: %s", video);
        ProviderPreferences.setPreferredProvider(true);
    }

    private void onLogoClick(View view) {
        Logger.logDebug(TAG, "[onClick] #mvpd; no args");
        onBackPressed();
    }

    private void loadNecessaryView() {
        Logger.logDebug(TAG, "[loadNecessaryView] #mvpd; no args");


        // Only the provider-list answer changes the UI here; an authenticated or clientless answer
        // is just logged.
        getCloudPathService().startAuthentication(new AuthCallbackOwner("maa_load_auth") {
            @Override
            public void onAuthenticated(@NonNull AuthMVPD authMVPD) {
                Logger.logInfo(TAG, "[loadNecessaryView] #mvpd; #onAuthenticated; mvpd: %s", authMVPD);
            }

            @Override
            public void onAuthenticationRequested(@NonNull List<AuthMVPD> mvpdList) {
                Logger.logInfo(TAG, "[loadNecessaryView] #mvpd; #onAuthenticationRequested; mvpdList: %s", MvpdNamesKt.toMvpdNames(mvpdList));
                getViewModel().selectProvidersTab();
                loadProvidersFragment();
            }

            @Override
            public void onClientlessRequested(@NonNull RegCodeObject regCode) {
                Logger.logInfo(TAG, "[loadNecessaryView] #mvpd; #onClientlessAuthenticationRequested; regCode: %s", regCode);
            }
        });
    }

    private void loadSignInWebViewFragment(String postUrl) {
        Logger.logDebug(TAG, "[loadSignInWebViewFragment] #mvpd; url: %s", postUrl);
        // The callback can arrive after the activity is no longer usable, so no fragment is added
        // in that case.
        if (isStateInvalid()) return;
        getViewModel().selectSignInTab();
        // Saving the URL also stores tab index 1 alongside it.
        saveProviderUrl(postUrl);
        // Added on top of the content frame rather than replacing it, so the providers fragment
        // stays underneath until closeSignInWebViewFragment removes the topmost one.
        MvpdSignInWebViewFragment fragment = MvpdSignInWebViewFragment.newInstance(postUrl, this);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.contentFrame, fragment)
                .commitAllowingStateLoss();
    }

    private void restartAuthenticationProcess() {
        Logger.logDebug(TAG, "[restartAuthenticationProcess] #mvpd; no args");
        // Unlike loadNecessaryView, an authenticated answer here completes linking under "rap"; a
        // provider-list answer is only logged because the callers show the list themselves.
        getCloudPathService().startAuthentication(new AuthCallbackOwner("maa_restart_auth") {
            @Override
            public void onAuthenticated(@NonNull AuthMVPD authMVPD) {
                Logger.logInfo(TAG, "[restartAuthenticationProcess] #mvpd; #onAuthenticated; mvpd: %s", authMVPD);
                completeMvpdLinking("rap", authMVPD);
            }

            @Override
            public void onAuthenticationRequested(@NonNull List<AuthMVPD> mvpdList) {
                Logger.logInfo(TAG, "[restartAuthenticationProcess] #mvpd; #onAuthenticationRequested; mvpdList: %s", MvpdNamesKt.toMvpdNames(mvpdList));
            }

            @Override
            public void onClientlessRequested(@NonNull RegCodeObject regCode) {
                Logger.logInfo(TAG, "[restartAuthenticationProcess] #mvpd; #onClientlessAuthenticationRequested; regCode: %s", regCode);
            }
        });
    }

    /**
     * Always sends code 20 with the video; both the signed-in and the not-signed-in branches use
     * it.
     */
    private void resultWithVideo() {
        Logger.logDebug(TAG, "[resultWithVideo] #mvpd; no args");
        Intent intent = new Intent();
        intent.putExtra("video", Parcels.wrap(video));
        sendResultWithData(20, intent);
    }

    private void sendResult(int result) {
        Logger.logDebug(TAG, "[sendResult] #mvpd; result: %s", result);
        // setResult only stores the code; the caller receives it when the activity finishes, so it
        // must run before finish.
        setResult(result);
    }

    private void sendResultWithData(int result, Intent data) {
        Logger.logDebug(TAG, "[sendResult] #mvpd; result: %s, data: %s", result, data);
        setResult(result, data);
    }

    private void updatePlaybackFlags() {

        // Only the flag pair for the current video's kind is set; with no video, neither pair
        // changes.
        if (video != null && video.isLive())
            setLiveFlags();
        else if (video != null)
            setVodFlags();
    }

    private void setLiveFlags() {
        PreferenceStore.setForkScreenShownFirstTimeLive(true);
        PreferenceStore.setYesTvProviderSelectedForLive(true);
    }

    private void setVodFlags() {
        PreferenceStore.setForkScreenShownFirstTimeVod(true);
        PreferenceStore.setYesTvProviderSelectedForVod(true);
    }

    /**
     * Applies to phones only; when the screen was opened from settings it marks the view model as
     * authenticated, which lets the second branch of onBackPressed finish without a result.
     */
    private void setToolbarNavigation() {
        if (!DeviceInfo.getInstance().isTablet()) {
            Logger.logDebug(TAG, "[setToolbarNavigation] #mvpd;");
            getViewModel().setAuthenticated(isComingFromSettings());
        }
    }

    private void saveTabProviderSelected(int selectedProviderTab) {
        Logger.logDebug(TAG, "[setTabProviderSelected] #mvpd; selectedProviderTab: %s", selectedProviderTab);
        // apply writes asynchronously; onSignInSuccess stores 0 here, and saveProviderUrl stores 1
        // under the same key.
        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putInt("tabProviderSelected", selectedProviderTab);
        editor.apply();
    }

    private void saveProviderUrl(String providerUrl) {
        Logger.logDebug(TAG, "[setTabProviderSelected] #mvpd; url: %s", providerUrl);
        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putInt("tabProviderSelected", 1);
        editor.putString("urlProviderSelected", providerUrl);
        editor.apply();
    }

    /**
     * The last argument receives isLinked from finalizeResult. Example: a non-live video that is
     * not a record event, with the session unlinked, gives true only when that argument is true.
     */
    private boolean shouldPlayAfterAuth(Boolean isOmniture) {
        AppSession appSession = AppSession.getInstance();
        return video != null && !video.isLive() && !video.isRecordEvent() && (appSession.isProviderLinked() || isOmniture);
    }

    /**
     * Unlike shouldPlayAfterAuth, this ignores link state and record events but needs the
     * live-state feature to be off.
     */
    private boolean shouldPlayVideo() {
        return video != null && !video.isLive() && !LiveStateHelper.isFeatureEnabled();
    }

    private boolean isComingFromSettings() {
        String comingFrom = getIntent().getStringExtra("coming_from");
        Logger.logDebug(TAG, "[getExtrasFromIntent] comingFrom: %s", comingFrom);
        // Calling equals on the literal makes a missing extra give false.
        return "settingsAuthentication".equals(comingFrom);
    }

    @Override
    public void onSignInCancelled() {
        Logger.logDebug(TAG, "[onSignInCancelled] #mvpd; no args");
        loadProvidersFragment();
        getViewModel().selectProvidersTab();
    }

    /**
     * Completes linking after an auth manager callback; the result is set before finish on the
     * last line so it is the one the caller receives.
     */
    protected void completeMvpdLinking(@NonNull String caller, @NonNull AuthMVPD mvpd) {
        boolean isFinishing = isFinishing();
        boolean isDestroyed = isDestroyed();
        Logger.logDebug(TAG, "[completeMvpdLinking] #mvpd; #%s; isFinishing: %s, isDestroyed: %s, mvpd: %s", caller, isFinishing, isDestroyed, mvpd.getDisplayName());
        /*
         * Reject the request when the activity is finishing or already destroyed.
         */
        if (isFinishing || isDestroyed) {
            // A late callback that reaches a finishing or destroyed activity stops here, before
            // any analytics, preference or result change.
            Logger.logError(TAG, "[completeMvpdLinking] #mvpd; #%s; rejected (finishing or destroyed): %s", caller, mvpd.getDisplayName());
            return;
        }

        OmnitureManager.INSTANCE.trackAuthenticateSuccess(mvpd);
        AuthStateHelper.storeVideo(video);
        getViewModel().finishAuthentication(mvpd.getUpStreamUserId(), mvpd.getHbaStatus(), mvpd.getMaxRating(), null, mvpd.getTtl());
        finalizeResult(Boolean.TRUE);
        updatePlaybackFlags();
        AppConfig2.refreshConfig();
        PreferenceStore.setLastSelectedMvpd(mvpd.getId());
        finish();
    }

    /**
     * Records the failure only; no result is set and the activity stays open.
     */
    @Override
    public void onSignInFailed() {
        Logger.logError(TAG, "[onSignInFailed] #mvpd; no args");
        OmnitureManager.INSTANCE.trackAuthenticateFail();
    }

    protected void trackMParticleMvpdAbandon() {
        Logger.logDebug(TAG, "[trackMParticleMvpdAbandon] #mvpd; no args");
        viewModel.watchVideo();
    }

    protected void trackMParticleMvpdSkip() {
        Logger.logDebug(TAG, "[trackMParticleMvpdSkip] #mvpd; no args");
        viewModel.skip();
    }

    @Override
    public void onProviderSelected(String id, String postUrl, boolean isOmniture) {
        // isOmniture is used only for analytics here, and the sign-in tab is selected before the
        // auth manager answers.
        Logger.logDebug(TAG, "[onProviderSelected] #mvpd; mvpdId: %s, url: %s, mvpdBypass: %s", id, postUrl, isOmniture);
        getViewModel().selectSignInTab();
        getCloudPathService().authenticateMvpd(id, getCheckAuthenticationStatusCallback("maa_mvpd_selected"), getSelectedProviderCallback());
        MParticleAnalytics.logClickActionBypass(this, id, isOmniture);
    }

    @Override
    public void onSignInSuccess(AuthMVPD mvpd) {
        Logger.logDebug(TAG, "[onSignInSuccess] #mvpd; mvpd: %s", mvpd.getDisplayName());
        saveTabProviderSelected(0);
        OmnitureManager.INSTANCE.trackAuthenticateSuccess(mvpd);
        getViewModel().finishAuthentication(mvpd.getUpStreamUserId(), mvpd.getHbaStatus(), mvpd.getMaxRating(), null, mvpd.getTtl());
        finalizeResult(Boolean.TRUE);
        updatePlaybackFlags();
        PreferenceStore.setLastSelectedMvpd(mvpd.getId());
        super.onAuthComplete();
    }

    @Override
    public void onBackPressed() {
        Logger.logDebug(TAG, "[onBackPressed] #mvpd; no args");
        // From the sign-in tab, back removes the web view, restarts authentication and shows the
        // provider list again instead of leaving.
        if (getViewModel().getSignInTab().isSelected()) {
            MParticleAnalytics.setReferringPageInAppMessages("MVPD Login");
            closeSignInWebViewFragment();
            restartAuthenticationProcess();
            getViewModel().selectProvidersTab();
            displayProvidersFragment();
        } else if (getViewModel().getProvidersTab().isSelected() && getViewModel().getAuthenticated().getValue()) {
            trackMParticleMvpdAbandon();
            finish();
        } else {
            // Otherwise it finishes with a not-linked result, unless the providers tab is selected
            // and its fragment is missing or reports it cannot go back, in which case back is
            // ignored.
            if (!getViewModel().getProvidersTab().isSelected() || (providersFragment != null && providersFragment.canGoBack())) {
                trackMParticleMvpdAbandon();
                finalizeResult(Boolean.FALSE);
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar home uses the same back logic, and the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        Logger.logDebug(TAG, "[onResume] #mvpd; no args");
        super.onResume();
        setToolbarNavigation();

        // Coming back to the activity while on the sign-in tab drops back to the provider list and
        // restarts authentication, so a web sign-in is not resumed.
        if (getViewModel().getSignInTab().isSelected()) {
            restartAuthenticationProcess();
            getViewModel().selectProvidersTab();
            displayProvidersFragment();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.logDebug(TAG, "[onCreate] #mvpd; savedInstanceState: %s, intent: %s", savedInstanceState, getIntent());
        super.onCreate(savedInstanceState);

        // When the activity stack is not ready, create stops after super and leaves both the
        // provider flag and the intent extras unset.
        if (!ActivityStack.isInitialized()) return;

        initializeProvider();
        readIntentExtras();
    }

    @Override
    protected int getLayoutId() {
        return LayoutResources.activity_authentication;
    }

    protected void loadProvidersFragment() {
        // Called from async callbacks as well as lifecycle code, so it refuses to touch fragments
        // on a finishing or invalid activity.
        if (this.isFinishing() || isStateInvalid()) {
            Logger.logError(TAG, "[loadProvidersFragment] #mvpd; rejected (activity destroyed or finishing)");
            return;
        }
        Logger.logDebug(TAG, "[loadProvidersFragment] #mvpd; isPreferredProvider: %s", ProviderPreferences.isPreferredProvider());
        // When the flag is false, no fragment is shown and providersFragment keeps its previous
        // value.
        if (ProviderPreferences.isPreferredProvider()) {
            providersFragment = ProvidersFragment.newInstance();
            providersFragment.setArguments(createVideoBundle());
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.contentFrame, providersFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        Logger.logDebug(TAG, "[onPostCreate] #mvpd; savedInstanceState: %s", savedInstanceState);
        super.onPostCreate(savedInstanceState);
    }

    /**
     * The close button always ends the flow with a not-linked result after tracking, and the skip
     * event is sent only when the view model is authenticated.
     */
    public void onCloseButton(View view) {
        Logger.logDebug(TAG, "[onCloseTextButtonPressed] #mvpd; no args");
        if (getViewModel().isAuthenticated()) {
            trackMParticleMvpdSkip();
        }
        trackMParticleMvpdAbandon();
        updatePlaybackFlags();
        finalizeResult(Boolean.FALSE);
        finish();
    }
}
