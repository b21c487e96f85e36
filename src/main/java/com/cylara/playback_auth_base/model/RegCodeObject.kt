package com.cylara.playback_auth_base.model

/**
 * A registration code for second-screen sign-in and the address where the user enters it.
 */
data class RegCodeObject(val code: String?, val registrationUrl: String?)
