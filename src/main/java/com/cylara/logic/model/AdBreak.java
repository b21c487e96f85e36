/*
 * Holds one ad break's state. adPoint is fixed at construction, while AdBreakCollection moves
 * position to where the break is placed on the timeline. The ad count, type and watched flag are
 * set afterwards through their setters.
 */
package com.cylara.logic.model;

/**
 * One ad break (pod) of a VOD: where it sits in the content, how long it runs in seconds, how
 * many ads it holds, its type and whether it has been watched.
 */
public class AdBreak {
    /**
     * Seconds into the content as the player gives them; a negative value marks a post-roll.
     */
    private double adPoint;
    /**
     * Starts equal to adPoint; AdBreakCollection.setVodDurationForAdBreaks may move it, so a
     * post-roll point of -1 in a 600-second VOD becomes 600.
     */
    private double position;
    private int duration;
    private int totalAds;
    private String adType;
    private boolean brightlineAd;
    private boolean watched;

    public AdBreak(double adPoint, int duration) {
        this.adPoint = adPoint;
        this.position = adPoint;
        this.duration = duration;
    }

    public double getAdPoint() {
        return adPoint;
    }

    public double getPosition() {
        return position;
    }

    public void setPosition(double position) {
        this.position = position;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getTotalAds() {
        return totalAds;
    }

    public void setTotalAds(int totalAds) {
        this.totalAds = totalAds;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public boolean isBrightlineAd() {
        return brightlineAd;
    }

    public void setIsBrightlineAd(boolean brightlineAd) {
        this.brightlineAd = brightlineAd;
    }

    public boolean isWatched() {
        return watched;
    }

    public void setWatched(boolean watched) {
        this.watched = watched;
    }

    @Override
    public String toString() {
        // adPoint is left out, so a moved break logs only its placed position.
        return "AdBreak{position=" + position + ", duration=" + duration + ", totalAds=" + totalAds
                + ", adType='" + adType + "', brightlineAd=" + brightlineAd + ", watched=" + watched + '}';
    }
}
