// Stand-in for the TableView library fork (com.evrencoskun.tableview), which no registry serves: only what the app calls.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;

import java.util.Set;

/**
 * A table: the corner and the column headers on top, the row headers and the cell rows below.
 * As in the library, the row headers are a fixed width and the column headers a fixed height
 * (120dp and 40dp here), and the corner takes both; the column headers and cells scroll sideways
 * together. Disabled rows are only kept.
 */
public class TableView extends LinearLayout {

    private final LinearLayout top;
    private final RecyclerView columnHeaderRecyclerView;
    private final RecyclerView rowHeaderRecyclerView;
    private final RecyclerView cellRecyclerView;
    private AbstractTableAdapter<?, ?, ?> adapter;
    private Set<Integer> disabledRows;
    private final int rowHeaderWidth;
    private final int columnHeaderHeight;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        top = new LinearLayout(context);
        LinearLayout bottom = new LinearLayout(context);
        columnHeaderRecyclerView = list(context, HORIZONTAL);
        rowHeaderRecyclerView = list(context, VERTICAL);
        cellRecyclerView = list(context, VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        rowHeaderWidth = (int) (120 * density);
        columnHeaderHeight = (int) (40 * density);
        // The column headers and the cells scroll sideways together (the row headers stay), as in the library.
        HorizontalScrollView columnHeaderScroll = new HorizontalScrollView(context);
        HorizontalScrollView cellScroll = new HorizontalScrollView(context);
        columnHeaderScroll.addView(columnHeaderRecyclerView);
        cellScroll.addView(cellRecyclerView);
        columnHeaderScroll.setOnScrollChangeListener((view, x, y, oldX, oldY) -> cellScroll.scrollTo(x, 0));
        cellScroll.setOnScrollChangeListener((view, x, y, oldX, oldY) -> columnHeaderScroll.scrollTo(x, 0));
        top.addView(columnHeaderScroll, new LayoutParams(LayoutParams.WRAP_CONTENT, columnHeaderHeight));
        bottom.addView(rowHeaderRecyclerView, new LayoutParams(rowHeaderWidth, LayoutParams.WRAP_CONTENT));
        bottom.addView(cellScroll);
        addView(top);
        addView(bottom);
    }

    /** A list; one given an unbounded width (in a sideways scroll) lays out all its items. */
    public static RecyclerView list(Context context, int orientation) {
        RecyclerView list = new RecyclerView(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : widthSpec, heightSpec);
            }
        };
        list.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        return list;
    }

    public void setAdapter(AbstractTableAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        View corner = adapter.g();
        if (corner != null) {
            top.addView(corner, 0, new LayoutParams(rowHeaderWidth, columnHeaderHeight));
        }
        columnHeaderRecyclerView.setAdapter(adapter.o());
        rowHeaderRecyclerView.setAdapter(adapter.t());
        cellRecyclerView.setAdapter(adapter.p());
    }

    public AbstractTableAdapter<?, ?, ?> getAdapter() {
        return adapter;
    }

    public void setHasFixedWidth(boolean hasFixedWidth) {
        rowHeaderRecyclerView.setHasFixedSize(hasFixedWidth);
    }

    public void setDisabledRows(Set<Integer> disabledRows) {
        this.disabledRows = disabledRows;
    }

    public RecyclerView getRowHeaderRecyclerView() {
        return rowHeaderRecyclerView;
    }

    public RecyclerView getCellRecyclerView() {
        return cellRecyclerView;
    }
}
