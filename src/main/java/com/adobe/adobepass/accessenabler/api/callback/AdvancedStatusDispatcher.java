/*
 * Delivers AdvancedStatus objects to the AccessEnabler delegate through an AsyncTask.
 * dispatchAdvanceStatus wraps one status in an array, doInBackground only stores that array, and
 * onPostExecute logs each entry and hands each non-null one to the delegate's status method.
 */
package com.adobe.adobepass.accessenabler.api.callback;

import android.os.AsyncTask;
import android.os.Looper;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.utils.Log;

/**
 * The type Advanced status dispatcher.
 */
public class AdvancedStatusDispatcher {
    private static final String LOG_TAG = AdvancedStatusDispatcher.class.getName();

    private static AdvancedStatusDispatcher instance;

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public synchronized static AdvancedStatusDispatcher getInstance() {
        if (instance == null) {
            instance = new AdvancedStatusDispatcher();
        }
        return instance;
    }

    /**
     * The type Task.
     */
    public static class Task extends AsyncTask<AdvancedStatus, Void, Void> {

        /**
         * Written in doInBackground and read in onPostExecute, so it carries the statuses from the
         * background step to the posting step.
         */
        private AdvancedStatus[] advStatuses;

        @Override
        protected Void doInBackground(AdvancedStatus... params) {
            advStatuses = params;
            return null;
        }

        @Override
        protected void onPostExecute(Void param) {
            for (AdvancedStatus a : advStatuses) {
                Log.d(LOG_TAG, "Dispatch advanced status message: " + a);
                if (a != null) {
                    AccessEnabler.getDelegate().status(a);
                }
            }
        }
    }

    /**
     * Dispatch advance status.
     *
     * @param status the status
     */
    public static void dispatchAdvanceStatus(AdvancedStatus status) {

        // Gives the calling thread a Looper if it has none before the AsyncTask is created; a null
        // status still goes through the task and is only logged.
        if (Looper.myLooper() == null)
            Looper.prepare();

        new Task().execute(new AdvancedStatus[]{status});
    }
}
