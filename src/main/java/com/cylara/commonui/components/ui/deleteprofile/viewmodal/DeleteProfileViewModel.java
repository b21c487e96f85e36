/*
 * Holds the outcome of a deletion request in a LiveData that starts with no value. deleteProfile
 * asks the session to delete the profile and maps its callback to true or false.
 */
package com.cylara.commonui.components.ui.deleteprofile.viewmodal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylara.authentication.dataaccess.model.AuthError;

import app.session.AppSession;
import auth.AuthCallbacks;

/**
 * Deletes the signed-in user's profile through the session; the outcome arrives in
 * getProfileDeleted: true once the profile is gone, false when the identity service refused.
 */
public class DeleteProfileViewModel {

    private final MutableLiveData<Boolean> profileDeleted = new MutableLiveData<>();

    public LiveData<Boolean> getProfileDeleted() {
        return profileDeleted;
    }

    public void deleteProfile() {
        AppSession.getInstance().deleteProfile(new AuthCallbacks.Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                // LiveData.setValue throws when called off the main thread, so these callbacks
                // must arrive on it.
                profileDeleted.setValue(true);
            }

            @Override
            public void onError(AuthError error) {
                // The AuthError is dropped; the screen only learns that the deletion failed.
                profileDeleted.setValue(false);
            }
        });
    }
}
