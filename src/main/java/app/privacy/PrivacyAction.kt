/*
 * A no-argument action that a Kotlin lambda can implement directly.
 */
package app.privacy

fun interface PrivacyAction {
    fun run()
}
