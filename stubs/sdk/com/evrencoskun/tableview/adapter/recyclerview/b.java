// Stand-in for the TableView library fork (com.evrencoskun.tableview), which no registry serves: only what the app calls.
package com.evrencoskun.tableview.adapter.recyclerview;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;

import java.util.ArrayList;
import java.util.List;

/** The cell rows: one horizontal list of the table adapter's cells per row. */
public class b extends RecyclerView.Adapter<b.Row> {

    private final AbstractTableAdapter<?, ?, ?> table;
    private List<? extends List<?>> rows = new ArrayList<>();

    public b(AbstractTableAdapter<?, ?, ?> table) {
        this.table = table;
    }

    public void setRows(List<? extends List<?>> rows) {
        this.rows = rows != null ? rows : new ArrayList<>();
        d();
    }

    /** Redraws every row. */
    public void d() {
        notifyDataSetChanged();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView cells = TableView.list(parent.getContext(), LinearLayout.HORIZONTAL);
        cells.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Row(cells);
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        holder.cells.setAdapter(new Cells(rows.get(position), position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static class Row extends RecyclerView.ViewHolder {
        final RecyclerView cells;

        Row(RecyclerView cells) {
            super(cells);
            this.cells = cells;
        }
    }

    private class Cells extends RecyclerView.Adapter<com.evrencoskun.tableview.adapter.recyclerview.holder.b> {
        private final List<?> cells;
        private final int row;

        Cells(List<?> cells, int row) {
            this.cells = cells;
            this.row = row;
        }

        @Override
        public int getItemViewType(int column) {
            return table.f(column);
        }

        @Override
        public com.evrencoskun.tableview.adapter.recyclerview.holder.b onCreateViewHolder(ViewGroup parent, int viewType) {
            return table.a(parent, viewType);
        }

        @Override
        public void onBindViewHolder(com.evrencoskun.tableview.adapter.recyclerview.holder.b holder, int column) {
            table.onBindCellViewHolder(holder, cells.get(column), column, row);
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    }
}
