package app.adapter2;

import ir.b_2;

/**
 * Event hub between the adapters and their screens. Each method passes its argument to onNext of
 * the matching b_2 field.
 */
public class Callback<T> {

    private final b_2<T> selectSubject = b_2.U();
    private final b_2<SlideSelectionListener<T>> clickSubject = b_2.U();
    private final b_2<T> longClickSubject = b_2.U();
    private final b_2<T> hoverSubject = b_2.U();
    private final b_2<Integer> loadMoreSubject = b_2.U();

    public final b_2<SlideSelectionListener<T>> attachSubject = b_2.U();
    public final b_2<SlideSelectionListener<T>> focusSubject = b_2.U();
    public final b_2<SlideSelectionListener<T>> blurSubject = b_2.U();
    public final b_2<SlideSelectionListener<T>> bindSubject = b_2.U();
    public final b_2<Integer> scrollSubject = b_2.U();

    public b_2<T> getSelectSubject() {
        return selectSubject;
    }

    public b_2<SlideSelectionListener<T>> getClickSubject() {
        return clickSubject;
    }

    public b_2<T> getLongClickSubject() {
        return longClickSubject;
    }

    public b_2<Integer> getLoadMoreSubject() {
        return loadMoreSubject;
    }

    @Deprecated
    public void select(T item) {
        selectSubject.onNext(item);
    }

    public void scrollTo(int position) {
        scrollSubject.onNext(position);
    }

    public void focus(SlideSelectionListener<T> data) {
        focusSubject.onNext(data);
    }

    public void blur(SlideSelectionListener<T> data) {
        blurSubject.onNext(data);
    }

    public void click(SlideSelectionListener<T> data) {
        clickSubject.onNext(data);
    }

    public void attach(SlideSelectionListener<T> data) {
        attachSubject.onNext(data);
    }

    public boolean longClick(T item) {
        longClickSubject.onNext(item);
        // Always returns true, the value a long-click handler returns once it has consumed the
        // event.
        return true;
    }

    /**
     * Package-private, so only the adapters in this package can trigger load-more.
     */
    void loadMore(int position) {
        loadMoreSubject.onNext(position);
    }

    public void bind(SlideSelectionListener<T> data) {
        bindSubject.onNext(data);
    }
}
