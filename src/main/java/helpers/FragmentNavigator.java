/*
 * A static helper that hides the soft keyboard using the window token of the activity's focused
 * view.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class FragmentNavigator {

    private FragmentNavigator() {
    }

    /** Hides the soft keyboard from the activity's focused view, if any. */
    public static void hideKeyboard(Activity activity) {
        // A null activity also does nothing, since there is no view to take a token from.
        View view = activity != null ? activity.getCurrentFocus() : null;
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags of 0 hide the keyboard whether it was opened explicitly or implicitly.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
