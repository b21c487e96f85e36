package app.identity;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.data2.SuccessCallback;
import common.ResourceJson;
import app.session.AppSession;
import settings.prefs.PreferenceStore;

/**
 * App-scoped singleton that resolves the current user id, falling back to a
 * context-derived id when no account id is available.
 */
public class ApiClient {

    private static ApiClient instance;
    private Context context;
    private boolean usingFallbackId;

    private ApiClient() { }

    /**
     * Lazily creates the one shared instance; synchronized so concurrent first calls cannot create
     * two.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public static void setConsent(Boolean hasUserDataBeenTransferredVar) {
        PreferenceStore.setPreferencesHasUserDataTransferred(hasUserDataBeenTransferredVar);
    }

    /**
     * The context must be stored before resolveId runs, because the fallback id is derived from
     * it. Returns this so calls can be chained.
     */
    public ApiClient withContext(Context context) {
        this.context = context;

        // Set the ID now that we have context to determine fallback
        this.cachedId = resolveId();

        return this;
    }

    private List<ClearCallback> cleanupCallbacks = new ArrayList<>();
    public interface ClearCallback {
        void onCleared();
    }

    /**
     * Each registered callback runs once, then the list is emptied, so a later completeWith does
     * not repeat it.
     */
    private void notifyClearCallbacks() {
        for (ClearCallback cleanupCallback : cleanupCallbacks) {
            cleanupCallback.onCleared();
        }
        cleanupCallbacks.clear();
    }

    /**
     * The success callback runs before the cleanup callbacks. A null callback is skipped, but
     * cleanup still runs.
     */
    public void completeWith(SuccessCallback successCallback) {
        if (successCallback != null) {
            successCallback.onSuccess();
        }
        notifyClearCallbacks();
    }

    private String cachedId;

    /**
     * Once an id is cached, this path returns the session user id, or the cached fallback id while
     * there is no session user, and never reads the fallback or changes usingFallbackId.
     */
    @NonNull public String resolveId() {
        if (cachedId != null) {
            String vd = AppSession.getInstance().getUserId();

            if ((vd != null || !usingFallbackId) && !cachedId.equalsIgnoreCase(vd)) {
                cachedId = vd;
            }

            return cachedId;
        }

        // Use the account ID; if there is none, fall back to an ID derived from the context
        String id;
        // null marks "no account id"; only then is the context-derived id used.
        String vuserId = AppSession.getInstance().getUserId();
        if (vuserId != null) {
            id = vuserId; // Real ID
            usingFallbackId = false;
        } else {
            id = ResourceJson.getFallbackId(context); // Fallback ID
            usingFallbackId = true;
        }

        // This path does not store the result; withContext stores it in cachedId.
        return id;
    }

    /**
     * Ready only when a context is set and the id is not the fallback.
     */
    public boolean isReady() {
        return context != null && !usingFallbackId;
    }

    /**
     * Any id set here counts as a real id. Null clears the cache, so the next resolveId recomputes
     * the id from the session.
     */
    public void setCachedId(String cachedId) {
        this.cachedId = cachedId;
        // If setting a new ID, it is not a fallback, so reset usingFallbackId
        usingFallbackId = false;
    }
}
