/*
 * Adapts the data-binding end-of-drag callback to a handler that also receives the fixed mSourceId
 * set at construction, so one handler can serve many seek bars and branch on the id; the seek bar
 * passes through unchanged.
 */
package listeners;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

/** End-of-drag listener that a binding creates for a seek bar: hands the event to the binding with its source id. */
public final class OnStopTrackingImpl implements SeekBarBindingAdapter.OnStopTrackingTouch {
    final SeekBarStopListener mListener;
    final int mSourceId;

    public OnStopTrackingImpl(SeekBarStopListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onStopTrackingTouch(SeekBar callbackArg_0) {
        mListener._internalCallbackOnStopTrackingTouch(mSourceId, callbackArg_0);
    }

    public interface SeekBarStopListener {
        void _internalCallbackOnStopTrackingTouch(int sourceId, SeekBar callbackArg_0);
    }
}
