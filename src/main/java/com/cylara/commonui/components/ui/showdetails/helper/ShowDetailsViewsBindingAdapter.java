/*
 * Data-binding adapter that sets a RecyclerView's top padding from another view's height: half
 * that height plus the show_detail_padding_top dimension, or zero when the padding view is hidden.
 * Left, right and bottom padding stay as they are.
 */
package com.cylara.commonui.components.ui.showdetails.helper;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;

public class ShowDetailsViewsBindingAdapter {

    /**
     * With the default requireAll, this adapter runs only when a layout sets both attributes; the
     * first supplies the FrameLayout and the second the boolean.
     */
    @BindingAdapter({"withPaddingTopHalfOfView", "isPaddingViewVisible"})
    public static void applyTopPadding(RecyclerView recyclerView, FrameLayout paddingView, boolean isPaddingViewVisible) {
        if (!isPaddingViewVisible) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), 0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            return;
        }

        // A height of zero means the padding view has not been laid out, so the padding waits for
        // its next layout change; the listener removes itself and runs once. Example: height 301
        // and dimension 24.5 give 301 / 2 = 150 by integer division, plus 24.5, cast to 174.
        if (paddingView.getHeight() == 0) {
            paddingView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    paddingView.removeOnLayoutChangeListener(this);
                    recyclerView.setPadding(
                            recyclerView.getPaddingLeft(),
                            (int) (paddingView.getHeight() / 2 + recyclerView.getContext().getResources().getDimension(R.dimen.show_detail_padding_top)),
                            recyclerView.getPaddingRight(),
                            recyclerView.getPaddingBottom());

                }
            });

        } else {
            recyclerView.setPadding(
                    recyclerView.getPaddingLeft(),
                    (int) (paddingView.getHeight() / 2 + recyclerView.getContext().getResources().getDimension(R.dimen.show_detail_padding_top)),
                    recyclerView.getPaddingRight(),
                    recyclerView.getPaddingBottom());
        }
    }

}
