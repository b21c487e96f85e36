/*
 * RecyclerView adapter whose rows are inflated from the grid row layout and wrapped in
 * GridViewHolder, which keeps the inflated row as its container view.
 */
package app.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.R;
import app.resources3.LayoutResources;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // still supplies the layout params.
        View row = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.view_grid_recycler_view_row, parent, false);
        return new GridViewHolder(row);
    }

    public GridAdapter(BaseHolder<RecyclerView.ViewHolder> header) {

    }

    @Override
    public void onBindViewHolder(
            @NonNull GridViewHolder holder,
            int row
    ) {
        new HeaderAdapter(null, row);

        View view = holder.getContainer();
        // The header container's tag is expected to hold a RecyclerView.ViewHolder; any other tag
        // type throws ClassCastException.
        RecyclerView.ViewHolder headerHolder =
                (RecyclerView.ViewHolder) ((ViewGroup) view.findViewById(R.id.header_container)).getTag();

        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    class GridViewHolder extends RecyclerView.ViewHolder {

        /**
         * Same view as itemView, set once in the constructor.
         */
        private View container;

        public View getContainer() {
            return container;
        }

        protected GridViewHolder(View row) {
            super(row);
            container = row;
        }
    }
}
