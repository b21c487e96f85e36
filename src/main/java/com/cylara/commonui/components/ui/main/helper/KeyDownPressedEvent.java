package com.cylara.commonui.components.ui.main.helper;

import androidx.lifecycle.MutableLiveData;

/**
 * Lets key-down observers report back synchronously whether any of them consumed the key.
 */
public class KeyDownPressedEvent {
    private boolean handled;

    private MutableLiveData<Integer> keyDownEvent;

    public KeyDownPressedEvent() {
        keyDownEvent = new MutableLiveData<>();
    }

    public MutableLiveData<Integer> getKeyDownEvent() {
        return keyDownEvent;
    }

    public void markHandled() {
        this.handled = true;
    }

    // Observers may call markHandled() while the value is set to consume the key
    public boolean postKeyDown(int code) {
        // Reset before each post so a handled flag from an earlier key cannot leak into this one.
        handled = false;
        keyDownEvent.setValue(code);
        // Holds only what observers set during setValue, which assumes they are notified
        // synchronously on this thread.
        return handled;
    }
}
