// Stand-in for the Sky core player SDK's player-session status (the app names it vo.SessionStatus), which no registry serves: only what the app calls.
package vo

/** A player session's state as the SDK reports it; the app reads no value of it. */
enum class SessionStatus
