/*
 * Callbacks only; the two click calls pass the clicked item's name to the screen.
 */
package temppass

/**
 * What the temp pass modal reports back to the screen that opened it.
 */
interface TempPassListener {
    fun loadTempPass()
    fun peacockClick(itemClickedName: String)
    fun linkTvProvider(itemClickedName: String)
    fun dismiss()
}
