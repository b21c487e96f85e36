package com.cylara.cloudpathwrapper;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The app's entry to the TV-provider (CloudPath) wrapper. It is ready once ServiceManager has
 * set it up at start; the launcher opens the main screen only then, and the application waits
 * on its ready state before tracking the signed-in user.
 */
public final class CloudPathManager {

    private static final CloudPathManager INSTANCE = new CloudPathManager();

    private final MutableLiveData<Boolean> readyState = new MutableLiveData<>(false);
    private final ResourceManager resourceManager = new ResourceManager();

    private CloudPathManager() {
    }

    public static CloudPathManager getInstance() {
        return INSTANCE;
    }

    /** Marks the wrapper ready; called on the main thread at start. */
    public void init(Context context) {
        readyState.setValue(true);
    }

    public LiveData<Boolean> getReadyState() {
        return readyState;
    }

    public boolean isReady() {
        return Boolean.TRUE.equals(readyState.getValue());
    }

    public boolean isCloudPathReady() {
        return isReady();
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }
}
