/*
 * Holds optional string resource ids and a link for a call to action.
 */
package app.cta

import androidx.annotation.StringRes

data class CtaErrorModel(@StringRes val message: Int?, @StringRes val buttonText: Int?, val intentUrl: String?)
