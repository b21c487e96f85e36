/*
 * Holds one EndCardTileContent and uses only its aria label, which becomes the view's content
 * description; the view draws nothing itself. The one-argument constructor delegates with null
 * attributes, so both constructors make the tile focusable.
 */
package com.cylara.android.widget.endcard.tv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import endcard.EndCardTileContent;

/**
 * A tile of the tv end card's alternate group. It holds the content it shows and reads it out
 * (its accessibility label) when focused; the artwork and texts are drawn by its layout's children.
 */
public class EndCardTileContentView extends FrameLayout {

    @Nullable
    private EndCardTileContent content;

    public EndCardTileContentView(Context context) {
        this(context, null);
    }

    public EndCardTileContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Focusable so D-pad navigation can land on the tile and accessibility services can read
        // its description.
        setFocusable(true);
    }

    /** Shows content; null clears the tile. */
    public void setContent(@Nullable EndCardTileContent content) {
        this.content = content;
        setContentDescription(content == null ? null : content.getAriaLabel());
    }

    @Nullable
    public EndCardTileContent getContent() {
        return content;
    }
}
