/*
 * Wraps a leanback VerticalGridView around a vertical GridDecoration whose header and footer sizes
 * come from styled attributes. Any ItemAdapter passed to setAdapter is wrapped in an
 * ItemAdapterWrapper before it reaches the grid. The focus-search override only delegates, and the
 * listener getter always returns null while the setter ignores its argument.
 */
package com.cylara.nbctvapp.widget.gridview;

import com.cylara.commonui.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.leanback.widget.VerticalGridView;

import se.GridDecoration;

import app.adapter2.ItemAdapter;
import zm.ItemAdapterWrapper;

public class GridRecyclerView extends VerticalGridView {

    /**
     * Created in initAttributes; the size setters dereference it, so they only work after that
     * call has run.
     */
    GridDecoration decoration;

    public GridRecyclerView(Context context) {
        super(context);
    }

    public GridRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        return super.focusSearch(focused, direction);
    }

    public OnFocusSearchListener getOnFocusSearchListener() {
        return null;
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attributes) {
        super.initAttributes(context, attributes);
        decoration = new GridDecoration();
        decoration.setOrientation(LinearLayout.VERTICAL);
        // Added before the sizes are set, so the sizes applied below take effect on the next
        // layout.
        addItemDecoration(decoration);
        TypedArray styledAttrs = context.obtainStyledAttributes(attributes, R.styleable.GridRecyclerView);
        // getDimension gives float pixels that the cast truncates, so 12.7 becomes 12; a missing
        // attribute gives 0.
        setHeaderSize((int) styledAttrs.getDimension(R.styleable.GridRecyclerView_verticalHeaderSize, 0));
        setFooterSize((int) styledAttrs.getDimension(R.styleable.GridRecyclerView_verticalFooterSize, 0));
        styledAttrs.recycle();
    }

    public void setAdapter(ItemAdapter adapter) {
        // The wrapper, not the ItemAdapter itself, is what the grid holds as its adapter.
        super.setAdapter(new ItemAdapterWrapper(adapter));
    }

    public void setFooterSize(int footerSize) {
        decoration.setFooterSize(footerSize);
    }

    public void setHeaderSize(int margin) {
        decoration.setHeaderSize(margin);
    }

    public void setOnFocusSearchListener(OnFocusSearchListener onFocusSearchListener) {
    }

    public interface OnFocusSearchListener {
    }
}
