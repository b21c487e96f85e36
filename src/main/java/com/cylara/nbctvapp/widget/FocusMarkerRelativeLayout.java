/*
 * Shows a marker view centred on whichever descendant holds focus. The constructor inflates the
 * marker from a styled layout resource, with a default, and adds it as a child at alpha 0. When a
 * descendant takes focus, requestChildFocus passes it to FocusUtils.whenFocused, and the callback
 * records it, moves the marker over it and fades it in. focusSearch hides the marker as soon as a
 * new target is found, so it never lingers on the old view. A global layout listener hides the
 * marker and clears focus once this layout or its direct parent is GONE.
 */
package com.cylara.nbctvapp.widget;

import app.resources3.LayoutResources;
import com.cylara.commonui.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import mm.FocusUtils;

public class FocusMarkerRelativeLayout extends RelativeLayout {

    /**
     * Set once the hide branch has run and reset when the layout is shown again, so the hide and
     * clearFocus happen once per gone period and not on every layout pass.
     */
    private boolean markerHidden = false;
    private View marker;
    /**
     * Last view the marker was moved to; this is the view that loses focus when the layout is
     * hidden.
     */
    private View focusedChild;

    public FocusMarkerRelativeLayout(Context context) {
        this(context, null, 0);
    }

    public FocusMarkerRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusMarkerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.FocusMargerRelativeLayout);
        // The resource id goes to LayoutInflater, so it must name a layout; without the attribute
        // the default layout is used.
        inflateMarker(styledAttrs.getResourceId(
                R.styleable.FocusMargerRelativeLayout_marker_drawable, LayoutResources.view_player_control_focus_marker));
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Only GONE counts as hidden, on this view or its direct parent; INVISIBLE keeps
                // the marker state unchanged.
                if (getVisibility() != View.GONE && !isParentHidden()) {
                    markerHidden = false;
                } else if (!markerHidden) {
                    markerHidden = true;
                    marker.setAlpha(0);
                    if (focusedChild != null) {
                        focusedChild.clearFocus();
                    }
                }
            }
        });
        // The listener never reads the styled attributes, so they can be recycled once the marker
        // is inflated.
        styledAttrs.recycle();
    }

    private void inflateMarker(int markerDrawable) {
        // Inflating with this as parent but not attached gives the marker RelativeLayout params;
        // addView then attaches it during construction, before any children from layout XML.
        marker = LayoutInflater.from(getContext()).inflate(markerDrawable, this, false);
        marker.setAlpha(0);
        addView(marker);
    }

    private boolean isParentHidden() {
        // Only the direct parent is checked, so a GONE grandparent does not hide the marker.
        return getParent() instanceof View && ((View) getParent()).getVisibility() == View.GONE;
    }

    private void moveMarkerTo(final View child) {
        // The focused view may sit deeper than a direct child, so its bounds are taken in this
        // layout's coordinates. Example: a view at left 100 and width 200 with a 40-wide marker
        // gives centerX 200 and marker x 180.
        Rect bounds = new Rect();
        child.getDrawingRect(bounds);
        offsetDescendantRectToMyCoords(child, bounds);
        int centerX = bounds.left + (child.getWidth() / 2);
        int centerY = bounds.top + (child.getHeight() / 2);

        // These are the marker's laid-out sizes; before its first layout they are 0, and the
        // marker's corner lands on the centre.
        int markerHalfWidth = marker.getWidth() / 2;
        int markerHalfHeight = marker.getHeight() / 2;

        marker.setX(centerX - markerHalfWidth);
        marker.setY(centerY - markerHalfHeight);

        // Animates from the current alpha, usually 0 after focusSearch, so each focus move shows a
        // fresh fade-in.
        marker.animate()
                .setDuration(250)
                .alpha(1)
                .start();
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View result = super.focusSearch(focused, direction);
        // A found target means focus is about to move, so the marker is hidden at once and shown
        // again when requestChildFocus positions it.
        if (result != null) {
            marker.setAlpha(0);
        }
        return result;
    }

    @Override
    public void requestChildFocus(View child, final View focused) {
        super.requestChildFocus(child, focused);
        // focused is the deepest focused view, not the direct child, and both the field update and
        // the move happen only inside the callback.
        FocusUtils.whenFocused(focused, new FocusUtils.FocusCallback() {
            @Override
            public void onFocused(View view) {
                focusedChild = focused;
                moveMarkerTo(focused);
            }
        });
    }
}
