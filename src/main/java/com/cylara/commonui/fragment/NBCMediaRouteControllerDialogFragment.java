/*
 * Supplies the cast controller dialog for the end card's route button: it builds an
 * NBCMediaRouteControllerDialog with the cast control panel theme and no title bar, and reports
 * each resume to ActivityTracker.
 */
package com.cylara.commonui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

import com.cylara.commonui.R;
import com.cylara.logic.utils.ActivityTracker;

public class NBCMediaRouteControllerDialogFragment extends MediaRouteControllerDialogFragment {

    @Override
    public MediaRouteControllerDialog onCreateControllerDialog(Context context,
                                                               Bundle savedInstanceState) {
        NBCMediaRouteControllerDialog dialog = new NBCMediaRouteControllerDialog(
                context, R.style.Theme_CastControlPanel);
        // The no-title feature is requested on the fresh dialog before it is returned, so it is in
        // place before the dialog's content is set and shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityTracker.getInstance().onFragmentResumed(this);
    }
}
