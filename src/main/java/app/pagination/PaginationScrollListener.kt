/*
 * Asks the subclass to load more items when scrolling brings the last adapter item into view and
 * canLoadMore() allows it.
 */
package app.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import logging.Logger

abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
  RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    val childCount = layoutManager.childCount
    val totalItemCount = layoutManager.itemCount
    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
    // Example: 20 items, 5 children and first visible 15 give 20 >= 20, so it loads; the check
    // repeats on each scroll event while the end stays visible.
    if (canLoadMore() &&
      childCount + firstVisibleItemPosition >= totalItemCount &&
      firstVisibleItemPosition >= 0
    ) {
      Logger.log("PaginationScrollListener", "[onScrolled] loadMoreItems()")
      loadMoreItems()
    }
  }

  abstract fun canLoadMore(): Boolean
  protected abstract fun loadMoreItems()

  companion object
}
