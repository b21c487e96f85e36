// Stand-in for the TableView library fork (com.evrencoskun.tableview), which no registry serves: only what the app calls.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of a table's cell, row header or column header. */
public class b extends RecyclerView.ViewHolder {
    public b(View itemView) {
        super(itemView);
    }
}
