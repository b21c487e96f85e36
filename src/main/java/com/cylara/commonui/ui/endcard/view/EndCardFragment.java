/*
 * Shows the end card after playback: a countdown progress bar, two animated cards, a logo link and
 * an optional cast button. The view model is created lazily through getEndCardViewModel and
 * initialised with this fragment as its callbacks, the EndCardParent and the activity's
 * PlayerViewModel. onCreateView inflates the binding first, then setupViews binds child views,
 * starts the countdown animation, animates the cards and wires the logo and cast button. Choosing
 * a next video starts the player for result, and the matching result restarts the countdown. The
 * EndCardParent is carried across recreation through the saved-instance Bundle.
 */
package com.cylara.commonui.ui.endcard.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.cylara.cloudpathwrapper.CloudPathManager;
import app.layout.DrawableIds;
import com.cylara.commonui.activity.WebViewActivity;
import com.cylara.commonui.components.ui.peacock.view.PeacockFragment;
import com.cylara.commonui.databinding.EndCardBinding;
import com.cylara.commonui.fragment.BaseFragment;
import com.cylara.commonui.fragment.NBCMediaRouteControllerDialogFragment;
import endcard.viewmodel.EndCardViewModel;
import com.cylara.commonui.ui.videoplayer.viewmodel.PlayerViewModel;
import com.cylara.commonui.ui.videoplayer.viewmodel.PlayerViewModelProvider;
import com.cylara.cpc.chromecast.ChromecastData;
import com.cylara.commonui.R;
import com.cylara.data.model.api.bff.VideoItem;
import logging.Logger;
import com.cylara.logic.managers.ActivityStack;
import com.cylara.logic.managers.ActivityRouter;
import device.DeviceInfo;

/**
 * Fragment that displays the end card.
 */
public class EndCardFragment extends BaseFragment implements EndCardCallbacks {
    /**
     * The cast applies to the returned duration before the multiply, so a value of 10 seconds
     * becomes 10000 ms, which is both the animation length and the starting progress value.
     */
    protected static final int duration = (int) ActivityStack.getEndCardDuration() * 1000; // in ms

    protected EndCardParent endCardParent;
    protected EndCardBinding binding;
    protected EndCardViewModel viewModel;
    protected static ObjectAnimator progressAnimator;
    protected ProgressBar progressBar;
    protected ViewGroup container;
    protected ImageView logoImage;
    private MediaRouteButton mediaRouteButton;

    /**
     * Any state other than NO_DEVICES_AVAILABLE shows the button, so it stays visible while
     * connecting or connected; this updates the visibility that setupMediaRouteButton set
     * initially.
     */
    private CastStateListener castStateListener = new CastStateListener() {
        @Override
        public void onCastStateChanged(int newState) {
            if (newState != CastState.NO_DEVICES_AVAILABLE) {
                mediaRouteButton.setVisibility(View.VISIBLE);
            } else {
                mediaRouteButton.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Factory method to create new instance of {@link EndCardFragment}.
     *
     * @return a new instance of EndCardFragment.
     */
    public static EndCardFragment newInstance() {
        return new EndCardFragment();
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
    }

    /**
     * Restarts the countdown after playback returns: the bar animates again from full, the view
     * model resumes counting down, and both the selection and the auto-play item are cleared.
     */
    private void resumeEndCardTimer() {
        Logger.debug("EndCardFragment", "[resumeEndCardTimer] no args");
        startProgressAnimation();
        EndCardViewModel viewModel = getEndCardViewModel();
        viewModel.resumeCountdown();
        viewModel.resetSelection();
        viewModel.setAutoPlayItem(null);
    }

    @Override
    protected void cleanup() {
        super.cleanup();
    }

    @SuppressLint("CutPasteId")
    private void setupMediaRouteButton() {
        // The button is only added when Chromecast is enabled and the device is not a television;
        // it is looked up in container, so bindViews must have run first.
        if (CloudPathManager.getInstance().isChromecastEnabled() && shouldShowCastButton()) {
            CloudPathManager.getInstance().getChromecastManager().addMediaRouteButton(container);
            MediaRouteButton mediaRouter = container.findViewById(R.id.media_route_button);
            mediaRouteButton = mediaRouter;
            if (mediaRouter != null) {
                // Initial visibility comes from current device availability; later changes arrive
                // through castStateListener.
                mediaRouter.setVisibility(CloudPathManager.getInstance().getChromecastManager().isCastDeviceAvailable() ?
                        View.VISIBLE : View.GONE);
                MediaRouteButton castButton = container.findViewById(R.id.media_route_button);
                castButton.setBackgroundResource(DrawableIds.selectable_item_background_light);
                // The custom factory makes the button open NBCMediaRouteControllerDialogFragment
                // instead of the library's default controller dialog.
                castButton.setDialogFactory(new MediaRouteDialogFactory() {
                    @NonNull
                    @Override
                    public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
                        return new NBCMediaRouteControllerDialogFragment();
                    }
                });
                // The listener is added to the cast context and removed in onDestroyView.
                registerCastStateListener();
            }
        }
    }

    private void animateViews() {
        Animation topUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottum_up_end_card);
        Animation bottomUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottum_up_end_card_alt);
        binding.cards.topCard.startAnimation(topUpAnimation);
        binding.cards.bottomCard.startAnimation(bottomUpAnimation);
    }

    protected EndCardParent getEndCardParent() {
        return endCardParent;
    }

    /**
     * Throws IllegalStateException unless the hosting activity implements PlayerViewModelProvider,
     * so this fragment can only be hosted by such activities.
     */
    protected PlayerViewModel getPlayerViewModel() {
        FragmentActivity activity = requireActivity();
        if (!(activity instanceof PlayerViewModelProvider)) {
            throw new IllegalStateException("activity must be an instance of VideoPlayerViewModelViewProvider: " + activity);
        }
        return ((PlayerViewModelProvider) activity).getPlayerViewModel();
    }

    protected EndCardCallbacks getCallbacks() {
        return EndCardFragment.this;
    }

    public EndCardViewModel getEndCardViewModel() {
        // init runs only when the field is still null, i.e. on the first call per fragment
        // instance; onCreateView, onResume and the other lifecycle methods rely on this lazy
        // creation.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(EndCardViewModel.class);
            viewModel.init(getCallbacks(), getEndCardParent(), getPlayerViewModel());
        }
        return viewModel;
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private boolean shouldShowCastButton() {
        return !DeviceInfo.getInstance().isTelevision();
    }

    protected void startProgressAnimation() {
        // Animates the bar's progress from duration down to 0 linearly over duration ms, so e.g.
        // halfway through a 10000 ms card the progress reads 5000; the static field keeps the most
        // recently started animator.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", duration, 0);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }

    private void registerCastStateListener() {
        CastContext castContext = ChromecastData.getInstance().castContext(getContext());
        // No listener is registered when the cast context is unavailable, which onDestroyView
        // mirrors by also checking for null before removal.
        if (castContext != null) {
            castContext.addCastStateListener(castStateListener);
        }
    }

    protected void setupViews() {
        bindViews();
        // The countdown animation and root focus only start when nothing is selected yet; with a
        // selected item the card is shown without the timer.
        if (getEndCardViewModel().getSelectedItem() == null) {
            binding.getRoot().requestFocus();
            startProgressAnimation();
        }
        animateViews();
        setupImageClickListener();
        // Runs last because it needs container, which bindViews assigned.
        setupMediaRouteButton();
    }

    private void setupImageClickListener() {
        // The logo click is tied to the same non-television check as the cast button, so on a TV
        // the logo opens nothing.
        if (shouldShowCastButton()) {
            logoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CloudPathManager.getInstance().getNavigator().startActivity(getContext(), WebViewActivity.class);
                }
            });
        }
    }

    protected void bindViews() {
        // With a null binding nothing is bound and the view fields keep their previous values; the
        // landscape flag is only pushed when the binding exists.
        if (binding != null) {
            getEndCardViewModel().setLandscape(isLandscape());
            progressBar = binding.cards.progress;
            container = binding.content.container;
            logoImage = binding.content.logoImage;
        }
    }

    protected boolean isViewModelInitialized() {
        return viewModel != null;
    }

    /**
     * Values set here are replaced in onCreate whenever a non-null parent was saved in the
     * instance state.
     */
    @Deprecated
    public void setEndCardParent(EndCardParent endCardParent) {
        this.endCardParent = endCardParent;
    }

    @Override
    public void openShow(String showUrlAlias) {
        Logger.info("EndCardFragment", "[openShow] showUrlAlias: '%s'", showUrlAlias);
        Intent intent = ActivityRouter.getInstance().getIntentProvider().getShowIntent(showUrlAlias);
        // setFlags replaces any flags the intent provider already set, then REORDER_TO_FRONT is
        // added, so an existing show activity is brought forward instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        getContext().startActivity(intent);
    }

    @Override
    public boolean isFragmentVisible() {
        // All three must hold: attached, shown, and marked visible to the user.
        return isAdded() && isVisible() && getUserVisibleHint();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("EndCardFragment", "[onActivityResult] requestCode: %s, resultCode: %s", requestCode, resultCode);
        // 16 is the request code passed to startForResult in startEndCardPlayback, so only returns
        // from that player resume the countdown.
        if (requestCode == 16) {
            resumeEndCardTimer();
            binding.getRoot().requestFocus();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Guarded so a configuration change before the view model exists does not create it here.
        if (isViewModelInitialized()) {
            getEndCardViewModel().setLandscape(isLandscape());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.debug("EndCardFragment", "[onCreate] savedInstanceState: %s", savedInstanceState);
        super.onCreate(savedInstanceState);
        // The parent is restored only when a non-null value was saved under the same key that
        // onSaveInstanceState writes.
        if (savedInstanceState != null) {
            EndCardParent restoredEndCardParent = (EndCardParent) savedInstanceState.getSerializable("com.cylara.endcard.extra.END_CARD_PARENT");
            Logger.verbose("EndCardFragment", "[onCreate] restoredEndCardParent: %s", restoredEndCardParent);
            if (restoredEndCardParent != null) {
                endCardParent = restoredEndCardParent;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must be inflated before setupViews, since bindViews reads its child views
        // and returns early without it.
        binding = DataBindingUtil.inflate(inflater, R.layout.end_card_fragment, container, false);
        binding.setViewModel(getEndCardViewModel());
        binding.setIsLandscape(isLandscape());
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The view model is released only when the fragment is still visible and the model exists,
        // so tearing down a hidden fragment leaves it alone.
        if (isFragmentVisible() && isViewModelInitialized()) {
            getEndCardViewModel().release();
        }
        // mediaRouteButton is set only after setupMediaRouteButton ran, so this removal pairs with
        // the listener it registered.
        if (mediaRouteButton != null) {
            CastContext castContext = ChromecastData.getInstance().castContext(getContext());
            if (castContext != null) {
                castContext.removeCastStateListener(castStateListener);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is skipped when no view model exists, whereas onResume always calls
        // getEndCardViewModel and may create it.
        if (isViewModelInitialized()) {
            getEndCardViewModel().pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getEndCardViewModel().resume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The parent is serialized so onCreate can recover it after the fragment is recreated.
        outState.putSerializable("com.cylara.endcard.extra.END_CARD_PARENT", endCardParent);
        Logger.debug("EndCardFragment", "[onSaveInstanceState] outState: %s", outState);
    }

    @Override
    public void startEndCardPlayback(VideoItem nextUpVideo) {
        // Requires endCardParent to be set, since its source is passed to the player along with
        // request code 16.
        PeacockFragment.startForResult(this, 16, nextUpVideo, endCardParent.getSource());
    }
}
