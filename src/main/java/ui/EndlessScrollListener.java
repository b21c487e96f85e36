/*
 * Triggers paging from scroll events: onScrolled compares the layout manager's item count with the
 * count seen last, clears loading once it grows and calls onLoadMore when the last visible item
 * comes within VISIBLE_THRESHOLD of the end. setLayoutManager must be given a LinearLayoutManager
 * first, or nothing happens.
 */
package ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once the list is scrolled near its end. Pages count from 1, the page
 * already shown when the list first fills; a list that shrinks starts over at page 1.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private static final int STARTING_PAGE = 1;
    private static final int VISIBLE_THRESHOLD = 5;

    private RecyclerView.LayoutManager layoutManager;
    private boolean enabled = true;
    /**
     * Starts true so nothing is requested until the first items arrive.
     */
    private boolean loading = true;
    private int currentPage = STARTING_PAGE;
    private int previousTotalItemCount;

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        if (!enabled || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (totalItemCount < previousTotalItemCount) {
            currentPage = STARTING_PAGE;
            previousTotalItemCount = totalItemCount;
            // Emptied, it waits for new items; shrunk to some items, the next check may ask for
            // page 2 at once.
            loading = totalItemCount == 0;
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // E.g. 20 items, last visible 16: 21 > 20, so page 2 is requested.
        if (!loading && lastVisibleItem + VISIBLE_THRESHOLD > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
