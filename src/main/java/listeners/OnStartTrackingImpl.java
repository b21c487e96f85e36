/*
 * Adapts the data-binding start-of-drag callback to a handler that also receives the fixed
 * mSourceId set at construction, so one handler can serve many seek bars and branch on the id; the
 * seek bar passes through unchanged.
 */
package listeners;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

/** Start-of-drag listener that a binding creates for a seek bar: hands the event to the binding with its source id. */
public final class OnStartTrackingImpl implements SeekBarBindingAdapter.OnStartTrackingTouch {
    final SeekBarStartListener mListener;
    final int mSourceId;

    public OnStartTrackingImpl(SeekBarStartListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onStartTrackingTouch(SeekBar callbackArg_0) {
        mListener._internalCallbackOnStartTrackingTouch(mSourceId, callbackArg_0);
    }

    public interface SeekBarStartListener {
        void _internalCallbackOnStartTrackingTouch(int sourceId, SeekBar callbackArg_0);
    }
}
