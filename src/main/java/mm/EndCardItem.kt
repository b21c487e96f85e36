/*
 * The companion's log() writes each step at debug level under the fixed tag EndCardItem.
 */
package mm

import logging.Logger

/** Logs the player screens' timing steps. */
class EndCardItem {
    companion object {
        fun log(step: String) {
            Logger.debug("EndCardItem", "[log] %s", step)
        }
    }
}
