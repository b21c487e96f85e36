/*
 * Forwards a view click to a callback along with a position fixed at construction, so one callback
 * can serve many views and tell them apart.
 */
package ui.listener;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    final int position;
    final ClickCallback callback;

    public ViewClickListener(final ClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface ClickCallback {
        void onPositionClick(final int position, final View view);
    }

    @Override public void onClick(final View view) {
        callback.onPositionClick(position, view);
    }


}
