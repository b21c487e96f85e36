/*
 * Builds an AlertDialogFragment with a message, cancelability and only a positive button, and
 * shows it with request code 1 for a headless Host fragment. Host records whatever
 * onActivityResult receives. The test checks the bound views, then requires a click on the
 * positive button to deliver the request code and RESULT_OK back to Host.
 */
package com.cylara.lib.android.ui.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.cylara.commonui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.AlertDialogBinding;

/** The sign-up error dialog as PeacockSignUpFragment builds it: its message shows, and its button answers the fragment. */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogFragmentTest {

    public static class Host extends Fragment {
        /**
         * Both start at values no delivery here would give: -1 is not the expected 1, and -2 is
         * neither RESULT_OK (-1) nor RESULT_CANCELED (0). If onActivityResult never runs, the
         * assertions fail.
         */
        int requestCode = -1;
        int resultCode = -2;

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
        }
    }

    @Test
    public void showsTheMessageAndAnswersThePositiveButton() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Host host = new Host();
        // commitNow adds the host at once, so it is attached before the dialog names it as its
        // target.
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();

        AlertDialogFragment dialog = new AlertDialogFragment.Builder(activity)
                .setMessage(R.string.identity_peacock_sign_up_error)
                .setCancelable(true)
                .setPositiveButton(R.string.identity_peacock_sign_up_close)
                .show(1, host);
        ShadowLooper.idleMainLooper();

        AlertDialogBinding binding = androidx.databinding.DataBindingUtil.getBinding(dialog.requireView());
        binding.executePendingBindings();
        assertEquals("Something went wrong. Please try again.", binding.messageView.getText().toString());
        // No title or negative button was set, so both views are expected to be gone.
        assertEquals(View.GONE, binding.titleView.getVisibility());
        assertEquals(View.GONE, binding.negativeButton.getVisibility());
        assertEquals("Close", binding.positiveButton.getText().toString());

        binding.positiveButton.performClick();
        assertEquals(1, host.requestCode);
        assertEquals(Activity.RESULT_OK, host.resultCode);
    }
}
