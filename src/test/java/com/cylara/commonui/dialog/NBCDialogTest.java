/*
 * Tests, under Robolectric, that NBCDialog displays the title of the DialogData it was built with,
 * both when first shown and after its host activity is recreated. Each test shows the dialog
 * through the activity's fragment manager, idles the main looper so the dialog's view exists, then
 * reads the title from its data binding.
 */
package com.cylara.commonui.dialog;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cylara.logic.model.DialogData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.FragmentDialogNbcBinding;

/** The app dialog shows the title of the data it is given. */
@RunWith(RobolectricTestRunner.class)
public class NBCDialogTest {

    @Test
    public void showsItsTitle() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NBCDialog dialog = new NBCDialog(new DialogData("Stream unavailable"));
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        // show only queues the fragment transaction, so the looper must run before requireView can
        // return the dialog's view.
        ShadowLooper.idleMainLooper();

        FragmentDialogNbcBinding binding = DataBindingUtil.getBinding(dialog.requireView());
        // Applies any queued binding updates so the title text is current before it is read.
        binding.executePendingBindings();
        assertEquals("Stream unavailable", binding.title.getText().toString());
    }

    @Test
    public void keepsItsTitleWhenTheActivityIsRecreated() {
        org.robolectric.android.controller.ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class).setup();
        new NBCDialog(new DialogData("Stream unavailable")).show(controller.get().getSupportFragmentManager(), "dialog");
        ShadowLooper.idleMainLooper();

        controller.recreate();
        ShadowLooper.idleMainLooper();
        // The dialog is found by the same "dialog" tag it was shown with, in the recreated
        // activity's fragment manager.
        NBCDialog restored = (NBCDialog) controller.get().getSupportFragmentManager().findFragmentByTag("dialog");
        FragmentDialogNbcBinding binding = DataBindingUtil.getBinding(restored.requireView());
        binding.executePendingBindings();
        assertEquals("Stream unavailable", binding.title.getText().toString());
    }
}
