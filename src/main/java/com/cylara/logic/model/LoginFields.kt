/*
 * A single-value wrapper; PageType lists the three layouts it can take.
 */
package com.cylara.logic.model

/** Whether the e-mail sign-up form asks its extra fields on one page, on two, or not at all. */
data class LoginFields(val pageTypeFlag: PageType) {
    enum class PageType {
        DISABLED,
        ONE_PAGE,
        TWO_PAGE,
    }
}
