/*
 * Shows a trick-play speed label and a direction icon, both inside a layout named by the view's
 * layout attribute. The constructors chain into inflateLayout, which finds the step text and
 * indicator image by id. Each setter then writes into those views and skips its update when the
 * view was not found. The icon is chosen by resource name from the stored direction and step, so
 * setScrubDirectionName must run before setCurrentScrubbingStep for a new direction to show.
 */
package com.cylara.commonui.widgets.trickplay;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.commonui.R;

/**
 * View to display current trick play scrubbing speed on the player while user is
 * fastforwarding or rewinding video.
 */
public class TrickPlayView extends FrameLayout {

    /**
     * Null when no layout was inflated or the layout lacks this id; every use is null-checked.
     */
    private ImageView scrubDirectionIndicator;
    private TextView currentScrubbingStepText;
    private TextView progressText;
    /**
     * Signed step; the text shows its absolute value.
     */
    private int currentScrubbingStep;
    private String scrubDirectionName;

    public TrickPlayView(@NonNull Context context) {
        this(context, null);
    }

    public TrickPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrickPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(attrs);
    }

    private void inflateLayout(@Nullable AttributeSet attrs) {

        // Reads the custom layout attribute; without it getResourceId returns 0 and nothing is
        // inflated, so all child views stay null.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TrickPlayView);
        int resourceLayoutToInflate = a.getResourceId(R.styleable.TrickPlayView_layout, 0);

        if (resourceLayoutToInflate > 0) {

            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            // Inflated without attaching, so the child views can be found before addView adds the
            // layout as a child.
            View inflatedView = layoutInflater.inflate(resourceLayoutToInflate, this, false);

            if (inflatedView != null) {
                this.currentScrubbingStepText = inflatedView.findViewById(R.id.current_scrubbing_step_text_view);
                this.scrubDirectionIndicator = inflatedView.findViewById(R.id.scrub_direction_indicator);
            }

            addView(inflatedView);

        }
    }


    private void updateScrubDirectionImage() {
        // Builds the drawable name from direction and step, e.g. direction "rewind" and step 4
        // give "ic_trick_play_scrub_direction_rewind_4x"; a null direction becomes the text
        // "null".
        String imgDrawableName = String.format("ic_trick_play_scrub_direction_%s_%sx",
                scrubDirectionName, currentScrubbingStep);
        Resources resources = getContext().getResources();
        // getIdentifier returns 0 when no drawable has that name, and then the current image is
        // kept.
        int drawableId = resources.getIdentifier(imgDrawableName, "drawable", getContext().getPackageName());
        if (scrubDirectionIndicator != null && drawableId != 0) {
            scrubDirectionIndicator.setImageDrawable(resources.getDrawable(drawableId));
        }
    }


    /**
     * Sets and displays trick play step. This step means
     * how fast user is currently fastforwarding or rewinding video, e.g. 2x speed, 4x speed etc.
     */
    public void setCurrentScrubbingStep(int currentScrubbingStep) {

        this.currentScrubbingStep = currentScrubbingStep;
        // E.g. a step of -8 shows "8x".
        String stepStr = String.format("%sx", Math.abs(this.currentScrubbingStep));

        if (currentScrubbingStepText != null) {
            this.currentScrubbingStepText.setText(stepStr);
        }
        // Only positive steps refresh the icon; zero or negative steps leave the previous image in
        // place.
        if (this.currentScrubbingStep > 0) {
            updateScrubDirectionImage();
        }

    }

    /**
     * Sets and displays trick play progress text.
     */
    public void setProgressText(@Nullable String progressTextStr) {
        if (progressText != null) {
            this.progressText.setText(progressTextStr);
        }

    }

    public void setScrubDirectionName(String scrubDirectionName) {
        this.scrubDirectionName = scrubDirectionName;
    }
}
