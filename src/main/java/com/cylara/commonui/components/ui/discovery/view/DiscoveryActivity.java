/*
 * Hosts the discovery screen. It inflates its layout through the binding base class and holds the
 * enter transition until the container is about to draw. It forwards lifecycle and raw touch
 * events to the view model. The view model owns the shared player, which this activity pauses,
 * resumes and releases in step with its own lifecycle.
 */
package com.cylara.commonui.components.ui.discovery.view;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.cylara.commonui.components.base.activity.BaseBindingActivity;
import com.cylara.commonui.components.ui.discovery.viewmodel.DiscoveryViewModel;

import logging.Logger;

import app.databinding.ActivityDiscoveryBinding;

import util.ActivityHelper;

import app.resources3.LayoutResources;

public class DiscoveryActivity extends BaseBindingActivity<ActivityDiscoveryBinding, DiscoveryViewModel> {

    private static final String TAG = "DiscoveryActivity";

    @Override
    public int getLayoutRes() { return LayoutResources.activity_discovery; }

    @Override
    protected Class<DiscoveryViewModel> getViewModelClass() { return DiscoveryViewModel.class; }

    @Override
    protected void onViewModelReady() {}

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.debug(TAG, "[onCreate] no args");
        super.onCreate(savedInstanceState);

        ActivityHelper.configure(this);
        // The transition stays postponed until the pre-draw listener added in onResume starts it.
        supportPostponeEnterTransition();
    }

    private void initEnterTransition() {
        Logger.debug(TAG, "[initEnterTransition] no args");

        getBinding().container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                Logger.info(TAG, "[initEnterTransition.onPreDraw] no args");
                // Removing the listener first makes it fire once; if it stayed registered it would
                // run again on every frame.
                getBinding().container.getViewTreeObserver().removeOnPreDrawListener(this);
                supportStartPostponedEnterTransition();
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.getPlayer().release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set before pausing so that the stop tracked when playback leaves PLAYING is reported
        // with the background reason instead of the close reason.
        viewModel.stopReason = viewModel.backgroundLabel;
        viewModel.getPlayer().pause();
    }

    @Override
    public void onResume() {
        Logger.debug(TAG, "[onResume] no args");
        super.onResume();
        // Runs on every resume, so the pre-draw listener is added again each time the screen comes
        // back.
        initEnterTransition();
        viewModel.getPlayer().resume();
        viewModel.trackBrand();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Down may pause playback; up or cancel either completes a swipe-down dismissal or may
        // resume. Other actions are not forwarded.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                viewModel.onTouchDown(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                viewModel.onTouchUpOrCancel(event.getX(), event.getY());
                break;
        }
        // The event is always passed on, so child views still receive it after the view model has
        // seen it.
        return super.dispatchTouchEvent(event);
    }
}
