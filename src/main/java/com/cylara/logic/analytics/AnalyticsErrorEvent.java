/*
 * Each event is built one of two ways: from an ErrorSource and an ErrorCode for app errors, or
 * from a Category and a Source with AnalyticsErrorDetails for player errors. Both constructors
 * reduce the enums to their labels, so type and system hold display text rather than enum values.
 * Both also fill the same description and code getters.
 */
package com.cylara.logic.analytics;

import androidx.annotation.NonNull;

/**
 * An error to report to analytics: its type (where it happened) and system (what failed), with a
 * description and code, or with the details of a player error.
 */
public class AnalyticsErrorEvent {

    /** Where an app error happened. */
    public enum ErrorSource {
        PAGE("Page"),
        PEACOCK_ACCOUNT("Peacock Account"),
        REGISTRATION("Registration"),
        SIGN_IN("Sign In");

        /**
         * This is the reported text, which can differ from the constant's name, as it does for
         * SHOWPAGE_BFF.
         */
        private final String label;

        ErrorSource(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /** The service an app error came from. */
    public enum ErrorCode {
        IDM("IDM"),
        OTHER("Other"),
        SHOWPAGE_BFF("Show Page BFF"),
        ZERO_BOUNCE("Zero Bounce");

        private final String label;

        ErrorCode(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /** Where a player error happened. */
    public enum Category {
        VIDEO("Video");

        private final String label;

        Category(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /** The player layer a player error came from. */
    public enum Source {
        ADOBE("Adobe"),
        CPC("CPC");

        private final String label;

        Source(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    private final String type;
    private final String system;
    private final String description;
    private final String code;
    private final AnalyticsErrorDetails details;

    /**
     * A null source or errorCode throws NullPointerException at getLabel.
     */
    public AnalyticsErrorEvent(@NonNull ErrorSource source, @NonNull ErrorCode errorCode, String description, Integer code) {
        this.type = source.getLabel();
        this.system = errorCode.getLabel();
        this.description = description;
        // Kept as text: 404 becomes "404", while a null code stays null rather than "null".
        this.code = code != null ? String.valueOf(code) : null;
        // Always null here; the other constructor also stores null when it is given no details.
        this.details = null;
    }

    public AnalyticsErrorEvent(@NonNull Category category, @NonNull Source source, AnalyticsErrorDetails details) {
        this.type = category.getLabel();
        this.system = source.getLabel();
        // Copied from details so player errors answer getDescription and getCode the same way app
        // errors do. Null details leaves both null.
        this.description = details != null ? details.getDescription() : null;
        this.code = details != null ? details.getCode() : null;
        this.details = details;
    }

    public String getType() {
        return type;
    }

    public String getSystem() {
        return system;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public AnalyticsErrorDetails getDetails() {
        return details;
    }

    @Override
    public String toString() {
        // details prints through its own toString, nested inside this one.
        return "AnalyticsErrorEvent{type=" + type + ", system=" + system + ", description=" + description + ", code=" + code
                + ", details=" + details + "}";
    }
}
