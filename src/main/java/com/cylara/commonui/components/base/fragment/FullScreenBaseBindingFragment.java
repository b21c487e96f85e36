/*
 * Keeps the host activity in immersive full-screen mode for this fragment's lifetime. onCreate
 * applies the system UI flags and installs a decor-view listener that reapplies them whenever the
 * full-screen bit is cleared. onDestroy removes that listener and resets the flags to 0. Being a
 * Runnable, it can be posted to handler to reapply the flags later, and onStop removes any such
 * pending post.
 */
package com.cylara.commonui.components.base.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.viewmodel.BaseViewModel;

public abstract class FullScreenBaseBindingFragment<B extends ViewDataBinding, V extends BaseViewModel> extends BaseBindingFragment<B, V> implements Runnable {
    /**
     * Created with the fragment, on the looper of the thread that constructs it.
     */
    private Handler handler = new Handler();

    /**
     * Always true, so applySystemUiVisibility takes its immersive branch.
     */
    public static boolean isFullScreen() {
        return true;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void addUiVisibilityListener() {
        // Re-applies the full screen flags whenever the system bars become visible again
        getActivity().getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                i -> {
                    // Example: when the user swipes the bars in, the reported flags lack
                    // SYSTEM_UI_FLAG_FULLSCREEN, so the AND gives 0 and the flags are set again.
                    if ((i & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        refreshSystemUiVisibility();
                    }
                });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void removeUiVisibilityListener() {
        getActivity().getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
    }

    public void clearSystemUiVisibility(Activity activity) {
        // Zero clears every flag, so the status and navigation bars show normally again.
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
    }

    public void refreshSystemUiVisibility() {
        applySystemUiVisibility(getActivity());
    }

    public void applySystemUiVisibility(Activity activity) {
        int uiOptions = 0;
        if (isFullScreen()) {
            // Hides both bars, lays content out behind them, and with IMMERSIVE_STICKY lets the
            // bars reappear only briefly after a swipe.
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshSystemUiVisibility();
        addUiVisibilityListener();
    }

    @Override
    public void onDestroy() {
        // The listener is removed after super.onDestroy, while getActivity still returns the host.
        super.onDestroy();
        removeUiVisibilityListener();
        clearSystemUiVisibility(getActivity());
    }

    @Override
    public void onStop() {
        // Drops any pending run posted to handler, so no flag refresh fires while stopped.
        handler.removeCallbacks(this);
        super.onStop();
    }

    @Override
    public void run() {
        refreshSystemUiVisibility();
    }

}
