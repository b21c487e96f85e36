/*
 * Holds one immutable auth error, its type, text, analytics code and severity, all set in the
 * constructor; being Serializable lets it travel as the "data" extra of a broadcast.
 */
package auth;

import java.io.Serializable;

/**
 * A sign-in or authorization error as the ErrorObserver broadcast carries it.
 */
public class AuthError implements Serializable {

    private final PlaybackAuthShared.ErrorType type;
    private final String description;
    private final PlaybackAuthShared.OmnitureCode omnitureCode;
    private final PlaybackAuthShared.Severity severity;

    /**
     * No argument is checked, so any field may hold null as given.
     */
    public AuthError(PlaybackAuthShared.ErrorType type, String description,
            PlaybackAuthShared.OmnitureCode omnitureCode, PlaybackAuthShared.Severity severity) {
        this.type = type;
        this.description = description;
        this.omnitureCode = omnitureCode;
        this.severity = severity;
    }

    public PlaybackAuthShared.ErrorType getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public PlaybackAuthShared.OmnitureCode getOmnitureCode() {
        return omnitureCode;
    }

    public PlaybackAuthShared.Severity getSeverity() {
        return severity;
    }

    @Override
    public String toString() {
        // omnitureCode is left out of the text, so two errors that differ only there print the
        // same.
        return "AuthError{type=" + type + ", description='" + description + "', severity=" + severity + '}';
    }
}
