package com.uicentric.uicvideoplayer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * Stand-in for the UIC video player SDK's video view (not served): the frame the player draws into,
 * an ExoPlayer aspect-ratio frame sized by its resize mode.
 */
public class ExoPlayerVideoView extends FrameLayout {

    private final AspectRatioFrameLayout contentFrame;

    public ExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentFrame = new AspectRatioFrameLayout(context);
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }
}
