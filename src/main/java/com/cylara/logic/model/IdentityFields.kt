package com.cylara.logic.model

/** The extra fields of the e-mail sign-up form. */
data class IdentityFields(
    val firstName: FieldOptions,
    val lastName: FieldOptions,
    val birthYear: FieldOptions,
    val gender: FieldOptions,
    val zipCode: FieldOptions,
)
