/*
 * Holds at most one validation message for an email check, reading both possible texts from string
 * resources once in the constructor so the setters only copy a stored string into error.
 */
package com.cylara.logic.model

import android.content.res.Resources
import com.cylara.commonui.R.string as StringIds

class ValidationErrors(resources: Resources) {
    private val emailInvalidError: String
    private val errorTechnicalDifficulties: String

    var error: String = ""

    init {
        emailInvalidError = resources.getString(StringIds.zero_bounce_failed_verification)
        errorTechnicalDifficulties = resources.getString(StringIds.zero_bounce_verify_error_technical_difficulties)
    }

    fun clearErrors() {
        error = ""
    }

    /**
     * An empty string means no error, so clearErrors makes this false.
     */
    fun hasError(): Boolean {
        return error.isNotEmpty()
    }

    fun setEmailInvalidError() {
        error = emailInvalidError
    }

    fun setErrorTechnicalDifficulties() {
        error = errorTechnicalDifficulties
    }
}
