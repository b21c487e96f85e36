/*
 * Immutable value of six strings for one player error, each stored exactly as passed, null
 * included. AnalyticsErrorEvent copies the description and code from it and keeps the whole object
 * as its details.
 */
package com.cylara.logic.analytics;

/**
 * The details of a player error: description and code, the feature and sub type it belongs to,
 * and whether it was expected and fatal.
 */
public class AnalyticsErrorDetails {

    private final String description;
    private final String code;
    private final String featureType;
    private final String subType;
    /**
     * Stored as text rather than a boolean, so whatever the caller passes, null included, is kept
     * and printed unchanged.
     */
    private final String expected;
    private final String fatal;

    public AnalyticsErrorDetails(String description, String code, String featureType, String subType, String expected,
                                 String fatal) {
        this.description = description;
        this.code = code;
        this.featureType = featureType;
        this.subType = subType;
        this.expected = expected;
        this.fatal = fatal;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public String getFeatureType() {
        return featureType;
    }

    public String getSubType() {
        return subType;
    }

    public String getExpected() {
        return expected;
    }

    public String getFatal() {
        return fatal;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as null rather than throwing.
        return "AnalyticsErrorDetails{description=" + description + ", code=" + code + ", featureType=" + featureType
                + ", subType=" + subType + ", expected=" + expected + ", fatal=" + fatal + "}";
    }
}
