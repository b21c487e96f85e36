/*
 * Tests two binding adapters together: bindGradientBackground on a tile publishes a
 * GradientBackground through the event's LiveData only after a delay.
 * bindTransitionBackgroundOnGradientChange turns that value into an AnimationDrawable on the page,
 * whose second frame holds the colours.
 */
package com.cylara.commonui.components.ui.main.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page's background follows the gradient of the focused tile, after the half-second delay. */
@RunWith(RobolectricTestRunner.class)
public class GradientBackgroundTransitionTest {

    @Test
    public void focusedTileColoursReachThePageBackground() throws InterruptedException {
        FrameLayout tile = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout page = new FrameLayout(RuntimeEnvironment.getApplication());
        GradientBackgroundEvent event = new GradientBackgroundEvent();

        // The first call is unfocused; the second is focused, with start colour 0xFF112233 and end
        // colour 0.
        GradientBackgroundTransitionBindingAdapter.bindGradientBackground(tile, event, false, 0xFF112233, 0xFF445566);
        GradientBackgroundTransitionBindingAdapter.bindGradientBackground(tile, event, true, 0xFF112233, 0);
        // Read at once: still null because the delay has not passed.
        assertNull(event.getBackground().getValue());

        // Sleeping 800 ms, then idling the main looper, runs the delayed post; an end colour of 0
        // comes out as 0xFF1F2127.
        Thread.sleep(800);
        shadowOf(Looper.getMainLooper()).idle();
        GradientBackground background = event.getBackground().getValue();
        assertNotNull(background);
        assertEquals(0xFF112233, background.getStartColor());
        assertEquals(0xFF1F2127, background.getEndColor());

        GradientBackgroundTransitionBindingAdapter.bindTransitionBackgroundOnGradientChange(page, background);
        assertTrue(page.getBackground() instanceof AnimationDrawable);
        // Frame 1 is read as the GradientDrawable holding the focused tile's start and end
        // colours.
        GradientDrawable target = (GradientDrawable) ((AnimationDrawable) page.getBackground()).getFrame(1);
        assertEquals(0xFF112233, target.getColors()[0]);
        assertEquals(0xFF1F2127, target.getColors()[1]);
    }
}
