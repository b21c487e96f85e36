/*
 * Holds the enums that name the sign-in layer's broadcasts and what they carry, and has no members
 * of its own and no instances. An EventType picks the broadcast, an AuthStateMessage or ErrorType
 * fills the extra of that name, and AuthError combines ErrorType, OmnitureCode and Severity for
 * the "data" extra.
 */
package auth;

/**
 * The sign-in layer's local broadcasts: auth state changes and auth errors. Each broadcast's action
 * is its event type's name; the extra under that name holds the message or error type, and the
 * extra "data" holds what comes with it (an {@link AuthError} for errors).
 */
public final class PlaybackAuthShared {

    private PlaybackAuthShared() {
    }

    /**
     * Since the action string is the constant's name, renaming a constant changes the action that
     * receivers must match.
     */
    public enum EventType {
        AuthStateObserver,
        ErrorObserver
    }

    /**
     * The state messages an AuthStateObserver broadcast carries.
     */
    public enum AuthStateMessage {
        PreFlight,
        AuthKillSwitchOn,
        AuthKillSwitchOff
    }

    /**
     * The error kinds an ErrorObserver broadcast and an AuthError carry.
     */
    public enum ErrorType {
        ErrorUnexpected,
        ErrorAuthentication,
        ErrorUserNotAuthenticated,
        ErrorAuthorization,
        ErrorAdobeGenericAuthorizationFailure,
        ErrorAdobeResourceAuthorizationFailure,
        ErrorContextValidateAuthZ,
        ErrorDPIMMvpdList,
        ErrorLocationNotAvailable,
        ErrorGeoZipNotRecognized,
        ErrorHomeZipWarning,
        ErrorInitializationFailure,
        ErrorMPX,
        ErrorMetaDataNotAvailable,
        ErrorMetadataUrlNotAvailable,
        ErrorRetransChannelRights,
        ErrorRetransMVPDNotAvailableBlacklist,
        ErrorRetransMVPDNotAvailableWhitelist,
        ErrorRetransStationRights,
        ErrorRetransUserMVPDBlacklisted,
        ErrorServiceZipBlank,
        ErrorServiceZipNotAvailable,
        ErrorServiceZipNotRecognized,
        ErrorStreamingUserMVPDBlacklisted,
        ErrorTokenRequestFailedParentalRestriction,
        ErrorUnableToGetLiveMetadata,
        ErrorVideoLoadFailure,
        ErrorVideoLoadPlayback,
        ErrorVideoPlayback,
        NewProgramAccessServiceInvalidSignature,
        NewProgramAccessServiceNotAuthorized,
        NewProgramAdobeTokenNull,
        NewProgramOnResourceAuthorizationFailure,
        AuthorizeAndPlayAccessMediaTokenError,
        AuthorizeAndPlayAccessMediaTokenInvalidSignature,
        AuthorizeAndPlayAdobeTokenNull,
        AuthorizeAndPlayMediaTokenError,
        AuthorizeResourceOnAuthenticatedAdobeTokenNull,
        AccessMediaTokenValidatorDuringAuthKill
    }

    public enum OmnitureCode {
        OMNITURE_CODE_F1
    }

    /**
     * Two levels only; each AuthError stores one of them.
     */
    public enum Severity {
        Expected,
        Fatal
    }
}
