package input

/**
 * The IDM bouncer service; the app builds its client but calls none of its requests yet.
 */
interface BouncerService
