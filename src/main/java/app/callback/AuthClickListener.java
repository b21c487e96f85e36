/*
 * Adapts View.OnClickListener to one ClickListener shared by many views. Each instance carries a
 * fixed source id, so the receiver tells the clicked view apart by that id rather than by which
 * listener object fired.
 */
package app.callback;

import android.view.View;

/**
 * Click listener that a binding creates for each clickable view: it hands the click to the
 * binding with the source id the binding gave it.
 */
public final class AuthClickListener implements View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public AuthClickListener(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickListener {
        void onClick(int sourceId, View callbackArg_0);
    }
}
