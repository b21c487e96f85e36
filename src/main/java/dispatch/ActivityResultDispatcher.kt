/*
 * Takes the same three values as Activity.onActivityResult, with a result Intent that may be null.
 */
package dispatch

import android.content.Intent

/**
 * An activity that takes a result handed to it directly, as if a screen it started had returned.
 */
interface ActivityResultDispatcher {
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
