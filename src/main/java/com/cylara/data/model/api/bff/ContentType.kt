/*
 * Maps each content-type string of the payload to a constant in both directions through Gson:
 * reading matches the SerializedName text exactly, and writing emits it. A string not listed, or a
 * JSON null, decodes to null rather than NOT_SET.
 */
package com.cylara.data.model.api.bff

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the wire strings in SerializedName, so those must stay in sync with the server;
 * "type" holds the same text for code use.
 */
enum class ContentType(val type: String) {
    /**
     * Matching is case-sensitive, so "full episode" would not match this constant.
     */
    @SerializedName("Full Episode")
    FULL_EPISODE("Full Episode"),

    @SerializedName("Movie")
    MOVIE("Movie"),

    @SerializedName("Clip")
    CLIP("Clip"),

    @SerializedName("Short-Form VOD")
    SFVOD("Short-Form VOD"),

    @SerializedName("Live")
    LIVE("Live"),

    @SerializedName("Single Live Event")
    SLE("Single Live Event"),

    @SerializedName("Full Event Replay")
    FER("Full Event Replay"),

    @SerializedName("Excerpt")
    EXCERPT("Excerpt"),

    @SerializedName("Highlight")
    HIGHLIGHT("Highlight"),

    @SerializedName("Preview")
    PREVIEW("Preview"),

    @SerializedName("Trailer")
    TRAILER("Trailer"),

    /**
     * Both "Not set" and "null" map here, yet "type" reads "Not Set" with a capital S.
     */
    @SerializedName(value = "Not set", alternate = ["null"])
    NOT_SET("Not Set");
}
