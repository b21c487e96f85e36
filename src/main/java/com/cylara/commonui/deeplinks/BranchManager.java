/*
 * Keeps process-wide deep-link state in one eagerly built instance: the resolver's answer arrives
 * through onBranchData, which stores the link and tells the registered listener, and the launcher
 * reads it through hasUri and getUri.
 */
package com.cylara.commonui.deeplinks;

import android.content.res.Resources;
import android.net.Uri;

import com.cylara.commonui.R;

/**
 * Holds the deep link Branch resolved for this launch and tells the launcher when it arrives. A
 * link whose host is the app's Branch domain waits for that answer.
 */
public final class BranchManager {

    /** Told when Branch has answered. */
    public interface BranchCallback {
        void onBranchDataReceived();
    }

    private static final BranchManager INSTANCE = new BranchManager();

    private BranchCallback listener;
    private Uri uri;

    private BranchManager() {
    }

    public static BranchManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(BranchCallback listener) {
        // One listener at a time: registering replaces the previous one, and a listener registered
        // after the answer is not called back, so check hasUri as well.
        this.listener = listener;
    }

    /** Keeps the link Branch resolved and tells the registered listener. */
    public void onBranchData(Uri uri) {
        // Kept until the next onBranchData; passing null makes hasUri false but still notifies the
        // listener.
        this.uri = uri;
        if (listener != null) {
            listener.onBranchDataReceived();
        }
    }

    public Uri getUri() {
        return uri;
    }

    public boolean hasUri() {
        return uri != null;
    }

    public boolean isFromBranch(String host, Resources resources) {
        // A null or empty host gives false; otherwise the comparison with the branch_host string
        // ignores case.
        return host != null && !host.isEmpty() && host.equalsIgnoreCase(resources.getString(R.string.branch_host));
    }
}
