/*
 * Mutable holder for the identity sign-in state that AppSession hands out, which AuthRepository
 * returns as the user profile. A fresh instance has every reference null and both flags false
 * until the setters run.
 */
package com.cylara.authentication.dataaccess.model;

/**
 * What the session knows about the current identity sign-in: how the user signed in, the trial
 * profile with its credits, whether the current video's credit was spent, and the page (show,
 * season, video, brand) the sign-in started from, for analytics.
 */
public class NBCAuthData {
    private String signInType;
    private UserInfo userTrialInfo;
    private boolean tokenUsed;
    private boolean crossApp;
    private String show;
    private Integer season;
    private String videoId;
    private String pageBrand;

    public String getSignInType() {
        return signInType;
    }

    /**
     * Writes signInType, so getSignInType returns exactly the value passed here.
     */
    public void setAuthType(String authType) {
        this.signInType = authType;
    }

    public UserInfo getUserTrialInfo() {
        return userTrialInfo;
    }

    /**
     * Keeps the caller's UserInfo reference, so later changes to its episodeCount are seen through
     * this getter too.
     */
    public void setUserTrialInfo(UserInfo userTrialInfo) {
        this.userTrialInfo = userTrialInfo;
    }

    public boolean isTokenUsed() {
        return tokenUsed;
    }

    public void setTokenUsed(boolean tokenUsed) {
        this.tokenUsed = tokenUsed;
    }

    public boolean isCrossApp() {
        return crossApp;
    }

    public String getShow() {
        return show;
    }

    /**
     * Boxed, so null means no season was recorded, which is distinct from season 0.
     */
    public Integer getSeason() {
        return season;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getPageBrand() {
        return pageBrand;
    }
}
