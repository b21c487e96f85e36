/*
 * Implementations react as a row gains focus and as it loses it.
 */
package app.selector;

import android.view.View;

/**
 * Shows which row of a SelectableAdapter has focus.
 */
public interface Selector {
    void onFocused(View view);

    void onBlurred(View view);
}
