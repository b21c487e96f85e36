/*
 * Empty generic type bounded by a RecyclerView ViewHolder subtype; it declares no members.
 */
package app.grid;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolder<T extends RecyclerView.ViewHolder> {
}
