package com.cylara.logic.model

/** How one extra sign-up field is shown: whether it is on the form and whether it must be filled. */
data class FieldOptions(
    val visible: Boolean,
    val required: Boolean,
)
