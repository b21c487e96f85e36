/*
 * Carries one event's item and its data position, which is -1 when unknown. It also holds an
 * optional view weakly; that view stays null until setView is called.
 */
package app.adapter2;

import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class SlideSelectionListener<T> {
    public T item;
    public int position;
    public WeakReference<View> view;

    public SlideSelectionListener(T item, int position) {
        this.item = item;
        this.position =position;
    }

    public void setView(View view) {
        this.view = new WeakReference<>(view);
    }

    @NonNull
    @Override
    public String toString() {
        return "ItemData{" +
                "position=" + position +
                ", item=" + item +
                '}';
    }
}
