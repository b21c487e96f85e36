// Stand-in for the Sky core player SDK (com.sky.core.player.sdk), which no registry serves: only what the app calls.
package com.sky.core.player.sdk.util

/** What the device can play; passed along with each playout request. */
class Capabilities
