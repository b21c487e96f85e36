/*
 * Adapts the data-binding seek bar callback to a handler that also receives the fixed mSourceId,
 * so one handler can serve many seek bars; the seek bar, the new progress and the fromUser flag,
 * true for a user's drag, pass through unchanged.
 */
package listeners;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

/** Progress listener that a binding creates for a seek bar: hands each change to the binding with its source id. */
public final class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged {
    final ProgressChangeHandler mListener;
    final int mSourceId;

    public OnProgressChangedImpl(ProgressChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onProgressChanged(SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        mListener._internalCallbackOnProgressChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface ProgressChangeHandler {
        void _internalCallbackOnProgressChanged(int sourceId, SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2);
    }
}
