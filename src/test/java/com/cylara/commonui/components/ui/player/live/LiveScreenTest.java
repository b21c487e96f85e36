/*
 * Drives the whole app through Robolectric against local servers to check the live screen: opening
 * it from the launcher, from links, from tiles and from the guide, and its controls, guide,
 * captions, errors, geo checks, promo and still-watching question. Before each test the shared
 * AuthManager is cleared and the test waits until start-up sets auth parameters again; the "auth"
 * sign-in module is then entitled to "nbc-ny", and each test adds its own sign-in, zip and
 * entitlements and calls checkAuthentication before a screen opens. Tests wait with await, which
 * pumps the main looper, then read state through the fragment's view model and binding. View
 * helpers find views by type or text, collect visible texts, check contrast, and send real touch
 * events so that overlapping views behave as they do on a device.
 */
package com.cylara.commonui.components.ui.player.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.cloudpathwrapper.AuthManager;
import com.cylara.cloudpathwrapper.VideoPlayer;
import com.cylara.commonui.R;
import com.cylara.commonui.activity.DeepLinkActivity;
import com.cylara.commonui.components.ui.brands.router.BrandLandingRouterImpl;
import com.cylara.commonui.components.ui.brands.view.BrandLandingMobileFragment;
import com.cylara.commonui.components.ui.home.view.HomeFragment;
import com.cylara.commonui.components.ui.main.view.MainActivity;
import com.cylara.commonui.components.ui.player.live.view.LivePlayerFragment;
import com.cylara.commonui.components.ui.player.live.viewmodel.LivePlayerViewModel;
import com.cylara.cpc.cloudpathshared.CloudpathShared;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPEventType;
import com.cylara.cpc.core.PlayerController;
import com.cylara.data.model.api.bff.GuideProgramData;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.data.model.api.bff.items.LiveId;
import com.cylara.logic.managers.ActivityStack;
import com.cylara.logic.model.VideoErrorMessage;
import com.cylara.playback_auth.ProviderSignInModule;
import com.cylara.playback_auth_base.PlaybackAuthService;
import com.cylara.playback_auth_base.model.AuthMVPD;
import com.cylara.playback_auth_base.module.PlayerModuleManager;
import com.evrencoskun.tableview.TableView;
import com.mparticle.MParticle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import analytics.MParticleAnalytics;
import analytics.MParticleAnalyticsTest.RecordingMParticle;
import app.adapter2.ItemAdapter;
import app.databinding.LivePlayerBinding;
import app.databinding.LivePlayerFragmentBinding;
import config.EnvConfig;
import stubs.StubServers;

/**
 * The main screen's live item (from the launcher, the remote config loaded at start) and a live
 * link open the live screen, which plays the channel's program on air now (the default channel's
 * for the item) through the player controller the app configured at start (its player config and the
 * TV-provider sign-in module it names) for a viewer signed in with a provider that entitles the
 * channel (the geo check placing a viewer whose provider gives no service zip by address); the item
 * plays the free news channel to a viewer without a provider, who is asked to sign in elsewhere,
 * and one whose provider's zip is outside the channel's market is stopped by the geo check (an
 * error the live analytics log), each in words, until a retry from within it; out of the local
 * station's market the national channels play and the local one is refused. A captions status before any program is on is taken.
 * Playback turns captions on and the announcer tells what plays; the play button pauses and
 * resumes; the guide button hides and shows the guide's table, whose time slots a swipe moves with its programs; a live tile on a shelf opens the screen on its channel.
 * A tap on the picture shows the control bar below the guide, its words readable on black with the program's time, and its buttons reaching the player.
 * Left (for Shows) while its channel's promo shows, the live screen takes the promo along and nothing plays.
 * After the still-watching time live playback asks whether the viewer still watches; Keep watching
 * plays on, and no answer within the counter leaves playback for home.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveScreenTest {

    /**
     * Local servers for each test; their urls map gives the geo address and geo.asked holds the
     * geo requests in the order they were made.
     */
    private StubServers servers;
    /**
     * The app's shared AuthManager, read again each test after its controller has been reset.
     */
    private AuthManager authManager;
    /**
     * The sign-in module the app registered under "auth", so sign-ins, zips and entitlements set
     * here reach the running app.
     */
    private ProviderSignInModule signIn;

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each time, for about five
     * seconds in all; it returns without failing when time runs out, so callers assert afterwards,
     * and a test that expects nothing to happen simply waits the full time.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void start() throws Exception {
        servers = StubServers.start();
        // Start-up hands the AuthManager its sign-in controller once the player config has loaded
        // (the one an earlier test's start left is dropped first).
        authManager = AppComponent.getInstance().getAuthManager();
        authManager.setAuthController(null);
        await(() -> authManager.getAuthParams() != null);
        signIn = (ProviderSignInModule) PlayerModuleManager.getInstance(null).getModule("auth");
        signIn.getEntitledResources().add("nbc-ny");
    }

    @After
    public void stop() {
        // Removes any RecordingMParticle a test installed, so later tests do not record into it.
        MParticle.setInstance(null);
        servers.close();
    }

    /**
     * Makes the AuthManager read the sign-in state the test set up; the empty callback leaves the
     * outcome to be observed through the player and the error message.
     */
    private void checkAuthentication() {
        authManager.checkAuthentication(new PlaybackAuthService.AuthCallback() {
            @Override public void onAuthenticated(AuthMVPD authMVPD) { }
            @Override public void onNotAuthenticated(String result) { }
        });
    }

    private LivePlayerFragment openLiveLink() {
        // The default link opens the channel that start() entitles.
        return openLiveLink("nbc://live/wnbc");
    }

    private LivePlayerFragment openLiveLink(String link) {
        // Runs before the activity is built, so the screen opens with the sign-in state already
        // checked.
        checkAuthentication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A single idle is enough for the link's fragment to replace home; a link that opens
        // anything else fails the cast.
        return (LivePlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    }

    @Test
    public void theLiveItemPlaysTheDefaultChannelThroughTheAppsConfiguredController() throws Exception {
        // Taken before the launch so that assertSame can later show that opening the screen did
        // not replace the controller.
        PlayerController configured = AppComponent.getInstance().getConfigProvider();
        signInWithProvider();
        checkAuthentication();
        // A new run from the launcher: the main screen's start loads the remote config, which names
        // the geo service.
        EnvConfig.getInstance().clearConfig();
        // Removes every recorded activity, iterating over a copy because removing from the list
        // being iterated would change it underneath the loop.
        new ArrayList<>(ActivityStack.getActivities()).forEach(ActivityStack::remove);
        DeepLinkActivity launcher = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The launcher's started intent builds the main activity, as a launch from the home screen
        // would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // The geo URL turns up in EnvConfig only once the remote config has loaded, so this marks
        // the end of start-up.
        await(() -> servers.urls().get("geo").equals(EnvConfig.getInstance().getGeoUrl()));

        // The provider gives no service zip: the geo stand-in places the viewer by address.
        main.findViewById(R.id.navigation_live).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LivePlayerFragment fragment = (LivePlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        await(() -> AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());

        assertTrue(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        // The loading spinner went once the channel played.
        LivePlayerFragmentBinding binding = (LivePlayerFragmentBinding) fragment.getBinding();
        // The first child of the loading container is treated as the spinner; isShown is false
        // once it or any ancestor is hidden.
        assertFalse(binding.loadingContainer.getChildAt(0).isShown());
        LivePlayerViewModel viewModel = new ViewModelProvider(fragment).get(LivePlayerViewModel.class);
        assertEquals("WNBC", viewModel.getPlayerData().getCurrentProgram().getValue().getData().getCallSign());
        // The screen's player registered itself with the controller loaded at start, not a new one.
        assertSame(configured, AppComponent.getInstance().getConfigProvider());
        // Any program name counts here; the exact name is checked in other tests.
        assertFalse(binding.playerControls.mNameText.getText().toString().isEmpty());
        // Playback turns captions on through the video player; the player's broadcast checks the toggle.
        await(() -> viewModel.getPlayerData().getCaptionToggleChecked().get());
        assertTrue(viewModel.getPlayerData().getCaptionToggleChecked().get());

        // The play button pauses and resumes.
        binding.playerControls.mPlayButton.performClick();
        assertFalse(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        binding.playerControls.mPlayButton.performClick();
        assertTrue(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
    }

    @Test
    public void theControlsShowAndHideAndTheGuideButtonTogglesTheGuide() throws Exception {
        signInWithProvider();
        LivePlayerFragment fragment = openLiveLink();
        LivePlayerFragmentBinding binding = (LivePlayerFragmentBinding) fragment.getBinding();
        LivePlayerViewModel viewModel = new ViewModelProvider(fragment).get(LivePlayerViewModel.class);

        // Waiting for the current program ensures the guide and the channel data are loaded before
        // the controls are used.
        await(() -> viewModel.getPlayerData().getCurrentProgram().getValue() != null);

        // A tap on the player shows the controls (with the DVR progress once the player tells DVR
        // is on); the prev button fades them out.
        CloudpathShared.sendBroadcastWithEvent(fragment.requireContext(), CPEventType.DvrControlsState, null, true);
        binding.controlsToggleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.getPlayerData().getControlsVisible().get());
        assertEquals(View.VISIBLE, binding.dvrProgressLayout.getRoot().getVisibility());
        binding.playerControls.mPrevButton.performClick();
        assertFalse(viewModel.getPlayerData().getControlsVisible().get());

        // The guide button hides the guide shown at start, and shows it again: the guide sheet's
        // table holds a row per channel of the live page's guide, the playing program among its cells.
        binding.playerControls.mCaptionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.guideSheet.getVisibility());
        binding.playerControls.mCaptionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.guideSheet.getVisibility());
        TableView table = find(binding.guideSheet, TableView.class);
        // The row header adapter holds one row per stream of the guide, and more than one laid-out
        // child shows that several rows are actually on screen.
        assertEquals(viewModel.getGuide().getValue().getGuideData().getStreams().size(), table.getRowHeaderRecyclerView().getAdapter().getItemCount());
        assertTrue(table.getRowHeaderRecyclerView().getChildCount() > 1);
        String title = viewModel.getPlayerData().getCurrentProgram().getValue().getData().getProgramTitle();
        // texts only collects visible views, so the title has to be drawn in a cell, not merely
        // bound to a hidden one.
        assertTrue(texts(table.getCellRecyclerView()).contains(title));

        // A swipe along the guide moves the time slots over the programs with it.
        View cell = guideCell(fragment, "WNBC");
        // The first time slot's header is found by its text anywhere in the table.
        TextView slot = withText(table, viewModel.getGuide().getValue().getGuideData().getSlots().get(0));
        int[] cellAt = new int[2], slotAt = new int[2];
        cell.getLocationInWindow(cellAt);
        int left = cellAt[0];
        // A 300 px leftward swipe; afterwards the cell must have moved left and its left edge must
        // line up with the first slot header, so the headers scroll together with the cells.
        swipe(cell, -300);
        cell.getLocationInWindow(cellAt);
        slot.getLocationInWindow(slotAt);
        assertTrue(cellAt[0] < left);
        assertEquals(cellAt[0], slotAt[0]);
    }

    @Test
    public void aTapOnThePictureShowsTheControlBarWhoseButtonsReachThePlayer() throws Exception {
        signInWithProvider();
        // The Bravo link plays only with "bravo-east" entitled.
        signIn.getEntitledResources().add("bravo-east");
        LivePlayerFragment fragment = openLiveLink("nbc://live/bravo");
        LivePlayerViewModel viewModel = new ViewModelProvider(fragment).get(LivePlayerViewModel.class);
        VideoPlayer player = AppComponent.getInstance().getVideoPlayer();
        // Also waits for captions to be on, so the caption toggle starts checked before it is
        // tapped.
        await(() -> player.isPlayerPlaying() && viewModel.getPlayerData().getCaptionToggleChecked().get());
        LivePlayerFragmentBinding binding = (LivePlayerFragmentBinding) fragment.getBinding();
        LivePlayerBinding controls = binding.playerControls;

        // A tap on the picture (below the guide) shows the bar: the channel and program named in light words on black.
        binding.controlsToggleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // readable requires each text to be shown and light; the time text must contain a spaced
        // dash between two times.
        assertTrue(readable(controls.mChannelText) && readable(controls.mNameText) && readable(controls.mTimeText));
        assertTrue(controls.mTimeText.getText().toString().contains(" – "));
        assertEquals("BRAVO", controls.mChannelText.getText().toString());
        assertEquals(viewModel.getPlayerData().getCurrentProgram().getValue().getData().getProgramTitle(), controls.mNameText.getText().toString());

        // Play/pause pauses the player and resumes it; the play toggle tells which in its own words.
        tap(controls.mPlayButton);
        assertFalse(player.isPlayerPlaying());
        assertEquals(fragment.getString(R.string.live_controls_paused), controls.mPlayToggle.getText().toString());
        tap(controls.mPlayButton);
        assertTrue(player.isPlayerPlaying());
        assertEquals(fragment.getString(R.string.live_controls_playing), controls.mPlayToggle.getText().toString());

        // The captions toggle turns off the captions the player reported on (the player tells so), and says so.
        List<Object> statuses = new ArrayList<>();
        // The receiver reads the extra stored under the action's own name, where the player's
        // status broadcasts carry their value.
        LocalBroadcastManager.getInstance(fragment.requireContext()).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { statuses.add(intent.getSerializableExtra(intent.getAction())); }
        }, new IntentFilter(CPEventType.CPPlaybackStatus.toString()));
        tap(controls.mCaptionToggle);
        // The toggle's effect is checked on both sides: the player broadcasts CaptionsOff and the
        // view model unchecks the toggle.
        assertTrue(statuses.contains(CloudpathShared.CPPlaybackStatus.CPPlaybackStatusCaptionsOff));
        assertFalse(viewModel.getPlayerData().getCaptionToggleChecked().get());
        assertEquals(fragment.getString(R.string.live_controls_captions_off), controls.mCaptionToggle.getText().toString());

        // The hide button fades the bar out, as the view model says.
        tap(controls.mPrevButton);
        assertFalse(viewModel.getPlayerData().getControlsVisible().get());
        // The bar's root is GONE, not just marked hidden in the view model.
        assertEquals(View.GONE, controls.getRoot().getVisibility());
    }

    /** A viewer signed in with a TV provider. */
    private void signInWithProvider() {
        // Any MVPD with an id counts as a provider here; which channels play depends on the
        // entitlements and zip each test sets.
        AuthMVPD mvpd = new AuthMVPD();
        mvpd.setId("provider");
        signIn.signIn(mvpd);
    }

    /** A finger's tap on a view that shows, handed by the window to the view on top at its middle. */
    private static void tap(View view) {
        // Fails when the view is not on screen, since a touch aimed at it would land elsewhere.
        assertTrue(view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates: a 200 by 48 view at (10, 500) is touched
        // at (110, 524).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Both events go to the root view with the same timestamp, so the window routes them like
        // a quick tap and an overlapping view would receive them instead.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's swipe sideways by dx from the middle of the view's shown part. */
    private static void swipe(View view, float dx) {
        // The visible rectangle is used so that the swipe starts on the part of the view actually
        // on screen.
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        long now = SystemClock.uptimeMillis();
        // Eleven events 10 ms apart: DOWN at the centre, nine MOVEs and UP at centre plus dx; with
        // dx of -300 each step moves 30 px and the finger ends 300 px to the left.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, action, shown.centerX() + dx * i / 10, shown.centerY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A depth-first search that checks the view itself before its children and returns the
        // first match, or null when there is none.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static TextView withText(View view, String text) {
        // A depth-first search for the first TextView whose whole text equals the given text;
        // unlike texts, it also searches hidden views.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The guide's cell of the channel's program on now, where a finger taps it. */
    private static View guideCell(LivePlayerFragment fragment, String callSign) {
        // Takes the first program of each channel's schedule as the one on now and picks the one
        // with the call sign; findFirst().get() throws NoSuchElementException when no channel has
        // it.
        GuideProgramData program = new ViewModelProvider(fragment).get(LivePlayerViewModel.class).getGuide().getValue().getGuideData()
                .getSchedules().stream().map(schedule -> schedule.getData().getPrograms().get(0).getData())
                .filter(data -> callSign.equals(data.getCallSign())).findFirst().get();
        TableView table = find(((LivePlayerFragmentBinding) fragment.getBinding()).guideSheet, TableView.class);
        // The title's TextView sits inside the cell, so its parent is the cell the tap goes to; if
        // two cells showed the same title the first one found would be returned.
        return (View) withText(table.getCellRecyclerView(), program.getProgramTitle()).getParent();
    }

    /** Light words, readable on the live screen's black. */
    private static boolean readable(TextView text) {
        // Color.luminance ranges from 0 for black to 1 for white: white text gives 1.0 and passes,
        // while mid grey 0x808080 gives about 0.22 and fails.
        return text.isShown() && Color.luminance(text.getCurrentTextColor()) > 0.5f;
    }

    @Test
    public void aTapOnAnotherChannelInTheGuidePlaysItAfterAGeoCheckAndMarksIt() throws Exception {
        signInWithProvider();
        // Entitles the channel behind the "USA" cell so that switching to it can play.
        signIn.getEntitledResources().add("usa-east");
        LivePlayerFragment fragment = openLiveLink();
        LivePlayerViewModel viewModel = new ViewModelProvider(fragment).get(LivePlayerViewModel.class);
        await(() -> AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        // The count of geo requests so far, so a new request can be recognised after the tap.
        int geoChecks = servers.geo.asked.size();

        guideCell(fragment, "USA").performClick();
        // Waits for both a new geo request and playback, so switching channels must pass a geo
        // check.
        await(() -> servers.geo.asked.size() > geoChecks && AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());

        assertTrue(servers.geo.asked.size() > geoChecks);
        assertTrue(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        assertEquals("USA", viewModel.getPlayerData().getCurrentProgram().getValue().getData().getCallSign());
        // The cells are looked up again because the guide may rebind its views after the switch.
        assertTrue(guideCell(fragment, "USA").isSelected());
        assertFalse(guideCell(fragment, "WNBC").isSelected());
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Anything not VISIBLE, INVISIBLE or GONE, is skipped together with its children, so only
        // text a viewer could see is collected.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void viewerWithoutProviderIsAskedToSignIn() throws Exception {
        // Signing in with null leaves the viewer without a provider.
        signIn.signIn(null);

        LivePlayerFragment fragment = openLiveLink();
        VideoErrorMessage error = new ViewModelProvider(fragment).get(LivePlayerViewModel.class).getErrorMessage();
        await(() -> Boolean.TRUE.equals(error.isVisible().getValue()));

        assertEquals(VideoErrorMessage.ErrorType.NotAuthorized, error.getErrorType());
        assertFalse(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        // The refusal is told in words, and its retry button has one.
        List<String> shown = texts(((LivePlayerFragmentBinding) fragment.getBinding()).liveErrorView.getRoot());
        // The texts are passed as the failure message, so a failed assertion shows what the error
        // view did display.
        assertTrue(shown.toString(), shown.containsAll(List.of(fragment.getString(R.string.live_error_not_authorized_title),
                fragment.getString(R.string.live_error_not_authorized_message), fragment.getString(R.string.live_error_retry))));
    }

    @Test
    public void theLiveItemPlaysTheFreeNewsChannelToAViewerWithoutProvider() throws Exception {
        signIn.signIn(null);
        checkAuthentication();
        // Opened with no link, so the live tab is reached through the navigation bar.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> servers.urls().get("geo").equals(EnvConfig.getInstance().getGeoUrl()));

        main.findViewById(R.id.navigation_live).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LivePlayerFragment fragment = (LivePlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        LivePlayerViewModel viewModel = new ViewModelProvider(fragment).get(LivePlayerViewModel.class);
        // Also stops waiting if the error appears, so a refusal fails the assertions at once
        // rather than after the full wait.
        await(() -> AppComponent.getInstance().getVideoPlayer().isPlayerPlaying() || Boolean.TRUE.equals(viewModel.getErrorMessage().isVisible().getValue()));

        assertEquals(VideoErrorMessage.ErrorType.None, viewModel.getErrorMessage().getErrorType());
        assertTrue(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        assertEquals("NBCNN", viewModel.getPlayerData().getCurrentProgram().getValue().getData().getCallSign());

        // A provider's channel tapped in the guide asks to sign in, in words readable on the black screen, as the guide's are.
        assertTrue(readable((TextView) ((ViewGroup) guideCell(fragment, "WNBC")).getChildAt(0)));
        guideCell(fragment, "WNBC").performClick();
        await(() -> Boolean.TRUE.equals(viewModel.getErrorMessage().isVisible().getValue()));
        assertEquals(VideoErrorMessage.ErrorType.NotAuthorized, viewModel.getErrorMessage().getErrorType());
        View errorView = ((LivePlayerFragmentBinding) fragment.getBinding()).liveErrorView.getRoot();
        assertTrue(readable(withText(errorView, fragment.getString(R.string.live_error_not_authorized_title))));
        assertTrue(readable(withText(errorView, fragment.getString(R.string.live_error_not_authorized_message))));
        // The bar under the refusal says nothing plays, and its play button leaves it so.
        LivePlayerFragmentBinding binding = (LivePlayerFragmentBinding) fragment.getBinding();
        // Shows the control bar under the error; the play toggle's text shows the player's state.
        binding.controlsToggleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(fragment.getString(R.string.live_controls_paused), binding.playerControls.mPlayToggle.getText().toString());
        // With nothing authorised to play, tapping play leaves the toggle on its paused text.
        tap(binding.playerControls.mPlayButton);
        assertEquals(fragment.getString(R.string.live_controls_paused), binding.playerControls.mPlayToggle.getText().toString());
    }

    @Test
    public void theFreeNewsChannelPlaysToAViewerWhoseProviderLacksIt() throws Exception {
        signInWithProvider();
        // Only "nbc-ny" is entitled, so this channel plays without any entitlement from the
        // provider.
        LivePlayerViewModel viewModel = new ViewModelProvider(openLiveLink("nbc://live/nbcnn")).get(LivePlayerViewModel.class);
        await(() -> AppComponent.getInstance().getVideoPlayer().isPlayerPlaying() || Boolean.TRUE.equals(viewModel.getErrorMessage().isVisible().getValue()));

        assertEquals(VideoErrorMessage.ErrorType.None, viewModel.getErrorMessage().getErrorType());
        assertTrue(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
    }

    @Test
    public void aSingleLiveEventsWatchLinkOpensItsChannelsLiveScreen() throws Exception {
        // No sign-in is set up here; the link's id alone chooses the screen and its channel.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://watch/9000403"))).setup().get();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof LivePlayerFragment);
        LivePlayerFragment fragment = (LivePlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        LivePlayerViewModel viewModel = new ViewModelProvider(fragment).get(LivePlayerViewModel.class);
        await(() -> viewModel.getPlayerData().getCurrentProgram().getValue() != null || Boolean.TRUE.equals(viewModel.getErrorMessage().isVisible().getValue()));

        // The screen keeps the link's id in its livePid argument rather than a call sign.
        assertEquals("9000403", fragment.requireArguments().getString("livePid"));
        // The event's show is Bravo's.
        assertEquals("BRAVO", viewModel.getPlayerData().getCurrentProgram().getValue().getData().getCallSign());
    }

    @Test
    public void anUpcomingTileLoadedBeforeMidnightAndTappedAfterItOpensItsChannel() throws Exception {
        // Truncating an Instant to days works in UTC, so this is the next UTC midnight; ten
        // minutes before it goes into stubs.now before the page loads.
        Instant midnight = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(1, ChronoUnit.DAYS);
        System.setProperty("stubs.now", midnight.minus(Duration.ofMinutes(10)).toString());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("nbc://networks/bravo"))).setup().get();
            await(() -> main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof BrandLandingMobileFragment
                    && ((BrandLandingMobileFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).getBinding().sectionsRv.getChildCount() > 0);
            RecyclerView rows = ((BrandLandingMobileFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).getBinding().sectionsRv;
            ItemAdapter<?> sections = (ItemAdapter<?>) rows.getAdapter();
            int row = 0;
            while (!(sections.getItem(row) instanceof ShelfSection && "Upcoming Live".equals(((ShelfSection) sections.getItem(row)).getData().getListTitle()))) row++;
            rows.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView tiles = find(rows.findViewHolderForAdapterPosition(row).itemView, RecyclerView.class);
            // The latest program's tile, before the row's View All.
            int last = tiles.getAdapter().getItemCount() - 2;
            tiles.scrollToPosition(last);
            shadowOf(Looper.getMainLooper()).idle();

            // Past midnight, the latest coming program's tile is tapped and its modal's button opens the live screen.
            System.setProperty("stubs.now", midnight.plus(Duration.ofMinutes(10)).toString());
            tiles.findViewHolderForAdapterPosition(last).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            LivePlayerViewModel viewModel = new ViewModelProvider((Fragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).get(LivePlayerViewModel.class);
            await(() -> viewModel.getPlayerData().getCurrentProgram().getValue() != null || Boolean.TRUE.equals(viewModel.getErrorMessage().isVisible().getValue()));

            assertEquals("BRAVO", viewModel.getPlayerData().getCurrentProgram().getValue().getData().getCallSign());
        } finally {
            // Cleared in finally so that later tests do not inherit the changed time.
            System.clearProperty("stubs.now");
        }
    }

    @Test
    public void aCaptionsStatusBeforeAnyProgramIsOnIsTaken() throws Exception {
        // An unknown channel's link: the guide has no program for it.
        LivePlayerFragment fragment = openLiveLink("nbc://live/kzzz");
        LivePlayerViewModel viewModel = new ViewModelProvider(fragment).get(LivePlayerViewModel.class);
        await(() -> Boolean.TRUE.equals(viewModel.getErrorMessage().isVisible().getValue()));
        // Confirms that no program is on, so the broadcast below arrives before any program.
        assertEquals(null, viewModel.getPlayerData().getCurrentProgram().getValue());

        // A captions-on status with the extra "es"; the toggle must become checked even without a
        // current program.
        CloudpathShared.sendBroadcastWithEvent(fragment.requireContext(), CPEventType.CPPlaybackStatus,
                CloudpathShared.CPPlaybackStatus.CPPlaybackStatusCaptionsOn, "es");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.getPlayerData().getCaptionToggleChecked().get());
    }

    @Test
    public void outsideTheChannelsMarketTheGeoCheckStopsPlaybackUntilARetryFromWithinIt() throws Exception {
        // Records the analytics events, so the error's page load can be found among them.
        RecordingMParticle mParticle = new RecordingMParticle();
        MParticle.setInstance(mParticle);
        // A new run: no page recorded yet (the analytics drop a page load repeating the last one,
        // such as an earlier test's error).
        MParticleAnalytics.setPageContext("", null, null, null);
        signInWithProvider();
        // A zip outside the channel's market, which the geo check refuses.
        signIn.setZip("90210");

        LivePlayerFragment fragment = openLiveLink();
        LivePlayerViewModel viewModel = new ViewModelProvider(fragment).get(LivePlayerViewModel.class);
        VideoErrorMessage error = viewModel.getErrorMessage();
        await(() -> Boolean.TRUE.equals(error.isVisible().getValue()));

        assertEquals(VideoErrorMessage.ErrorType.NotAvailable, error.getErrorType());
        assertFalse(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        // The live analytics log the error (as the analytics' playback-error page load).
        assertTrue(mParticle.events.stream().anyMatch(e -> "Brand Schedule".equals(e.getInfo().get("Page Name"))));
        LivePlayerFragmentBinding binding = (LivePlayerFragmentBinding) fragment.getBinding();
        assertTrue(texts(binding.liveErrorView.getRoot()).contains(fragment.getString(R.string.live_error_not_available_title)));

        // With a provider whose zip is in the market, the error view's retry button plays the
        // channel, and the announcer tells what plays.
        signIn.setZip("10001");
        // Re-checks authentication so that the new zip is in effect before the retry.
        checkAuthentication();
        // The first AppCompatButton in the error view is taken as the retry button and tapped as a
        // finger would.
        tap(find(binding.liveErrorView.getRoot(), AppCompatButton.class));
        await(() -> AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        assertTrue(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        String title = viewModel.getPlayerData().getCurrentProgram().getValue().getData().getProgramTitle();
        // The announcement begins with the playing program's title.
        assertTrue(viewModel.getLiveAnnouncer().getAnnouncement().getValue().startsWith(title));
    }

    @Test
    public void outsideTheLocalMarketTheNationalChannelsPlayAndTheLocalOneIsRefused() throws Exception {
        signInWithProvider();
        signIn.getEntitledResources().add("usa-east");
        // A zip where national channels play and the local station is refused.
        signIn.setZip("60614");
        LivePlayerFragment fragment = openLiveLink("nbc://live/usa");
        LivePlayerViewModel viewModel = new ViewModelProvider(fragment).get(LivePlayerViewModel.class);
        await(() -> AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        assertEquals("USA", viewModel.getPlayerData().getCurrentProgram().getValue().getData().getCallSign());

        guideCell(fragment, "NBCNN").performClick();
        // Also waits for the call sign to change, so playback from the previous channel is not
        // mistaken for the new one.
        await(() -> "NBCNN".equals(viewModel.getPlayerData().getCurrentProgram().getValue().getData().getCallSign())
                && AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        assertTrue(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());

        // The local station's channel is asked about again on its tap, and refused in words.
        guideCell(fragment, "WNBC").performClick();
        await(() -> Boolean.TRUE.equals(viewModel.getErrorMessage().isVisible().getValue()));
        // The latest geo request is for "nbc-ny", so the tap asked again instead of reusing an
        // earlier answer.
        assertEquals("nbc-ny", servers.geo.asked.get(servers.geo.asked.size() - 1));
        assertEquals(VideoErrorMessage.ErrorType.NotAvailable, viewModel.getErrorMessage().getErrorType());
        assertFalse(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        assertTrue(readable(withText(((LivePlayerFragmentBinding) fragment.getBinding()).liveErrorView.getRoot(),
                fragment.getString(R.string.live_error_not_available_title))));
    }

    @Test
    public void leftWhileItsPromoShowsTheLiveScreenTakesThePromoAlongAndNothingPlays() throws Exception {
        signInWithProvider();
        signIn.getEntitledResources().add("bravo-east");
        checkAuthentication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] rows = new RecyclerView[1];
        // Waits until home's first child list has more than one row laid out, catching the list in
        // rows[0] for the lookups below.
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getView() != null
                && (rows[0] = (RecyclerView) ((ViewGroup) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame).getView()).getChildAt(0)).getChildCount() > 1);
        // Bravo's On Now tile opens its live screen behind the channel's promo; the viewer goes to Shows instead.
        RecyclerView onNow = (RecyclerView) ((ViewGroup) rows[0].getChildAt(1)).getChildAt(1);
        onNow.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.peacock_container) != null);
        main.findViewById(R.id.navigation_shows).performClick();
        // Navigating away removes the promo together with the live screen.
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.peacock_container) == null);

        assertEquals(null, main.getSupportFragmentManager().findFragmentById(R.id.peacock_container));
        // Delivers a result under "16", the key PeacockFragment reports under, after the screen
        // has gone; the wait then runs its full time because nothing starts, and the check that
        // nothing plays follows.
        main.getSupportFragmentManager().setFragmentResult("16", new android.os.Bundle());
        await(() -> AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
        assertFalse(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
    }

    @Test
    public void aLiveTileOnAShelfOpensTheLiveScreenOnItsChannel() throws Exception {
        signInWithProvider();
        authManager.checkAuthentication(new PlaybackAuthService.AuthCallback() {
            @Override public void onAuthenticated(AuthMVPD authMVPD) { }
            @Override public void onNotAuthenticated(String result) { }
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BrandLandingRouterImpl router = new BrandLandingRouterImpl();
        router.attachActivity(main);

        // Navigates as a shelf tile would, by call sign with the "live-now" argument.
        router.navigateTo(new LiveId.CallSignIdentity("wnbc"), "live-now", null);
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());

        LivePlayerFragment fragment = (LivePlayerFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // The fragment's arguments keep the call sign in the lowercase form given to the router.
        assertEquals("wnbc", fragment.requireArguments().getString("callSign"));
        assertTrue(AppComponent.getInstance().getVideoPlayer().isPlayerPlaying());
    }

    @Test
    public void afterTheStillWatchingTimeTheViewerIsAskedAndUnansweredPlaybackIsLeft() throws Exception {
        // The free news channel, which plays with or without a provider.
        LivePlayerFragment fragment = openLiveLink("nbc://live/nbcnn");
        MainActivity main = (MainActivity) fragment.requireActivity();
        VideoPlayer player = AppComponent.getInstance().getVideoPlayer();
        LivePlayerViewModel viewModel = new ViewModelProvider(fragment).get(LivePlayerViewModel.class);
        // Both the player and the view model must report playing, so the still-watching timer has
        // started.
        await(() -> player.isPlayerPlaying() && Boolean.TRUE.equals(viewModel.isPlaying().getValue()));
        // The interval comes from EnvConfig, so the test follows whatever value is configured.
        Duration stillWatching = Duration.ofMillis(EnvConfig.getInstance().getLiveStillWatchingMillis());

        // The question shows over the live screen; Keep watching closes it and live plays on.
        shadowOf(Looper.getMainLooper()).idleFor(stillWatching);
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's decor view holds its texts and buttons, and the tap goes through it as a
        // touch.
        View question = asked.getWindow().getDecorView();
        assertTrue(texts(question).contains(fragment.getString(R.string.still_watching_title)));
        tap(withText(question, fragment.getString(R.string.still_watching_keep_watching)));
        assertFalse(asked.isShowing());
        assertTrue(player.isPlayerPlaying());

        // Asked again after the time, and left unanswered for the counter: playback is left for home.
        shadowOf(Looper.getMainLooper()).idleFor(stillWatching);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // A new dialog instance, showing, shows that the timer restarted after Keep watching.
        assertTrue(again != asked && again.isShowing());
        // One minute is allowed for the unanswered counter to run out; after it the dialog has
        // closed, playback has stopped and home holds the frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(again.isShowing());
        assertFalse(player.isPlayerPlaying());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof HomeFragment);
    }
}
