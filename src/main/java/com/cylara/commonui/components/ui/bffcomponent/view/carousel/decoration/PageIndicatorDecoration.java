/*
 * onDrawOver asks two overridable hooks, getPageCount and getPage, for the number of dots and the
 * dot of the first visible position. It then draws the row after the children, so the dots sit
 * over the items near the bottom edge. Only lists laid out by a LinearLayoutManager get dots.
 */
package com.cylara.commonui.components.ui.bffcomponent.view.carousel.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a row of dots over a paging list, one per page, the shown page's dot opaque.
 */
public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    public enum IndicatorAlignment { CENTER }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IndicatorAlignment indicatorAlignment = IndicatorAlignment.CENTER;
    /**
     * Distance in pixels from the list's bottom edge to the bottom of the dots; 0 until set.
     */
    private int indicatorBottomMargin;

    public PageIndicatorDecoration() {
        paint.setColor(Color.WHITE);
    }

    public void setIndicatorAlignment(IndicatorAlignment indicatorAlignment) {
        this.indicatorAlignment = indicatorAlignment;
    }

    public void setIndicatorBottomMargin(int indicatorBottomMargin) {
        this.indicatorBottomMargin = indicatorBottomMargin;
    }

    protected int getPageCount(RecyclerView parent) {
        return parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
    }

    protected int getPage(int position, RecyclerView parent) {
        return position;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = getPageCount(parent);
        // An empty list or any other layout manager draws nothing.
        if (count == 0 || !(parent.getLayoutManager() instanceof LinearLayoutManager)) return;
        // The first visible position decides which dot is lit, so while two items share the
        // screen, the left one's dot stays lit.
        int shown = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        float density = parent.getResources().getDisplayMetrics().density;
        // The 4dp radius and the 16dp spacing are converted to pixels; at density 2 they become
        // 8px and 32px.
        float radius = 4 * density;
        float spacing = 16 * density;
        // CENTER: the row is centred on the list.
        float startX = (parent.getWidth() - (count - 1) * spacing) / 2f;
        // For example, with width 1080, 5 dots and 32px spacing, startX = (1080 − 128) / 2 = 476
        // and the last dot is at 604, centred on 540. The y value puts the dots' bottom at the
        // margin above the list's bottom edge.
        float y = parent.getHeight() - indicatorBottomMargin - radius;
        for (int i = 0; i < count; i++) {
            // The shown page's dot gets alpha 255 and the others 100. When no item is laid out
            // (NO_POSITION), every dot stays dim.
            paint.setAlpha(shown != RecyclerView.NO_POSITION && i == getPage(shown, parent) ? 255 : 100);
            canvas.drawCircle(startX + i * spacing, y, radius, paint);
        }
    }
}
