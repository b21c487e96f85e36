/*
 * Five callbacks with no return value; only closeButtonClicked carries data, the name of the
 * clicked item.
 */
package app.livemodal

/**
 * What the upcoming live modal reports back to the screen that opened it.
 */
interface CysaNixModalListener {
    fun loadUpcoming()
    fun openLive()
    fun openLiveClicked()
    fun closeButtonClicked(itemClickName: String)
    fun dismiss()
}
