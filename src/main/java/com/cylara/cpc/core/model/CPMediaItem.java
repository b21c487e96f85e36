/*
 * Bundles the item being played. The constructor derives guid, live and the viewer flags from a
 * PlayerData, and callers fill the provider, Nielsen, ad-id, rating and mute fields afterwards
 * through setters. The derived flags are copied once and do not follow playerData after
 * construction. Nothing is validated, so any field may stay null or false.
 */
package com.cylara.cpc.core.model;

/**
 * The item the player is playing, with what the player's modules need to know about it and the
 * viewer.
 */
public class CPMediaItem {
    private String guid;
    /**
     * Set separately from playerData's own mvpd; the constructor leaves it null.
     */
    private CpcMVPD mvpd;
    private boolean authenticated;
    private boolean live;
    private boolean locked;
    /**
     * False until setMuteOnStart is called; the constructor never sets it.
     */
    private boolean muteOnStart;
    private boolean isNBCProfile;
    private boolean isInIDMTrial;
    /**
     * Not filled by the constructor, even when playerData has an external ad id; the caller sets
     * it.
     */
    private String externalAdvertiseId;
    private String ratingBaseUrl;
    private PlayerData playerData;
    private boolean overrideSettings;
    private String videoScreen;
    private String nielsenDemographicId;
    private boolean nielsenOptOutStatus;
    private String nielsenAdLoadType;
    private String nielsenAdModel;

    /** The item of [playerData], under [guid] (its event or external ad id). */
    public CPMediaItem(PlayerData playerData, String guid, boolean live) {
        this.playerData = playerData;
        this.guid = guid;
        this.live = live;
        // A null playerData leaves authenticated, locked and isNBCProfile false instead of
        // throwing.
        this.authenticated = playerData != null && playerData.isAuthenticated();
        this.locked = playerData != null && playerData.isAuthenticated();
        this.isNBCProfile = playerData != null && playerData.isNBCProfile();
    }

    public PlayerData getPlayerData() {
        return playerData;
    }

    /**
     * Replacing playerData does not recompute authenticated or isNBCProfile; set them again
     * through their own setters if the new data differs.
     */
    public void setPlayerData(PlayerData playerData) {
        this.playerData = playerData;
    }

    public void setOverrideSettings(boolean overrideSettings) {
        this.overrideSettings = overrideSettings;
    }

    public void setVideoScreen(String videoScreen) {
        this.videoScreen = videoScreen;
    }

    public void setNielsenDemographicId(String nielsenDemographicId) {
        this.nielsenDemographicId = nielsenDemographicId;
    }

    public void setNielsenOptOutStatus(boolean nielsenOptOutStatus) {
        this.nielsenOptOutStatus = nielsenOptOutStatus;
    }

    public void setNielsenAdLoadType(String nielsenAdLoadType) {
        this.nielsenAdLoadType = nielsenAdLoadType;
    }

    public void setNielsenAdModel(String nielsenAdModel) {
        this.nielsenAdModel = nielsenAdModel;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public CpcMVPD getMvpd() {
        return mvpd;
    }

    public void setMvpd(CpcMVPD mvpd) {
        this.mvpd = mvpd;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isMuteOnStart() {
        return muteOnStart;
    }

    public void setMuteOnStart(boolean muteOnStart) {
        this.muteOnStart = muteOnStart;
    }

    public boolean isNBCProfile() {
        return isNBCProfile;
    }

    /**
     * Overrides the value the constructor took from playerData.
     */
    public void setIsNBCProfile(boolean isNBCProfile) {
        this.isNBCProfile = isNBCProfile;
    }

    public boolean getisInIDMTrial() {
        return isInIDMTrial;
    }

    public void setisInIDMTrial(boolean isInIDMTrial) {
        this.isInIDMTrial = isInIDMTrial;
    }

    public String getExternalAdvertiseId() {
        return externalAdvertiseId;
    }

    public void setExternalAdvertiseId(String externalAdvertiseId) {
        this.externalAdvertiseId = externalAdvertiseId;
    }

    public String getRatingBaseUrl() {
        return ratingBaseUrl;
    }

    public void setRatingBaseUrl(String ratingBaseUrl) {
        this.ratingBaseUrl = ratingBaseUrl;
    }

    @Override
    public String toString() {
        // Only guid, live and authenticated go into the text, so the provider, ad ids and Nielsen
        // values stay out of any log that prints this item.
        return "CPMediaItem{guid='" + guid + "', live=" + live + ", authenticated=" + authenticated + '}';
    }
}
