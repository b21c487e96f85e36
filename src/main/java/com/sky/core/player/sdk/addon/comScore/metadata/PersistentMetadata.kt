package com.sky.core.player.sdk.addon.comScore.metadata

import com.sky.core.player.sdk.addon.comScore.internal.Label

/**
 * Persistent metadata holding the tracking consent and, where available, platform and device
 * information.
 */
public class PersistentMetadata private constructor(props: Map<Label, String>) : Metadata(
    props,
) {

    /**
     * Builder for [PersistentMetadata].
     *
     * We suppress metadata by default.
     */
    @Suppress("TooManyFunctions")
    public class Builder {

        /**
         * Consent defaults to the opt-in or no-action value, so it is always present even when the
         * builder is never told about consent.
         */
        private var advertisingTrackingUserConsent: Pair<Label, String> =
            Label.AdvertisingTrackingUserConsent to TRACKING_CONSENT_OPT_IN_OR_NO_ACTION_VALUE
        private var platformName: Pair<Label, String>? = null
        private var platformVersion: Pair<Label, String>? = null
        private var deviceModel: Pair<Label, String>? = null
        private var publisherSpecificUniqueDeviceId: Pair<Label, String>? = null

        public fun withAdvertisingTrackingUserConsent(consent: Boolean): Builder {
            // Only an explicit opt-out changes state; passing true after false does not restore
            // the defaults, so the opt-out sticks for this builder.
            if (!consent) {
                advertisingTrackingUserConsent = Label.AdvertisingTrackingUserConsent to TRACKING_CONSENT_OPT_OUT_VALUE
                // On opt-out, platform and device fields are sent as "none" rather than left out.
                platformName = Label.PlatformName to TRACKING_APP_TAGS_NONE_VALUE
                platformVersion = Label.PlatformVersion to TRACKING_APP_TAGS_NONE_VALUE
                deviceModel = Label.DeviceModel to TRACKING_APP_TAGS_NONE_VALUE
                publisherSpecificUniqueDeviceId = Label.PublisherSpecificUniqueDeviceId to TRACKING_APP_TAGS_NONE_VALUE
            }
            return this
        }

        /**
         * Consent is always included, and each optional field is added only if it was set, which
         * only happens after an opt-out.
         */
        public fun build(): PersistentMetadata {
            val builder = mutableMapOf<Label, String>()

            builder += listOf(
                // Must be included
                advertisingTrackingUserConsent,
            )

            // Can be optionally included
            platformName?.let { builder += it }
            platformVersion?.let { builder += it }
            deviceModel?.let { builder += it }
            publisherSpecificUniqueDeviceId?.let { builder += it }

            return PersistentMetadata(builder)
        }
    }

    public companion object {

        /**
         * Tracking consent value for cases where the consent is explicitly opt-out.
         */
        public const val TRACKING_CONSENT_OPT_OUT_VALUE: String = "0"

        /**
         * Tracking consent value for cases where the consent is not specified or is opt-in.
         */
        public const val TRACKING_CONSENT_OPT_IN_OR_NO_ACTION_VALUE: String = ""

        /**
         * Value to be sent for cases where information may normally be reported
         * but isn't due to explicit lack of consent.
         */
        public const val TRACKING_APP_TAGS_NONE_VALUE: String = "none"
    }
}
