/*
 * Turns adapter and screen actions into RxJava streams. The adapters call click, focus, blur,
 * attach, bind and loadMore, and screens subscribe to the matching subjects through getters,
 * public fields or events(). These are PublishSubjects, so a subscriber sees only events sent
 * after it subscribes, and nothing is replayed. Most events carry a SlideSelectionListener with
 * the item and its position, while long clicks and selections carry only the item.
 */
package app.adapter2;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Event hub between the adapters and their screens. Each method passes its argument to onNext of
 * the matching PublishSubject field.
 */
public class Callback<T> implements callback.Callback<T> {

    private final PublishSubject<T> selectSubject = PublishSubject.create();
    private final PublishSubject<SlideSelectionListener<T>> clickSubject = PublishSubject.create();
    private final PublishSubject<T> longClickSubject = PublishSubject.create();
    private final PublishSubject<T> hoverSubject = PublishSubject.create();
    private final PublishSubject<Integer> loadMoreSubject = PublishSubject.create();

    public final PublishSubject<SlideSelectionListener<T>> attachSubject = PublishSubject.create();
    public final PublishSubject<SlideSelectionListener<T>> focusSubject = PublishSubject.create();
    public final PublishSubject<SlideSelectionListener<T>> blurSubject = PublishSubject.create();
    public final PublishSubject<SlideSelectionListener<T>> bindSubject = PublishSubject.create();
    public final PublishSubject<Integer> scrollSubject = PublishSubject.create();

    public PublishSubject<T> getSelectSubject() {
        return selectSubject;
    }

    public PublishSubject<SlideSelectionListener<T>> getClickSubject() {
        return clickSubject;
    }

    /**
     * The items of the click events.
     */
    public Observable<T> events() {
        // Drops the position and view from each click so subscribers get only the item; clicks
        // sent through onItemClick also reach this stream.
        return clickSubject.map(data -> data.item);
    }

    public PublishSubject<T> getLongClickSubject() {
        return longClickSubject;
    }

    public PublishSubject<Integer> getLoadMoreSubject() {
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

    /**
     * Returns true so that a long-click listener returning this result marks the event as handled.
     */
    public boolean longClick(T item) {
        longClickSubject.onNext(item);
        return true;
    }

    /**
     * This is package-private, so only classes in this package can send it, such as the adapters'
     * load-more checks.
     */
    void loadMore(int position) {
        loadMoreSubject.onNext(position);
    }

    public void bind(SlideSelectionListener<T> data) {
        bindSubject.onNext(data);
    }

    /**
     * A tap on a tile whose binding knows the item but not its position.
     */
    @Override
    public void onItemClick(T item) {
        // The position -1 marks the index as unknown, and subscribers reading position get -1 for
        // these clicks.
        click(new SlideSelectionListener<>(item, -1));
    }
}
