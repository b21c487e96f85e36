/*
 * Holds one ad's identity and timing within a break. Every field except endTime is set once by the
 * constructor and has only a getter. endTime stays 0 until setEndTime is called, so a reader has
 * to treat 0 as not yet known.
 */
package com.cylara.logic.model;

/**
 * One ad playing inside an ad break: its index in the pod, URLs, id, name, duration in seconds,
 * whether it is a Brightline ad, and its wall-clock start and end times in milliseconds.
 */
public class AdBreakInstance {
    /**
     * Key of this ad's place within its break.
     */
    private int adIndexKey;
    private String adUrl;
    private String adId;
    /**
     * Seconds, while startTime and endTime are milliseconds, so comparing them needs a factor of
     * 1000: a 15-second ad starting at 1,000 ms would end at 16,000 ms.
     */
    private int duration;
    private long startTime;
    private long endTime;
    private String trackingUrl;
    private boolean adTypeBrightline;
    private String adName;

    public AdBreakInstance(int adIndexKey, String adUrl, String adId, int duration, long startTime,
            String trackingUrl, boolean adTypeBrightline, String adName) {
        this.adIndexKey = adIndexKey;
        this.adUrl = adUrl;
        this.adId = adId;
        this.duration = duration;
        this.startTime = startTime;
        this.trackingUrl = trackingUrl;
        this.adTypeBrightline = adTypeBrightline;
        this.adName = adName;
    }

    public int getAdIndexKey() {
        return adIndexKey;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAdId() {
        return adId;
    }

    public int getDuration() {
        return duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public boolean isAdTypeBrightline() {
        return adTypeBrightline;
    }

    public String getAdName() {
        return adName;
    }

    @Override
    public String toString() {
        // The URLs are left out of logs.
        return "AdBreakInstance{adIndexKey=" + adIndexKey + ", adId='" + adId + "', adName='" + adName
                + "', duration=" + duration + ", startTime=" + startTime + ", endTime=" + endTime
                + ", adTypeBrightline=" + adTypeBrightline + '}';
    }
}
