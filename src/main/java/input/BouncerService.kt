package input

/**
 * The identity bouncer service; auth/AuthRepositoryImpl builds it but makes no call on it.
 */
interface BouncerService
