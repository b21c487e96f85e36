package app.vod.player

import logging.Logger

/**
 * Holds its dependencies but declares no members of its own.
 */
class VodPlayerInteractor(
    private val repository: ConsentState,
    private val schedulers: Logger,
) : NetworkHandle {

}
