/*
 * hasErrors starts false, while announcement holds no value until the first non-empty error list
 * arrives.
 */
package com.cylara.commonui.components.ui.authentication.announcer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resources.ResourceProvider

/**
 * Announces the form's errors after a submit: whether there are any, and the error summary when it
 * differs from the one announced before.
 */
class PostSubmitAnnouncer(private val resources: ResourceProvider) {
    private val announcement = MutableLiveData<String>()
    private val hasErrors = MutableLiveData<Boolean>(false)

    fun announceErrors(hasErrorsNow: Boolean, previous: Boolean?) {
        // Only a change is published, so a second submit with the same result notifies no
        // observer. A null previous counts as a change.
        if (previous != hasErrorsNow) {
            hasErrors.value = hasErrorsNow
        }
    }

    fun announceErrorSummary(errors: List<String>, previous: List<String>?) {
        // An empty list never replaces the last summary. Example: ["Email is required", "Password
        // too short"] becomes "Email is required. Password too short".
        if (errors.isNotEmpty() && errors != previous) {
            announcement.value = errors.joinToString(". ")
        }
    }

    fun getAnnouncement(): LiveData<String> = announcement

    fun getHasErrors(): LiveData<Boolean> = hasErrors
}
