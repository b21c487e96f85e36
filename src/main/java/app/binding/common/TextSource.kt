/*
 * Contract exposing observable, nullable label and description texts plus a reload call.
 */
package app.binding.common

import androidx.lifecycle.LiveData

interface TextSource {
    val label: LiveData<String?>
    val description: LiveData<String?>
    fun reload()
}
