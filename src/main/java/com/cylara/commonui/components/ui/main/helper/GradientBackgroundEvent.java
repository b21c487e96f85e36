/*
 * Each change wraps the colours in a new GradientBackground and sets it on the LiveData, which
 * notifies observers every time, even when the colours are unchanged. setValue must run on the
 * main thread.
 */
package com.cylara.commonui.components.ui.main.helper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Carries the gradient of the focused tile to the page background
 * (GradientBackgroundTransitionBindingAdapter reports it, the page binding draws it).
 */
public class GradientBackgroundEvent {
    private final MutableLiveData<GradientBackground> background = new MutableLiveData<>();

    public void onGradientChanged(int startColor, int endColor) {
        background.setValue(new GradientBackground(startColor, endColor));
    }

    public LiveData<GradientBackground> getBackground() {
        return background;
    }
}
