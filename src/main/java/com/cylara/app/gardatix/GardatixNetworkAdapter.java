package com.cylara.app.gardatix;

import com.gardatix.sdk.network.a_2;

/** The network adapter the app gives the Gardatix SDK. */
public class GardatixNetworkAdapter implements a_2 {
}
