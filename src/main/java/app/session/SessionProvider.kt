/*
 * A process-wide singleton: the session id is fixed when the object is first initialised, while
 * the sign-in state and IDM id are read from AppSession on every call.
 */
package app.session

import kotlin.random.Random

/**
 * Hands out the app session: the signed-in identity comes from AppSession, and a numeric id is
 * drawn once per process for this run's session (device id, search user token, analytics session).
 */
object SessionProvider {

    /** One app run; the id is drawn when the provider is first used. */
    class Session(val id: Long)

    /**
     * The range 1 until Long.MAX_VALUE keeps the id positive and never zero.
     */
    @JvmStatic
    val session: Session = Session(Random.nextLong(1, Long.MAX_VALUE))

    @JvmStatic
    fun getInstance(): SessionProvider = this

    @JvmStatic
    val isLoggedIn: Boolean
        get() = AppSession.getInstance().isLoggedIn

    /** The signed-in user's IDM id, or null when nobody has signed in. */
    @JvmStatic
    fun getIdmId(): String? = AppSession.getInstance().userId

    fun getUserToken(): Long = session.id

    fun getSessionId(): String = session.id.toString()
}
