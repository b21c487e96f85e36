/*
 * Both callbacks ignore the view, so focus changes leave the row unchanged.
 */
package app.selector;

import android.view.View;

/**
 * The selector of an adapter that shows no focus marker.
 */
public class NoOpSelector implements Selector {
    @Override
    public void onFocused(View view) {
    }

    @Override
    public void onBlurred(View view) {
    }
}
