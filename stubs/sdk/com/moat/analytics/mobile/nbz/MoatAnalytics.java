// Stand-in for the Moat analytics SDK (com.moat.analytics.mobile.nbz), which no registry serves: only what the app calls.
// A no-op recorder: it only remembers that it was started.
package com.moat.analytics.mobile.nbz;

import android.app.Application;

public class MoatAnalytics {
    private static final MoatAnalytics INSTANCE = new MoatAnalytics();

    private boolean started;

    public static MoatAnalytics getInstance() {
        return INSTANCE;
    }

    public void start(MoatOptions options, Application application) {
        started = true;
    }
}
