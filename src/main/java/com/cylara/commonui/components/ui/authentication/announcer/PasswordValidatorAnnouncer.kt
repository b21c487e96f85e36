/*
 * Keeps one LiveData per password rule, each starting Silent. The validator calls an update method
 * with a rule's current and previous result, and the shared update helper sets Announce only when
 * the result has changed. Observers read each rule through its getter, which exposes only the
 * read-only type.
 */
package com.cylara.commonui.components.ui.authentication.announcer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Turns each password rule's result into an announcement: a rule is announced only when its result
 * differs from the previous one (null before the first check).
 */
class PasswordValidatorAnnouncer {
    /**
     * Every rule's stream starts Silent, so an observer that subscribes before any check hears
     * nothing.
     */
    private val lengthStatus = MutableLiveData<PasswordAnnouncerStatus>(PasswordAnnouncerStatus.Silent)
    private val upperCaseStatus = MutableLiveData<PasswordAnnouncerStatus>(PasswordAnnouncerStatus.Silent)
    private val numberStatus = MutableLiveData<PasswordAnnouncerStatus>(PasswordAnnouncerStatus.Silent)
    private val containsPasswordStatus = MutableLiveData<PasswordAnnouncerStatus>(PasswordAnnouncerStatus.Silent)
    private val specialCharStatus = MutableLiveData<PasswordAnnouncerStatus>(PasswordAnnouncerStatus.Silent)
    private val containsEmailStatus = MutableLiveData<PasswordAnnouncerStatus>(PasswordAnnouncerStatus.Silent)
    private val spacesStatus = MutableLiveData<PasswordAnnouncerStatus>(PasswordAnnouncerStatus.Silent)
    private val passwordValidStatus = MutableLiveData<PasswordAnnouncerStatus>(PasswordAnnouncerStatus.Silent)

    /**
     * The value is set synchronously, so this must run on the main thread. A value is set on every
     * call, even Silent after Silent, so observers are notified on each check.
     */
    private fun update(status: MutableLiveData<PasswordAnnouncerStatus>, value: Boolean, previous: Boolean?) {
        // Examples: previous null with value false gives Announce(false), since a first check
        // always differs from null. Previous true with value true gives Silent. Previous true with
        // value false gives Announce(false).
        status.value = if (previous != value) PasswordAnnouncerStatus.Announce(value) else PasswordAnnouncerStatus.Silent
    }

    fun updateLengthStatus(value: Boolean, previous: Boolean?) = update(lengthStatus, value, previous)
    fun updateUpperCaseStatus(value: Boolean, previous: Boolean?) = update(upperCaseStatus, value, previous)
    fun updateNumberStatus(value: Boolean, previous: Boolean?) = update(numberStatus, value, previous)
    fun updateContainsPasswordStatus(value: Boolean, previous: Boolean?) = update(containsPasswordStatus, value, previous)
    fun updateSpecialCharStatus(value: Boolean, previous: Boolean?) = update(specialCharStatus, value, previous)
    fun updateContainsEmailStatus(value: Boolean, previous: Boolean?) = update(containsEmailStatus, value, previous)
    fun updateSpacesStatus(value: Boolean, previous: Boolean?) = update(spacesStatus, value, previous)
    fun updatePasswordValidStatus(value: Boolean, previous: Boolean?) = update(passwordValidStatus, value, previous)

    /**
     * The getters return the read-only type, so only the update methods can change a status.
     */
    fun getLengthStatus(): LiveData<PasswordAnnouncerStatus> = lengthStatus
    fun getUpperCaseStatus(): LiveData<PasswordAnnouncerStatus> = upperCaseStatus
    fun getNumberStatus(): LiveData<PasswordAnnouncerStatus> = numberStatus
    fun getContainsPasswordStatus(): LiveData<PasswordAnnouncerStatus> = containsPasswordStatus
    fun getSpecialCharStatus(): LiveData<PasswordAnnouncerStatus> = specialCharStatus
    fun getContainsEmailStatus(): LiveData<PasswordAnnouncerStatus> = containsEmailStatus
    fun getSpacesStatus(): LiveData<PasswordAnnouncerStatus> = spacesStatus
    fun getPasswordValidStatus(): LiveData<PasswordAnnouncerStatus> = passwordValidStatus
}
