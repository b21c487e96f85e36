// Stand-in for the Sky core player SDK's player-session status (the app names it vo.SessionStatus), which no registry serves: only what the app calls.
package vo

/** A player session's state as the SDK reports it. */
enum class SessionStatus { LOADING, PLAYING, PAUSED, FINISHED, STOPPED }
