/*
 * Holds the remote app configuration as private fields with getters only: there are no setters or
 * constructor arguments, so values arrive only by reflection or deserialization and are read-only
 * through this class afterwards. Nothing is validated or defaulted here. Reference fields
 * (strings, Integer, Boolean) are null when unset, while primitive ints and booleans read 0 and
 * false. Serializable lets the whole object be written with Java serialization, for example into a
 * Bundle.
 */
package com.cylara.config.model;

import java.io.Serializable;

/**
 * The app configuration that the remote config service answers for the selected config path
 * (GET {platform}/{version}/{path}); EnvConfig reads it before its string resources.
 */
public class AppConfig implements Serializable {

    /**
     * Text and URL values are stored exactly as received; no field is trimmed or checked for a
     * scheme or for emptiness.
     */
    private String about;
    private String accessabilityUrl;
    /**
     * Many values come in pairs with an Es twin; this class never chooses between them, so the
     * caller picks which field to read.
     */
    private String accessabilityUrlEs;
    private String adChoices;
    private String adChoicesEs;
    private String adsMetadaServiceBaseUrl;
    private String algolia_search_index;
    private String appleSSOClientId;
    private String appleSSORedirectUri;
    /**
     * Base URLs are returned as stored, so whether a trailing slash is present depends on the
     * received value; callers joining paths must allow for both.
     */
    private String bffBaseUrl;
    private String caNotice;
    private String caNoticeEs;
    private String cpcProdReleaseEviroment;
    private String cpcProdReleaseKey;
    /**
     * These six strings are independent fields; nothing here ensures that a header has its
     * matching body or that any of them is set.
     */
    private String deviceUpdateModalBodyCopyOne;
    private String deviceUpdateModalBodyCopyTwo;
    private String deviceUpdateModalBodyHeaderOne;
    private String deviceUpdateModalBodyHeaderTwo;
    private String deviceUpdateModalHeader;
    private String deviceUpdateModalSubHeader;
    private String doNotSellMyPersonalInfo;
    /**
     * Its twin is spelled with _es, not Es, so code that pairs fields by the Es suffix misses it.
     */
    private String doNotSellMyPersonalInfo_es;
    private String emailPreferences;
    private String facebookClientToken;
    private String facebookId;
    /**
     * Boxed Integer: null when unset, so unboxing it into an int throws NullPointerException;
     * check for null before any arithmetic.
     */
    private Integer ferBingeBeforeTime;
    private Integer ferBingeCountDownTimer;
    private String gardatixGetHashesUrl;
    private String gardatixKey;
    private String gardatixPublicUrl;
    private String geoUrl;
    private String idmBaseUrl;
    private String idmBouncer;
    private String idmKey;
    /**
     * Primitive int: an unset value reads 0, which callers cannot tell from an explicit 0; the
     * same holds for every int field here.
     */
    private int idmPolling;
    private String idmRealm;
    private String idmSecret;
    private String idmSelfService;
    private String idmService;
    private String idmServiceUser;
    /**
     * Like idmPolling, a primitive with no unit recorded here; the caller decides what the number
     * measures.
     */
    private int idmTimeout;
    private int idmVersion;
    private String imageBaseUrl;
    private String imagePolicy;
    /**
     * Primitive booleans read false when unset, the same as an explicit false.
     */
    private boolean iterableBrandEnabled;
    private boolean iterablePrefersUserId;
    private String launchDarklyKey;
    /**
     * A flag stored as text, not as a boolean: callers must parse it, and Boolean.parseBoolean
     * gives true only for "true" in any letter case, treating null or "yes" as false.
     */
    private String liveDenialPromptEnabled;
    private int liveStillWatchingTime;
    private int liveWatchedCountDownTimer;
    private String manageMyAccountUrl;
    private String mixpanelGoogleProjectNumber;
    private String mvpdServiceDomain;
    private String nbcAuthResetPasswordUrl;
    /**
     * Another flag held as a String, under the same parsing rule.
     */
    private String nielsenEnabled;
    private String parkApiBaseUrl;
    private String parkApiUrl;
    private String peacockAccountApiKey;
    private String peacockAccountUrl;
    private String peacockAppDestination;
    private String peacockPackageDestination;
    /**
     * The sign-up copy comes in four variants, with or without password and with or without Es;
     * each getter returns its own field, with no fallback from one variant to another.
     */
    private String peacockSignUpBody;
    private String peacockSignUpBodyEs;
    private String peacockSignUpBodyWithPassword;
    private String peacockSignUpBodyWithPasswordEs;
    private String peacockSignUpHeader;
    private String peacockSignUpHeaderEs;
    private String peacockSignUpHeaderWithPassword;
    private String peacockSignUpHeaderWithPasswordEs;
    private String privacyPolicy;
    private String privacyPolicyEs;
    private String scheduleUrl;
    /**
     * Both bounds are boxed and may be null independently, and nothing here checks that the Min
     * value is not above the Max value.
     */
    private Integer sleBingeJitterMax;
    private Integer sleBingeJitterMin;
    private String termsConditions;
    private String termsConditionsEs;
    private String tokenVerifierUrl;
    /**
     * A primitive, so 0 when unset; no lower bound is enforced, so callers that repeat on this
     * interval must guard against 0.
     */
    private int videoProgressSaveInterval;
    private String videoViewingPolicyUrl;
    private String videoViewingPolicyUrlEs;
    private String whyWeAskInformation;
    private String whyWeAskInformationEs;
    private String zeroBounceBaseUrl;
    /**
     * These three flags use is getters, unlike the get-prefixed boolean getters above; all of them
     * read false when unset.
     */
    private boolean googleAuthEnabled;
    private boolean launchDarklyEnabled;
    private boolean oneApp;
    /**
     * Boxed Boolean, the only tri-state flag here: true, false, or null when unset.
     */
    private Boolean zeroBounceEnabled;

    public String getAbout() {
        return about;
    }

    public String getAccessabilityUrl() {
        return accessabilityUrl;
    }

    public String getAccessabilityUrlEs() {
        return accessabilityUrlEs;
    }

    public String getAdChoices() {
        return adChoices;
    }

    public String getAdChoicesEs() {
        return adChoicesEs;
    }

    public String getAdsMetadaServiceBaseUrl() {
        return adsMetadaServiceBaseUrl;
    }

    public String getAlgolia_search_index() {
        return algolia_search_index;
    }

    public String getAppleSSOClientId() {
        return appleSSOClientId;
    }

    public String getAppleSSORedirectUri() {
        return appleSSORedirectUri;
    }

    public String getBffBaseUrl() {
        return bffBaseUrl;
    }

    public String getCaNotice() {
        return caNotice;
    }

    public String getCaNoticeEs() {
        return caNoticeEs;
    }

    public String getCpcProdReleaseEviroment() {
        return cpcProdReleaseEviroment;
    }

    public String getCpcProdReleaseKey() {
        return cpcProdReleaseKey;
    }

    public String getDeviceUpdateModalBodyCopyOne() {
        return deviceUpdateModalBodyCopyOne;
    }

    public String getDeviceUpdateModalBodyCopyTwo() {
        return deviceUpdateModalBodyCopyTwo;
    }

    public String getDeviceUpdateModalBodyHeaderOne() {
        return deviceUpdateModalBodyHeaderOne;
    }

    public String getDeviceUpdateModalBodyHeaderTwo() {
        return deviceUpdateModalBodyHeaderTwo;
    }

    public String getDeviceUpdateModalHeader() {
        return deviceUpdateModalHeader;
    }

    public String getDeviceUpdateModalSubHeader() {
        return deviceUpdateModalSubHeader;
    }

    public String getDoNotSellMyPersonalInfo() {
        return doNotSellMyPersonalInfo;
    }

    public String getDoNotSellMyPersonalInfo_es() {
        return doNotSellMyPersonalInfo_es;
    }

    public String getEmailPreferences() {
        return emailPreferences;
    }

    public String getFacebookClientToken() {
        return facebookClientToken;
    }

    public String getFacebookId() {
        return facebookId;
    }

    /**
     * May return null; the same holds for getFerBingeCountDownTimer and the two jitter getters.
     */
    public Integer getFerBingeBeforeTime() {
        return ferBingeBeforeTime;
    }

    public Integer getFerBingeCountDownTimer() {
        return ferBingeCountDownTimer;
    }

    public String getGardatixGetHashesUrl() {
        return gardatixGetHashesUrl;
    }

    public String getGardatixKey() {
        return gardatixKey;
    }

    public String getGardatixPublicUrl() {
        return gardatixPublicUrl;
    }

    public String getGeoUrl() {
        return geoUrl;
    }

    public String getIdmBaseUrl() {
        return idmBaseUrl;
    }

    public String getIdmBouncer() {
        return idmBouncer;
    }

    public String getIdmKey() {
        return idmKey;
    }

    public int getIdmPolling() {
        return idmPolling;
    }

    public String getIdmRealm() {
        return idmRealm;
    }

    public String getIdmSecret() {
        return idmSecret;
    }

    public String getIdmSelfService() {
        return idmSelfService;
    }

    public String getIdmService() {
        return idmService;
    }

    public String getIdmServiceUser() {
        return idmServiceUser;
    }

    public int getIdmTimeout() {
        return idmTimeout;
    }

    public int getIdmVersion() {
        return idmVersion;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }

    public String getImagePolicy() {
        return imagePolicy;
    }

    /**
     * Returns a primitive, so never null; unset reads false.
     */
    public boolean getIterableBrandEnabled() {
        return iterableBrandEnabled;
    }

    public boolean getIterablePrefersUserId() {
        return iterablePrefersUserId;
    }

    public String getLaunchDarklyKey() {
        return launchDarklyKey;
    }

    /**
     * Returns the raw text: with Boolean.parseBoolean, "TRUE" parses to true, while "1" and null
     * parse to false.
     */
    public String getLiveDenialPromptEnabled() {
        return liveDenialPromptEnabled;
    }

    public int getLiveStillWatchingTime() {
        return liveStillWatchingTime;
    }

    public int getLiveWatchedCountDownTimer() {
        return liveWatchedCountDownTimer;
    }

    public String getManageMyAccountUrl() {
        return manageMyAccountUrl;
    }

    public String getMixpanelGoogleProjectNumber() {
        return mixpanelGoogleProjectNumber;
    }

    public String getMvpdServiceDomain() {
        return mvpdServiceDomain;
    }

    public String getNbcAuthResetPasswordUrl() {
        return nbcAuthResetPasswordUrl;
    }

    public String getNielsenEnabled() {
        return nielsenEnabled;
    }

    public String getParkApiBaseUrl() {
        return parkApiBaseUrl;
    }

    public String getParkApiUrl() {
        return parkApiUrl;
    }

    public String getPeacockAccountApiKey() {
        return peacockAccountApiKey;
    }

    public String getPeacockAccountUrl() {
        return peacockAccountUrl;
    }

    public String getPeacockAppDestination() {
        return peacockAppDestination;
    }

    public String getPeacockPackageDestination() {
        return peacockPackageDestination;
    }

    public String getPeacockSignUpBody() {
        return peacockSignUpBody;
    }

    public String getPeacockSignUpBodyEs() {
        return peacockSignUpBodyEs;
    }

    public String getPeacockSignUpBodyWithPassword() {
        return peacockSignUpBodyWithPassword;
    }

    public String getPeacockSignUpBodyWithPasswordEs() {
        return peacockSignUpBodyWithPasswordEs;
    }

    public String getPeacockSignUpHeader() {
        return peacockSignUpHeader;
    }

    public String getPeacockSignUpHeaderEs() {
        return peacockSignUpHeaderEs;
    }

    public String getPeacockSignUpHeaderWithPassword() {
        return peacockSignUpHeaderWithPassword;
    }

    public String getPeacockSignUpHeaderWithPasswordEs() {
        return peacockSignUpHeaderWithPasswordEs;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getPrivacyPolicyEs() {
        return privacyPolicyEs;
    }

    public String getScheduleUrl() {
        return scheduleUrl;
    }

    /**
     * Returns the stored bound as is, possibly null; callers drawing a value between Min and Max
     * must handle a null or reversed pair.
     */
    public Integer getSleBingeJitterMax() {
        return sleBingeJitterMax;
    }

    public Integer getSleBingeJitterMin() {
        return sleBingeJitterMin;
    }

    public String getTermsConditions() {
        return termsConditions;
    }

    public String getTermsConditionsEs() {
        return termsConditionsEs;
    }

    public String getTokenVerifierUrl() {
        return tokenVerifierUrl;
    }

    public int getVideoProgressSaveInterval() {
        return videoProgressSaveInterval;
    }

    public String getVideoViewingPolicyUrl() {
        return videoViewingPolicyUrl;
    }

    public String getVideoViewingPolicyUrlEs() {
        return videoViewingPolicyUrlEs;
    }

    public String getWhyWeAskInformation() {
        return whyWeAskInformation;
    }

    public String getWhyWeAskInformationEs() {
        return whyWeAskInformationEs;
    }

    public String getZeroBounceBaseUrl() {
        return zeroBounceBaseUrl;
    }

    public boolean isGoogleAuthEnabled() {
        return googleAuthEnabled;
    }

    public boolean isLaunchDarklyEnabled() {
        return launchDarklyEnabled;
    }

    public boolean isOneApp() {
        return oneApp;
    }

    /**
     * Unboxing the result, as in if (config.isZeroBounceEnabled()), throws NullPointerException
     * when unset; Boolean.TRUE.equals(...) treats null as false.
     */
    public Boolean isZeroBounceEnabled() {
        return zeroBounceEnabled;
    }
}
