/*
 * Serves the app's configuration values from one shared instance. Most getters use the remote
 * AppConfig value when a config is loaded and that field is set, and otherwise fall back to a
 * bundled resource or a literal default. Language-dependent getters pick a Spanish field when the
 * preferred language is "es". The staging flag switches between test and live resource keys and
 * feeds isProdEnvironment, which shapes the search index names. Callers must run setContext before
 * any getter that reads resources; the config is set, cleared, saved into a Bundle and restored
 * through the methods at the end.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylara.config.model.AppConfig;
import com.cylara.logic.model.EndCardItem;

import logging.Logger;

import device.DeviceInfo;

import settings.prefs.PreferenceStore;

import app.resources.IntegerResources;
import com.cylara.commonui.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The main configuration normally loaded from a string file
 */

public class EnvConfig {

    /**
     * Bundle key shared by saveState and restoreState; changing it on one side only would stop the
     * config surviving recreation.
     */
    private static final String APP_CONFIG_KEY = "config";

    /**
     * Null until setAppConfig or restoreState supplies a config, and null again after clearConfig;
     * nearly every getter tests it before reading from it.
     */
    private AppConfig appConfig;
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static EnvConfig instance;
    private String appBuild;
    private String appVersion;
    /**
     * Every getter that reads a string, integer or boolean resource dereferences this, so calling
     * them before setContext throws NullPointerException; getZeroBounceApiKey returns an empty
     * string instead.
     */
    private Context context;
    /**
     * When true, selects the QA, dev or test resource keys for analytics and consent, the staging
     * search URL, and lets isProdEnvironment consult the selected config path.
     */
    private boolean staging;
    private String deviceName;
    private String sessionKey;
    /**
     * Changed only through setRestored; restoreState leaves it untouched.
     */
    private boolean restored = false;

    /**
     * The version is appended with no separator, so the resource prefix must end with its own
     * separator; before setAppVersion the string ends in "null".
     */
    private String buildUserAgent() {
        return context.getResources()
                .getString(R.string.request_header_user_agent) + getAppVersion();
    }

    /**
     * The synchronized modifier makes the null check and creation atomic, so two threads calling
     * this first still share one instance.
     */
    public synchronized static EnvConfig getInstance() {
        if (instance == null) {
            instance = new EnvConfig();
        }
        return (instance);
    }

    public String getChromecastReceiverId() {
        // Reads the value persisted by setChromecastReceiverId, so it survives restarts; null when
        // nothing has been stored.
        SharedPreferences preferences = PreferenceStore.getPreferences();
        return preferences.getString("chromecast_receiver_id", null);
    }

    public String getPeacockPackage() {
       // The built-in package name is used both when no config is loaded and when the loaded
       // config leaves this field null.
       return (appConfig != null && appConfig.getPeacockPackageDestination() != null) ? appConfig.getPeacockPackageDestination() : "com.peacocktv.peacockandroid";
    }

    /**
     * Replaces any current config, including one adopted by restoreState; passing null has the
     * same effect as clearConfig apart from the log line.
     */
    public void setAppConfig(AppConfig appConfig) {
        Logger.info("EnvConfig", "[setConfig] #appConfig; appConfig: %s", appConfig);
        this.appConfig = appConfig;
    }

    public String getSearchUrl() {
        // Only the staging flag decides here; the selected config path that isProdEnvironment
        // checks is ignored.
        return (staging) ? "https://envs-conveyor.broadcaster.example/search" : "https://conveyor.broadcaster.example/search";
    }

    public String getPeacockPrivacyPolicyUrl() {
        return context.getResources().getString(R.string.peacock_privacy_policy_url);
    }

    public void setStaging(boolean staging) {
        this.staging = staging;
    }

    public String getCpcBrandName() {
        return context.getResources().getString(R.string.cpc_config_brand_name);
    }

    @Nullable
    public String getPeacockSignUpBody() {
        // The resource default applies only when no config is loaded; once one exists its field is
        // returned as is, null included, which is why the method is @Nullable.
        if (appConfig == null) return context.getResources().getString(R.string.default_peacock_sign_up_body);
        // "es".equals tolerates a null language and sends it to the English field; "es-MX" also
        // gets the English field because the match is exact.
        if ("es".equals(getLanguage())) {
            return appConfig.getPeacockSignUpBodyEs();
        }
        return appConfig.getPeacockSignUpBody();
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeepLinkingBrandUrl() {
        return context.getString(R.string.deep_linking_brand_url);
    }

    @Nullable
    public String getPeacockSignUpBodyWithPassword() {
        // Same rule as the plain body: the config's presence, not the field's, decides whether the
        // bundled default is used.
        if (appConfig == null)
            return context.getResources().getString(R.string.default_peacock_sign_up_body_with_password);
        if ("es".equals(getLanguage())) {
            return appConfig.getPeacockSignUpBodyWithPasswordEs();
        }
        return appConfig.getPeacockSignUpBodyWithPassword();
    }

    public void setAppBuild(String build) {
        this.appBuild = build;
    }

    /**
     * Unlike the sign-up copy, each device-update text falls back field by field, so a loaded
     * config missing one text still yields the resource string for it.
     */
    @NonNull
    public String getDeviceUpdateBodyCopyOne() {
        return (appConfig != null && appConfig.getDeviceUpdateModalBodyCopyOne() != null) ? appConfig.getDeviceUpdateModalBodyCopyOne() :
                context.getResources().getString(R.string.dialog_device_update_sub_header_1_copy);
    }

    @Nullable
    public String getPeacockSignUpHeader() {
        if (appConfig == null) return context.getResources().getString(R.string.default_peacock_sign_up_header);
        if ("es".equals(getLanguage())) {
            return appConfig.getPeacockSignUpHeaderEs();
        }
        return appConfig.getPeacockSignUpHeader();
    }

    public void setAppVersion(String version) {
        this.appVersion = version;
    }

    @NonNull
    public String getDeviceUpdateBodyCopyTwo() {
        return (appConfig != null && appConfig.getDeviceUpdateModalBodyCopyTwo() != null) ? appConfig.getDeviceUpdateModalBodyCopyTwo() :
                context.getResources().getString(R.string.dialog_device_update_sub_header_2_copy);
    }

    @Nullable
    public String getPeacockSignUpHeaderWithPassword() {
        if (appConfig == null) return context.getResources().getString(R.string.default_peacock_sign_up_header_with_password);
        if ("es".equals(getLanguage())) {
            return appConfig.getPeacockSignUpHeaderWithPasswordEs();
        }
        return appConfig.getPeacockSignUpHeaderWithPassword();
    }

    @NonNull
    public String getDeviceUpdateHeaderOne() {
        return (appConfig != null && appConfig.getDeviceUpdateModalBodyHeaderOne() != null) ? appConfig.getDeviceUpdateModalBodyHeaderOne() :
                context.getResources().getString(R.string.dialog_device_update_header_1);
    }

    public String getPeacockTermsOfUseUrl() {
        return context.getResources().getString(R.string.peacock_terms_of_use_url);
    }

    @NonNull
    public String getDeviceUpdateHeaderTwo() {
        return (appConfig != null && appConfig.getDeviceUpdateModalBodyHeaderTwo() != null) ? appConfig.getDeviceUpdateModalBodyHeaderTwo() :
                context.getResources().getString(R.string.dialog_device_update_header_2);
    }

    public String getPlatformName() {
        // Maps the device type code to the platform name used in index names
        switch (DeviceInfo.getInstance().getDeviceType()) {
            case 3:
                return "androidTV";
            case 2:
                return "fireTablet";
            case 4:
                return "fireTV";
            // Device type codes not listed above, including unknown ones, map to "android".
            default:
                return "android";
        }
    }

    @NonNull
    public String getDeviceUpdateHeader() {
        return (appConfig != null && appConfig.getDeviceUpdateModalHeader() != null) ? appConfig.getDeviceUpdateModalHeader() :
                context.getResources().getString(R.string.dialog_device_update_header);
    }

    public String getPrivacyPolicyIntakeUrl() {
        String intakePath = context.getResources().getString(R.string.privacy_policy_intake);
        // The format fills its placeholders in order: first the localized privacy policy URL, then
        // the intake path, so swapping the arguments swaps their positions in the result.
        return String.format(context.getResources().getString(R.string.dns_format_url), getPrivacyPolicyUrl(), intakePath);
    }

    @NonNull
    public String getDeviceUpdateSubHeader() {
        return (appConfig != null && appConfig.getDeviceUpdateModalSubHeader() != null) ? appConfig.getDeviceUpdateModalSubHeader() :
                context.getResources().getString(R.string.dialog_device_update_sub_header_copy);
    }

    public String getPrivacyPolicyUrl() {
        String fallbackPrivacyPolicyUrl = context.getResources().getString(R.string.privacy_policy_url);
        // Switching on a String throws NullPointerException if getLanguage returns null, whereas
        // the "es".equals checks elsewhere accept null. Any value other than "es" takes the
        // English field, and a null field falls back to the bundled URL.
        switch (getLanguage()) {
            case "es":
                return (appConfig != null && appConfig.getPrivacyPolicyEs() != null) ? appConfig.getPrivacyPolicyEs() : fallbackPrivacyPolicyUrl;
            default:
                return (appConfig != null && appConfig.getPrivacyPolicy() != null) ? appConfig.getPrivacyPolicy() : fallbackPrivacyPolicyUrl;
        }
    }

    public String getDoNotSellIntakeUrl() {
        String intakePath = context.getResources().getString(R.string.privacy_policy_intake);
        // Built from the same template as the privacy intake URL, with the do-not-sell URL as the
        // first argument.
        return String.format(context.getResources().getString(R.string.dns_format_url), getDoNotSellUrl(), intakePath);
    }

    public String getMvpdServiceDomain() {
        return (appConfig != null && appConfig.getMvpdServiceDomain() != null) ? appConfig.getMvpdServiceDomain() :
                context.getResources().getString(R.string.provider_image_base_url);
    }

    public String getDoNotSellUrl() {
        // The fallback read here is the do-not-sell resource, not the privacy policy one.
        String fallbackPrivacyPolicyUrl = context.getResources().getString(R.string.do_not_sell_my_personal_info_url);
        switch (getLanguage()) {
            case "es":
                return (appConfig != null && appConfig.getDoNotSellMyPersonalInfo_es() != null) ? appConfig.getDoNotSellMyPersonalInfo_es() : fallbackPrivacyPolicyUrl;
            default:
                return (appConfig != null && appConfig.getDoNotSellMyPersonalInfo() != null) ? appConfig.getDoNotSellMyPersonalInfo() : fallbackPrivacyPolicyUrl;
        }
    }

    public String getScheduleUrl() {
        String fallbackScheduleUrl = context.getResources().getString(R.string.schedule_url);
        return (appConfig != null && appConfig.getScheduleUrl() != null) ? appConfig.getScheduleUrl() : fallbackScheduleUrl;
    }

    public String getEmailPreferencesUrl() {
        String fallbackMpulseUrl = context.getResources().getString(R.string.email_preferences_url);
        return (appConfig != null && appConfig.getEmailPreferences() != null) ? appConfig.getEmailPreferences() : fallbackMpulseUrl;
    }

    public String getSelectedConfigPath() {
        SharedPreferences preferences = PreferenceStore.getPreferences();
        // Null when unset, which isProdEnvironment treats as production.
        return preferences.getString("selected_config_path", null);
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFacebookClientToken() {
        String fallbackFacebookClientToken = context.getString(R.string.facebook_client_token);
        // The config value wins whenever it is non-null, even if it is an empty string;
        // getGardatixKey is the only getter that also rejects empty strings.
        return (appConfig != null && appConfig.getFacebookClientToken() != null) ? appConfig.getFacebookClientToken() : fallbackFacebookClientToken;
    }

    public String getFacebookId() {
        String fallbackFacebookId = context.getString(R.string.facebook_app_id);
        return (appConfig != null && appConfig.getFacebookId() != null) ? appConfig.getFacebookId() : fallbackFacebookId;
    }

    public int getAppVersionCode() {

        // Builds a numeric code from the version name: the first component followed by
        // every further component zero-padded to three digits (1.14.2 -> 1014002).
        String majorPrefix = appVersion.split("-")[0];
        // split takes a regular expression, so the dot must be escaped to split on literal dots.
        String[] components = majorPrefix.split("\\.");

        // The first component is not parsed, so its leading zeros vanish only at the final
        // conversion: "01.2" becomes "01002", then 1002.
        StringBuilder sb = new StringBuilder(components[0]);
        // pad middle and last components
        for (int i = 1; i < components.length; i++) {
            // A non-numeric component such as "rc1" makes parseInt throw NumberFormatException.
            sb.append(String.format(Locale.getDefault(), "%03d", Integer.parseInt(components[i])));
        }
        return Integer.valueOf(sb.toString());
    }

    public int getFerBingeBeforeTime() {
        // Any non-null config value is used, including 0; the default of 35 applies only when the
        // field is absent.
        return (appConfig != null && appConfig.getFerBingeBeforeTime() != null) ? appConfig.getFerBingeBeforeTime() : 35;
    }

    public int getSleBingeJitterMax() {
        // The same nullable rule as above, with 0 as the default for both jitter bounds.
        return (appConfig != null && appConfig.getSleBingeJitterMax() != null) ? appConfig.getSleBingeJitterMax() : 0;
    }

    public EndCardItem getConfigModel() {
        // Returns null rather than a model while no config is loaded; each call builds a new
        // EndCardItem.
        if (isConfigMissing()) return null;
        return new EndCardItem(appConfig);
    }

    public int getSleBingeJitterMin() {
        return (appConfig != null && appConfig.getSleBingeJitterMin() != null) ? appConfig.getSleBingeJitterMin() : 0;
    }

    @NonNull
    public String getGeoUrl() {
        String fallbackGeoUrl = "https://geolocation.broadcaster.example/";
        return (appConfig != null && appConfig.getGeoUrl() != null) ? appConfig.getGeoUrl() : fallbackGeoUrl;
    }

    public String getTermsOfService() {
        return context.getResources().getString(R.string.terms_of_service);
    }

    public String getHmacSecret() {
        return context.getResources().getString(R.string.hmac_secret);
    }

    public String getTermsOfUseUrl() {
        String fallbackTermsOfService = context.getResources().getString(R.string.terms_of_use_url);
        switch (getLanguage()) {
            case "es":
                return (appConfig != null && appConfig.getTermsConditionsEs() != null) ? appConfig.getTermsConditionsEs() : fallbackTermsOfService;
            default:
                return (appConfig != null && appConfig.getTermsConditions() != null) ? appConfig.getTermsConditions() : fallbackTermsOfService;
        }
    }

    public String getIdmBaseUrl() {
        String fallbackBaseUrl = context.getResources().getString(R.string.nbc_auth_base_url);

        return (appConfig != null && appConfig.getIdmBaseUrl() != null) ? appConfig.getIdmBaseUrl() : fallbackBaseUrl;
    }

    @NonNull
    public String getTokenVerifierUrl() {
        String fallbackTokenVerifierUrl = "https://tokenverifier.broadcaster.example/";

        return (appConfig != null && appConfig.getTokenVerifierUrl() != null) ? appConfig.getTokenVerifierUrl() : fallbackTokenVerifierUrl;
    }

    public String getIdmBrandSource() {
        return context.getResources().getString(R.string.idm_brand_source);
    }

    public String getUserAgent() {
        return buildUserAgent();
    }

    public int getIdmPolling() {
        // Numeric fields here use a greater-than-zero test instead of a null test, so 0 or a
        // negative value falls back: a polling value of 0 gives 10.
        return (appConfig != null && appConfig.getIdmPolling() > 0) ? appConfig.getIdmPolling() : 10;
    }

    public String getAppBuild() {
        return appBuild;
    }

    public String getIdmRealm() {
        String fallbackRealm = context.getResources().getString(R.string.idm_realm);
        return (appConfig != null && appConfig.getIdmRealm() != null) ? appConfig.getIdmRealm() : fallbackRealm;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getIdmSelfServiceUrl() {
        String fallbackIdm = context.getResources().getString(R.string.nbc_auth_open_idm_url);
        return (appConfig != null && appConfig.getIdmSelfService() != null) ? appConfig.getIdmSelfService() : fallbackIdm;
    }

    public String formatWithVersion(@NonNull String format) {
        // The format receives one argument: with version 7.2.0 and build 345, "Version %s" becomes
        // "Version 7.2.0 (345)".
        return String.format(format, getAppVersion() + " (" + getAppBuild() + ")");
    }

    public String getIdmServiceUrl() {
        String fallbackIdmOpenUrl = context.getResources().getString(R.string.nbc_auth_open_am_url);
        return (appConfig != null && appConfig.getIdmService() != null) ? appConfig.getIdmService() : fallbackIdmOpenUrl;
    }

    public int getVideoProgressSaveInterval() {
        // The config holds seconds and the result is milliseconds: 30 becomes 30000. Non-positive
        // values give 120000. Values above 2147483 seconds overflow the int multiplication and
        // wrap.
        return (appConfig != null && appConfig.getVideoProgressSaveInterval() > 0) ? appConfig.getVideoProgressSaveInterval() * 1000 : 120000;
    }

    public int getIdmTimeout() {
        // Zero or negative config timeouts fall back to 600.
        return (appConfig != null && appConfig.getIdmTimeout() > 0) ? appConfig.getIdmTimeout() : 600;
    }

    public String getVideoViewingPolicyUrl() {
        String fallbackIdmOpenUrl = context.getResources().getString(R.string.video_viewing_policy_url);
        switch (getLanguage()) {
            case "es":
                return (appConfig != null && appConfig.getVideoViewingPolicyUrlEs() != null) ? appConfig.getVideoViewingPolicyUrlEs() : fallbackIdmOpenUrl;
            default:
                return (appConfig != null && appConfig.getVideoViewingPolicyUrl() != null) ? appConfig.getVideoViewingPolicyUrl() : fallbackIdmOpenUrl;
        }
    }

    public int getIdmVersion() {
        // Zero or negative config versions fall back to 2.
        return (appConfig != null && appConfig.getIdmVersion() > 0) ? appConfig.getIdmVersion() : 2;
    }

    public String getAlgoliaViewAllDatesLiveIndex() {
        // The offset is computed for the current moment on each call, so the index name changes
        // when the device's zone or its daylight-saving offset changes.
        String timeZone = new SimpleDateFormat("ZZZZZ", Locale.getDefault()).format(System.currentTimeMillis());
        // Placeholders are filled in order: the environment label from isProdEnvironment, then the
        // UTC offset.
        return String.format(context.getResources().getString(R.string.algolia_view_all_dates_live_index), isProdEnvironment() ? "prod" : "stage", timeZone);
    }

    /**
     * Afterwards every getter returns resource or literal defaults until setAppConfig runs again,
     * and saveState stores nothing.
     */
    public void clearConfig() {
        Logger.info("EnvConfig", "[destroy] #appConfig;");
        appConfig = null;
    }

    public String getIdmKey() {
        String fallbackIdmKey = "YOUR_IDM_KEY";
        return (appConfig != null && appConfig.getIdmKey() != null) ? appConfig.getIdmKey() : fallbackIdmKey;
    }

    public String getAlgoliaReplayIndex() {
        String timeZone = new SimpleDateFormat("ZZZZZ", Locale.getDefault()).format(System.currentTimeMillis());
        // Same pattern as the live index, using the replay template.
        return String.format(context.getResources().getString(R.string.algolia_view_all_dates_replay_index), isProdEnvironment() ? "prod" : "stage", timeZone);
    }

    public void initialize() {

    }

    public String getIdmSecret() {
        String fallbackIdmOpenUrl = context.getResources().getString(R.string.idm_secret);
        return (appConfig != null && appConfig.getIdmSecret() != null) ? appConfig.getIdmSecret() : fallbackIdmOpenUrl;
    }

    public String getAlgoliaLiveIndex() {
        // Here the second placeholder is the platform name rather than a time offset.
        return String.format(context.getResources().getString(R.string.algolia_view_all_live_index), isProdEnvironment() ? "prod" : "stage", getPlatformName());
    }

    public int getFerBingeCountDownTimer() {
        return (appConfig != null && appConfig.getFerBingeCountDownTimer() != null) ? appConfig.getFerBingeCountDownTimer() : 15;
    }

    public String getIdmServiceUser() {
        return (appConfig != null && appConfig.getIdmServiceUser() != null) ? appConfig.getIdmServiceUser() : "broadcaster-accessservices-east";
    }

    public String getAlgoliaReplaysIndex() {
        return String.format(context.getResources().getString(R.string.algolia_view_all_replays_index), isProdEnvironment() ? "prod" : "stage", getPlatformName());
    }

    public String getAboutUrl() {
        String fallbackAboutUrl = context.getResources().getString(R.string.about_url);
        return (appConfig != null && appConfig.getAbout() != null) ? appConfig.getAbout() : fallbackAboutUrl;
    }

    public String getImageBaseUrl() {
        return (appConfig != null && appConfig.getImageBaseUrl() != null) ? appConfig.getImageBaseUrl() :
                context.getResources().getString(R.string.image_base_url);
    }

    @NonNull
    public String getGardatixGetHashesUrl() {
        String fallbackImageBannerGetHashesUrl = "https://www.gardatix.com/get_hashes.php/";
        return (appConfig != null && appConfig.getGardatixGetHashesUrl() != null) ? appConfig.getGardatixGetHashesUrl() : fallbackImageBannerGetHashesUrl;
    }

    public String getAccessibilityUrl() {
        String fallbackAccessibilityUrl = context.getResources().getString(R.string.accessibility_url);
        switch (getLanguage()) {
            case "es":
                return (appConfig != null && appConfig.getAccessabilityUrlEs() != null) ? appConfig.getAccessabilityUrlEs() : fallbackAccessibilityUrl;
            default:
                return (appConfig != null && appConfig.getAccessabilityUrl() != null) ? appConfig.getAccessabilityUrl() : fallbackAccessibilityUrl;
        }
    }

    public String getImagePolicy() {
        return (appConfig != null && appConfig.getImagePolicy() != null) ? appConfig.getImagePolicy() :
                context.getResources().getString(R.string.image_policy);
    }

    public String getGardatixKey() {
        // An empty config key also falls back to the resource, unlike the other string getters.
        if (appConfig != null && appConfig.getGardatixKey() != null && !appConfig.getGardatixKey().isEmpty()) return appConfig.getGardatixKey();
        return context.getResources().getString(R.string.gardatixKey);
    }

    public String getAdsMetadataBaseUrl() {
        String fallbackAdsMetadataBaseUrl = context.getResources().getString(R.string.nbc_ads_metadata_base_url);
        return (appConfig != null && appConfig.getAdsMetadaServiceBaseUrl() != null) ? appConfig.getAdsMetadaServiceBaseUrl() : fallbackAdsMetadataBaseUrl;
    }

    @NonNull
    public String getGardatixPublicUrl() {
        String fallbackImageBannerPublicUrl = "https://public.gardatix.com/";
        return (appConfig != null && appConfig.getGardatixPublicUrl() != null) ? appConfig.getGardatixPublicUrl() : fallbackImageBannerPublicUrl;
    }

    public String getAdChoicesUrl() {
        String fallbackAdChoicesUrl = context.getResources().getString(R.string.ad_choices_url);
        switch (getLanguage()) {
            case "es":
                return (appConfig != null && appConfig.getAdChoicesEs() != null) ? appConfig.getAdChoicesEs() : fallbackAdChoicesUrl;
            default:
                return (appConfig != null && appConfig.getAdChoices() != null) ? appConfig.getAdChoices() : fallbackAdChoicesUrl;
        }
    }

    public Boolean getIterableBrandEnabled() {
        // False whenever no config is loaded.
        return (appConfig != null && appConfig.getIterableBrandEnabled());
    }

    public String getWhyWeAskUrl() {
        String fallbackWhyWeAskUrl = context.getResources().getString(R.string.why_we_ask_information_url);
        if ("es".equals(getLanguage())) {
            return (appConfig != null && appConfig.getWhyWeAskInformationEs() != null) ? appConfig.getWhyWeAskInformationEs() : fallbackWhyWeAskUrl;
        }
        return (appConfig != null && appConfig.getWhyWeAskInformation() != null) ? appConfig.getWhyWeAskInformation() : fallbackWhyWeAskUrl;
    }

    public String getAppConfigBrandLower() {
        return context.getResources().getString(R.string.app_config_brand).toLowerCase();
    }

    public boolean getIterablePrefersUserId() {
        return (appConfig != null && appConfig.getIterablePrefersUserId());
    }

    public String getZeroBounceApiKey() {
        // A missing context yields an empty string here instead of an exception.
        return context != null ? context.getString(R.string.zero_bounce_api_key) : "";
    }

    public String getAlgoliaAppId() {
        return context.getResources().getString(R.string.algolia_app_id);
    }

    public String getLabelingBrandName() {
        return context.getResources().getString(R.string.labeling_brand_name);
    }

    public String getZeroBounceBaseUrl() {
        return (appConfig != null && appConfig.getZeroBounceBaseUrl() != null) ? appConfig.getZeroBounceBaseUrl() :
                context.getResources().getString(R.string.zero_bounce_base_url);
    }

    /** Where the search and view-all indexes are asked. */
    public String getAlgoliaHost() {
        return context.getResources().getString(R.string.algolia_host);
    }

    public String getAlgoliaApiKey() {
        return context.getResources().getString(R.string.algolia_api_key);
    }

    public String getLaunchDarklyKey() {
        String fallBackUrl = "YOUR_LAUNCHDARKLY_MOBILE_KEY";
        return (appConfig != null && appConfig.getLaunchDarklyKey() != null) ? appConfig.getLaunchDarklyKey() : fallBackUrl;
    }

    public String getMParticleSecret() {
        // The staging flag alone chooses between the QA and live secrets.
        return isStaging() ? context.getResources().getString(R.string.mparticle_qa_secret) : context.getResources().getString(R.string.mparticle_live_secret);
    }

    public String getAlgoliaSearchIndex() {
        String fallBackUrl = context.getResources().getString(R.string.algolia_search_index);
        return (appConfig != null && appConfig.getAlgolia_search_index() != null) ? appConfig.getAlgolia_search_index() : fallBackUrl;
    }

    public boolean isLiveDenialPromptEnabled() {
        // Enabled when there is no config or the field is null; otherwise Boolean.parseBoolean
        // enables it only for "true" in any letter case.
        return (appConfig == null || appConfig.getLiveDenialPromptEnabled() == null) || Boolean.parseBoolean(appConfig.getLiveDenialPromptEnabled());
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getAmplitudeApiKey() {
        // Reads the field directly; the result matches a call to isStaging.
        return (staging) ? context.getResources().getString(R.string.amplitude_dev_api_key) : context.getResources().getString(R.string.amplitude_prod_api_key);
    }

    public int getLiveStillWatchingMillis() {
        // Non-positive config values fall back to the integer resource, which is also in seconds.
        long timeInSecs =  (appConfig != null && appConfig.getLiveStillWatchingTime() > 0) ? appConfig.getLiveStillWatchingTime() : context.getResources().getInteger(IntegerResources.live_still_watching_time);
        // The cast applies before the multiplication, so the product is an int: 45 seconds gives
        // 45000 milliseconds.
        return (int) timeInSecs * 1000;
    }

    public boolean isRestored() {
        return restored;
    }

    /**
     * Package-private, unlike the other getters, so only classes in this package can call it.
     */
    String getParkApiUrl() {
        return (appConfig != null && appConfig.getParkApiUrl() != null) ? appConfig.getParkApiUrl() :
                context.getResources().getString(R.string.api_main_url);
    }

    public int getLiveWatchedCountDownMillis() {
        long timeInSecs =  (appConfig != null && appConfig.getLiveWatchedCountDownTimer() > 0) ? appConfig.getLiveWatchedCountDownTimer() : context.getResources().getInteger(IntegerResources.live_watched_countdown_timer);
        // Same seconds-to-milliseconds conversion as getLiveStillWatchingMillis: 10 gives 10000.
        return (int) timeInSecs * 1000;
    }

    public boolean isConfigMissing() {
        return appConfig == null;
    }

    public String getLanguage() {
        // Read from the preference store on every call rather than cached, so a language change
        // affects the next lookup at once.
        return PreferenceStore.getUserPreferredLanguage();
    }

    public int getMParticleUploadInterval() {
        return context.getResources().getInteger(IntegerResources.mparticle_upload_interval);
    }

    public boolean isStaging() {
        return staging;
    }

    public String getAppleSsoClientId() {
        return (appConfig != null && appConfig.getAppleSSOClientId() != null) ? appConfig.getAppleSSOClientId() :
                context.getResources().getString(R.string.apple_sso_client_id);
    }

    public String getManageMyAccountUrl() {
        String fallbackId = context.getResources().getString(R.string.manage_my_account_url);
        return (appConfig != null && appConfig.getManageMyAccountUrl() != null) ? appConfig.getManageMyAccountUrl() : fallbackId;
    }

    public boolean isGoogleAuthEnabled() {
        // With a config loaded, its flag is used outright; the resource boolean applies only when
        // no config exists.
        return appConfig == null ? context.getResources().getBoolean(R.bool.is_google_auth_enabled) : appConfig.isGoogleAuthEnabled();
    }

    public String getAppleSsoRedirectUri() {

        return (appConfig != null && appConfig.getAppleSSORedirectUri() != null) ? appConfig.getAppleSSORedirectUri() :
                context.getResources().getString(R.string.apple_sso_redirect_uri);
    }

    public String getMixpanelGoogleProjectNumber() {
        return (appConfig != null && appConfig.getMixpanelGoogleProjectNumber() != null) ? appConfig.getMixpanelGoogleProjectNumber() :
                context.getResources().getString(R.string.mixpanel_google_project_number);
    }

    public boolean isLaunchDarklyEnabled() {
        return appConfig == null ? context.getResources().getBoolean(R.bool.is_launchdarkly_enabled) : appConfig.isLaunchDarklyEnabled();
    }

    public String getBffBaseUrl() {
        if (appConfig != null && appConfig.getBffBaseUrl() != null) {
            return appConfig.getBffBaseUrl();
        }

        String fallbackBffBaseUrl = context.getResources().getString(R.string.bff_base_url);

        // Logged on every call that falls back, including when no config is loaded at all.
        Logger.warn("EnvConfig", "[getBffBaseUrl] #appConfig; use fallbackBffBaseUrl: %s; appConfig has NO bffBaseUrl: %s", fallbackBffBaseUrl, appConfig);

        return fallbackBffBaseUrl;
    }

    public String getMParticleKey() {
        if (isStaging()) {
            return context.getResources().getString(R.string.mparticle_qa_key);
        } else {
            return context.getResources().getString(R.string.mparticle_live_key);
        }
    }

    public boolean isOneApp() {
        return appConfig == null ? context.getResources().getBoolean((R.bool.oneApp)) : appConfig.isOneApp();
    }

    public String getBouncerBaseUrl() {
        String fallbackBouncer = context.getResources().getString(R.string.bouncer_base_url);
        // The regex removes a single trailing slash, so a value ending in two slashes keeps one;
        // the fallback resource is returned unchanged.
        return (appConfig != null && appConfig.getIdmBouncer() != null) ? appConfig.getIdmBouncer().replaceAll("/$", "") : fallbackBouncer;
    }

    public String getResetPasswordUrl() {
        String fallbackUrl = context.getResources().getString(R.string.nbc_auth_reset_password_url);
        return (appConfig != null && appConfig.getNbcAuthResetPasswordUrl() != null) ? appConfig.getNbcAuthResetPasswordUrl() : fallbackUrl;
    }

    public boolean isProdEnvironment() {
        // Not staging gives true. When staging, a null selected path gives true, a path containing
        // "prod" gives true, and any other path gives false. The preference is read up to twice.
        return !staging || getSelectedConfigPath() == null || getSelectedConfigPath().contains("prod");
    }

    public String getMParticleAppName() {
        return context.getResources().getString(R.string.mparticle_app_name);
    }

    public Boolean getNielsenEnabled() {
        // Only the exact, case-sensitive string "true" enables it, so "True" counts as disabled,
        // unlike isLiveDenialPromptEnabled.
        return appConfig != null && appConfig.getNielsenEnabled() != null && appConfig.getNielsenEnabled().equals("true");
    }

    public boolean isZeroBounceEnabled() {
        // Enabled by default when no config is loaded or the field is null.
        return appConfig != null && appConfig.isZeroBounceEnabled() != null ? appConfig.isZeroBounceEnabled() : true;
    }

    public String getBffAppName() {
        return context.getResources().getString(R.string.bff_app_name);
    }

    public String getOnetrustAppId() {
        // The staging flag selects the test consent id.
        return staging ? context.getResources().getString(R.string.onetrust_app_id_test) : context.getResources().getString(R.string.onetrust_app_id);
    }

    public boolean isContextMissing() {
        return context == null;
    }

    public String getPrivacyNoticeUrl() {
        String ca_notice_intake_path = context.getResources().getString(R.string.privacy_policy_intake);
        // Same template as the other intake URLs, with the CA notice URL as the first argument.
        return String.format(context.getResources().getString(R.string.dns_format_url), getCaNoticeUrl(), ca_notice_intake_path);
    }

    public String getParkApiBaseUrl() {
        return (appConfig != null && appConfig.getParkApiBaseUrl() != null) ? appConfig.getParkApiBaseUrl() : context.getResources().getString(R.string.park_api_base_url);
    }

    public void restoreState(@Nullable Bundle savedInstanceState) {
        // A null bundle, as on a first launch, leaves the current state as it is.
        if (savedInstanceState == null) {
            return;
        }

        // The cast assumes whatever is stored under the key is an AppConfig; saveState is the
        // method here that writes it.
        if (savedInstanceState.getSerializable(APP_CONFIG_KEY) != null) {
            AppConfig restoredAppConfig = (AppConfig) savedInstanceState.getSerializable(APP_CONFIG_KEY);
            Logger.info("EnvConfig", "[onRestoreInstanceState] #appConfig; restoredAppConfig: %s", restoredAppConfig);
            // A config loaded before restoration takes precedence; the restored one is logged and
            // discarded.
            if (appConfig != null) {
                Logger.warn("EnvConfig", "[onRestoreInstanceState] #appConfig; rejected (appConfig is not Null): %s", appConfig);
                return;
            }
            appConfig = restoredAppConfig;
        }
    }

    public String getCaNoticeUrl() {
        String fallbackUrl = context.getResources().getString(R.string.ca_notice_url);
        switch (getLanguage()) {
            case "es":
                return (appConfig != null && appConfig.getCaNoticeEs() != null) ? appConfig.getCaNoticeEs() : fallbackUrl;
            // "en-US" falls through to the default branch and gets the same English notice.
            case "en-US":
            default:
                return (appConfig != null && appConfig.getCaNotice() != null) ? appConfig.getCaNotice() : fallbackUrl;

        }
    }

    public String getParkRequestorHeader() {
        return context.getResources().getString(R.string.x_park_requestor);
    }

    public void saveState(Bundle outState) {
        // Nothing is stored while no config is loaded, so a later restoreState leaves appConfig as
        // it is; outState must be non-null when a config exists.
        if (appConfig != null) {
            Logger.debug("EnvConfig", "[onSaveInstanceState] #appConfig; appConfig: %s", appConfig);
            outState.putSerializable(APP_CONFIG_KEY, appConfig);
        }
    }

    public String getCpcAppKey() {
        String fallbackCpcAppKey = context.getResources().getString(R.string.cpc_app_key);
        return (appConfig != null && appConfig.getCpcProdReleaseKey() != null) ? appConfig.getCpcProdReleaseKey() : fallbackCpcAppKey;
    }

    @Nullable
    public String getPeacockAccountApiKey() {
        // Config presence alone decides, so a loaded config without this key yields null.
        return appConfig != null ? appConfig.getPeacockAccountApiKey() : context.getResources().getString(R.string.default_peacock_account_api_Key);
    }

    public void setChromecastReceiverId(String receiverId) {
        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putString("chromecast_receiver_id", receiverId);
        // apply updates the in-memory preferences at once and writes to disk asynchronously
        // without reporting failure.
        editor.apply();
    }

    public String getCpcAppSecret() {
        return context.getResources().getString(R.string.cpc_app_secret);
    }

    @Nullable
    public String getPeacockAccountUrl() {
        // As with the API key, a loaded config lacking the URL returns null rather than the
        // bundled default.
        return appConfig != null ? appConfig.getPeacockAccountUrl() : context.getResources().getString(R.string.default_peacock_account_base_url);
    }

    public void setRestored(boolean restored) {
        this.restored = restored;
    }

    public String getCpcReleaseEnvironment() {
        // "PROD" is returned when no config is loaded or the field is unset.
        return (appConfig != null && appConfig.getCpcProdReleaseEviroment() != null) ? appConfig.getCpcProdReleaseEviroment() : "PROD";
    }

    public String getPeacockAppDestination() {
        return (appConfig != null && appConfig.getPeacockAppDestination() != null) ? appConfig.getPeacockAppDestination() : "https://smart.link/tlykyp5179e1o";
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
}
