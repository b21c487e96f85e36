/*
 * RecyclerView adapter that keeps only the header position passed at construction; the header
 * holder argument is not retained.
 */
package app.grid;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Final, so showing the header at another position needs a new adapter instance.
     */
    private final int headerPosition;

    public HeaderAdapter(BaseHolder<RecyclerView.ViewHolder> header, int headerPosition) {
        this.headerPosition = headerPosition;
    }

    @Override
    public int getItemViewType(int position) {
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }
}
