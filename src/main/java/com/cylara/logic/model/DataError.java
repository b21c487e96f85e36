/*
 * Holds whether an error view is shown and the callback a retry should go to. Visibility is
 * observable through data binding.
 */
package com.cylara.logic.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.cylara.commonui.BR;

/**
 * The error state a view model shows when its data failed to load, with the callback that asks
 * for the data again.
 */
public class DataError extends BaseObservable {

    private boolean visible;
    private RetryCallback callback;

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // Without this notification, bound views would keep the old visibility. BR.visible exists
        // because of the @Bindable getter.
        notifyPropertyChanged(BR.visible);
    }

    public void setCallback(RetryCallback callback) {
        this.callback = callback;
    }

    /** Asks for the data again. */
    public interface RetryCallback {
        void retryRequested();
    }
}
