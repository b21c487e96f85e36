/*
 * Shows the media-route controller dialog fragment on a bare activity. Once the main looper has
 * run the fragment transaction, it checks that the fragment built the app's own controller dialog
 * subclass and that this dialog is on screen.
 */
package com.cylara.commonui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cast button's controller dialog, as the end card's media route button opens it. */
@RunWith(RobolectricTestRunner.class)
public class CastControllerDialogTest {

    @Test
    public void controllerDialogOpensAsTheAppsOwn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NBCMediaRouteControllerDialogFragment fragment = new NBCMediaRouteControllerDialogFragment();
        fragment.show(activity.getSupportFragmentManager(), "MediaRouteControllerChooserDialogFragment");
        // Idling commits the show transaction, which is when the fragment creates its dialog.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = fragment.getDialog();
        // instanceof is false for null, so this also checks that a dialog was created at all.
        assertTrue(dialog instanceof NBCMediaRouteControllerDialog);
        assertTrue(dialog.isShowing());
    }
}
