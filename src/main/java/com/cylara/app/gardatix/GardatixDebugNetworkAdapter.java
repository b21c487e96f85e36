/*
 * Implements the SDK's a_2 and holds the adapter it is built with as delegate.
 */
package com.cylara.app.gardatix;

import com.gardatix.sdk.network.a_2;

/** Wraps the app's Gardatix network adapter in debug builds. */
public class GardatixDebugNetworkAdapter implements a_2 {

    private final a_2 delegate;

    public GardatixDebugNetworkAdapter(a_2 delegate) {
        this.delegate = delegate;
    }
}
