/*
 * Adapts Android's two-argument callback to a handler that also receives the fixed mSourceId set
 * at construction, so one handler can serve many toggles and tell them apart by id; the button and
 * new checked state pass through unchanged.
 */
package listeners;

import android.widget.CompoundButton;

/** Checked-change listener that a binding creates for a toggle: hands each change to the binding with its source id. */
public final class OnCheckedChangeImpl implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeHandler mListener;
    final int mSourceId;

    public OnCheckedChangeImpl(CheckedChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeHandler {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
