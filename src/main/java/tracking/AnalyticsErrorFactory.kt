/*
 * Maps each error type to the six-value AnalyticsErrorDetails; enums become their names, and a
 * missing feature, type or code stays null.
 */
package tracking

import auth.AuthError
import auth.PlaybackAuthShared
import com.cylara.cpc.cloudpathshared.CloudpathError
import com.cylara.logic.analytics.AnalyticsErrorDetails

/** The analytics details of the player's and the TV-provider sign-in's errors. */
object AnalyticsErrorFactory {
    /**
     * The last two values are null, since a CloudpathError carries nothing for them.
     */
    @JvmStatic
    fun fromCloudpathError(error: CloudpathError): AnalyticsErrorDetails = AnalyticsErrorDetails(
        error.errorDescription,
        error.errorCode,
        error.errorFeature?.name,
        error.errorType?.name,
        null,
        null
    )

    /**
     * The feature is always "Auth". Each severity check becomes "true" or "false", so a Fatal
     * error gives "false" then "true".
     */
    @JvmStatic
    fun fromAuthError(error: AuthError): AnalyticsErrorDetails = AnalyticsErrorDetails(
        error.description,
        error.omnitureCode?.name,
        "Auth",
        error.type?.name,
        (error.severity == PlaybackAuthShared.Severity.Expected).toString(),
        (error.severity == PlaybackAuthShared.Severity.Fatal).toString()
    )
}
