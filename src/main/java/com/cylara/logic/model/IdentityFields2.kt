package com.cylara.logic.model

/** The extra fields asked for after a social sign-up. */
data class IdentityFields2(
    val firstName: FieldOptions,
    val lastName: FieldOptions,
    val birthYear: FieldOptions,
    val gender: FieldOptions,
    val zipCode: FieldOptions,
)
