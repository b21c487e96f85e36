package com.cylara.cpc.core.model;

/**
 * The item the player is playing, with what the player's modules need to know about it and the
 * viewer.
 */
public class CPMediaItem {
    private String guid;
    private CpcMVPD mvpd;
    private boolean authenticated;
    private boolean live;
    private boolean locked;
    private boolean muteOnStart;
    private boolean isNBCProfile;
    private boolean isInIDMTrial;
    private String externalAdvertiseId;
    private String ratingBaseUrl;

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
        return "CPMediaItem{guid='" + guid + "', live=" + live + ", authenticated=" + authenticated + '}';
    }
}
