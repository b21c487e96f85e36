/*
 * Draws the seek bar as usual, then one marker per ad break over it, placed at the break's
 * position as a share of getMax along the padded track. Setting a collection redraws at once; with
 * no collection or a max of 0 only the plain bar is drawn.
 */
package com.cylara.commonui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.cylara.logic.model.AdBreak;
import com.cylara.logic.model.AdBreakCollection;

/**
 * The players' seek bar. It marks the ad breaks of the content on the track: each break's
 * position is in the same unit as the bar's max.
 */
public class Scrubber extends AppCompatSeekBar {
    private final Paint adBreakPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AdBreakCollection adBreakCollection;

    public Scrubber(Context context) {
        this(context, null);
    }

    public Scrubber(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public Scrubber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adBreakPaint.setColor(Color.YELLOW);
    }

    public void setAdBreakCollection(AdBreakCollection adBreakCollection) {
        this.adBreakCollection = adBreakCollection;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The max check also keeps a getMax of 0 out of the division below.
        if (adBreakCollection == null || getMax() <= 0) {
            return;
        }
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Width is 3 dp and height twice that, centred vertically: at density 2 a marker is 6 px
        // wide and 12 px tall.
        float markerWidth = getResources().getDisplayMetrics().density * 3;
        float top = getHeight() / 2f - markerWidth;
        float bottom = getHeight() / 2f + markerWidth;
        for (AdBreak adBreak : adBreakCollection.getAdBreaks()) {
            // Positions at or past the max are clamped to the track's end: with padding 20 and a
            // 600 px track, such a break sits at x = 620.
            float x = getPaddingLeft() + (float) (trackWidth * Math.min(1d, adBreak.getPosition() / getMax()));
            canvas.drawRect(x - markerWidth / 2, top, x + markerWidth / 2, bottom, adBreakPaint);
        }
    }
}
