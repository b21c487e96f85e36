// Stand-in for the Gardatix SDK's log level (scrambled name com.gardatix.sdk.logger.a_2), which no registry serves: only what the app calls.
package com.gardatix.sdk.logger;

/** How much the SDK logs. */
public enum a_2 {
    Debug,
    None
}
