/*
 * Silent is a single shared object. Announce holds the rule's new pass-or-fail result.
 */
package com.cylara.commonui.components.ui.authentication.announcer

/**
 * What the screen reader is told about one password rule: nothing while it stays as it was, or
 * its new state once it changes.
 */
sealed class PasswordAnnouncerStatus {
    object Silent : PasswordAnnouncerStatus()

    data class Announce(val value: Boolean) : PasswordAnnouncerStatus()
}
