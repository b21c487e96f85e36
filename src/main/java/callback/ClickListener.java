/*
 * One Listener can serve many views. Each ClickListener keeps a fixed sourceId, and onClick
 * forwards that id with the clicked view, so the listener can tell which source fired.
 */
package callback;

import android.view.View;

/**
 * Click listener that a binding creates for each clickable view: it hands the click to the
 * binding with the source id the binding gave it.
 */
public final class ClickListener implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(sourceId, view);
    }

    public interface Listener {
        void handleClick(int sourceId, View view);
    }
}
