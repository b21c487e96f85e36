// Stand-in for the Moat analytics SDK (com.moat.analytics.mobile.nbz), which no registry serves: only what the app calls.
package com.moat.analytics.mobile.nbz;

public class MoatOptions {
    public boolean loggingEnabled;
}
