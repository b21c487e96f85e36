/*
 * Contract exposing one observable on/off state as LiveData.
 */
package app.binding.common

import androidx.lifecycle.LiveData

interface ToggleSource {
    val active: LiveData<Boolean>
}
