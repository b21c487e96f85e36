/*
 * An immutable error record with getters only. It is Serializable so that sendBroadcastWithEvent
 * keeps it in the intent's "data" extra; data that isn't Serializable would be dropped there. The
 * shorter constructor delegates to the longer one with no feature. Every field is set once in the
 * constructor.
 */
package com.cylara.cpc.cloudpathshared;

import com.cylara.cpc.cloudpathshared.CloudpathShared.CPErrorContentType;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPErrorFeature;
import com.cylara.cpc.cloudpathshared.CloudpathShared.CPErrorObserver;

import java.io.Serializable;

/**
 * A player error as the CPErrorObserver broadcast carries it: its type, what happened, where in the
 * code, the error code, the device's geo location, the item's guid and the kind of content.
 */
public class CloudpathError implements Serializable {

    private final CPErrorObserver errorType;
    private final String errorDescription;
    private final String codeLocation;
    private final String errorCode;
    private final String geoLocation;
    private final String guid;
    private final CPErrorContentType contentType;
    private final CPErrorFeature errorFeature;

    public CloudpathError(CPErrorObserver errorType, String errorDescription, String codeLocation,
            String errorCode, Object geoLocation, String guid, CPErrorContentType contentType) {
        // errorFeature stays null for errors that don't name a feature.
        this(errorType, errorDescription, codeLocation, errorCode, geoLocation, guid, contentType, null);
    }

    public CloudpathError(CPErrorObserver errorType, String errorDescription, String codeLocation,
            String errorCode, Object geoLocation, String guid, CPErrorContentType contentType,
            CPErrorFeature errorFeature) {
        this.errorType = errorType;
        this.errorDescription = errorDescription;
        this.codeLocation = codeLocation;
        this.errorCode = errorCode;
        // Any object is accepted and only its string form is kept. For example, an Integer 12 is
        // stored as "12". The null check keeps a missing location as null rather than letting
        // String.valueOf turn it into the text "null".
        this.geoLocation = geoLocation != null ? String.valueOf(geoLocation) : null;
        this.guid = guid;
        this.contentType = contentType;
        this.errorFeature = errorFeature;
    }

    public CPErrorObserver getErrorType() {
        return errorType;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getCodeLocation() {
        return codeLocation;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getGeoLocation() {
        return geoLocation;
    }

    public String getGuid() {
        return guid;
    }

    public CPErrorContentType getContentType() {
        return contentType;
    }

    /** The code the error is reported under in analytics and on error screens: its type. */
    public CPErrorObserver getErrorOmnitureCode() {
        return errorType;
    }

    public CPErrorFeature getErrorFeature() {
        return errorFeature;
    }

    @Override
    public String toString() {
        // Geo location, content type and feature are left out, so logs built from this string
        // don't show them.
        return "CloudpathError{errorType=" + errorType + ", errorDescription='" + errorDescription
                + "', codeLocation='" + codeLocation + "', errorCode='" + errorCode + "', guid='"
                + guid + "'}";
    }
}
