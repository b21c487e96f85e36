// Stand-in for the Gardatix SDK's network adapter type (scrambled name com.gardatix.sdk.network.a_2), which no registry serves: only what the app calls.
package com.gardatix.sdk.network;

/** What the SDK sends its requests through; the app supplies it. */
public interface a_2 {
}
