/*
 * Holds one channel's configuration as Gson deserializes it from JSON, filling each field from the
 * key named in its @SerializedName. Stream URLs come from nested objects for live, on-demand,
 * external on-demand and the event player. Each lookup returns null when that nested object is
 * absent. getUrl and getChannelUrl choose among these URLs by a type string. The remaining getters
 * hand back the parsed nested configs as they are.
 */
package com.cylara.cpc.core.model;

import com.google.gson.annotations.SerializedName;
import com.cylara.cpc.core.config.AudienceManager;
import com.cylara.cpc.core.config.Comscore;
import com.cylara.cpc.core.config.ConvivaConfig;
import com.cylara.cpc.core.config.Heartbeat;
import com.cylara.cpc.core.config.Nielsen;
import com.cylara.cpc.core.config.NielsenOCR;

public class Channel {

    /**
     * JSON keys differ from field names in places: "Title" feeds title, and "resourceID" feeds
     * resourceId. Renaming a field keeps parsing intact, but changing an annotation string stops
     * that key from being read.
     */
    @SerializedName("id")
    public String channelId;
    @SerializedName("Title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("live")
    private Live live;
    @SerializedName("vod")
    private VOD vod;
    @SerializedName("stationId")
    public String stationId;
    @SerializedName("resourceID")
    public String resourceId;
    @SerializedName("authorizationModule")
    public String authorizationModule;
    @SerializedName("contentSecurityLevel")
    public String contentSecurityLevel;
    @SerializedName("contentAuthorizationRequired")
    public boolean contentAuthorizationRequired;
    @SerializedName("channelType")
    private String channelType;
    @SerializedName("externalVOD")
    private ExternalVOD externalVod;
    @SerializedName("eventPlayer")
    private CPEventPlayer eventPlayer;
    @SerializedName("chromecastCaptionType")
    private String chromecastCaptionType;
    /**
     * The JSON key "isRSN" fills rsn. If the key is missing, rsn keeps its default of false.
     */
    @SerializedName("isRSN")
    private boolean rsn;
    @SerializedName("channelAdIds")
    private ChannelAdIds channelAdIds;
    @SerializedName("comscore")
    private Comscore comscore;
    @SerializedName("heartbeat")
    private Heartbeat heartbeat;
    @SerializedName("nielsen")
    private Nielsen nielsen;
    @SerializedName("audienceManager")
    private AudienceManager audienceManager;
    @SerializedName("conviva")
    private ConvivaConfig conviva;
    @SerializedName("nielsenOCR")
    private NielsenOCR nielsenOCR;

    /**
     * The no-argument constructor leaves every field at its default until the deserializer assigns
     * the values.
     */
    public Channel() {
    }

    /**
     * A record URL is the live stream URL, so "Record" and "Live" in getUrl resolve to the same
     * value.
     */
    private String getRecordUrl() {
        return getLiveUrl();
    }

    public String getChannelType() {
        return channelType;
    }

    public String getEventPlayerUrl() {
        return eventPlayer != null ? eventPlayer.getUrl() : null;
    }

    public String getExternalVodUrl() {
        return externalVod != null ? externalVod.getUrl() : null;
    }

    public Live getLive() {
        return live;
    }

    public String getLiveUrl() {
        return live != null ? live.getUrl() : null;
    }

    /**
     * Calls equals on urlType itself, so a null urlType throws NullPointerException. Any unmatched
     * string, such as "VOD" or "Clip", falls through to the on-demand URL.
     */
    public String getUrl(String urlType) {
        if (urlType.equals("Live")) {
            return getLiveUrl();
        } else if (urlType.equals("ExternalVOD")) {
            return getExternalVodUrl();
        } else if (urlType.equals("CPEventPlayer")) {
            return getEventPlayerUrl();
        } else if (urlType.equals("Record")) {
            return getRecordUrl();
        } else {
            return getVodUrl();
        }
    }

    public String getVodUrl() {
        return vod != null ? vod.getUrl() : null;
    }

    public VOD getVod() {
        return vod;
    }

    public boolean isRSN() {
        return rsn;
    }

    public String getId() {
        return channelId;
    }

    /** The url of the live stream for "Live", of the on-demand videos otherwise (as the player module). */
    public String getChannelUrl(String eventType) {
        // Unlike getUrl, this calls equals on the literal, so a null eventType takes the on-demand
        // branch instead of throwing.
        return "Live".equals(eventType) ? getLiveUrl() : getVodUrl();
    }

    /** The player module of the live stream for "Live", of the on-demand videos otherwise. */
    public String getPlayerModuleForEventType(String eventType) {
        // Each branch checks its own object for null, so a channel without live or vod data yields
        // null rather than an exception.
        if ("Live".equals(eventType)) {
            return live != null ? live.getPlayerModule() : null;
        }
        return vod != null ? vod.getPlayerModule() : null;
    }

    /**
     * Returns the parsed ad-id object unchanged. It is null when the JSON had no "channelAdIds"
     * key.
     */
    public ChannelAdIds getChannelAdIdsIds() {
        return channelAdIds;
    }

    public Comscore getComscore() {
        return comscore;
    }

    public Heartbeat getHeartbeat() {
        return heartbeat;
    }

    public Nielsen getNielsen() {
        return nielsen;
    }

    public AudienceManager getAudienceManager() {
        return audienceManager;
    }

    public ConvivaConfig getConviva() {
        return conviva;
    }

    public NielsenOCR getNielsenOCR() {
        return nielsenOCR;
    }
}
