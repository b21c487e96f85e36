// Stand-in for the TableView library fork (com.evrencoskun.tableview), which no registry serves: only what the app calls.
package com.evrencoskun.tableview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.b;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of column headers (CH), row headers (RH) and cells (C). Subclasses create and bind the
 * holders: a/onBindCellViewHolder cells, c/i column headers, k/h row headers, g the corner;
 * f, d and e give the view types of cells, column headers and row headers.
 */
public abstract class AbstractTableAdapter<CH, RH, C> {

    private final Context context;
    private final Headers columnHeaders = new Headers(true);
    private final Headers rowHeaders = new Headers(false);
    private final com.evrencoskun.tableview.adapter.recyclerview.b cells =
            new com.evrencoskun.tableview.adapter.recyclerview.b(this);

    public AbstractTableAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract b a(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(b holder, Object cellItemModel, int columnPosition, int rowPosition);

    public abstract b c(ViewGroup parent, int viewType);

    public abstract View g();

    public abstract void h(b holder, Object rowHeaderItemModel, int rowPosition);

    public abstract void i(b holder, Object columnHeaderItemModel, int columnPosition);

    public abstract b k(ViewGroup parent, int viewType);

    public abstract int d(int column);

    public abstract int e(int row);

    public abstract int f(int column);

    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        columnHeaders.set(columnHeaderItems);
        rowHeaders.set(rowHeaderItems);
        cells.setRows(cellItems);
    }

    /** The column headers' adapter. */
    public RecyclerView.Adapter<?> o() {
        return columnHeaders;
    }

    /** The cell rows' adapter. */
    public com.evrencoskun.tableview.adapter.recyclerview.b p() {
        return cells;
    }

    /** The row headers' adapter. */
    public RecyclerView.Adapter<?> t() {
        return rowHeaders;
    }

    private class Headers extends RecyclerView.Adapter<b> {
        private final boolean columns;
        private List<?> items = new ArrayList<>();

        Headers(boolean columns) {
            this.columns = columns;
        }

        void set(List<?> items) {
            this.items = items != null ? items : new ArrayList<>();
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return columns ? d(position) : e(position);
        }

        @Override
        public b onCreateViewHolder(ViewGroup parent, int viewType) {
            return columns ? c(parent, viewType) : k(parent, viewType);
        }

        @Override
        public void onBindViewHolder(b holder, int position) {
            if (columns) {
                i(holder, items.get(position), position);
            } else {
                h(holder, items.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
