/*
 * Builds analytics events and user attributes and sends them through the mParticle SDK. Many
 * public log methods follow one path: return early when there is no current mParticle user, make
 * sure ApiClient has a context, start from buildBaseAttributes, overwrite or add event-specific
 * keys, and pass the map to the private logEvent. The base map carries platform, product, MVPD,
 * profile, page context, opt-out flags, ad ids and campaign parameters. Static fields hold state
 * between calls: the page context from setPageContext, lastPageName for dropping repeated page
 * loads, the last live content click and pending AdditionalInfo that later playback events use,
 * and the stream type and caption language that are cleared when a linear stream ends.
 * Previous-video details and the last video end date are kept in shared preferences.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.mparticle.identity.MParticleUser;
import com.cylara.authentication.dataaccess.model.NBCAuthData;
import com.cylara.authentication.dataaccess.model.UserInfo;
import com.cylara.cloudpathwrapper.AppComponent;
import com.cylara.cloudpathwrapper.VideoPlayer;
import com.cylara.playback_auth_base.model.AuthMVPD;
import com.cylara.data.model.api.bff.AnalyticsData;
import com.cylara.data.model.api.bff.BffItemAnalytics;
import com.cylara.data.model.api.bff.CtaLink;
import com.cylara.data.model.api.bff.CtaLinkAnalytics;
import com.cylara.data.model.api.bff.GridData;
import com.cylara.data.model.api.bff.GridSection;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.PageAnalytics;
import com.cylara.data.model.api.bff.PageData;
import com.cylara.data.model.api.bff.Section;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.data.model.api.bff.ShelfSectionContent;
import com.cylara.data.model.api.bff.StackData;
import com.cylara.data.model.api.bff.StackSection;
import com.cylara.data.model.api.bff.player.PlayerData;
import com.cylara.logic.analytics.AnalyticsErrorDetails;
import com.cylara.logic.analytics.AnalyticsErrorEvent;
import com.cylara.logic.model.Video;

import app.identity.ApiClient;
import config.EnvConfig;
import config.AppConfig2;
import action.EndCardAction;
import admodel.BaseAdModel;
import app.util.OpenTypes;
import app.util.TrialCreditsHelper;
import logging.Logger;
import settings.prefs.PreferenceStore;
import reporting.ErrorReporter;
import app.session.AppSession;
import app.session.SessionProvider;
import text.TextFormatter;
import tracking.AdditionalInfo;
import tracking.ContentClick;
import tracking.ItemState;
import tracking.LiveContentClick;
import tracking.ShelfInfo;
import tracking.ShelfLoadInfo;
import tracking.SmartTileInfo;
import util.ActivityHelper;
import util.DateUtils;
import device.DeviceInfo;
import util.StringUtils;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class MParticleAnalytics {
    /**
     * Tag passed to Logger and android.util.Log for every message from this class.
     */
    private static final String TAG = "MParticleAnalytics";
    /**
     * Keys of user-level attributes set on the MParticleUser. The string value, not the constant
     * name, is what is sent, so changing a value reports the data under a new key.
     */
    private static final String USER_ATTRIBUTE_DELETED = "User Deleted";
    private static final String USER_ATTRIBUTE_ALLOWED_BRANDS = "User Allowed Brands";
    private static final String USER_ATTRIBUTE_NOT_ALLOWED_BRANDS = "User Not Allowed Brands";
    private static final String USER_ATTRIBUTE_EMAIL_STATUS = "User Email Status";
    private static final String USER_ATTRIBUTE_SHOW_FAVORITED = "User Show Favorited";
    private static final String USER_ATTRIBUTE_CATEGORY_SELECTED = "User Category Selected";
    private static final String USER_ATTRIBUTE_USER_SIGN_IN_TYPE = "User Sign In Type";
    private static final String USER_ATTRIBUTE_USER_REGISTRATION_DATE = "User Registration Date";
    private static final String USER_ATTRIBUTE_USER_FIRST_VISIT_DATE = "User First Visit Date";
    private static final String USER_ATTRIBUTE_USER_VPPA_OPT_IN_DATE = "User VPPA Opt In Date";
    private static final String USER_ATTRIBUTE_USER_REGISTRATION_SOURCE = "User Registration Source";
    private static final String USER_ATTRIBUTE_USER_REGISTRATION_REFERRER = "User Registration Referrer";
    private static final String USER_ATTRIBUTE_USER_VPPA_OPT_IN_PLATFORM = "User VPPA Opt In Platform";
    private static final String USER_ATTRIBUTE_USER_VPPA_OPT_IN_PRODUCT = "User VPPA Opt In Product";
    private static final String USER_ATTRIBUTE_USER_FIRST_NAME = "User First Name";
    private static final String USER_ATTRIBUTE_USER_LAST_NAME = "User Last Name";
    private static final String USER_ATTRIBUTE_USER_GENDER = "User Gender";
    private static final String USER_ATTRIBUTE_USER_ZIP_CODE = "User Zip Code";
    private static final String USER_ATTRIBUTE_USER_CONVERTED = "User Converted";
    private static final String USER_ATTRIBUTE_USER_LANGUAGE = "User Language";
    private static final String USER_ATTRIBUTE_USER_TV_PROVIDER = "User TV Provider";
    private static final String USER_ATTRIBUTE_USER_PEACOCK_ACCOUNT_TIER = "User Peacock Account Tier";
    private static final String USER_ATTRIBUTE_USER_PEACOCK_REGISTRATION_DATE = "User Peacock Registration Date";
    private static final String USER_ATTRIBUTE_USER_PEACOCK_REGISTRATION_REFERRER = "User Peacock Registration Referrer";
    private static final String USER_ATTRIBUTE_USER_PEACOCK_SIGN_IN_TYPE = "User Peacock Sign In Type";
    private static final String USER_ATTRIBUTE_USER_AUTH_SSO = "User Auth SSO";
    /**
     * Keys of per-event attributes. Some of them, such as EVENT_ATTRIBUTE_USER_MVPD and
     * EVENT_ATTRIBUTE_USER_CREDITS_LEFT, are also used as user attribute keys in
     * syncUserAttributes and setUserCredits.
     */
    private static final String EVENT_ATTRIBUTE_SHELF_MACHINE_NAME = "Shelf Machine Name";
    private static final String EVENT_ATTRIBUTE_CALLSIGN = "Callsign";
    private static final String EVENT_ATTRIBUTE_GEO_STATION = "Geo Station";
    private static final String EVENT_ATTRIBUTE_HOME_STATION = "Home Station";
    private static final String EVENT_ATTRIBUTE_USER_MVPD = "User MVPD";
    private static final String EVENT_ATTRIBUTE_USER_MVPD_REFERRER = "User MVPD Referrer";
    private static final String EVENT_ATTRIBUTE_GEO_ZIP = "Geo Zip";
    private static final String EVENT_ATTRIBUTE_USER_PROFILE = "User Profile";
    private static final String EVENT_ATTRIBUTE_USER_PLATFORM = "User Platform";
    private static final String EVENT_ATTRIBUTE_USER_PRODUCT = "User Product";
    private static final String EVENT_ATTRIBUTE_VIDEO_ID = "Video ID";
    private static final String EVENT_ATTRIBUTE_VIDEO_TYPE = "Video Type";
    private static final String EVENT_ATTRIBUTE_USER_CREDITS_LEFT = "User Episode Credits Left";
    private static final String EVENT_ATTRIBUTE_TOKEN_TYPE = "Token Type";
    private static final String EVENT_ATTRIBUTE_ENTITLEMENT = "Entitlement";
    private static final String EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE = "Custom Shelf Title";
    private static final String EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION = "Custom Shelf Position";
    private static final String EVENT_ATTRIBUTE_CUSTOM_SHELF_TYPE = "Custom Shelf Type";
    private static final String EVENT_ATTRIBUTE_CONTENT_POSITION = "Content Position";
    private static final String EVENT_ATTRIBUTE_RESUME = "Resume";
    private static final String EVENT_ATTRIBUTE_RESUME_TIME = "Resume Time";
    private static final String EVENT_ATTRIBUTE_REFERRING_PAGE = "Referring Page";
    private static final String EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME = "Page Name";
    private static final String EVENT_ATTRIBUTE_CUSTOM_PAGE_TYPE = "Page Type";
    private static final String EVENT_ATTRIBUTE_HAS_TRAILER = "Has Trailer";
    private static final String EVENT_ATTRIBUTE_FIRST_VISIT = "First Visit";
    /**
     * Key for the session id that buildBaseAttributes reads from SessionProvider and adds to every
     * event.
     */
    private static final String EVENT_ATTRIBUTE_MPARTICLE_SESSION_ID = "mParticleSessionId";
    private static final String EVENT_ATTRIBUTE_DEVICE_MODEL = "Device Model";
    /**
     * Preference key written by setOpenAppType and read by buildBaseAttributes for the "Open Type"
     * attribute.
     */
    private static final String OPEN_APP_TYPE = "open_app_type";
    /**
     * Preference key read by getSmartLockFlag; nothing in this class writes it.
     */
    private static final String SMART_LOCK = "smart_lock";
    /**
     * Preference keys for the geo and home station callsigns, read by getCallsign and
     * getCallsignHome and upper-cased in the linear attribute builders.
     */
    private static final String CALLSIGN = "callsign";
    private static final String CALLSIGN_HOME = "callsignhome";
    /**
     * Fallback label for almost every missing, empty or unknown value in events and user
     * attributes.
     */
    private static final String DEFAULT_TEXT = "None";
    /**
     * Label for a false yes/no attribute, paired with USER_VPPA_OPT_IN_TRUE as the true label.
     */
    private static final String DEFAULT_AS_NO = "False";
    /**
     * FREE doubles as the profile type of a signed-in user in getProfileType and as an entitlement
     * label; ENTITLED is the locked counterpart.
     */
    private static final String FREE = "Free";
    private static final String ENTITLED = "Entitled";
    /**
     * Reported for the profile and for the MVPD whenever no user is signed in or no MVPD name is
     * known.
     */
    private static final String UNKNOWN = "Unauthenticated";
    /**
     * Used as the generic "True" label across many yes/no attributes, not only for the opt-in
     * flag.
     */
    private static final String USER_VPPA_OPT_IN_TRUE = "True";
    /**
     * Replaces the referring page on TV devices in the authentication success events.
     */
    private static final String REGISTRATION_REFERRER_ACTIVATION = "Activation";
    /**
     * Page types that isAuthFunnel accepts when deciding whether the registration referrer is
     * reported on page loads.
     */
    private static final String AUTH_FUNNEL = "Auth Funnel";
    private static final String PEACOCK_AUTH_FUNNEL = "Peacock Auth Funnel";
    /**
     * Video type reported for linear streams, and the item type that makes a content click be
     * remembered as a LiveContentClick.
     */
    private static final String LIVE = "Live";

    /**
     * Reported in the "Casting" attribute when casting is on; the next label is reported when the
     * smart speaker flag is set.
     */
    private static final String CAST_LABEL = "Chromecast";
    private static final String DEVICE_AMAZON_ALEXA = "Amazon Alexa";
    private static final String EVENT_ATTRIBUTE_SMART_SPEAKER = "Smart Speaker";

    /**
     * Event names passed to logEvent; each string is the name the event is reported under.
     */
    private static final String EVENT_NBC_AUTHENTICATION_SUCCESS = "NBC Authentication Success";
    private static final String EVENT_AUTHENTICATION_SUCCESS = "Authentication Success";
    private static final String EVENT_REGISTRATION_SUCCESS = "Registration Success";
    private static final String EVENT_PEACOCK_AUTH_SUCCESS = "Peacock Authentication Success";
    private static final String EVENT_ERROR = "Error";
    private static final String EVENT_ACCOUNT_CREATED = "Account Created";
    private static final String EVENT_PROFILE_DELETED = "Profile Deleted";
    private static final String EVENT_PROFILE_UPDATE = "Profile Update";
    private static final String EVENT_ITEM_FAVORITED = "Item Favorited";
    private static final String EVENT_CLICK_ACTION = "Click Action";
    private static final String EVENT_SIGN_OUT = "NBC Sign Out";
    private static final String EVENT_LAUNCH = "Launch";
    private static final String EVENT_PAGE_LOAD = "Page Load";
    private static final String EVENT_MODAL_LOAD = "Modal Load";
    private static final String EVENT_VIDEO_START = "Video Start";
    private static final String EVENT_VIDEO_END = "Video End";
    private static final String EVENT_VIDEO_PREVIEW = "Video Preview";
    private static final String EVENT_CONTENT_CLICK = "Content Click";
    private static final String EVENT_LANGUAGE_TOGGLE = "Language Toggle";
    private static final String EVENT_SIGN_UP_MANDATORY = "Sign Up Mandatory";
    private static final String EVENT_SHELF_IMPRESSION = "Shelf Impression";
    private static final String EVENT_SHELVES_LOAD = "Shelves Load";
    private static final String EVENT_EXIT = "Exit";
    private static final String EVENT_NOTIFICATION_IMPRESSION = "Notification Impression";
    private static final String EVENT_CONVERSION = "Conversion";
    private static final String EVENT_PLAYER_LOAD_TIME = "Player Load Time";
    private static final String EVENT_END_CARD = "End Card";
    private static final String EVENT_END_CARD_IMPRESSION = "End Card Impression";
    private static final String EVENT_SEARCH_RESULT = "Search Result";
    private static final String EVENT_MARKETING_MODULE_IMPRESSION = "Marketing Module Impression";
    private static final String EVENT_DYNAMIC_LEAD_IMPRESSION = "Dynamic Lead Impression";
    private static final String EVENT_MVPD_PAGE_ABANDONED = "MVPD Page Abandoned";
    private static final String EVENT_LINEAR_START = "Linear Start";
    private static final String EVENT_LINEAR_END = "Linear End";
    private static final String EVENT_LINEAR_PROGRAM_START = "Linear Program Start";
    private static final String EVENT_LINEAR_PROGRAM_END = "Linear Program End";
    /**
     * The page name that was current before the last setPageContext call, reported as the
     * referring page in every event.
     */
    private static String referringPage;
    /**
     * Referrers stored by callers; the getters fall back to "None" when they are empty, and the
     * second one also needs that account to be signed in.
     */
    private static String registrationReferrer;
    private static String peacockRegistrationReferrer;
    /**
     * Current page context, copied into every event by buildBaseAttributes. Both start as "None"
     * until the first setPageContext call.
     */
    private static String pageName = DEFAULT_TEXT;
    private static String pageType = DEFAULT_TEXT;
    /**
     * Brand and show of the current page; pageBrand feeds the brand of logNbcAuthSuccess and
     * pageShow the "Show" of every content click.
     */
    private static String pageBrand = DEFAULT_TEXT;
    private static String pageShow = DEFAULT_TEXT;
    /**
     * Shelf or smart tile details waiting for the next playback event; applyAdditionalInfo and
     * applyAdditionalInfoBasic copy them in and then clear this field, so each value is used once.
     */
    private static AdditionalInfo additionalInfo;
    /**
     * Profile values stored by their setters; the getters return "None" while they are null or
     * empty.
     */
    private static String emailStatus;
    private static String firstName;
    private static String lastName;
    private static String mvpd;
    private static String gender;
    private static String zipCode;
    private static String tvProvider;
    /**
     * Brand lists stored by their setters and pushed to the user attributes on each change and on
     * each syncUserAttributes call.
     */
    private static String allowedBrands;
    private static String notAllowedBrands;
    /**
     * Cache of the app name from EnvConfig, filled on first use by getProduct or
     * getVppaOptInProduct.
     */
    private static String product;
    /**
     * The last content click on a live item. Linear start and load events reuse its shelf
     * positions when the brand matches, and linear end and program end events drop it.
     */
    private static ContentClick lastContentClick;
    /**
     * Caption language chosen by setCcLanguage; resolveCcLanguage prefers it over the language
     * derived from the brand, and logLinearEnd clears it.
     */
    private static String ccLanguage;
    /**
     * Upper-cased stream type from setActualStreamType; when set, it replaces the flag-derived
     * stream type in live events. logLinearEnd and startLiveSession clear it.
     */
    private static String actualStreamType;
    /**
     * Name of the last page load, used to reject a repeated page or modal load. It starts empty so
     * the first page load is never rejected as a repeat.
     */
    private static String lastPageName = "";
    /**
     * Campaign parameters read by addBranchParams on every event. It must not be null, because
     * addBranchParams calls get on it without a check.
     */
    private static HashMap<String, String> branchParams = new HashMap<>();

    /**
     * @return user profile Type
     */
    private static String getProfileType() {
        // Only the session's signed-in state matters: signed in gives "Free", otherwise
        // "Unauthenticated".
        AppSession appSession = AppSession.getInstance();
        return appSession.isSignedIn() ? FREE : UNKNOWN;
    }

    /**
     * @return the calling app platform
     */
    private static String getPlatform() {
        // The DeviceInfo checks run in order and the first match picks the label, so a device that
        // passes more than one check gets the earlier label. Devices that match none are reported
        // as plain Android.
        String platform;
        if (DeviceInfo.getInstance().isFireTv()) {
            platform = "FireTV";
        } else if (DeviceInfo.getInstance().isAndroidTv()) {
            platform = "Android TV";
        } else if (DeviceInfo.getInstance().isFireTablet()) {
            platform = "Fire Tablet";
        } else if (DeviceInfo.getInstance().isPortalTablet()) {
            platform = "Portal Tablet";
        } else if (DeviceInfo.getInstance().isPortalTv()) {
            platform = "Portal TV";
        } else {
            platform = "Android";
        }

        return platform;
    }

    /**
     * @return the app name
     */
    public static String getProduct() {
        // Reads EnvConfig only while the cache is null; after the first non-null result every
        // later call returns the cached value.
        if (product == null) {
            product = EnvConfig.getInstance().getMParticleAppName();
        }
        return product;
    }

    /**
     * Stores the value in the static mvpd field; the MVPD attributes in this class are read from
     * the auth manager instead.
     */
    public static void setMvpd(final String m) {
        mvpd = m;
    }

    private static String getMvpdName() {
        // Takes the current MVPD name from the auth manager each time, so it reflects sign-in
        // changes without any setter; empty or null becomes "Unauthenticated".
        String mvpd = AppComponent.getInstance().getAuthManager().getCurrentMvpdName();
        return TextUtils.isEmpty(mvpd) ? UNKNOWN : mvpd;
    }

    public static void setAllowedBrands(String brands) {
        // Setting either brand list pushes both lists to the current user at once, so the two
        // attributes stay in step.
        allowedBrands = brands;
        updateUserBrandAttributes();
    }

    public static String getAllowedBrands() {
        return allowedBrands;
    }

    public static void setNotAllowedBrands(String brands) {
        notAllowedBrands = brands;
        updateUserBrandAttributes();
    }

    private static void updateUserBrandAttributes() {
        // With no current mParticle user nothing is sent; syncUserAttributes pushes the stored
        // lists again later.
        MParticleUser currentUser = getCurrentUser();

        if (currentUser != null) {
            currentUser.setUserAttribute(USER_ATTRIBUTE_ALLOWED_BRANDS, textOrNone(getAllowedBrands()));
            currentUser.setUserAttribute(USER_ATTRIBUTE_NOT_ALLOWED_BRANDS, textOrNone(getNotAllowedBrands()));
        }
    }

    public static String getNotAllowedBrands() {
        return notAllowedBrands;
    }

    private static String getCookieCategoryName(String cookieId) {
        // Maps a consent category id to its display name for the cookie toggle click. Unknown ids
        // give an empty string; cookieId must not be null, because a switch on a null String
        // throws NullPointerException.
        switch (cookieId) {
            case "1":
                return "Strictly Necessary Cookies";
            case "2":
                return "Analytics and Performance Cookies";
            case "4":
                return "Targeted Advertising Cookies";
            case "5":
                return "Functional Cookies";
            case "6":
                return "Information Storage Cookies";
            case "7":
                return "Content Selection Cookies";
            case "8":
                return "Social Media Cookies";
            case "9":
                return "Personalization Cookies";
            case "10":
                return "Social Media Cookies Non-CCPA Sale";
            case "11":
                return "Social Media Cookies CCPA Sale";
            case "12":
                return "Strictly Necessary and Site Functionality";
            case "13":
                return "Advertising and Measurement";
            case "14":
                return "Advertising";
            case "SPD_BG":
                return "Allow Sale of My Personal Information";

            default:
                return "";
        }
    }

    public static String getLastName() {
        // Null and empty names both fall back to "None", so the user attribute is never blank.
        if (!TextUtils.isEmpty(lastName)) {
            return lastName;
        } else {
            return DEFAULT_TEXT;
        }
    }

    public static void setLastName(String l) {
        lastName = l;
    }

    public static String getGender() {
        if (!TextUtils.isEmpty(gender)) {
            return gender;
        } else {
            return DEFAULT_TEXT;
        }
    }

    public static void setGender(String g) {
        gender = g;
    }

    public static String getZipCode() {
        if (!TextUtils.isEmpty(zipCode)) {
            return zipCode;
        } else {
            return DEFAULT_TEXT;
        }
    }

    public static void setZipCode(String z) {
        zipCode = z;
    }

    public static String getRegistrationReferrer() {
        // Returns the stored referrer, or "None" when none has been set.
        if (!TextUtils.isEmpty(registrationReferrer)) {
            return registrationReferrer;
        } else {
            return DEFAULT_TEXT;
        }
    }

    public static void setRegistrationReferrer(String r) {
        registrationReferrer = r;
    }

    public static String getPeacockRegistrationReferrer(Context context) {
        // Both conditions must hold: a stored referrer and an account signed in according to
        // AppSession.isPeacockAuthenticated; otherwise "None" is returned even when a referrer is
        // stored.
        if (!TextUtils.isEmpty(peacockRegistrationReferrer) && AppSession.getInstance().isPeacockAuthenticated(context)) {
            return peacockRegistrationReferrer;
        } else {
            return DEFAULT_TEXT;
        }
    }

    public static void setPeacockRegistrationReferrer(String r) {
        peacockRegistrationReferrer = r;
    }

    public static String getEmailStatus() {
        if (!TextUtils.isEmpty(emailStatus)) {
            return emailStatus;
        } else {
            return DEFAULT_TEXT;
        }
    }

    public static void setEmailStatus(String e) {
        emailStatus = e;
    }

    public static void setFirstName(String f) {
        firstName = f;
    }

    public static String getFirstName() {
        if (!TextUtils.isEmpty(firstName)) {
            return firstName;
        } else {
            return DEFAULT_TEXT;
        }
    }

    private static String getTvProvider() {
        // Returns the raw stored value, which may be null; callers wrap it in textOrNone.
        return tvProvider;
    }

    public static void setTvProvider(String t) {
        tvProvider = t;
    }

    /**
     * @return user VPPA flag
     */
    private static String getVppaOptIn() {
        String result;

        // Non-production builds report "None" whatever the sign-in state; in production a
        // signed-in user is reported as opted in.
        if (AppConfig2.isNonProduction()) {
            result = "None";
        } else {
            result = AppSession.getInstance().isSignedIn() ? USER_VPPA_OPT_IN_TRUE : "None";
        }
        return result;
    }

    /**
     * @return user VPPA Opt In Date
     */
    private static String getVppaOptInDate() {
        String result;

        // The reported date is today's date, computed again on every call, not a stored opt-in
        // date.
        if (AppConfig2.isNonProduction()) {
            result = "None";
        } else {
            result = AppSession.getInstance().isSignedIn() ? DateUtils.getCurrentDate() : "None";
        }
        return result;
    }

    /**
     * @return user VPPA Opt In Platform
     */
    private static String getVppaOptInPlatform() {
        String result;

        // Non-production builds report "None"; production reports the platform name from
        // DeviceInfo, which may differ from the label built by getPlatform.
        if (AppConfig2.isNonProduction()) {
            result = DEFAULT_TEXT;
        } else {
            result = DeviceInfo.getInstance().getPlatformName();
        }
        return result;
    }

    /**
     * @return user VPPA Opt In Product
     */
    private static String getVppaOptInProduct() {
        String result;

        // Same lazy fill of the product cache as getProduct, skipped entirely in non-production
        // builds.
        if (AppConfig2.isNonProduction()) {
            result = DEFAULT_TEXT;
        } else {
            if (product == null) {
                product = EnvConfig.getInstance().getMParticleAppName();
            }
            result = product;
        }
        return result;
    }

    /**
     * @return user episode credits left
     */
    private static String getUserCreditsLeft() {
        // Reads the credits only when the user is signed in and trial info exists, so a signed-out
        // user or missing auth data gives "None".
        String result = DEFAULT_TEXT;
        AppSession appSession = AppSession.getInstance();
        if (appSession.isSignedIn() && isTrialInfoAvailable()) {
            result = appSession.getAuthData().getUserTrialInfo().getCreditsAvailable();

        }
        return result;
    }

    public static void setPageContext(String n, String t, String b, String s) {
        // The page that was current becomes the referring page before the new values are stored.
        // For example, moving from "Home" to "Show" leaves referringPage "Home" and pageName
        // "Show". lastPageName is updated too, which makes an immediate repeat of logPageLoad for
        // the same page be rejected.
        referringPage = pageName;  // Record the current page name as the referring page.
        pageName = n;
        pageType = t;
        pageBrand = b;
        pageShow = s;
        lastPageName = n;

        Logger.debug(TAG, "[setReferringPageAndPageNameAndType] #nav; pageName: %s(%s), pageBrand: %s, pageShow: %s, referringPage: %s", pageName, pageType, pageBrand, pageShow, referringPage);
    }

    public static void setReferringPageInAppMessages(String n) {
        // Changes only pageName. referringPage, pageType and lastPageName keep their values, and
        // the next setPageContext call records this name as the referring page.
        pageName = n;

        Logger.debug(TAG, "[setReferringPageInAppMessages] #nav; pageName: %s(%s), pageBrand: %s, pageShow: %s, referringPage: %s", pageName, pageType, pageBrand, pageShow, n);
    }

    /**
     * @return user converted
     */
    private static String getUserConverted() {
        // Signed-in users always report "None"; for others the flag stored in preferences under
        // "User Converted" gives "True" or "False".
        if (AppSession.getInstance().isSignedIn()) {
            return "None";
        }
        return PreferenceStore.getBoolean("User Converted") ? "True" : "False";
    }

    /**
     * @return timezone id
     */
    private static String getTimeZoneId() {
        // Device default time zone id, used by getTodayDate to format today's date.
        return TimeZone.getDefault().getID();
    }

    /**
     * @return user sign in type
     */
    private static String getUserSignInType() {
        // Needs both a signed-in session and trial info; the sign-in type is read from the
        // session's auth data.
        return (AppSession.getInstance().isSignedIn() && isTrialInfoAvailable()) ? AppSession.getInstance().getAuthData().getSignInType() : DEFAULT_TEXT;
    }

    /**
     * @return true if trial info available false otherwise
     */
    private static boolean isTrialInfoAvailable() {
        // Trial info counts as available only when both the auth data and its trial info are
        // non-null.
        return AppSession.getInstance().getAuthData() != null && AppSession.getInstance().getAuthData().getUserTrialInfo() != null;
    }

    /**
     * @return true if the first visit date is not available or contains today's date
     */
    public static boolean isFirstVisit() {
        // An empty first-launch date also counts as a first visit. Otherwise the stored text must
        // contain today's date, so a stored "2024-03-05 10:00" matches when today formats as
        // "2024-03-05".
        String dateText = OpenTypes.getFirstAppLaunchDate();
        return dateText.isEmpty() || isTodayDate(dateText);
    }

    /**
     * @return todays date in format: yyyy-MM-dd
     */
    private static String getTodayDate() {
        // A new SimpleDateFormat is built per call; the class is not thread-safe, so it is not
        // shared.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setTimeZone(TimeZone.getTimeZone(getTimeZoneId()));
        return dateFormat.format(new Date());
    }

    /**
     * @param text containing a date in format: yyyy-MM-dd
     * @return true if text contains todays date
     */
    private static boolean isTodayDate(String text) {
        // Uses contains, not equals, so the stored text may carry a time or other text around the
        // date.
        return text.contains(getTodayDate());
    }

    private static String getFirstVisitFlag() {
        // Both must hold: OpenTypes reports a first app launch and the stored launch date is empty
        // or today.
        return OpenTypes.isFirstAppLaunch() && isFirstVisit() ? "True" : "False";
    }

    /**
     * Sets the user-level attributes for the current MParticleUser.
     *
     * @param context can be null
     * @return current {@link MParticleUser} with all user-level attributes set
     */
    public static MParticleUser syncUserAttributes(Context context) {
        // Sets ApiClient up with the application context when a context is given and the client is
        // not ready yet; a null context skips this.
        initApiClient(context);
        // May be null when the SDK is not started or has no user; then nothing is set and null is
        // returned. Callers that use the returned user check getCurrentUser first.
        MParticleUser currentUser = getCurrentUser();

        if (currentUser != null) {
            // These attributes are set on every device and for every sign-in state; each value is
            // computed again on each call.
            currentUser.setUserAttribute(USER_ATTRIBUTE_USER_CONVERTED, getUserConverted());
            currentUser.setUserAttribute(EVENT_ATTRIBUTE_USER_CREDITS_LEFT, getUserCreditsLeft());
            currentUser.setUserAttribute(EVENT_ATTRIBUTE_USER_MVPD, getMvpdName());
            currentUser.setUserAttribute(EVENT_ATTRIBUTE_USER_PROFILE, getProfileType());
            currentUser.setUserAttribute(USER_ATTRIBUTE_USER_SIGN_IN_TYPE, getUserSignInType());
            currentUser.setUserAttribute(EVENT_ATTRIBUTE_USER_PLATFORM, getPlatform());
            currentUser.setUserAttribute(EVENT_ATTRIBUTE_USER_PRODUCT, getProduct());
            currentUser.setUserAttribute("User VPPA Opt In", getVppaOptIn());
            currentUser.setUserAttribute(USER_ATTRIBUTE_ALLOWED_BRANDS, textOrNone(getAllowedBrands()));
            currentUser.setUserAttribute(USER_ATTRIBUTE_NOT_ALLOWED_BRANDS, textOrNone(getNotAllowedBrands()));
            currentUser.setUserAttribute(USER_ATTRIBUTE_USER_LANGUAGE, toLanguageName(PreferenceStore.getUserPreferredLanguage()));
            currentUser.setUserAttribute(USER_ATTRIBUTE_USER_TV_PROVIDER, textOrNone(getTvProvider()));

            // When signed out, the four USER_ATTRIBUTE_USER_PEACOCK_* attributes are reset, with
            // the registration date removed by setting it to null.
            if (!AppSession.getInstance().isSignedIn()) {
                currentUser.setUserAttribute(USER_ATTRIBUTE_USER_PEACOCK_ACCOUNT_TIER, "None");
                currentUser.setUserAttribute(USER_ATTRIBUTE_USER_PEACOCK_REGISTRATION_DATE, null);
                currentUser.setUserAttribute(USER_ATTRIBUTE_USER_PEACOCK_SIGN_IN_TYPE, "None");
                currentUser.setUserAttribute(USER_ATTRIBUTE_USER_PEACOCK_REGISTRATION_REFERRER, "None");
            }

            // TV devices skip this whole block, so their registration and profile attributes stay
            // as they were last set.
            if (!DeviceInfo.getInstance().isTv()) {
                // Signed in: send the stored profile values and derived dates; any value that was
                // never set falls back to "None" in its getter.
                if (AppSession.getInstance().isSignedIn()) {
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_REGISTRATION_DATE, getUserRegistrationDate(context));
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_VPPA_OPT_IN_PLATFORM, getVppaOptInPlatform());
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_VPPA_OPT_IN_PRODUCT, getVppaOptInProduct());
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_REGISTRATION_SOURCE, DEFAULT_TEXT);
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_REGISTRATION_REFERRER, getRegistrationReferrer());
                    currentUser.setUserAttribute(USER_ATTRIBUTE_EMAIL_STATUS, getEmailStatus());
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_FIRST_NAME, getFirstName());
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_LAST_NAME, getLastName());
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_GENDER, getGender());
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_ZIP_CODE, getZipCode());
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_VPPA_OPT_IN_DATE, getVppaOptInDate());
                } else { // User not logged in -- Set values to none.
                    // Signed out: overwrite every registration and profile attribute with "None"
                    // so values from a previous user do not remain. Only this branch sets the
                    // first visit date.
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_REGISTRATION_DATE, DEFAULT_TEXT);
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_VPPA_OPT_IN_PLATFORM, DEFAULT_TEXT);
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_VPPA_OPT_IN_PRODUCT, DEFAULT_TEXT);
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_REGISTRATION_SOURCE, DEFAULT_TEXT);
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_REGISTRATION_REFERRER, DEFAULT_TEXT);
                    currentUser.setUserAttribute(USER_ATTRIBUTE_EMAIL_STATUS, DEFAULT_TEXT);
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_FIRST_NAME, DEFAULT_TEXT);
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_LAST_NAME, DEFAULT_TEXT);
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_GENDER, DEFAULT_TEXT);
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_ZIP_CODE, DEFAULT_TEXT);
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_VPPA_OPT_IN_DATE, DEFAULT_TEXT);
                    currentUser.setUserAttribute(USER_ATTRIBUTE_USER_FIRST_VISIT_DATE, OpenTypes.getFirstAppLaunchDate());
                }
            }
        }
        return currentUser;
    }

    /**
     * @return true if day zero and MVPD selected
     */
    public static boolean isDayZeroAndMvpd() {
        // True only when the day-zero flag from preferences is set and the auth manager reports an
        // MVPD sign-in.
        boolean isDayZero = PreferenceStore.isDayZero();
        boolean isMvpd = AppComponent.getInstance().getAuthManager().isSignedIn();

        return isDayZero && isMvpd;
    }

    /**
     * Updates the mParticle user's MVPD attribute
     */
    public static void updateMvpdAttribute() {
        // Refreshes only the MVPD user attribute, without a full syncUserAttributes.
        MParticleUser currentUser = getCurrentUser();

        if (currentUser != null) {
            currentUser.setUserAttribute(EVENT_ATTRIBUTE_USER_MVPD, getMvpdName());
        }
    }

    /**
     * Log app launch
     */
    public static void logLaunch(Context context) {
        // Page Name and Page Type are overwritten with "None" after the base map is built, so the
        // launch event never carries the stored page context.
        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("First Visit Date", OpenTypes.getFirstAppLaunchDate());
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_TYPE, DEFAULT_TEXT);

        logEvent(EVENT_LAUNCH, MParticle.EventType.UserPreference, attributes);
    }

    /**
     * Log MVPD authentication success
     */
    public static void logAuthenticationSuccess(Context context, String showName, Integer seasonNumber, String videoId, String brand,
                                                String upstreamId, String hbaStatus, String maxRating, String languagePreference,
                                                String mvpdExpiry, String sso) {
        // Without a current user no attributes are set and no event is sent.
        if (getCurrentUser() == null) {
            return;
        }

        // A non-empty value gets " SSO" appended, so "Device" becomes "Device SSO"; an empty or
        // null value becomes null and is reported as "None".
        String authSso = formatSso(sso);
        // Runs syncUserAttributes first and then adds the auth-specific user attributes, so they
        // are set before the event is sent.
        setAuthAttributes(context, getRegistrationReferrer(), upstreamId, hbaStatus, maxRating, languagePreference, authSso);

        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Show", normalizeNotSet(showName));
        // Null or a number below 1 gives "None"; 3 gives "3".
        attributes.put("Season", formatSeasonNumber(seasonNumber));
        // An empty id or the value "Live" is reported as "None".
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, getVideoIdOrNone(videoId));
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Registration Referrer", getRegistrationReferrer());
        attributes.put("MVPD Expiration Date", textOrNone(mvpdExpiry));
        attributes.put("MVPD", getMvpdName());
        // An empty zip code, or the literal text "null", is reported as "None".
        attributes.put(EVENT_ATTRIBUTE_GEO_ZIP, nonEmptyOrNone(PreferenceStore.getServiceZip()));

        // On TV devices the referring page from the page context is replaced by the activation
        // label.
        if (DeviceInfo.getInstance().isTv()) {
            attributes.put(EVENT_ATTRIBUTE_REFERRING_PAGE, REGISTRATION_REFERRER_ACTIVATION);
        }

        attributes.put("Auth SSO", textOrNone(authSso));

        Log.i(TAG, "Authentication Success");

        logEvent(EVENT_AUTHENTICATION_SUCCESS, MParticle.EventType.UserPreference, attributes);
    }

    private static void setAuthAttributes(Context context, String referrer, String upstreamId, String hbaStatus,
                                          String maxRating, String languagePreference, String sso) {
        // The returned user is not null here because logAuthenticationSuccess checked
        // getCurrentUser before calling this.
        MParticleUser currentUser = syncUserAttributes(context);
        currentUser.setUserAttribute(EVENT_ATTRIBUTE_USER_MVPD, getMvpdName());
        currentUser.setUserAttribute(EVENT_ATTRIBUTE_USER_MVPD_REFERRER, referrer);
        // Each of these four attributes is set only when its value is non-empty, so an empty value
        // leaves an earlier one on the user.
        if (upstreamId != null && !upstreamId.isEmpty()) {
            currentUser.setUserAttribute("Adobe Upstream ID", upstreamId);
        }
        if (hbaStatus != null && !hbaStatus.isEmpty()) {
            currentUser.setUserAttribute("Adobe HBA Status", hbaStatus);
        }
        if (maxRating != null && !maxRating.isEmpty()) {
            currentUser.setUserAttribute("Adobe Max Rating", maxRating);
        }
        if (languagePreference != null && !languagePreference.isEmpty()) {
            currentUser.setUserAttribute("Adobe Language Preference", languagePreference);
        }
        // Always set; a null or empty value becomes "None".
        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_AUTH_SSO, textOrNone(sso));
    }

    public static void logNbcAuthSuccess(@NonNull Context context, @NonNull NBCAuthData authData) {
        if (getCurrentUser() == null) {
            return;
        }

        // Syncs the user attributes first so the user state matches the sign-in before the event
        // is logged.
        syncUserAttributes(context);

        Map<String, String> attributes = buildBaseAttributes(context);

        // Empty or "Not Set" show names become "None".
        attributes.put("Show", orNoneIfNotSet(authData.getShow()));
        // The season number is turned into text first, so 0 becomes "0" and normalizeSeason then
        // reports it as "None".
        attributes.put("Season", normalizeSeason(String.valueOf(authData.getSeason())));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, orNoneIfNotSet(authData.getVideoId()));
        // The brand comes from the current page context, not from authData.
        attributes.put("Brand", textOrNone(pageBrand));
        attributes.put("Registration Referrer", getRegistrationReferrer());
        attributes.put("Sign In Type", authData.getSignInType());
        attributes.put("Registration Source", DEFAULT_TEXT);
        // Phones and non-Fire tablets report the stored flag as "TRUE" or "FALSE"; TVs and Fire
        // tablets report "None".
        attributes.put("Smart Lock", getSmartLockFlag());
        // Cross-app sign-ins report "True", others "False".
        attributes.put("Cross App", authData.isCrossApp() ? USER_VPPA_OPT_IN_TRUE : DEFAULT_AS_NO);

        if (DeviceInfo.getInstance().isTv()) {
            attributes.put(EVENT_ATTRIBUTE_REFERRING_PAGE, REGISTRATION_REFERRER_ACTIVATION);
        }

        logEvent(EVENT_NBC_AUTHENTICATION_SUCCESS, MParticle.EventType.UserPreference, attributes);
    }

    public static void logPeacockAuthSuccess(@NonNull Context context, @NonNull NBCAuthData authData) {
        // Unlike the other auth success events, this one does not check for a current user or sync
        // user attributes before logging.
        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Show", normalizeNotSet(authData.getShow()));
        attributes.put("Season", formatSeasonNumber(authData.getSeason()));
        attributes.put("Sign In Type", authData.getSignInType());
        // A missing video id is reported as "Not Set", not "None".
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, authData.getVideoId() != null ? authData.getVideoId() : "Not Set");
        attributes.put("Brand", authData.getPageBrand() != null ? authData.getPageBrand() : "None");
        // Reported as "None" unless that account is signed in and a referrer was stored.
        attributes.put("Registration Referrer", getPeacockRegistrationReferrer(context));
        attributes.put("Registration Source", DEFAULT_TEXT);
        attributes.put("Cross App", authData.isCrossApp() ? USER_VPPA_OPT_IN_TRUE : DEFAULT_AS_NO);
        logEvent(EVENT_PEACOCK_AUTH_SUCCESS, MParticle.EventType.UserPreference, attributes);
    }

    public static void setAdditionalInfo(AdditionalInfo info) {

        // Replaces any pending info not yet consumed; the next playback event that applies it
        // clears it.
        Logger.debug(TAG, "[setAdditionalInfo] additionalInfo: %s", info);

        additionalInfo = info;
    }

    /**
     * Log registration success
     */
    public static void logRegistrationSuccess(@NonNull Context context, @NonNull NBCAuthData authData) {
        if (getCurrentUser() == null) {
            return;
        }

        // Syncs the common attributes first, then overwrites the registration attributes below.
        // They are set even on TV devices, where syncUserAttributes skips them.
        MParticleUser currentUser = syncUserAttributes(context);

        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_VPPA_OPT_IN_PLATFORM, getVppaOptInPlatform());
        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_VPPA_OPT_IN_PRODUCT, getVppaOptInProduct());
        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_REGISTRATION_REFERRER, getRegistrationReferrer());
        currentUser.setUserAttribute(USER_ATTRIBUTE_EMAIL_STATUS, getEmailStatus());
        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_VPPA_OPT_IN_DATE, getVppaOptInDate());
        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_REGISTRATION_DATE, getUserRegistrationDate(context));
        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_FIRST_VISIT_DATE, OpenTypes.getFirstAppLaunchDate());

        // Only the registration source is limited to non-TV devices.
        if (!DeviceInfo.getInstance().isTv()) {
            currentUser.setUserAttribute(USER_ATTRIBUTE_USER_REGISTRATION_SOURCE, DEFAULT_TEXT);
        }
        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Show", normalizeNotSet(authData.getShow()));
        attributes.put("Season", formatSeasonNumber(authData.getSeason()));
        attributes.put("Sign In Type", authData.getSignInType());
        // Today's date from DateUtils is reported as the registration date.
        attributes.put("Registration Date", DateUtils.getCurrentDate());
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, authData.getVideoId() != null ? authData.getVideoId() : "Not Set");
        attributes.put("Brand", authData.getPageBrand() != null ? authData.getPageBrand() : "None");
        attributes.put("Registration Referrer", getRegistrationReferrer());
        attributes.put("Registration Source", DEFAULT_TEXT);
        // The page name is fixed to "Registration" for this event, whatever page context is
        // stored.
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, "Registration");
        attributes.put("Cross App", authData.isCrossApp() ? USER_VPPA_OPT_IN_TRUE : DEFAULT_AS_NO);

        // The profile values and the reset USER_ATTRIBUTE_USER_PEACOCK_* attributes are set after
        // the event map is built but before the event is sent.
        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_FIRST_NAME, getFirstName());
        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_LAST_NAME, getLastName());
        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_GENDER, getGender());
        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_ZIP_CODE, getZipCode());
        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_PEACOCK_ACCOUNT_TIER, "None");
        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_PEACOCK_REGISTRATION_DATE, null);
        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_PEACOCK_SIGN_IN_TYPE, "None");
        currentUser.setUserAttribute(USER_ATTRIBUTE_USER_PEACOCK_REGISTRATION_REFERRER, "None");

        logEvent(EVENT_REGISTRATION_SUCCESS, MParticle.EventType.UserPreference, attributes);
    }

    /**
     * Log profile update
     *
     * @param context
     * @param gen
     * @param zip
     */
    public static void logProfileUpdate(@NonNull Context context, String gen, String zip) {
        if (getCurrentUser() == null) {
            return;
        }

        // The first getCurrentUser call is repeated here, so the SDK is asked twice.
        MParticleUser currentUser = getCurrentUser();

        // Only non-empty values are written, so an empty gender or zip code leaves the earlier
        // user attribute in place.
        if (!TextUtils.isEmpty(gen)) {
            currentUser.setUserAttribute(USER_ATTRIBUTE_USER_GENDER, gen);
        }
        if (!TextUtils.isEmpty(zip)) {
            currentUser.setUserAttribute(USER_ATTRIBUTE_USER_ZIP_CODE, zip);
        }

        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Profile Update Date", DateUtils.getCurrentDate());
        attributes.put("Email Update", DEFAULT_AS_NO);
        attributes.put("First Name Update", DEFAULT_AS_NO);
        attributes.put("Last Name Update", DEFAULT_AS_NO);
        // The update flags are "True" for a non-empty value and "False" otherwise; every other
        // field is always reported as not updated.
        attributes.put("Gender Update", hasValue(gen));
        attributes.put("DOB Update", DEFAULT_AS_NO);
        attributes.put("Phone Number Update", DEFAULT_AS_NO);
        attributes.put("Zip Code Update", hasValue(zip));
        attributes.put("Password Update", DEFAULT_AS_NO);

        logEvent(EVENT_PROFILE_UPDATE, MParticle.EventType.UserPreference, attributes);
    }

    public static void logProfileDeleted(Context context, String deletionType, String deletionDate) {
        // The deleted flag is set as a Boolean when a user exists, but the event is sent even
        // without a user.
        MParticleUser currentUser = getCurrentUser();
        if (currentUser != null) {
            currentUser.setUserAttribute(USER_ATTRIBUTE_DELETED, Boolean.TRUE);
        }

        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Deletion Type", deletionType);
        attributes.put("Deletion Date", deletionDate);

        logEvent(EVENT_PROFILE_DELETED, MParticle.EventType.UserContent, attributes);
    }

    public static void logConversion(@NonNull Context context, @NonNull NBCAuthData authData) {
        if (getCurrentUser() == null) {
            return;
        }

        // Syncs user attributes before building the event so they reflect the converted account.
        syncUserAttributes(context);

        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Show", normalizeNotSet(authData.getShow()));
        attributes.put("Season", formatSeasonNumber(authData.getSeason()));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, orNoneIfNotSet(authData.getVideoId()));
        // Empty or "Not Set" brands become "None".
        attributes.put("Brand", orNoneIfNotSet(authData.getPageBrand()));
        attributes.put("Sign In Type", authData.getSignInType());

        logEvent(EVENT_CONVERSION, MParticle.EventType.UserPreference, attributes);
    }

    public static void logError(Context context, AnalyticsErrorEvent errorEvent) {
        // Same as logErrorWithVideo with no video, so no video attributes are added.
        logErrorWithVideo(context, errorEvent, null);
    }

    /**
     * Log Error to MParticle service
     *
     * @param context       android context
     * @param errorEvent    AnalyticsErrorEvent
     * @param currentPlayer can be null
     */
    public static void logErrorWithVideo(Context context, AnalyticsErrorEvent errorEvent, Video currentPlayer) {
        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Error Type", textOrNone(errorEvent.getType()));
        attributes.put("Error System", textOrNone(errorEvent.getSystem()));

        // When details exist they supply the description, code, context, stack, feature type, sub
        // type, expected and fatal flags; otherwise only the description and code come from the
        // event itself.
        if (errorEvent.getDetails() != null) {
            addErrorDetails(context, errorEvent.getDetails(), attributes);
        } else {
            attributes.put("Error Description", textOrNone(errorEvent.getDescription()));
            attributes.put("Error Code", textOrNone(errorEvent.getCode()));
        }

        // Video attributes are added after the error ones and would replace any key they share.
        if (currentPlayer != null) {
            addVideoDetails(currentPlayer, attributes);
        }

        logEvent(EVENT_ERROR, MParticle.EventType.Navigation, attributes);
    }

    public static void logErrorPage(Context context, String description, String pageName, String pageType) {
        Map<String, String> attributes = buildBaseAttributes(context);

        // Type and system are fixed to the page source and the show page code; only the
        // description and the page come from the caller.
        attributes.put("Error Type", textOrNone(AnalyticsErrorEvent.ErrorSource.PAGE.toString()));
        attributes.put("Error System", textOrNone(AnalyticsErrorEvent.ErrorCode.SHOWPAGE_BFF.toString()));
        attributes.put("Error Description", textOrNone(description));
        // Page name and type given here replace the stored page context from the base map.
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, textOrNone(pageName));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_TYPE, textOrNone(pageType));

        logEvent(EVENT_ERROR, MParticle.EventType.Navigation, attributes);
    }

    public static void logErrorWithDetails(Context context, AnalyticsErrorEvent errorEvent, String showName, String seasonNumber, String videoTitle, String episodeNumber, String videoId, String videoType, String videoDuration, String entitlement, String brand, String playerPosition) {
        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Error Type", textOrNone(errorEvent.getType()));
        attributes.put("Error System", textOrNone(errorEvent.getSystem()));

        if (errorEvent.getDetails() != null) {
            addErrorDetails(context, errorEvent.getDetails(), attributes);
        } else {
            attributes.put("Error Description", textOrNone(errorEvent.getDescription()));
            attributes.put("Error Code", textOrNone(errorEvent.getCode()));
        }

        // These values are put as given, without textOrNone, so null values stay null in the map.
        attributes.put("Show", showName);
        attributes.put("Season", seasonNumber);
        attributes.put("Episode Title", videoTitle);
        attributes.put("Episode Number", episodeNumber);
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, videoId);
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, videoType);
        attributes.put("Video Duration", videoDuration);
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, entitlement);
        attributes.put("Brand", brand);
        attributes.put("Duration Watched", playerPosition);

        logEvent(EVENT_ERROR, MParticle.EventType.Navigation, attributes);
    }

    /**
     * Log the page load to MParticle service
     *
     * @param context
     * @param pageName
     * @param pageType
     */
    public static void logPageLoadSimple(@NonNull Context context,
                                         @NonNull String pageName,
                                         @NonNull String pageType) {

        // Delegates with show "None", season 0 and no brand, category, genres or item; the
        // repeated-page check in logPageLoad still applies.
        logPageLoad(
                context,
                pageName,
                pageType,
                DEFAULT_TEXT,
                0,
                null,
                null,
                null,
                null,
                false,
                null);
    }

    /**
     * Log the page load to MParticle service
     *
     * @param context
     * @param pageName
     * @param pageType
     */
    public static void logPageLoadWithPageType(@NonNull Context context,
                                               @NonNull String pageName,
                                               @NonNull String pageType,
                                               String showName,
                                               int seasonNumber,
                                               String brand) {

        logPageLoad(
                context,
                pageName,
                pageType,
                showName,
                seasonNumber,
                brand,
                null,
                null,
                null,
                false,
                null);
    }

    /**
     * Log the page load to MParticle service
     *
     * @param context
     * @param pageName
     * @param pageType
     * @param brand
     */
    public static void logPageLoadWithCategoryOnly(Context context,
                                                   String pageName,
                                                   String pageType,
                                                   String brand) {

        // Show is fixed to "None" and season to 0; only the brand is given.
        logPageLoad(
                context,
                pageName,
                pageType,
                "None",
                0,
                brand,
                null,
                null,
                null,
                false,
                null);
    }

    /**
     * Log the page load to MParticle service
     *
     * @param context
     * @param pageName
     * @param pageType
     * @param showName
     * @param brand
     */
    public static void logPageLoadWithShow(Context context, String pageName, String pageType, String showName, String brand) {
        // Season 0 is reported as "None" by putShowSeasonBrandCategory.
        logPageLoad(context, pageName, pageType, showName, 0, brand, null, null, null, false, null);
    }

    /**
     * Log the page load to MParticle service
     *
     * @param context
     * @param pageName
     * @param pageType
     * @param brand
     * @param item
     */
    public static void logPageLoadWithOrigin(Context context, String pageName, String pageType, String brand, BffItemAnalytics item) {
        // A missing or non-numeric season becomes 0, which is later reported as "None"; "3"
        // becomes 3.
        String seasonStr = item.getSeasonNumber();
        int seasonInt;
        if (seasonStr != null) {
            try {
                seasonInt = Integer.parseInt(seasonStr);
            } catch (NumberFormatException nfe) {
                seasonInt = 0;
            }
        } else {
            seasonInt = 0;
        }

        // A null program title becomes "None". Passing the item makes logPageLoad fill the video
        // attributes from it.
        logPageLoad(context, pageName, pageType, item.getProgramTitle() == null ? DEFAULT_TEXT : item.getProgramTitle(),
                seasonInt, brand, item.getClipCategory(), item.getGenre(), item.getSecondaryGenre(), false, item);
    }

    /**
     * Log the page load to MParticle service
     *
     * @param context
     * @param pageName
     * @param pageType
     * @param brand
     * @param category
     */
    public static void logPageLoadWithClip(Context context, String pageName, String pageType, String brand, String category) {
        // Only the clip category is given; show is "None" and season 0.
        logPageLoad(
                context,
                pageName,
                pageType,
                "None",
                0,
                brand,
                category,
                null,
                null,
                false,
                null);
    }

    /**
     * Log the page load to MParticle service
     *
     * @param context
     * @param pageName
     * @param pageType
     * @param showName
     * @param seasonNumber
     * @param brand
     * @param genre
     * @param secondaryGenre
     */
    public static void logPageLoadWithCategory(@NonNull Context context,
                                               @NonNull String pageName,
                                               @NonNull String pageType,
                                               String showName,
                                               int seasonNumber,
                                               String brand,
                                               String genre,
                                               String secondaryGenre,
                                               boolean hasTrailerContent,
                                               String sport,
                                               String league) {

        // Sport and league go through the extra-attribute map, where logPageLoad passes each value
        // through textOrNone.
        logPageLoad(context, pageName, pageType, showName, seasonNumber, brand, null, genre, secondaryGenre, hasTrailerContent, null,
                new HashMap<String, String>() {
                    {
                        put("Sport", sport);
                        put("League", league);
                    }
                });
    }

    public static void logShowPageLoad(@NonNull Context context, String showName, int seasonNumber, String brand) {
        // Unlike logPageLoad, this method neither checks lastPageName nor changes the page
        // context, so repeated calls each send an event.
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Show", orNoneIfNotSet(showName));
        // Season 0 or an empty value becomes "None".
        attributes.put("Season", normalizeSeason(String.valueOf(seasonNumber)));
        attributes.put("Sweepstakes Name", DEFAULT_TEXT);
        // The referrer is reported only when the stored page type is an auth funnel.
        attributes.put("Registration Referrer", getRegistrationReferrerIfFunnel());
        attributes.put("Registration Source", DEFAULT_TEXT);
        attributes.put("Brand", textOrNone(brand));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, DEFAULT_TEXT);
        attributes.put("Episode Title", DEFAULT_TEXT);
        attributes.put("Episode Number", DEFAULT_TEXT);
        attributes.put("Video Duration", DEFAULT_TEXT);

        logEvent(EVENT_PAGE_LOAD, MParticle.EventType.Navigation, attributes);
    }

    /**
     * Log the page load to MParticle service
     *
     * @param contextPage
     * @param showName
     * @param brand
     * @param category
     * @param genre
     * @param secondaryGenre
     * @param item
     * @param extraAttributes
     */
    @SafeVarargs
    private static void logPageLoad(
            @NonNull Context contextPage,
            @NonNull String pageName,
            @NonNull String pageType,
            String showName,
            int seasonNumber,
            String brand,
            String category,
            String genre,
            String secondaryGenre,
            boolean hasTrailerContent,
            BffItemAnalytics item,
            HashMap<String, String>... extraAttributes) {

        // Logged before the user check, so a rejected call still leaves a debug line.
        Logger.debug(TAG, "[logPageLoad] #nav; pageName: %s(%s), pageBrand: %s, showName: %s, season: %s, category: %s, genre: %s, secondaryGenre: %s, hasTrailer: %s",
                pageName, pageType, brand, showName, seasonNumber, category, genre, secondaryGenre, hasTrailerContent);

        long startTime = System.currentTimeMillis();
        // Without a current user the page context is not updated either.
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(contextPage);

        // A load for the same page name as the last one is dropped, so a screen that reports its
        // load twice in a row gives one event. logModalLoad and logSleModalLoad also change
        // lastPageName.
        if (lastPageName.equals(pageName)) {
            Logger.warn(TAG, "[logPageLoad] #nav; rejected (same pageName); pageName: %s(%s), pageBrand: %s, showName: %s, season: %s, category: %s",
                    pageName, pageType, brand, showName, seasonNumber, category);
            return;
        }

        // Updated before the base map is built, so this event reports the new page name and type
        // and the previous page as the referring page.
        setPageContext(pageName, pageType, brand, showName);

        Map<String, String> attributes = buildBaseAttributes(contextPage);

        putShowSeasonBrandCategory(showName, seasonNumber, brand, category, attributes);

        attributes.put("Genre", textOrNone(genre));
        attributes.put("Secondary Genre", textOrNone(secondaryGenre));
        attributes.put(EVENT_ATTRIBUTE_HAS_TRAILER, hasTrailerContent ? USER_VPPA_OPT_IN_TRUE : DEFAULT_AS_NO);

        // Only the first map of the varargs is used; each of its values goes through textOrNone
        // and may replace an earlier key.
        if (extraAttributes != null && extraAttributes.length > 0) {
            for (Map.Entry<String, String> entry : extraAttributes[0].entrySet()) {
                attributes.put(entry.getKey(), textOrNone(entry.getValue()));
            }
        }

        // With an item the video attributes come from it, and a null duration becomes "None"
        // through formatObject.
        if (item != null) {
            attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, textOrNone(item.getTmsId()));
            attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, textOrNone(item.getLiveEntitlement()));
            attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, textOrNone(item.getVideoType()));
            attributes.put("Episode Title", textOrNone(item.getVideoTitle()));
            attributes.put("Episode Number", textOrNone(item.getEpisodeNumber()));
            attributes.put("Video Duration", formatObject(item.getDuration()));
        } else {
            // Without an item, all video attributes are reported as "None".
            attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, DEFAULT_TEXT);
            attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, DEFAULT_TEXT);
            attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, DEFAULT_TEXT);
            attributes.put("Episode Title", DEFAULT_TEXT);
            attributes.put("Episode Number", DEFAULT_TEXT);
            attributes.put("Video Duration", DEFAULT_TEXT);
        }

        logEvent(EVENT_PAGE_LOAD, MParticle.EventType.Navigation, attributes);
    }

    /**
     * Delegates with every content field null, so those fields are reported as "None"; the search
     * term, outcome and count are put as given.
     */
    public static void logSearchResult(Context context,
                                       String searchTerm,
                                       String searchOutcome,
                                       String numberOfResults) {

        logSearchResultDetailed(context, null, null, null, null, null, null, null, null, null, null, searchTerm, searchOutcome, numberOfResults, null, null);
    }

    public static void logSearchResultDetailed(Context context,
                                               String showName,
                                               String seasonNumber,
                                               @Nullable String videoId,
                                               String brand,
                                               String contentPosition,
                                               String customShelfPosition,
                                               String customShelfTitle,
                                               @Nullable Boolean lockup,
                                               String lockupContentPosition,
                                               String selectionType,
                                               String searchTerm,
                                               String searchOutcome,
                                               String numberOfResults,
                                               String sport,
                                               String league) {

        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Show", textOrNone(showName));
        attributes.put("Season", textOrNone(seasonNumber));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, textOrNone(videoId));
        attributes.put("Brand", textOrNone(brand));
        attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, textOrNone(contentPosition));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, textOrNone(customShelfPosition));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone(customShelfTitle));
        // A null flag becomes "None"; true and false become "TRUE" and "FALSE".
        attributes.put("Lockup", boolToUpper(lockup));
        attributes.put("Lockup Content Position", textOrNone(lockupContentPosition));
        attributes.put("Selection Type", textOrNone(selectionType));
        // The search fields are not passed through textOrNone, so null values stay null in the
        // map.
        attributes.put("Search Term", searchTerm);
        attributes.put("Search Outcome", searchOutcome);
        attributes.put("Result Count", numberOfResults);
        attributes.put("Sport", textOrNone(sport));
        attributes.put("League", textOrNone(league));

        logEvent(EVENT_SEARCH_RESULT, MParticle.EventType.UserPreference, attributes);
    }

    public static void logAccountCreated(@NonNull Context context, @NonNull NBCAuthData authData) {
        if (getCurrentUser() == null) {
            return;
        }

        // syncUserAttributes returns a non-null user here because getCurrentUser was checked just
        // before.
        MParticleUser mParticleUser = syncUserAttributes(context);
        // The USER_ATTRIBUTE_USER_PEACOCK_* attributes are set from the session after the sync,
        // replacing the "None" values that sync writes for signed-out users.
        mParticleUser.setUserAttribute(USER_ATTRIBUTE_USER_PEACOCK_ACCOUNT_TIER, getPeacockAccountTier(context));
        mParticleUser.setUserAttribute(USER_ATTRIBUTE_USER_PEACOCK_REGISTRATION_DATE, getPeacockRegistrationDate(context));
        mParticleUser.setUserAttribute(USER_ATTRIBUTE_USER_PEACOCK_SIGN_IN_TYPE, getPeacockSignInType(context));
        mParticleUser.setUserAttribute(USER_ATTRIBUTE_USER_PEACOCK_REGISTRATION_REFERRER, getPeacockRegistrationReferrer(context));

        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Show", normalizeNotSet(authData.getShow()));
        attributes.put("Season", formatSeasonNumber(authData.getSeason()));
        attributes.put("Sign In Type", authData.getSignInType());
        attributes.put("Registration Date", DateUtils.getCurrentDate());
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, authData.getVideoId() != null ? authData.getVideoId() : "Not Set");
        attributes.put("Brand", authData.getPageBrand() != null ? authData.getPageBrand() : "None");
        attributes.put("Registration Referrer", getPeacockRegistrationReferrer(context));
        attributes.put("Registration Source", DEFAULT_TEXT);
        attributes.put("Cross App", authData.isCrossApp() ? USER_VPPA_OPT_IN_TRUE : DEFAULT_AS_NO);

        logEvent(EVENT_ACCOUNT_CREATED, MParticle.EventType.UserPreference, attributes);
    }

    private static String getSignOutType(boolean isUserInitiated) {
        // User-initiated sign-outs are "Manual"; any other sign-out is reported as an expired
        // session.
        return isUserInitiated ? "Manual" : "Expired Session";
    }

    public static void logSignOut(Context context, boolean isUserInitiated) {
        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Sign Out Type", getSignOutType(isUserInitiated));

        logEvent(EVENT_SIGN_OUT, MParticle.EventType.UserPreference, attributes);
    }

    public static void setOnboardingCategories(String onboardingValue) {
        // These setters go through setUserAttribute, so nothing is stored without a current user;
        // null or empty values become "None".
        setUserAttribute("User Onboarding Categories", textOrNone(onboardingValue));
    }

    public static void setOnboardingShows(String onboardingValue) {
        setUserAttribute("User Onboarding Shows", textOrNone(onboardingValue));
    }

    public static void setUserShowFavorited(String showFavorited) {
        setUserAttribute(USER_ATTRIBUTE_SHOW_FAVORITED, textOrNone(showFavorited));
    }

    public static void setUserCategorySelected(String categorySelected) {
        setUserAttribute(USER_ATTRIBUTE_CATEGORY_SELECTED, textOrNone(categorySelected));
    }

    public static void logFavorite(Context context, String showName, String genre, String brand, String favoriteType, String categorySelected) {
        if (getCurrentUser() == null) {
            return;
        }

        Map<String, String> attributes = buildBaseAttributes(context);

        // The show name fills both the favorited and the show attributes.
        attributes.put("Show Favorited", showName);
        attributes.put("Show", showName);
        // An empty genre or "None" in any case is reported as "Not Set".
        attributes.put("Genre", TextUtils.isEmpty(genre) || genre.equalsIgnoreCase(DEFAULT_TEXT) ? "Not Set" : genre);
        attributes.put("Favorite Type", favoriteType);
        attributes.put("Brand", textOrNone(brand));
        // The brand fills both the brand and the favorited brand attributes.
        attributes.put("Brand Favorited", textOrNone(brand));
        attributes.put("Category Selected", textOrNone(categorySelected));

        logEvent(EVENT_ITEM_FAVORITED, MParticle.EventType.UserPreference, attributes);
    }

    public static void logClickAction(@NonNull Context context, String messageClickActionName) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);

        // The name is put as given, without textOrNone.
        attributes.put("Item Clicked Name", messageClickActionName);

        logEvent(EVENT_CLICK_ACTION, MParticle.EventType.Navigation, attributes);

    }

    public static void logResetPasswordClick(Context context, String brand, String show, String season, boolean mvpdBypass) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Item Clicked Name", "Reset Password");
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Show", textOrNone(show));
        attributes.put("Season", textOrNone(season));
        // Reported with String.valueOf as lower-case "true" or "false", unlike the "True"/"False"
        // labels of logClickActionWithDetails.
        attributes.put("MVPD Bypass", String.valueOf(mvpdBypass));
        attributes.put("Item Add Remove", DEFAULT_TEXT);

        logEvent(EVENT_CLICK_ACTION, MParticle.EventType.Navigation, attributes);
    }

    public static void logClickActionWithDetails(@NonNull Context context, String itemClickedName, String brand, String show, String season, String customShelfTitle, boolean mvpdBypass, String itemAddRemove) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Item Clicked Name", textOrNone(itemClickedName));
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Show", textOrNone(show));
        attributes.put("Season", textOrNone(season));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone(customShelfTitle));
        // Bypass is reported as "True" or "False" here.
        attributes.put("MVPD Bypass", mvpdBypass ? USER_VPPA_OPT_IN_TRUE : DEFAULT_AS_NO);
        attributes.put("Item Add Remove", textOrNone(itemAddRemove));

        logEvent(EVENT_CLICK_ACTION, MParticle.EventType.Navigation, attributes);
    }

    public static void logClickActionWithShelf(@NonNull Context context, String itemClickedName, String brand, String customShelfTitle) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Item Clicked Name", textOrNone(itemClickedName));
        // Show and season are fixed to "None" for shelf clicks.
        attributes.put("Show", DEFAULT_TEXT);
        attributes.put("Season", DEFAULT_TEXT);
        attributes.put("Brand", textOrNone(brand));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone(customShelfTitle));

        logEvent(EVENT_CLICK_ACTION, MParticle.EventType.Navigation, attributes);
    }

    public static void logClickActionBypass(@NonNull Context context, String action, boolean mvpdBypass) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        // Show, season and shelf title are fixed to "None"; only the action and the bypass flag
        // come from the caller.
        attributes.put("Item Clicked Name", textOrNone(action));
        attributes.put("Show", DEFAULT_TEXT);
        attributes.put("Season", DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, DEFAULT_TEXT);
        attributes.put("MVPD Bypass", mvpdBypass ? USER_VPPA_OPT_IN_TRUE : DEFAULT_AS_NO);

        logEvent(EVENT_CLICK_ACTION, MParticle.EventType.Navigation, attributes);
    }

    public static void logMvpdFirstVodFork(@NonNull Context context, String itemClickedName, @Nullable Video video) {
        String brand = null;
        // Video fields are read before the user check; a null video leaves all three null,
        // reported as "None".
        String showTitle = video != null ? video.getShowTitleNullSafe() : null;
        String seasonNumber = video != null ? video.getSeasonNumber() : null;
        if (video != null) {
            brand = video.getBrand();
        }
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Item Clicked Name", textOrNone(itemClickedName));
        attributes.put("Show", textOrNone(showTitle));
        // An empty season, "0" or "Not Set" becomes "None".
        attributes.put("Season", normalizeSeason(seasonNumber));
        attributes.put("Brand", textOrNone(brand));
        // The shelf title is fixed to the fork label for this click.
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, "MVPD First VOD Fork");

        logEvent(EVENT_CLICK_ACTION, MParticle.EventType.Navigation, attributes);
    }

    public static void logMvpdPageAbandoned(@NonNull Context context, String showName, String seasonNumber, String videoId, String brand) {
        if (getCurrentUser() == null) {
            return;
        }

        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Show", textOrNone(showName));
        // Any season that reads "0" after textOrNone is reported as "None".
        attributes.put("Season", normalizeSeasonOrNone(seasonNumber));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, textOrNone(videoId));
        attributes.put("Brand", textOrNone(brand));
        // Reads the stored field directly, with the same "None" fallback as
        // getRegistrationReferrer.
        attributes.put("Registration Referrer", TextUtils.isEmpty(registrationReferrer) ? DEFAULT_TEXT : registrationReferrer);

        logEvent(EVENT_MVPD_PAGE_ABANDONED, MParticle.EventType.UserPreference, attributes);
    }

    public static void logSignUpMandatory(@NonNull Context context, String action) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        // The event name constant doubles as the page name here, with the auth funnel as page
        // type.
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, EVENT_SIGN_UP_MANDATORY);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_TYPE, AUTH_FUNNEL);
        attributes.put("Item Clicked Name", textOrNone(action));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, DEFAULT_TEXT);

        logEvent(EVENT_CLICK_ACTION, MParticle.EventType.Navigation, attributes);
    }

    public static void logSignUpClick(@NonNull Context context, String action, String showName, String seasonNumber, String brand, String addRemove) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        // action must not be null, since equals is called on it. Only the email sign-up action
        // replaces the page context with the registration page in the auth funnel.
        if (action.equals("Sign Up With Email")) {
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, "Registration");
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_TYPE, AUTH_FUNNEL);
        }

        attributes.put("Item Clicked Name", textOrNone(action));
        attributes.put("Show", textOrNone(showName));
        attributes.put("Season", textOrNone(seasonNumber));
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Item Add Remove", textOrNone(addRemove));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, DEFAULT_TEXT);

        logEvent(EVENT_CLICK_ACTION, MParticle.EventType.Navigation, attributes);
    }

    public static void logPageLoadWithSportLeague(@NonNull Context context,
                                                  @NonNull String pageName,
                                                  @NonNull String pageType,
                                                  @NonNull String sport,
                                                  @NonNull String league) {
        // Show "None" and season 0; sport and league are passed through sanitizeText here and
        // through textOrNone again in logPageLoad, which changes nothing the second time.
        logPageLoad(context, pageName, pageType, DEFAULT_TEXT, 0, null, null, null, null, false, null, new HashMap<String, String>() {
            {
                put("Sport", sanitizeText(sport));
                put("League", sanitizeText(league));
            }
        });
    }

    public static void logModalLoad(@NonNull Context contextPage, @NonNull String modalName, @NonNull String modalType) {

        // Logged before any check, so rejected calls still leave a debug line.
        Logger.debug(TAG, "[logModalLoad] #nav; modalName: %s(%s)", modalName, modalType);

        long startTime = System.currentTimeMillis();
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(contextPage);

        // A modal with the same name as lastPageName is dropped. The stored page context is not
        // changed by a modal load.
        if (lastPageName.equals(modalName)) {
            Logger.warn(TAG, "[logModalLoad] #nav; rejected (same modalName); modalName: %s(%s)", modalName, modalType);
            return;
        }

        // The base map keeps the current page name and type, so the modal is reported on the page
        // it opened over.
        Map<String, String> attributes = buildBaseAttributes(contextPage);
        attributes.put("Modal Name", modalName);
        attributes.put("Modal Type", modalType);

        logEvent(EVENT_MODAL_LOAD, MParticle.EventType.Navigation, attributes);

        // After logging, lastPageName is set to the stored pageName field, the page the modal
        // opened over.
        lastPageName = pageName;
    }

    public static void logSleModalLoad(@NonNull Context context, @NonNull String modalName, @NonNull String modalType,
                                       String modalPageName, String modalPageType) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);

        // Same repeated-name rejection as logModalLoad.
        if (lastPageName.equals(modalName)) {
            Logger.warn(TAG, "[logSLELoadModal] ; rejected (same modalName); modalName: %s(%s)", modalName, modalType);
            return;
        }

        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Modal Name", modalName);
        attributes.put("Modal Type", modalType);
        // Unlike logModalLoad, the caller gives the page name and type, which replace the stored
        // page context in this event only.
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, modalPageName);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_TYPE, modalPageType);

        logEvent(EVENT_MODAL_LOAD, MParticle.EventType.Navigation, attributes);

        // Storing the modal's page name makes a following logPageLoad for that same page name be
        // rejected as a repeat.
        lastPageName = modalPageName;
    }

    public static void logLanguageToggle(@NonNull Context context, String language) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        // language must not be null; "en" gives "English" and any other code gives "Spanish".
        attributes.put("Selected Language", toLanguageName(language));

        logEvent(EVENT_LANGUAGE_TOGGLE, MParticle.EventType.UserPreference, attributes);
    }

    /**
     * Log start of video play to MParticle service
     */
    public static void logVideoStart(@NonNull Context context,
                                     @NonNull String showName,
                                     @NonNull String seasonNumber,
                                     @NonNull String programTitle,
                                     @NonNull String episodeTitle,
                                     @NonNull String episodeNumber,
                                     @NonNull String videoId,
                                     @NonNull String videoType,
                                     @NonNull String videoDuration,
                                     boolean isFree,
                                     @Nullable Integer resumeTime,
                                     boolean isUnlocked,
                                     @NonNull String genre,
                                     Boolean casting,
                                     String brand,
                                     String smartTileTitle,
                                     String smartTileEpisodeTitle,
                                     String smartTileVideoId,
                                     String sponsor,
                                     String closedCaptionLanguage,
                                     @Nullable String playlistName,
                                     int playlistPosition,
                                     String shelfMachineName,
                                     String secondaryGenre,
                                     String customShelfTitle,
                                     Integer customShelfPosition,
                                     String customShelfType,
                                     Integer contentPosition,
                                     String smartTileLogic,
                                     String smartTileScenario,
                                     String league,
                                     String sport,
                                     String language,
                                     String intent,
                                     Boolean smartSpeaker) {

        if (getCurrentUser() == null) {
            return;
        }

        // The credits text depends on the video id and whether the video is unlocked;
        // TrialCreditsHelper decides the value.
        String userCredits = TrialCreditsHelper.getTrialCreditsText(videoId, isUnlocked);
        Logger.debug(TAG, "[logVideoStartEvent] #userInfo; creditsLeft: %s", userCredits);

        // Updating the credits left after every video consumed
        setUserCredits(userCredits);

        // Built after the credits update, though the base map does not read the credits.
        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Show", textOrNone(showName));
        attributes.put("Season", textOrNone(seasonNumber));
        attributes.put("Episode Title", textOrNone(episodeTitle));
        attributes.put("Episode Number", textOrNone(episodeNumber));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, videoId);
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, videoType);
        attributes.put("Video Duration", videoDuration);
        // Free videos are "Free", others "Entitled".
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, getFreeOrEntitled(isFree));
        // An empty genre or "None" in any case is reported as "Not Set".
        attributes.put("Genre", TextUtils.isEmpty(genre) || genre.equalsIgnoreCase(DEFAULT_TEXT) ? "Not Set" : genre);
        // A null or zero resume time gives "False" and a resume time of "None"; 120 gives "True"
        // and "120".
        attributes.put(EVENT_ATTRIBUTE_RESUME, getResumeFlag(resumeTime));
        attributes.put(EVENT_ATTRIBUTE_RESUME_TIME, getResumeTime(resumeTime));
        // The token type also depends on the auth manager and session state; see getTokenType.
        attributes.put(EVENT_ATTRIBUTE_TOKEN_TYPE, getTokenType(isFree));
        // Read from preferences, so these are the values saved by the last video end that stored
        // them, "None" when nothing was saved.
        attributes.put("Previous Video", getPreviousVideo());
        attributes.put("Previous Video Type", getPreviousVideoType());
        attributes.put("Episode Credits Left", userCredits);
        // casting and smartSpeaker are unboxed, so both must be non-null.
        attributes.put("Casting", casting.booleanValue() ? CAST_LABEL : DEFAULT_TEXT);
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Smart Tile Title", textOrNone(smartTileTitle));
        attributes.put("Smart Tile Scenario", textOrNone(smartTileScenario));
        attributes.put("Smart Tile Episode Title", textOrNone(smartTileEpisodeTitle));
        attributes.put("Smart Tile Video ID", textOrNone(smartTileVideoId));
        attributes.put("Sponsor", textOrNone(sponsor));
        attributes.put("Playlist Name", textOrNone(playlistName));
        attributes.put("Playlist Position", formatPosition(playlistPosition));
        attributes.put(EVENT_ATTRIBUTE_SHELF_MACHINE_NAME, textOrNone(shelfMachineName));
        attributes.put("Secondary Genre", textOrNone(secondaryGenre));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone(customShelfTitle));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, formatPosition(customShelfPosition));
        // A missing shelf type falls back to "Regular" instead of "None".
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TYPE, textOrDefault(customShelfType, "Regular"));
        attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, formatPosition(contentPosition));
        attributes.put("Smart Tile Logic", textOrNone(smartTileLogic));
        attributes.put("CC Language", textOrNone(closedCaptionLanguage));
        attributes.put("League", textOrNone(league));
        attributes.put("Sport", textOrNone(sport));
        attributes.put("Language", textOrNone(language));
        attributes.put("MVPD", getMvpdLabel());
        attributes.put("Intent", textOrNone(intent));
        // Only a true flag reports the device label; false passes an empty string to textOrNone.
        attributes.put(EVENT_ATTRIBUTE_SMART_SPEAKER, textOrNone(smartSpeaker.booleanValue() ? DEVICE_AMAZON_ALEXA : ""));

        // Applied last, so pending shelf or smart tile info replaces the shelf, position, sponsor
        // and smart tile values passed in; the pending info is then cleared.
        applyAdditionalInfo(attributes);

        logEvent(EVENT_VIDEO_START, MParticle.EventType.UserContent, attributes);
    }

    public static void logVideoStartSimple(@NonNull Context context,
                                           @NonNull String showName,
                                           @NonNull String seasonNumber,
                                           @NonNull String videoId,
                                           String videoType,
                                           @NonNull String videoDuration,
                                           boolean isEntitled,
                                           @NonNull String brand) {
        if (getCurrentUser() == null) {
            return;
        }

        // Credits are computed as for an unlocked video, whatever the entitlement.
        String userCredits = TrialCreditsHelper.getTrialCreditsText(videoId, true);
        setUserCredits(userCredits);

        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Show", textOrNone(showName));
        attributes.put("Season", textOrNone(seasonNumber));
        attributes.put("Episode Title", DEFAULT_TEXT);
        attributes.put("Episode Number", DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, textOrNone(videoId));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, textOrNone(videoType));
        attributes.put("Video Duration", textOrNone(videoDuration));
        // Here the flag is entitlement, so true gives "Entitled" and false "Free", the reverse
        // sense of getFreeOrEntitled.
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, isEntitled ? ENTITLED : FREE);
        // Genre, resume, token and previous-video fields are fixed to their defaults in this
        // simple form.
        attributes.put("Genre", "Not Set");
        attributes.put(EVENT_ATTRIBUTE_RESUME, DEFAULT_AS_NO);
        attributes.put(EVENT_ATTRIBUTE_RESUME_TIME, DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_TOKEN_TYPE, DEFAULT_TEXT);
        attributes.put("Previous Video", DEFAULT_TEXT);
        attributes.put("Previous Video Type", DEFAULT_TEXT);
        attributes.put("Episode Credits Left", userCredits);
        attributes.put("Casting", DEFAULT_TEXT);
        attributes.put("Brand", textOrNone(brand));

        logEvent(EVENT_VIDEO_START, MParticle.EventType.UserContent, attributes);
    }

    /**
     * @param resumeTime
     * @return Resume Flag
     */
    private static String getResumeFlag(@Nullable Integer resumeTime) {
        // Null and zero both mean the playback did not resume.
        if (resumeTime != null && resumeTime.intValue() != 0) {
            return "True";
        }
        return "False";
    }

    /**
     * @param startTime
     * @return Resume Time
     */
    private static String getResumeTime(@Nullable Integer startTime) {
        // Null or zero gives "None"; any other value is reported as its decimal text.
        String resumeTime = (startTime == null || startTime.intValue() == 0) ? DEFAULT_TEXT : String.valueOf(startTime);
        return resumeTime;
    }

    private static String formatPosition(int st) {
        // Delegates the position label to StringUtils.formatPosition; callers pass -1 or 0 for
        // unknown positions.
        return StringUtils.formatPosition(st);
    }

    /**
     * Log video end to MParticle service
     */
    public static void logVideoEnd(@NonNull Context context,
                                   @NonNull Video video,
                                   @NonNull String videoEndType,
                                   @NonNull Boolean casting,
                                   String closedCaptionLanguage,
                                   String league,
                                   String sport,
                                   String state) {
        if (getCurrentUser() == null) {
            return;
        }

        // Stores today's date in preferences under the event name "Video End".
        saveStringPref(EVENT_VIDEO_END, DateUtils.getCurrentDate());

        Map<String, String> attributes = buildBaseAttributes(context);

        // Movies report their own analytic title as the show; other videos report the show title.
        attributes.put("Show", textOrNone(video.isMovie() ? video.getAnalyticTitle() : video.getAnalyticShowTitle()));
        attributes.put("Season", textOrNone(video.getSeasonNumber()));
        attributes.put("Episode Title", textOrNone(video.getAnalyticTitle()));
        attributes.put("Episode Number", textOrNone(video.getEpisodeNumber()));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, video.getGuid());
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, video.getAnalyticEntityType());
        // Duration in seconds turned into whole minutes, rounded: 150 seconds gives "3".
        attributes.put("Video Duration", getVideoDurationMinutes(video));
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, getFreeOrEntitled(!video.isLocked()));
        attributes.put("Genre",
                !TextUtils.isEmpty(video.getAnalyticGenre()) && !video.getAnalyticGenre().equalsIgnoreCase("None")
                        ? video.getAnalyticGenre() : "Not Set");
        attributes.put(EVENT_ATTRIBUTE_TOKEN_TYPE, getTokenType(!video.isLocked()));
        attributes.put("Video End Type", videoEndType);
        // Progress in seconds turned into rounded minutes; 89 seconds gives "1".
        attributes.put("Duration Watched", String.valueOf(Math.round(video.getProgress() / 60.0F)));
        // Progress fraction times 100, rounded: 0.456 gives "46".
        attributes.put("% Complete", String.valueOf(Math.round(video.getProgressPercent() * 100.0)));
        attributes.put("Previous Video", getPreviousVideo());
        attributes.put("Previous Video Type", getPreviousVideoType());
        // The progress also drives the resume flag and time, so any progress above zero reports a
        // resume.
        attributes.put(EVENT_ATTRIBUTE_RESUME, getResumeFlag(video.getProgress()));
        attributes.put(EVENT_ATTRIBUTE_RESUME_TIME, getResumeTime(video.getProgress()));
        attributes.put("Casting", casting.booleanValue() ? CAST_LABEL : DEFAULT_TEXT);
        attributes.put("Brand", textOrNone(video.getAnalyticBrand()));
        attributes.put("Sponsor", textOrNone(video.getSponsorName()));
        attributes.put("CC Language", textOrNone(closedCaptionLanguage));
        attributes.put("Item Clicked League", textOrNone(league));
        attributes.put("Item Clicked Sport", textOrNone(sport));
        attributes.put("Item Clicked State", textOrNone(state));

        // Saved after the map is built, so this event reports the video before it, and the next
        // start or end event reports this one.
        setPreviousVideoInfo(video.getGuid(), video.getAnalyticEntityType());

        logEvent(EVENT_VIDEO_END, MParticle.EventType.UserContent, attributes);
    }

    public static void logVideoEndSimple(@NonNull Context context,
                                         String showName,
                                         String seasonNumber,
                                         String episodeNumber,
                                         String videoId,
                                         String videoType,
                                         String duration,
                                         boolean isEntitled,
                                         String videoEndType,
                                         String durationWatched,
                                         String percentComplete,
                                         String brand) {
        if (getCurrentUser() == null) {
            return;
        }

        // This simple form stores the end date but does not update the previous-video preferences.
        saveStringPref(EVENT_VIDEO_END, DateUtils.getCurrentDate());

        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Show", textOrNone(showName));
        attributes.put("Season", textOrNone(seasonNumber));
        attributes.put("Episode Title", DEFAULT_TEXT);
        attributes.put("Episode Number", textOrNone(episodeNumber));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, textOrNone(videoId));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, textOrNone(videoType));
        attributes.put("Video Duration", textOrNone(duration));
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, isEntitled ? ENTITLED : FREE);
        attributes.put("Genre", "Not Set");
        attributes.put(EVENT_ATTRIBUTE_TOKEN_TYPE, DEFAULT_TEXT);
        attributes.put("Video End Type", textOrNone(videoEndType));
        attributes.put("Duration Watched", textOrNone(durationWatched));
        attributes.put("% Complete", textOrNone(percentComplete));
        attributes.put("Previous Video", DEFAULT_TEXT);
        attributes.put("Previous Video Type", DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_RESUME, DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_RESUME_TIME, DEFAULT_TEXT);
        attributes.put("Casting", DEFAULT_TEXT);
        attributes.put("Brand", textOrNone(brand));

        logEvent(EVENT_VIDEO_END, MParticle.EventType.UserContent, attributes);
    }

    public static void logVideoEndFromStrings(@NonNull Context context,
                                              @NonNull String showName,
                                              @NonNull String seasonNumber,
                                              @NonNull String episodeTitle,
                                              @NonNull String episodeNumber,
                                              @NonNull String mpxGuid,
                                              @NonNull String videoType,
                                              @NonNull String duration,
                                              boolean isFree,
                                              @NonNull Integer durationWatched,
                                              @NonNull Float percentComplete,
                                              @Nullable Integer resumeTime,
                                              @NonNull String genre,
                                              String brand,
                                              String sponsor,
                                              String closedCaptionLanguage,
                                              @NonNull String videoEndType,
                                              @NonNull Boolean isCasting,
                                              String league,
                                              String sport,
                                              String language) {

        if (getCurrentUser() == null) {
            return;
        }

        saveStringPref(EVENT_VIDEO_END, DateUtils.getCurrentDate());

        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Show", textOrNone(showName));
        attributes.put("Season", textOrNone(seasonNumber));
        attributes.put("Episode Title", textOrNone(episodeTitle));
        attributes.put("Episode Number", textOrNone(episodeNumber));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, mpxGuid);
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, videoType);
        attributes.put("Video Duration", duration);
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, getFreeOrEntitled(isFree));
        attributes.put("Genre", TextUtils.isEmpty(genre) || genre.equalsIgnoreCase(DEFAULT_TEXT) ? "Not Set" : genre);
        attributes.put(EVENT_ATTRIBUTE_TOKEN_TYPE, getTokenType(isFree));
        attributes.put("Video End Type", videoEndType);
        // Seconds watched are converted to milliseconds: 90 gives "90000".
        attributes.put("Duration Watched", String.valueOf(TimeUnit.SECONDS.toMillis(durationWatched.intValue())));
        // Fraction times 100, rounded: 0.5 gives "50".
        attributes.put("% Complete", String.valueOf(Math.round(percentComplete.floatValue() * 100.0f)));
        attributes.put("Previous Video", getPreviousVideo());
        attributes.put("Previous Video Type", getPreviousVideoType());
        attributes.put(EVENT_ATTRIBUTE_RESUME, getResumeFlag(resumeTime));
        attributes.put(EVENT_ATTRIBUTE_RESUME_TIME, getResumeTime(resumeTime));
        attributes.put("Casting", isCasting.booleanValue() ? CAST_LABEL : DEFAULT_TEXT);
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Sponsor", textOrNone(sponsor));
        attributes.put("CC Language", textOrNone(closedCaptionLanguage));
        attributes.put("League", textOrNone(league));
        attributes.put("Sport", textOrNone(sport));
        attributes.put("Language", textOrNone(language));
        attributes.put("MVPD", getMvpdLabel());

        // videoType must not be null. Full event replays report the video player as the page
        // instead of the stored page context.
        if (videoType.equals("Full Event Replay")) {
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, "Video Player");
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_TYPE, "Video Player");
        }

        // Saved after the attributes are built, so the next video event reports this one as the
        // previous video.
        setPreviousVideoInfo(mpxGuid, videoType);

        logEvent(EVENT_VIDEO_END, MParticle.EventType.UserContent, attributes);
    }

    public static void logVideoPreview(@NonNull Context context, String show, String season, String episodeTitle, String episodeNumber, String videoId, String previewType, long videoDurationMillis, String entitlement, long durationWatchedMillis, int watchedPercentage, int contentPosition, int customShelfPositionValue, String customShelfTitle, String brand, String sponsor) {

        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Show", textOrNone(show));
        attributes.put("Season", textOrNone(season));
        attributes.put("Episode Title", textOrNone(episodeTitle));
        attributes.put("Episode Number", textOrNone(episodeNumber));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, textOrNone(videoId));
        attributes.put("Preview Type", textOrNone(previewType));
        // Milliseconds cut to whole seconds: 95500 gives "95".
        attributes.put("Video Duration", String.valueOf((int) (videoDurationMillis / 1000)));
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, textOrNone(entitlement));
        attributes.put("Duration Watched", String.valueOf((int) (durationWatchedMillis / 1000)));
        // The percentage is reported as given, with no scaling.
        attributes.put("% Complete", String.valueOf(watchedPercentage));
        attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, formatPosition(contentPosition));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, formatPosition(customShelfPositionValue));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone(customShelfTitle));
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Sponsor", textOrNone(sponsor));

        logEvent(EVENT_VIDEO_PREVIEW, MParticle.EventType.UserContent, attributes);
    }

    /**
     * Log player load time to MParticle service
     */
    public static void logPlayerLoad(@NonNull Context context, @NonNull String showName, @NonNull String seasonNumber,
                                     @NonNull String episodeTitle, @NonNull String episodeNumber, @NonNull String mpxGuid, @NonNull String videoType,
                                     @NonNull String duration, boolean isFree, @Nullable Integer startTime, boolean isUnlocked,
                                     @NonNull String genre, Boolean casting, String brand, String smartTileTitle, String smartTileEpisodeTitle,
                                     String smartTileVideoId, String sponsor, long playerLoadTime, @Nullable String playlistTitle,
                                     int playlistPosition, int contentPosition, int customShelfPosition, @Nullable String shelfTitle) {
        if (getCurrentUser() == null) {
            return;
        }

        // Unlike logVideoStart, the credits are computed for the event but not written back to the
        // user.
        String userCredits = TrialCreditsHelper.getTrialCreditsText(mpxGuid, isUnlocked);

        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Show", textOrNone(showName));
        attributes.put("Season", textOrNone(seasonNumber));
        attributes.put("Episode Title", textOrNone(episodeTitle));
        attributes.put("Episode Number", textOrNone(episodeNumber));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, mpxGuid);
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, videoType);
        attributes.put("Video Duration", duration);
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, getFreeOrEntitled(isFree));
        attributes.put("Genre", (TextUtils.isEmpty(genre) || genre.equalsIgnoreCase(DEFAULT_TEXT)) ? "Not Set" : genre);
        attributes.put(EVENT_ATTRIBUTE_RESUME, getResumeFlag(startTime));
        attributes.put(EVENT_ATTRIBUTE_RESUME_TIME, getResumeTime(startTime));
        attributes.put(EVENT_ATTRIBUTE_TOKEN_TYPE, getTokenType(isFree));
        attributes.put("Previous Video", getPreviousVideo());
        attributes.put("Previous Video Type", getPreviousVideoType());
        attributes.put("Episode Credits Left", userCredits);
        attributes.put("Casting", casting.booleanValue() ? CAST_LABEL : DEFAULT_TEXT);
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Smart Tile Title", textOrNone(smartTileTitle));
        attributes.put("Smart Tile Scenario", textOrNone(smartTileTitle));
        attributes.put("Smart Tile Episode Title", textOrNone(smartTileEpisodeTitle));
        attributes.put("Smart Tile Video ID", textOrNone(smartTileVideoId));
        attributes.put("Sponsor", textOrNone(sponsor));
        // The player load time is reported as given, in the caller's unit.
        attributes.put("Duration", String.valueOf(playerLoadTime));
        attributes.put("Playlist Name", textOrNone(playlistTitle));
        attributes.put("Playlist Position", formatPosition(playlistPosition));
        attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, formatPosition(contentPosition));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, formatPosition(customShelfPosition));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone(shelfTitle));
        attributes.put("MVPD", getMvpdLabel());

        logEvent(EVENT_PLAYER_LOAD_TIME, MParticle.EventType.UserContent, attributes);
    }

    /**
     * @param contentPosition
     * @param customShelfPosition
     * @param customShelfTitle
     * @param sponsor
     */
    public static void logShelfImpression(Context context, int contentPosition, int customShelfPosition, String customShelfTitle, String sponsor) {

        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Brand", DEFAULT_TEXT);
        attributes.put("Show", DEFAULT_TEXT);
        // Zero and -1 positions are reported as "None"; other values as their number.
        attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, formatLongOrNone(contentPosition));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, formatLongOrNone(customShelfPosition));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone(customShelfTitle));
        attributes.put("Sponsor", textOrNone(sponsor));

        logEvent(EVENT_SHELF_IMPRESSION, MParticle.EventType.Navigation, attributes);
    }

    public static void logMarketingModule(Context context, String brand, String show, int position, String itemName, String itemType, String itemBrand,
                                          String itemShow, String itemSeason, String itemVideo, String itemEntitlement, String league, String sponsor,
                                          String destinationUrl, String destinationType, String title) {

        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Brand", textOrNone(brand));
        attributes.put("Show", textOrNone(show));
        // The content position is fixed to 1 and the shelf title to the marketing module label.
        attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, formatPosition(1));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, formatPosition(position));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone("Marketing Module"));
        attributes.put("Item Clicked Name", textOrNone(itemName));
        attributes.put("Item Clicked Type", textOrNone(itemType));
        attributes.put("Item Clicked Brand", textOrNone(itemBrand));
        attributes.put("Item Clicked Show", textOrNone(itemShow));
        attributes.put("Item Clicked Season", textOrNone(itemSeason));
        attributes.put("Item Clicked Video ID", textOrNone(itemVideo));
        attributes.put("Item Clicked Entitlement", textOrNone(itemEntitlement));
        attributes.put("Sponsor", textOrNone(sponsor));
        attributes.put("Destination URL", textOrNone(destinationUrl));
        attributes.put("Destination Type", textOrNone(destinationType));
        attributes.put("Notification Title", textOrNone(title));
        attributes.put("Item Clicked League", textOrNone(league));

        logEvent(EVENT_MARKETING_MODULE_IMPRESSION, MParticle.EventType.UserContent, attributes);
    }

    /**
     * Dynamic Lead Impression event to MParticle service
     *
     * @param contentPosition
     * @param itemName
     * @param itemType         --> If empty, sets field to "Other".
     * @param itemBrand
     * @param itemShow
     * @param itemSeason
     * @param itemVideo
     * @param itemEntitlement
     * @param sponsor
     * @param destinationUrl
     * @param destinationType
     * @param title
     * @param state
     * @param league
     * @param sport
     * @param sydaRoLogic
     */
    public static void logSydaRoImpression(Context context, String contentPosition, String itemName, String itemType, String itemBrand,
                                                String itemShow, String itemSeason, String itemVideo, String itemEntitlement, String sponsor, String destinationUrl,
                                                String destinationType, String title, String state, String league, String sport, String sydaRoLogic) {

        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Brand", DEFAULT_TEXT);
        attributes.put("Show", DEFAULT_TEXT);
        // Content position is reported as given; the shelf position is fixed to 1.
        attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, textOrNone(contentPosition));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, formatPosition(1));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone("Dynamic Lead"));
        attributes.put("Item Clicked Name", textOrNone(itemName));
        // An empty item type falls back to "Other".
        attributes.put("Item Clicked Type", textOrDefault(itemType, "Other"));
        attributes.put("Item Clicked Brand", textOrNone(itemBrand));
        attributes.put("Item Clicked Show", textOrNone(itemShow));
        attributes.put("Item Clicked Season", textOrNone(itemSeason));
        attributes.put("Item Clicked Video ID", textOrNone(itemVideo));
        attributes.put("Item Clicked Entitlement", textOrNone(itemEntitlement));
        attributes.put("Sponsor", textOrNone(sponsor));
        attributes.put("Destination URL", textOrNone(destinationUrl));
        attributes.put("Destination Type", textOrNone(destinationType));
        attributes.put("Notification Title", textOrNone(title));
        attributes.put("Item Clicked State", textOrNone(state));
        attributes.put("Item Clicked League", textOrNone(league));
        attributes.put("Item Clicked Sport", textOrNone(sport));
        attributes.put("Item Clicked Sport", textOrNone(sport));
        attributes.put("Dynamic Lead Logic", textOrNone(sydaRoLogic));

        logEvent(EVENT_DYNAMIC_LEAD_IMPRESSION, MParticle.EventType.UserContent, attributes);
    }

    public static void logNotificationImpression(@NonNull Context context, String destinationUrl, String destinationType,
                                                 String title, String brand, String showName, String seasonNumber,
                                                 String episodeTitle, String episodeNumber, String videoId, String videoType,
                                                 int videoDuration, String genre, boolean isLocked) {
        if (getCurrentUser() == null) {
            return;
        }

        Map<String, String> attributes = buildBaseAttributes(context);
        // Destination, title and brand are put as given, without textOrNone.
        attributes.put("Destination URL", destinationUrl);
        attributes.put("Destination Type", destinationType);
        attributes.put("Notification Title", title);
        attributes.put("Brand", brand);
        attributes.put("Show", textOrNone(showName));
        attributes.put("Season", textOrNone(seasonNumber));
        attributes.put("Episode Title", textOrNone(episodeTitle));
        attributes.put("Episode Number", textOrNone(episodeNumber));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, textOrNone(videoId));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, textOrNone(videoType));
        // Duration in seconds turned into rounded minutes.
        attributes.put("Video Duration", formatMinutes(videoDuration));
        // A locked video is reported as entitled; the token type uses the same unlocked flag.
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, getFreeOrEntitled(!isLocked));
        attributes.put(EVENT_ATTRIBUTE_TOKEN_TYPE, getTokenType(!isLocked));
        attributes.put("Genre", textOrNone(genre));

        logEvent(EVENT_NOTIFICATION_IMPRESSION, MParticle.EventType.UserContent, attributes);
    }

    private static String getPushOptOut(Context context) {
        String optOut = DEFAULT_TEXT;

        // TVs and a null context report "None". Elsewhere enabled notifications mean no opt-out
        // ("False") and disabled ones "True".
        if (!(DeviceInfo.getInstance().isTv()) && context != null) {
            optOut = NotificationManagerCompat.from(context).areNotificationsEnabled() ? DEFAULT_AS_NO : USER_VPPA_OPT_IN_TRUE;
        }

        return optOut;
    }

    private static String getShowName(PageAnalytics analytics) {
        // Series title first, then movie title, then "None"; a null analytics object also gives
        // "None".
        return analytics != null ? analytics.getSeries() != null ? analytics.getSeries() : analytics.getMovie() != null ? analytics.getMovie() : DEFAULT_TEXT : DEFAULT_TEXT;
    }

    /**
     * @return active ad audience
     */
    private static String getAdAudience() {
        AppComponent appComponent = AppComponent.getInstance();

        // With no initialized player or no player object the ad audience is "None".
        if (!appComponent.isPlayerInitialized()) {
            return DEFAULT_TEXT;
        }

        VideoPlayer videoPlayer = appComponent.getVideoPlayer();
        if (videoPlayer == null) {
            return DEFAULT_TEXT;
        }

        String value = videoPlayer.getAudienceId();
        return isNonEmpty(value) ? value : DEFAULT_TEXT;
    }

    private static String boolToUpper(@Nullable Boolean value) {
        // Upper-cases the boolean text, so true gives "TRUE"; null gives "None".
        return value != null ? String.valueOf(value).toUpperCase() : DEFAULT_TEXT;
    }

    /**
     * @return active ad variant
     */
    private static String getAdVariant() {
        AppComponent appComponent = AppComponent.getInstance();

        // Same player checks as getAdAudience, reading the variant id.
        if (!appComponent.isPlayerInitialized()) {
            return DEFAULT_TEXT;
        }

        VideoPlayer videoPlayer = appComponent.getVideoPlayer();
        if (videoPlayer == null) {
            return DEFAULT_TEXT;
        }

        String value = videoPlayer.getVariantId();
        return isNonEmpty(value) ? value : DEFAULT_TEXT;
    }

    /**
     * @return active ad experiment
     */
    private static String getExperimentId() {
        AppComponent appComponent = AppComponent.getInstance();

        // Same player checks, reading the experiment template id.
        if (!appComponent.isPlayerInitialized()) {
            return DEFAULT_TEXT;
        }

        VideoPlayer videoPlayer = appComponent.getVideoPlayer();
        if (videoPlayer == null) {
            return DEFAULT_TEXT;
        }

        String value = videoPlayer.getExperimentTemplateId();
        return isNonEmpty(value) ? value : DEFAULT_TEXT;
    }

    public static void logNotificationExit(@NonNull Context context, String destinationUrl, String destinationType,
                                           String title, String brand, String showName,
                                           String seasonNum) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Destination URL", textOrNone(destinationUrl));
        attributes.put("Destination Type", textOrNone(destinationType));
        attributes.put("Notification Title", textOrNone(title));

        // The destination and page values go through textOrNone; position and shelf fields are
        // fixed to "None".
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Show", textOrNone(showName));
        attributes.put("Season", textOrNone(seasonNum));
        attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, DEFAULT_TEXT);
        logEvent(EVENT_EXIT, MParticle.EventType.Navigation, attributes);
    }

    /**
     * Log to MParticle service
     *
     * @param context
     */
    public static void logExitNavigation(@NonNull Context context, String destinationUrl, String destinationType, String title) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);

        attributes.put("Destination URL", textOrNone(destinationUrl));
        attributes.put("Destination Type", textOrNone(destinationType));
        attributes.put("Notification Title", textOrNone(title));
        // Brand, show, season and every position and shelf field are fixed to "None" for plain
        // exit navigation.
        attributes.put("Brand", DEFAULT_TEXT);
        attributes.put("Show", DEFAULT_TEXT);
        attributes.put("Season", DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, DEFAULT_TEXT);

        logEvent(EVENT_EXIT, MParticle.EventType.Navigation, attributes);
    }

    public static void logCustomExit(Context context, @Nullable String destinationUrl, @Nullable String destinationType,
                                     @Nullable String title, @Nullable String customShelfTitle, @Nullable String brand,
                                     @Nullable String contentPosition, @Nullable String itemClickedName, @Nullable String showName) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Destination URL", textOrNone(destinationUrl));
        attributes.put("Destination Type", textOrNone(destinationType));
        attributes.put("Notification Title", textOrNone(title));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone(customShelfTitle));
        // The shelf position is fixed to "None" while the content position is passed as text.
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, textOrNone(contentPosition));
        attributes.put("Show", textOrNone(showName));
        attributes.put("Season", DEFAULT_TEXT);
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Item Clicked Name", textOrNone(itemClickedName));

        logEvent(EVENT_EXIT, MParticle.EventType.Navigation, attributes);
    }

    public static void logCtaExit(@NonNull Context context, CtaLinkAnalytics link, AnalyticsData analyticsData,
                                  String customShelfTitle, String brand) {
        // Logs only when there is a user and both the link and its analytics are present;
        // otherwise nothing happens.
        if (getCurrentUser() != null && link != null && analyticsData != null) {
            String destination = textOrNone(link.getDestination());
            CtaLink.DestinationType destinationType = link.getDestinationType();
            // A null destination type is reported as "None"; otherwise its toString text.
            String destinationTypeText = destinationType == null ? "None" : destinationType.toString();
            String notificationTitle = textOrNone(link.getCtaTitle());
            AnalyticsData parentAnalyticsData = analyticsData.getParentAnalyticsData();
            // The shelf position comes from the parent analytics; without a parent it is 0.
            int shelfPosition = parentAnalyticsData != null ? parentAnalyticsData.getPosition() : 0;
            int position = analyticsData.getPosition();
            String series = link.getSeries();
            String seasonNumber = link.getSeasonNumber();
            String ctaTitle = link.getCtaTitle();

            initApiClient(context);
            Map<String, String> attributes = buildBaseAttributes(context);
            attributes.put("Destination URL", textOrNone(destination));
            attributes.put("Destination Type", textOrNone(destinationTypeText));
            attributes.put("Notification Title", textOrNone(notificationTitle));
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone(customShelfTitle));
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, formatPosition(shelfPosition));
            attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, formatPosition(position));
            // Empty or "Not Set" series names become "None".
            attributes.put("Show", normalizeNotSet(series));
            attributes.put("Season", normalizeSeasonOrNone(seasonNumber));
            attributes.put("Brand", textOrNone(brand));
            attributes.put("Item Clicked Name", textOrNone(ctaTitle));

            logEvent(EVENT_EXIT, MParticle.EventType.Navigation, attributes);
        }
    }

    public static void logShelvesLoad(@NonNull Context context, List<ShelfLoadInfo> originalViewables) {
        Map<String, String> attributes = buildBaseAttributes(context);
        int i;
        int size = originalViewables.size();
        for (i = 0; i < size; ++i) {
            final ShelfLoadInfo tmp = originalViewables.get(i);
            // Keys are numbered from 1: two shelves give "Custom Shelf Title 1" and "Custom Shelf
            // Title 2", with matching item count keys.
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE + ' ' + (i + 1), joinTexts(tmp.getTitle(), tmp.getSecondaryTitle()));
            attributes.put("Custom Shelf Items" + ' ' + (i + 1), formatObject(tmp.getItemCount()));
        }
        logEvent(EVENT_SHELVES_LOAD, MParticle.EventType.Navigation, attributes);
    }

    private static String joinTexts(String s1, String s2) {
        // "None" only when both parts are null; "News" and null give "News, None".
        return (s1 == null && s2 == null) ? DEFAULT_TEXT : (textOrNone(s1) + ", " + textOrNone(s2));
    }

    public static String joinLabel(String label, @Nullable String first, @Nullable String second) {
        // Missing parts are written as "None": label "Row" with "A" and null gives "Row: A: None".
        return label + ": " + textOrNone(first) + ": " + textOrNone(second);
    }

    private static String formatObject(@Nullable Object o) {
        // Null objects give "None"; others use toString and then textOrNone.
        String s = DEFAULT_TEXT;
        if (o != null) {
            s = textOrNone(o.toString());
        }
        return s;
    }

    public static void logEndCard(Context context, PageAnalytics analytics, PlayerData playerData, Boolean isPlaylist, PageData pageData,
                                  String recommendationShow, String recommendationVideoId, String recommendationVideoType,
                                  String recommendationEpisodeTitle, String recommendationBrand, String recommendationType,
                                  String recommendationEntitlement, String recommendationSport, String recommendationLeague,
                                  String destinationVideoId, String destinationVideoType, String destinationEpisodeTitle,
                                  String destinationBrand, String destinationShow, String destinationEntitlement,
                                  String endCardOutcome, String endCardTime, String duration,
                                  String alt1Show, String alt1VideoId, String alt1VideoType, String alt1EpisodeTitle,
                                  String alt1Brand, String alt1RecommendationType, String alt1Entitlement,
                                  String alt1Sport, String alt1League, String endCardSelected, String unusedValue) {
        Map<String, String> attributes = buildBaseAttributes(context);
        // The brand title, or null when analytics or its brand is missing.
        String brand = analytics != null && analytics.getBrand() != null ? analytics.getBrand().getTitle() : null;
        // "Free" only when the player data says explicitly that the video is not locked; null
        // player data or a null lock flag gives "auth", which resolveEntitlement reports as
        // "Entitled".
        String entitlement = playerData != null && playerData.getLocked() != null && !playerData.getLocked().booleanValue() ? "Free" : "auth";
        attributes.put("Show", getShowName(analytics));
        String emptyText = "";
        attributes.put("Season", textOrNone(analytics != null ? analytics.getSeasonNumber() : ""));
        attributes.put("Episode Title", textOrNone(analytics != null ? analytics.getTitle() : ""));
        attributes.put("Episode Number", textOrNone(analytics != null ? analytics.getEpisodeNumber() : ""));
        // With null analytics, formatObject receives null and reports "None".
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, formatObject(analytics != null ? analytics.getMpxGuid() : analytics));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, textOrNone(analytics != null ? analytics.getProgrammingType() : ""));
        // Duration in seconds turned into rounded minutes; missing analytics or duration gives
        // "0".
        attributes.put("Video Duration",
                formatMinutes(analytics != null && analytics.getDuration() != null ? analytics.getDuration().intValue() : 0));
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, resolveEntitlement(entitlement));
        // The genre is put as given, without textOrNone.
        attributes.put("Genre", analytics != null ? analytics.getGenre() : "");
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Recommendation Brand", textOrNone(recommendationBrand));
        attributes.put("Destination Brand", textOrNone(destinationBrand));
        // Without analytics or a lock flag the token type is "None".
        attributes.put(EVENT_ATTRIBUTE_TOKEN_TYPE,
                analytics != null && analytics.getLocked() != null ? getTokenType(!analytics.getLocked().booleanValue()) : "None");
        attributes.put("End Card Outcome", endCardOutcome);
        attributes.put("End Card Recommendation Type", textOrNone(recommendationType));
        attributes.put("End Card Time", endCardTime);
        attributes.put("Duration", duration);
        attributes.put("Destination Show", textOrNone(destinationShow));
        attributes.put("Destination Video ID", textOrNone(destinationVideoId));
        attributes.put("Destination Video Type", textOrNone(destinationVideoType));
        attributes.put("Destination Episode Title", textOrNone(destinationEpisodeTitle));
        attributes.put("Destination Entitlement", textOrNone(destinationEntitlement));
        attributes.put("Recommendation Show", textOrNone(recommendationShow));
        attributes.put("Recommendation Video ID", textOrNone(recommendationVideoId));
        attributes.put("Recommendation Video Type", textOrNone(recommendationVideoType));
        attributes.put("Recommendation Episode Title", textOrNone(recommendationEpisodeTitle));
        attributes.put("Recommendation Entitlement", textOrNone(recommendationEntitlement));
        attributes.put("Recommendation Sport", textOrNone(recommendationSport));
        attributes.put("Recommendation League", textOrNone(recommendationLeague));
        attributes.put("Alt 1 Recommendation Show", textOrNone(alt1Show));
        attributes.put("Alt 1 Recommendation Video ID", textOrNone(alt1VideoId));
        attributes.put("Alt 1 Recommendation Video Type", textOrNone(alt1VideoType));
        attributes.put("Alt 1 Recommendation Episode Title", textOrNone(alt1EpisodeTitle));
        attributes.put("Alt 1 Recommendation Entitlement", textOrNone(alt1Entitlement));
        attributes.put("Alt 1 End Card Recommendation Type", textOrNone(alt1RecommendationType));
        attributes.put("Alt 1 Recommendation Brand", textOrNone(alt1Brand));
        attributes.put("Alt1 Recommendation Sport", textOrNone(alt1Sport));
        attributes.put("Alt1 Recommendation League", textOrNone(alt1League));
        attributes.put("End Card Selected", textOrNone(endCardSelected));
        // isPlaylist is unboxed, so it must not be null.
        if (isPlaylist) {
            attributes.put("Playlist Name", textOrNone(analytics != null ? analytics.getPlaylistTitle() : emptyText));
            // The position is one-based: index 4 is reported as position 5; when no item is
            // current, -1 is passed to formatPosition.
            int index = getCurrentItemIndex(pageData);
            attributes.put("Playlist Position", formatPosition(index != -1 ? index + 1 : -1));
        }
        logEvent(EVENT_END_CARD, MParticle.EventType.UserContent, attributes);
    }

    public static void logEndCardImpression(Context context, String videoId, PageAnalytics analytics, PlayerData playerData,
                                            Boolean isPlaylist, PageData pageData, String recommendationShow,
                                            String recommendationVideoId, String recommendationVideoType,
                                            String recommendationEpisodeTitle, String recommendationBrand,
                                            String recommendationType, String recommendationEntitlement,
                                            String recommendationSport, String recommendationLeague, String endCardTime,
                                            String alt1Show, String alt1VideoId, String alt1VideoType,
                                            String alt1EpisodeTitle, String alt1Brand, String alt1RecommendationType,
                                            String alt1Entitlement, String alt1Sport, String alt1League) {
        Map<String, String> attributes = buildBaseAttributes(context);
        String brand = analytics != null && analytics.getBrand() != null ? analytics.getBrand().getTitle() : null;
        String entitlement = playerData != null && playerData.getLocked() != null && !playerData.getLocked().booleanValue() ? "Free" : "auth";
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Show", getShowName(analytics));
        String emptyText = "";
        attributes.put("Season", textOrNone(analytics != null ? analytics.getSeasonNumber() : ""));
        attributes.put("Episode Title", textOrNone(analytics != null ? analytics.getTitle() : ""));
        attributes.put("Episode Number", textOrNone(analytics != null ? analytics.getEpisodeNumber() : ""));
        // With analytics present the id comes from the videoId parameter, not from analytics.
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, textOrNone(analytics != null ? videoId : ""));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, textOrNone(analytics != null ? analytics.getProgrammingType() : ""));
        attributes.put("Video Duration",
                formatMinutes(analytics != null && analytics.getDuration() != null ? analytics.getDuration().intValue() : 0));
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, resolveEntitlement(entitlement));
        // The genre comes from the player data here, not from analytics.
        attributes.put("Genre", playerData != null ? playerData.getGenre() : "");
        attributes.put(EVENT_ATTRIBUTE_TOKEN_TYPE,
                analytics != null && analytics.getLocked() != null ? getTokenType(!analytics.getLocked().booleanValue()) : "None");
        attributes.put("Recommendation Show", textOrNone(recommendationShow));
        attributes.put("Recommendation Video ID", textOrNone(recommendationVideoId));
        attributes.put("Recommendation Video Type", textOrNone(recommendationVideoType));
        attributes.put("Recommendation Episode Title", textOrNone(recommendationEpisodeTitle));
        attributes.put("Recommendation Entitlement", textOrNone(recommendationEntitlement));
        attributes.put("Recommendation Brand", textOrNone(recommendationBrand));
        attributes.put("End Card Recommendation Type", textOrNone(recommendationType));
        attributes.put("Recommendation Sport", textOrNone(recommendationSport));
        attributes.put("Recommendation League", textOrNone(recommendationLeague));
        attributes.put("End Card Time", endCardTime);
        attributes.put("Alt 1 Recommendation Show", textOrNone(alt1Show));
        attributes.put("Alt 1 Recommendation Video ID", textOrNone(alt1VideoId));
        attributes.put("Alt 1 Recommendation Video Type", textOrNone(alt1VideoType));
        attributes.put("Alt 1 Recommendation Episode Title", textOrNone(alt1EpisodeTitle));
        attributes.put("Alt 1 Recommendation Entitlement", textOrNone(alt1Entitlement));
        attributes.put("Alt 1 End Card Recommendation Type", textOrNone(alt1RecommendationType));
        attributes.put("Alt 1 Recommendation Brand", textOrNone(alt1Brand));
        attributes.put("Alt1 Recommendation Sport", textOrNone(alt1Sport));
        attributes.put("Alt1 Recommendation League", textOrNone(alt1League));
        if (isPlaylist) {
            attributes.put("Playlist Name", textOrNone(analytics != null ? analytics.getPlaylistTitle() : emptyText));
            int index = getCurrentItemIndex(pageData);
            attributes.put("Playlist Position", formatPosition(index != -1 ? index + 1 : -1));
        }
        logEvent(EVENT_END_CARD_IMPRESSION, MParticle.EventType.UserContent, attributes);
    }

    /**
     * @return position of the first item treated as "current" across all sections, or -1
     */
    private static int getCurrentItemIndex(PageData data) {
        // Items are counted across all sections as one flat, zero-based list. Sections of 3 and 2
        // items with the current item second in the second section give 4.
        int index = 0;
        for (Iterator iterator = (data != null ? data.getSections() : Collections.emptyList()).iterator(); iterator.hasNext(); ) {
            Section section = (Section) iterator.next();
            // Null sections are skipped and add nothing to the count.
            if (section == null) {
                continue;
            }
            for (Item item : getSectionItems(section)) {
                // The first item that has the "current" treatment wins.
                if (item.hasTreatment("current")) {
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    private static List<Item> getSectionItems(@NonNull Section section) {
        // Only grid, shelf and stack sections have items here; any other type, or missing data,
        // gives an empty list.
        if (section.equalsComponent(Section.ComponentType.GRID)) {
            GridData gridData = ((GridSection) section).getGridData();
            if (gridData != null && gridData.getItems() != null) {
                return gridData.getItems();
            }
        } else if (section.equalsComponent(Section.ComponentType.SHELF)) {
            ShelfSectionContent data = ((ShelfSection) section).getData();
            if (data != null && data.getItems() != null) {
                return data.getItems();
            }
        } else if (section.equalsComponent(Section.ComponentType.STACK)) {
            StackData data = ((StackSection) section).getData();
            if (data != null && data.getItems() != null) {
                return data.getItems();
            }
        }
        return Collections.emptyList();
    }

    public static void logLinearEnd(@NonNull Context context,
                                    @NonNull BffItemAnalytics item,
                                    @Nullable Boolean liveStreamFlag,
                                    @NonNull Boolean casting,
                                    String brand,
                                    String videoId,
                                    boolean ccEnabled) {

        Map<String, String> attributes = buildBaseAttributes(context);
        // A null item leaves out all linear attributes, though the event is still sent.
        addLinearAttributes(
                "trackLinearEnd",
                attributes,
                item,
                liveStreamFlag,
                casting,
                videoId,
                brand,
                ccEnabled);

        // Program order and linear duration come from AppComponent, not from the item.
        attributes.put("Program Order", String.valueOf(AppComponent.getInstance().getProgramOrder()));
        attributes.put("Linear Duration", AppComponent.getInstance().getLinearDuration());
        attributes.put("Brand", textOrNone(brand));

        // Log Event
        logEvent(EVENT_LINEAR_END, MParticle.EventType.UserContent, attributes);
        // The live stream becomes the previous video with the live type; a null id is stored as
        // "None".
        setPreviousVideoInfo(videoId != null ? textOrNone(videoId) : DEFAULT_TEXT, LIVE);
        // A remembered live click for this brand is dropped so it is not used for a later stream.
        if (lastContentClick != null && lastContentClick.matches(brand)) {
            Logger.debug(TAG, "[trackLinearEnd] drop lastContentClick: %s", lastContentClick);
            lastContentClick = null;
        }

        // The stream type and caption language are reset so a later stream does not inherit them.
        if (actualStreamType != null) {
            Logger.debug(TAG, "[trackLinearEnd] drop actualStreamType: %s", actualStreamType);
            actualStreamType = null;
        }

        // Clear the CC language chosen for this video
        ccLanguage = null;
    }

    /**
     * @param streamTypeText
     */
    public static void setActualStreamType(@Nullable String streamTypeText) {

        Logger.debug(TAG, "[setActualStreamType] actualStreamType: %s", streamTypeText);

        // Stored upper-cased; null clears it so the flag-derived stream type is reported again.
        MParticleAnalytics.actualStreamType = streamTypeText != null ? streamTypeText.toUpperCase() : null;
    }

    /**
     * @param language
     */
    public static void setCcLanguage(@Nullable String language) {

        Logger.debug(TAG, "[ccLanguage] ccLanguage: %s", language);

        // Replaces the brand-derived caption language in live events until logLinearEnd clears it.
        MParticleAnalytics.ccLanguage = language;
    }

    @Nullable
    public static String getCallsign() {
        // Returns null when no callsign is stored.
        return PreferenceStore.getPreferences().getString(CALLSIGN, null);
    }

    private static void saveStringPref(String tag, String value) {
        SharedPreferences.Editor editor = PreferenceStore.getPreferences().edit();
        editor.putString(tag, value);
        // commit writes synchronously on the calling thread, so the value is stored when this
        // returns.
        editor.commit();
    }

    @Nullable
    public static String getCallsignHome() {
        // Returns null when no home callsign is stored.
        return PreferenceStore.getPreferences().getString(CALLSIGN_HOME, null);
    }

    public static void logSleLinearEnd(@NonNull Context context,
                                       @NonNull Boolean casting,
                                       String brand,
                                       String videoId,
                                       boolean ccEnabled,
                                       boolean isLocked,
                                       String episodeTitle,
                                       String entitlement,
                                       String genre,
                                       String sport,
                                       String league,
                                       String videoEndType,
                                       String showName) {

        Map<String, String> attributes = buildBaseAttributes(context);
        MParticleUser mParticleUser = getCurrentUser();
        // The MVPD user attribute is refreshed before the event, when a user exists.
        if (mParticleUser != null) {
            mParticleUser.setUserAttribute(EVENT_ATTRIBUTE_USER_MVPD, getMvpdName());
        }

        addSleLinearAttributes(
                "trackSleLinearEnd",
                attributes,
                casting,
                videoId,
                brand,
                ccEnabled,
                isLocked,
                episodeTitle,
                entitlement,
                genre,
                sport,
                league,
                showName);

        // Unlike logLinearEnd, this does not change the previous video, the remembered click, the
        // stream type or the caption language.
        attributes.put("Program Order", String.valueOf(AppComponent.getInstance().getProgramOrder()));
        attributes.put("Linear Duration", AppComponent.getInstance().getLinearDuration());
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Video End Type", videoEndType);

        // Log Event
        logEvent(EVENT_LINEAR_END, MParticle.EventType.UserContent, attributes);
    }

    public static void logLinearStart(Context context,
                                      BffItemAnalytics item,
                                      @Nullable Boolean liveStreamFlag,
                                      Boolean casting,
                                      String brand,
                                      String videoId,
                                      String shelfMachineName,
                                      boolean ccEnabled) {

        // General
        Map<String, String> attributes = buildBaseAttributes(context);
        // Put before the shared linear attributes, which do not set Brand, and put again by none
        // of them.
        attributes.put("Brand", textOrNone(brand));

        addLinearAttributes(
                "trackLinearStart",
                attributes,
                item,
                liveStreamFlag,
                casting,
                videoId,
                brand,
                ccEnabled);

        attributes.put(EVENT_ATTRIBUTE_SHELF_MACHINE_NAME, textOrNone(shelfMachineName));
        // item must not be null here, because getDuration is called on it directly.
        attributes.put("Video Duration", formatObject(item.getDuration()));

        // A remembered live click for the same brand supplies the shelf title and positions; zero
        // and -1 positions become "None".
        if (lastContentClick instanceof LiveContentClick && lastContentClick.matches(brand)) {
            Logger.debug(TAG, "[trackLinearStart] use lastContentClick: %s", lastContentClick);
            LiveContentClick contentClick = (LiveContentClick) lastContentClick;
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone(contentClick.getShelfTitle()));
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, formatLongOrNone(contentClick.getShelfPosition()));
            attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, formatLongOrNone(contentClick.getContentPosition()));
        }

        // Applied after the click values, so pending shelf info replaces them and is then cleared.
        // Smart tile fields are not copied by this form.
        applyAdditionalInfoBasic(attributes);

        // Log Event
        logEvent(EVENT_LINEAR_START, MParticle.EventType.UserContent, attributes);
    }

    public static void logSleLinearStart(Context context,
                                         Boolean casting,
                                         String brand,
                                         String videoId,
                                         String shelfMachineName,
                                         boolean ccEnabled,
                                         boolean isLocked,
                                         String episodeTitle,
                                         String entitlement,
                                         String genre,
                                         String sport,
                                         String league,
                                         int duration,
                                         String showName) {

        // Refreshes the MVPD user attribute before the event, when a user exists.
        MParticleUser mParticleUser = getCurrentUser();
        if (mParticleUser != null) {
            mParticleUser.setUserAttribute(EVENT_ATTRIBUTE_USER_MVPD, getMvpdName());
        }

        // General
        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Brand", textOrNone(brand));

        addSleLinearAttributes(
                "trackSleLinearStart",
                attributes,
                casting,
                videoId,
                brand,
                ccEnabled,
                isLocked,
                episodeTitle,
                entitlement,
                genre,
                sport,
                league,
                showName);

        attributes.put(EVENT_ATTRIBUTE_SHELF_MACHINE_NAME, textOrNone(shelfMachineName));
        // Duration 0 or -1 is reported as "None"; other values as given.
        attributes.put("Video Duration", formatLongOrNone(duration));

        // Log Event
        logEvent(EVENT_LINEAR_START, MParticle.EventType.UserContent, attributes);
    }

    private static void addLinearAttributes(String funcName,
                                            Map<String, String> attributes,
                                            BffItemAnalytics item,
                                            @Nullable Boolean liveStreamFlag,
                                            Boolean casting,
                                            String videoId,
                                            String brand,
                                            boolean ccEnabled) {
        // A null item leaves the map with only the base attributes.
        if (item == null) {
            return;
        }

        final String geoStation = getCallsign();
        final String homeStation = getCallsignHome();
        final String callSign = callSignOrNone(item.getCallSign());
        // Only an explicit TRUE counts as locked; null is treated as unlocked.
        final boolean isLocked = Boolean.TRUE.equals(item.isLiveLocked());
        String streamType;
        // The flag maps null to "None", true to "Y" and false to "X"; a stored stream type from
        // setActualStreamType replaces the result.
        if (liveStreamFlag == null) {
            streamType = DEFAULT_TEXT;
        } else if (liveStreamFlag) {
            streamType = "Y";
        } else {
            streamType = "X";
        }
        final String reportedStreamType = actualStreamType != null ? actualStreamType : streamType;

        Logger.debug(TAG, "[%s.registerCommonLive] #callSign; geoStation: %s, homeStation: %s, callSign: %s, streamType: %s, actualStreamType: %s",
                funcName, geoStation, homeStation, callSign, streamType, actualStreamType);

        attributes.put("Show", textOrNone(item.getProgramTitle()));
        attributes.put("Season", textOrNone(item.getSeasonNumber()));
        attributes.put("Episode Title", textOrNone(item.getVideoTitle()));
        attributes.put("Episode Number", textOrNone(item.getEpisodeNumber()));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, textOrNone(videoId));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, LIVE);
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, textOrNone(item.getLiveEntitlement()));
        // The genre list is reported through its toString text, or "None" when null.
        attributes.put("Genre", formatObject(item.getListOfGenres()));
        attributes.put(EVENT_ATTRIBUTE_TOKEN_TYPE, getTokenType(!isLocked));
        // Stored callsigns are upper-cased; a missing one is reported as "None".
        attributes.put(EVENT_ATTRIBUTE_GEO_STATION, geoStation != null ? geoStation.toUpperCase() : DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_HOME_STATION, homeStation != null ? homeStation.toUpperCase() : DEFAULT_TEXT);
        attributes.put("Casting", casting.booleanValue() ? CAST_LABEL : DEFAULT_TEXT);
        // A blank item callsign is reported as "None".
        attributes.put(EVENT_ATTRIBUTE_CALLSIGN, callSign);
        // The caption language is reported only when captions are enabled; otherwise "None".
        attributes.put("CC Language", textOrNone(ccEnabled ? resolveCcLanguage(brand) : null));
        // The language label is derived from the brand name.
        attributes.put("Language", getLanguageLabel(brand));
        attributes.put("Stream Type", reportedStreamType);
        attributes.put("Sport", textOrNone(item.getSport()));
        attributes.put("League", textOrNone(item.getLeague()));
    }

    public static String resolveCcLanguage(final String language) {
        // The language chosen by setCcLanguage wins; otherwise the brand decides it.
        return ccLanguage == null ? toLanguageName(toLanguageCode(language)) : ccLanguage;
    }

    public static String getLanguageLabel(final String language) {
        // Two brand names checked in toLanguageCode give "Spanish"; every other brand, including
        // null, gives "English".
        return toLanguageName(toLanguageCode(language));
    }

    private static String toLanguageCode(final String language) {
        // Case-insensitive match against two brand names; null and every other value give "en".
        return language != null && (language.equalsIgnoreCase("telemundo") || language.equalsIgnoreCase("universo")) ? "es" : "en";
    }

    private static String toLanguageName(final String lanCode) {
        // Any code other than "en" gives "Spanish"; lanCode must not be null.
        return lanCode.equals("en") ? "English" : "Spanish";
    }

    private static void addSleLinearAttributes(String funcName,
                                               Map<String, String> attributes,
                                               Boolean casting,
                                               String videoId,
                                               String brand,
                                               boolean ccEnabled,
                                               boolean isLocked,
                                               String episodeTitle,
                                               String entitlement,
                                               String genre,
                                               String sport,
                                               String league,
                                               String showName) {

        final String geoStation = getCallsign();
        final String homeStation = getCallsignHome();
        // Single live events take the stream type only from setActualStreamType, with "None" when
        // it is not set.
        final String streamType = actualStreamType != null ? actualStreamType : DEFAULT_TEXT;

        Logger.debug(TAG, "[%s.registerCommonLive] #callSign; geoStation: %s, homeStation: %s, streamType: %s, actualStreamType: %s",
                funcName, geoStation, homeStation, DEFAULT_TEXT, actualStreamType);

        attributes.put("Show", textOrNone(showName));
        // Season, episode number and callsign are fixed to "None" for single live events.
        attributes.put("Season", DEFAULT_TEXT);
        attributes.put("Episode Title", textOrNone(episodeTitle));
        attributes.put("Episode Number", DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, textOrNone(videoId));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, "Single Live Event");
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, textOrNone(entitlement));
        attributes.put("Genre", textOrNone(genre));
        attributes.put(EVENT_ATTRIBUTE_TOKEN_TYPE, getTokenType(!isLocked));
        attributes.put(EVENT_ATTRIBUTE_GEO_STATION, geoStation != null ? geoStation.toUpperCase() : DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_HOME_STATION, homeStation != null ? homeStation.toUpperCase() : DEFAULT_TEXT);
        attributes.put("Casting", casting.booleanValue() ? CAST_LABEL : DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_CALLSIGN, DEFAULT_TEXT);
        attributes.put("CC Language", textOrNone(ccEnabled ? resolveCcLanguage(brand) : null));
        attributes.put("Language", getLanguageLabel(brand));
        attributes.put("Stream Type", streamType);
        attributes.put("Sport", textOrNone(sport));
        attributes.put("League", textOrNone(league));
        // The page is fixed to the video player for every single live event.
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, "Video Player");
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_TYPE, "Video Player");
    }

    public static void logLinearProgramStart(@NonNull Context context,
                                             @NonNull BffItemAnalytics item,
                                             @Nullable Boolean liveStreamFlag,
                                             @NonNull Boolean casting,
                                             String brand,
                                             String videoId,
                                             boolean ccEnabled) {

        Map<String, String> attributes = buildBaseAttributes(context);
        addLinearAttributes(
                "trackLinearProgramStart",
                attributes,
                item,
                liveStreamFlag,
                casting,
                videoId,
                brand,
                ccEnabled);

        // Program order comes from AppComponent; the duration is read from the item, which must
        // not be null.
        attributes.put("Program Order", String.valueOf(AppComponent.getInstance().getProgramOrder()));
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Video Duration", formatObject(item.getDuration()));

        logEvent(EVENT_LINEAR_PROGRAM_START, MParticle.EventType.UserContent, attributes);
    }

    public static void logSleLinearProgramStart(@NonNull Context context,
                                                @NonNull Boolean casting,
                                                String brand,
                                                String videoId,
                                                boolean ccEnabled,
                                                boolean isLocked,
                                                String episodeTitle,
                                                String entitlement,
                                                String genre,
                                                String sport,
                                                String league,
                                                int duration,
                                                String showName) {
        MParticleUser mParticleUser = getCurrentUser();
        if (mParticleUser != null) {
            mParticleUser.setUserAttribute(EVENT_ATTRIBUTE_USER_MVPD, getMvpdName());
        }

        Map<String, String> attributes = buildBaseAttributes(context);
        addSleLinearAttributes(
                "trackSleLinearProgramStart",
                attributes,
                casting,
                videoId,
                brand,
                ccEnabled,
                isLocked,
                episodeTitle,
                entitlement,
                genre,
                sport,
                league,
                showName);

        attributes.put("Program Order", String.valueOf(AppComponent.getInstance().getProgramOrder()));
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Video Duration", formatLongOrNone(duration));

        // Log Event
        logEvent(EVENT_LINEAR_PROGRAM_START, MParticle.EventType.UserContent, attributes);
    }

    public static void logLinearProgramEnd(Context context, @NonNull BffItemAnalytics item,
                                           @Nullable Boolean liveStreamFlag,
                                           @NonNull Boolean casting,
                                           String brand,
                                           String videoId,
                                           boolean ccEnabled) {
        Map<String, String> attributes = buildBaseAttributes(context);
        addLinearAttributes(
                "trackLinearProgramEnd",
                attributes,
                item,
                liveStreamFlag,
                casting,
                videoId,
                brand,
                ccEnabled);

        attributes.put("Program Order", String.valueOf(AppComponent.getInstance().getProgramOrder()));
        attributes.put("Brand", textOrNone(brand));

        logEvent(EVENT_LINEAR_PROGRAM_END, MParticle.EventType.UserContent, attributes);
        // The remembered click for this brand is dropped; unlike logLinearEnd, the stream type and
        // caption language are kept.
        if (lastContentClick != null && lastContentClick.matches(brand)) {
            Logger.debug(TAG, "[trackLinearProgramEnd] drop lastContentClick: %s", lastContentClick);
            lastContentClick = null;
        }
    }

    public static void logSleLinearProgramEnd(Context context, @NonNull Boolean casting, String brand, String videoId,
                                              boolean ccEnabled, boolean isLocked, String episodeTitle, String entitlement,
                                              String genre, String sport, String league, String showName) {

        Map<String, String> attributes = buildBaseAttributes(context);
        MParticleUser mParticleUser = getCurrentUser();
        // The MVPD user attribute is refreshed before the event, when a user exists.
        if (mParticleUser != null) {
            mParticleUser.setUserAttribute(EVENT_ATTRIBUTE_USER_MVPD, getMvpdName());
        }
        addSleLinearAttributes(
                "trackSleLinearProgramEnd",
                attributes,
                casting,
                videoId,
                brand,
                ccEnabled,
                isLocked,
                episodeTitle,
                entitlement,
                genre,
                sport,
                league,
                showName);

        attributes.put("Program Order", String.valueOf(AppComponent.getInstance().getProgramOrder()));
        attributes.put("Brand", textOrNone(brand));

        // Log Event
        logEvent(EVENT_LINEAR_PROGRAM_END, MParticle.EventType.UserContent, attributes);
    }

    public static void logCookieToggle(@NonNull Context context, String cookieId, String toggleValue) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);

        // An unknown cookie id gives an empty name.
        attributes.put("Item Clicked Name", getCookieCategoryName(cookieId));
        // toggleValue must be an integer string: "1" gives "On", any other integer "Off", and
        // non-numeric text makes parseInt throw NumberFormatException.
        attributes.put("Toggle", Integer.parseInt(toggleValue) == 1 ? "On" : "Off");

        logEvent(EVENT_CLICK_ACTION, MParticle.EventType.Navigation, attributes);
    }

    public static void logCookieToggleSimple(@NonNull Context context, String cookieId, String toggleValue) {
        // Same as logCookieToggle.
        logCookieToggle(context, cookieId, toggleValue);
    }

    /**
     * A generic event: the category names it, the action and label describe it. The value, the
     * page and the three extra fields are sent only when given.
     */
    public static void trackEvent(Context context, String category, String action, String label, String pageName,
                                  String pageType, String value, String destinationUrl, String destinationType) {
        Map<String, String> attributes = buildBaseAttributes(context);
        // Action and label are always sent, as "None" when missing; the page, value and
        // destination fields replace or add keys only when non-null.
        attributes.put("Action", textOrNone(action));
        attributes.put("Label", textOrNone(label));
        if (pageName != null) {
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, pageName);
        }
        if (pageType != null) {
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_TYPE, pageType);
        }
        if (value != null) {
            attributes.put("Value", value);
        }
        if (destinationUrl != null) {
            attributes.put("Destination URL", destinationUrl);
        }
        if (destinationType != null) {
            attributes.put("Destination Type", destinationType);
        }
        // The category becomes the event name, "None" when missing, with EventType.Other.
        logEvent(textOrNone(category), MParticle.EventType.Other, attributes);
    }

    public static void trackEvent(Context context, String category, String action, String value) {
        // Delegates with no label, page, or destination.
        trackEvent(context, category, action, null, null, null, value, null, null);
    }

    /**
     * A click in a modal: the item clicked with the modal's component, section and label.
     */
    public static void trackEvent(Context context, String itemClickedName, String component, String section, String label,
                                  String brand) {
        // No user check here, unlike the click methods above, so the event is sent whenever the
        // SDK instance exists.
        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Item Clicked Name", textOrNone(itemClickedName));
        attributes.put("Component", textOrNone(component));
        attributes.put("Section", textOrNone(section));
        attributes.put("Label", textOrNone(label));
        attributes.put("Brand", textOrNone(brand));
        logEvent(EVENT_CLICK_ACTION, MParticle.EventType.Navigation, attributes);
    }

    /**
     * A click whose event name and type come from the clicked call to action, with its destination.
     */
    public static void trackClickEvent(Context context, String eventName, String eventType, String itemClickedName,
                                       String pageName, String label, String destinationUrl, String destinationType,
                                       String brand) {
        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Item Clicked Name", textOrNone(itemClickedName));
        // A page name is used only when given; otherwise the stored page context stays.
        if (pageName != null) {
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, pageName);
        }
        attributes.put("Label", textOrNone(label));
        attributes.put("Destination URL", textOrNone(destinationUrl));
        attributes.put("Destination Type", textOrNone(destinationType));
        attributes.put("Brand", textOrNone(brand));
        // A missing event name falls back to the click action event; the type text is matched to
        // an EventType by name.
        logEvent(textOrDefault(eventName, EVENT_CLICK_ACTION), getEventType(eventType), attributes);
    }

    private static MParticle.EventType getEventType(String eventType) {
        // Case-insensitive match on the enum names, so "usercontent" gives UserContent. Null or
        // unknown text gives Navigation.
        for (MParticle.EventType type : MParticle.EventType.values()) {
            if (type.name().equalsIgnoreCase(eventType)) {
                return type;
            }
        }
        return MParticle.EventType.Navigation;
    }

    /**
     * An auth funnel event with one detail.
     */
    public static void trackEventDetails(Context context, String eventName, String eventDetail) {
        Map<String, String> attributes = buildBaseAttributes(context);
        // The page type is forced to the auth funnel label for every detail event.
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_TYPE, AUTH_FUNNEL);
        attributes.put("Event Detail", textOrNone(eventDetail));
        logEvent(textOrNone(eventName), MParticle.EventType.UserPreference, attributes);
    }

    /**
     * An auth action, such as a sign-in code sent, with the identifiers it went to.
     */
    public static void trackAuthAction(Context context, String primaryIdentifier, String secondaryIdentifier,
                                       String additionalContext, boolean isResendAttempt) {
        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_TYPE, AUTH_FUNNEL);
        attributes.put("Item Clicked Name", textOrNone(primaryIdentifier));
        attributes.put("Auth Identifier", textOrNone(secondaryIdentifier));
        attributes.put("Auth Context", textOrNone(additionalContext));
        // Resends report "True", first attempts "False".
        attributes.put("Resend", isResendAttempt ? USER_VPPA_OPT_IN_TRUE : DEFAULT_AS_NO);
        logEvent(EVENT_CLICK_ACTION, MParticle.EventType.Navigation, attributes);
    }

    /**
     * A page load with only a page name; page type, show, season and brand when given.
     */
    public static void trackPage(Context context, String pageName, String pageType, String showName, Integer seasonNumber,
                                 String brand) {
        // Null page type and show become "None" and a null season 0; the page name goes to
        // logPageLoad as given, where repeated names are rejected.
        logPageLoad(context, pageName, pageType != null ? pageType : DEFAULT_TEXT, showName != null ? showName : DEFAULT_TEXT,
                seasonNumber != null ? seasonNumber : 0, brand, null, null, null, false, null);
    }

    public static void logPageEvent(Context context, String pageName, String pageType, String brand) {
        // Same as trackPage without show or season.
        trackPage(context, pageName, pageType, null, null, brand);
    }

    /**
     * The search term entered, under the given event name.
     */
    public static void logSearchTerm(Context context, String eventName, String searchTerm) {
        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Search Term", textOrNone(searchTerm));
        // A missing event name falls back to the search result event, logged as EventType.Search.
        logEvent(textOrDefault(eventName, EVENT_SEARCH_RESULT), MParticle.EventType.Search, attributes);
    }

    /**
     * The filters applied to a search.
     */
    public static void logSearchFilters(Context context, String eventName, String eventType, String eventSubType,
                                        String contentCategory, String contentPosition, String contentType,
                                        String promoName, Boolean includePremiumContent, String tier,
                                        String filterContentType, String network, String type, String objectType,
                                        String container, String premiumLabel) {
        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Event Type", textOrNone(eventType));
        attributes.put("Event Sub Type", textOrNone(eventSubType));
        attributes.put("Content Category", textOrNone(contentCategory));
        attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, textOrNone(contentPosition));
        attributes.put("Content Type", textOrNone(contentType));
        attributes.put("Promo Name", textOrNone(promoName));
        // A null flag becomes "None"; true and false become "TRUE" and "FALSE".
        attributes.put("Include Premium Content", boolToUpper(includePremiumContent));
        attributes.put("Tier", textOrNone(tier));
        attributes.put("Filter Content Type", textOrNone(filterContentType));
        attributes.put("Network", textOrNone(network));
        attributes.put("Type", textOrNone(type));
        attributes.put("Object Type", textOrNone(objectType));
        attributes.put("Container", textOrNone(container));
        attributes.put("Premium Label", textOrNone(premiumLabel));
        logEvent(textOrDefault(eventName, EVENT_SEARCH_RESULT), MParticle.EventType.Search, attributes);
    }

    /**
     * The results of a search: the count and the fields of the results shown.
     */
    public static void logSearchResults(Context context, String pageTitle, int totalHits, int ePro14, String ePro18,
                                        String ePro15, String channel, String subChannel, String network, String season,
                                        String genre, String rating, String series, String showName, String videoId,
                                        String brand, String league, String sport, String userType, String episode,
                                        String viewingAfter) {
        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, textOrNone(pageTitle));
        // Any hit count above zero is "Successful"; zero or negative is "Unsuccessful".
        attributes.put("Search Outcome", totalHits > 0 ? "Successful" : "Unsuccessful");
        attributes.put("Number Of Results", String.valueOf(totalHits));
        // The integer is reported as its decimal text; the odd names are used as given.
        attributes.put("ePro14", String.valueOf(ePro14));
        attributes.put("ePro18", textOrNone(ePro18));
        attributes.put("ePro15", textOrNone(ePro15));
        attributes.put("Channel", textOrNone(channel));
        attributes.put("Sub Channel", textOrNone(subChannel));
        attributes.put("Network", textOrNone(network));
        attributes.put("Season", textOrNone(season));
        attributes.put("Genre", textOrNone(genre));
        attributes.put("Rating", textOrNone(rating));
        attributes.put("Series", textOrNone(series));
        attributes.put("Show", textOrNone(showName));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, textOrNone(videoId));
        attributes.put("Brand", textOrNone(brand));
        attributes.put("League", textOrNone(league));
        attributes.put("Sport", textOrNone(sport));
        attributes.put("User Type", textOrNone(userType));
        attributes.put("Episode", textOrNone(episode));
        attributes.put("Viewing After", textOrNone(viewingAfter));
        logEvent(EVENT_SEARCH_RESULT, MParticle.EventType.Search, attributes);
    }

    /**
     * A search that found nothing.
     */
    public static void logNoResults(Context context, String pageTitle, String searchQuery) {
        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, textOrNone(pageTitle));
        attributes.put("Search Term", textOrNone(searchQuery));
        // Outcome and count are fixed to "Unsuccessful" and "0".
        attributes.put("Search Outcome", "Unsuccessful");
        attributes.put("Number Of Results", "0");
        logEvent(EVENT_SEARCH_RESULT, MParticle.EventType.Search, attributes);
    }

    /**
     * A live session starts: the stream type set for the previous session no longer applies.
     */
    public static void startLiveSession() {
        // Clears the stored stream type so live events fall back to the stream flag.
        setActualStreamType(null);
    }

    public static void vodStartAction(Context context, boolean alternateStream, String brand, String pid,
                                      boolean isChromecastConnected, boolean isLocked, String videoTitle,
                                      String entitlement, String genre, String sport, String league,
                                      String externalAdId, String programTitle) {
        Map<String, String> attributes = buildVodAttributes(context, alternateStream, brand, pid, isChromecastConnected,
                isLocked, videoTitle, entitlement, genre, sport, league, programTitle);
        // The VOD start adds only the external ad id to the shared attributes.
        attributes.put("External Ad ID", textOrNone(externalAdId));
        logEvent(EVENT_VIDEO_START, MParticle.EventType.UserContent, attributes);
    }

    public static void vodEndAction(Context context, boolean alternateStream, String brand, String pid,
                                    boolean isChromecastConnected, boolean isLocked, String videoTitle,
                                    String entitlement, String genre, String sport, String league,
                                    int runPlayheadTime, String programTitle) {
        Map<String, String> attributes = buildVodAttributes(context, alternateStream, brand, pid, isChromecastConnected,
                isLocked, videoTitle, entitlement, genre, sport, league, programTitle);
        // Playhead time in seconds turned into rounded minutes; 150 gives "3".
        attributes.put("Duration Watched", formatMinutes(runPlayheadTime));
        logEvent(EVENT_VIDEO_END, MParticle.EventType.UserContent, attributes);
    }

    public static void vodStartProgram(Context context, boolean alternateStream, String brand, String pid,
                                       boolean isChromecastConnected, boolean isLocked, String videoTitle,
                                       String entitlement, String genre, String sport, String league,
                                       String programTitle) {
        Map<String, String> attributes = buildVodAttributes(context, alternateStream, brand, pid, isChromecastConnected,
                isLocked, videoTitle, entitlement, genre, sport, league, programTitle);
        // No fields beyond the shared VOD attributes.
        logEvent(EVENT_LINEAR_PROGRAM_START, MParticle.EventType.UserContent, attributes);
    }

    public static void vodEndProgram(Context context, boolean alternateStream, String brand, String pid,
                                     String shelfMachineName, boolean isChromecastConnected, boolean isLocked,
                                     String videoTitle, String entitlement, String genre, String sport, String league,
                                     int runPlayheadTime, String programTitle) {
        Map<String, String> attributes = buildVodAttributes(context, alternateStream, brand, pid, isChromecastConnected,
                isLocked, videoTitle, entitlement, genre, sport, league, programTitle);
        // Program end also reports the shelf machine name and minutes watched.
        attributes.put(EVENT_ATTRIBUTE_SHELF_MACHINE_NAME, textOrNone(shelfMachineName));
        attributes.put("Duration Watched", formatMinutes(runPlayheadTime));
        logEvent(EVENT_LINEAR_PROGRAM_END, MParticle.EventType.UserContent, attributes);
    }

    /**
     * The attributes the VOD start and end events share.
     */
    private static Map<String, String> buildVodAttributes(Context context, boolean alternateStream, String brand,
                                                          String pid, boolean isChromecastConnected, boolean isLocked,
                                                          String videoTitle, String entitlement, String genre,
                                                          String sport, String league, String programTitle) {
        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Show", textOrNone(programTitle));
        attributes.put("Episode Title", textOrNone(videoTitle));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, textOrNone(pid));
        // "auth" in any case becomes "Entitled"; null becomes "None"; other values pass through
        // TextFormatter.capitalize.
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, resolveEntitlement(entitlement));
        attributes.put("Locked", isLocked ? USER_VPPA_OPT_IN_TRUE : DEFAULT_AS_NO);
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Genre", textOrNone(genre));
        attributes.put("Sport", textOrNone(sport));
        attributes.put("League", textOrNone(league));
        attributes.put("Alternate Stream", alternateStream ? USER_VPPA_OPT_IN_TRUE : DEFAULT_AS_NO);
        // Casting reports the cast label when connected and "False" otherwise, where other events
        // use "None".
        attributes.put("Casting", isChromecastConnected ? CAST_LABEL : DEFAULT_AS_NO);
        return attributes;
    }

    /**
     * The end of a video, with how it ended.
     */
    public static void videoEnded(Context context, Video video, String videoType, boolean alternateStream, String brand,
                                  String mvpd, String externalAdId, String streamDomain) {
        Map<String, String> attributes = buildBaseAttributes(context);
        // Video details are added first; the end type and brand below replace keys they share.
        addVideoDetails(video, attributes);
        attributes.put("Video End Type", textOrNone(videoType));
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Alternate Stream", alternateStream ? USER_VPPA_OPT_IN_TRUE : DEFAULT_AS_NO);
        // The MVPD given here replaces the base MVPD only when non-null.
        if (mvpd != null) {
            attributes.put("MVPD", mvpd);
        }
        attributes.put("External Ad ID", textOrNone(externalAdId));
        attributes.put("Stream Domain", textOrNone(streamDomain));
        logEvent(EVENT_VIDEO_END, MParticle.EventType.UserContent, attributes);
    }

    public static void fireEvent(Context context, @NonNull EndCardAction event) {
        if (getCurrentUser() == null) {
            Logger.warn(TAG, "[fireEvent] rejected (mParticleCurrentUser is null)");
            return;
        }

        initApiClient(context);
        // Called after the user check; it throws IllegalArgumentException for actions that are not
        // BaseAdModel instances.
        MParticle.EventType type = getEventType(event);
        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("MVPD", getMvpdLabel());
        // The action's own attributes are added last, so they replace any base key or the MVPD
        // label with the same name.
        attributes.putAll(event.getAttributes());
        logEvent(event.getName(), type, attributes);
    }

    @NonNull
    private static MParticle.EventType getEventType(@NonNull EndCardAction event) {
        // Only ad model actions are accepted; each of them is reported as UserContent.
        if (!(event instanceof BaseAdModel)) {
            throw new IllegalArgumentException("unexpected event: " + event);
        }
        return MParticle.EventType.UserContent;
    }

    public static void logContentClickSimple(@NonNull Context context, String pageName, int contentPosition, int customShelfPosition,
                                             @NonNull String customShelfTitle, @NonNull String itemClickedName, @NonNull String itemClickedType,
                                             @NonNull String itemClickedShow, String itemClickedSeason, String itemClickedVideoId,
                                             String itemClickedEntitlement, String brand, String itemClickedBrand, String smartTileTitle,
                                             String smartTileEpisodeTitle, String smartTileVideoId, String sponsor, String shelfMachineName,
                                             String league, String sport, String state) {
        // Delegates to logContentClickDetailed with no smart tile logic and no dynamic lead logic.
        logContentClickDetailed(context, pageName, contentPosition, customShelfPosition, customShelfTitle, itemClickedName,
                itemClickedType, itemClickedShow, itemClickedSeason, itemClickedVideoId, itemClickedEntitlement, brand,
                itemClickedBrand, smartTileTitle, smartTileTitle, null, smartTileEpisodeTitle, smartTileVideoId, sponsor,
                shelfMachineName, league, sport, state, null);
    }

    public static void logContentClick(@NonNull Context context, int contentPosition, int customShelfPosition,
                                       @NonNull String customShelfTitle, @NonNull String customShelfType,
                                       @NonNull String shelfMachineName, @NonNull String itemClickedName,
                                       @NonNull String itemClickedType, String sponsor, @NonNull String sport,
                                       @NonNull String league, String brand, String itemClickedEntitlement,
                                       @NonNull String itemClickedVideoId) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        // The page name passed as "" is not read by populateContentClickAttributes. The brand
        // fills both the page brand and the clicked item's brand, and the state is the replay
        // state.
        populateContentClickAttributes(
                attributes,
                "",
                contentPosition,
                customShelfPosition,
                customShelfTitle,
                customShelfType,
                itemClickedName,
                itemClickedType,
                null,
                null,
                itemClickedVideoId,
                itemClickedEntitlement,
                null,
                brand,
                brand,
                null,
                null,
                null,
                null,
                null,
                sponsor,
                shelfMachineName,
                league,
                sport,
                ItemState.Replay.getState(),
                null);

        logEvent(EVENT_CONTENT_CLICK, MParticle.EventType.UserContent, attributes);
        // After logging, a click on a live item, in any case, is remembered with its brand and
        // positions for the next linear start or load event; any other click forgets the last one.
        if (LIVE.equalsIgnoreCase(itemClickedType)) {
            lastContentClick = new LiveContentClick(brand, customShelfTitle, customShelfPosition, contentPosition);
            Logger.debug(TAG, "[logContentClick] new lastContentClick: %s", lastContentClick);
        } else if (lastContentClick != null) {
            Logger.debug(TAG, "[logContentClick] drop lastContentClick: %s", lastContentClick);
            lastContentClick = null;
        }
    }

    public static void logContentClickWithLink(@NonNull Context context, String pageName, int contentPosition, int customShelfPosition,
                                               String customShelfTitle, String itemClickedName, String itemClickedType,
                                               String itemClickedShow, String itemClickedSeason, String itemClickedVideoId,
                                               String itemClickedEntitlement, String playlistName, String brand, String itemClickedBrand,
                                               String smartTileTitle, String smartTileScenario, String smartTileLogic,
                                               String smartTileEpisodeTitle, String smartTileVideoId, String sponsor,
                                               String shelfMachineName, String league, String sport, String state,
                                               String sydaRoLogic) {
        // Delegates with no custom shelf type, which is reported as "Regular".
        logContentClickFull(context, pageName, contentPosition, customShelfPosition, customShelfTitle, null, itemClickedName,
                itemClickedType, itemClickedShow, itemClickedSeason, itemClickedVideoId, itemClickedEntitlement, playlistName,
                brand, itemClickedBrand, smartTileTitle, smartTileScenario, smartTileLogic, smartTileEpisodeTitle,
                smartTileVideoId, sponsor, shelfMachineName, league, sport, state, sydaRoLogic);
    }

    public static void logContentClickDetailed(@NonNull Context context, String pageName, int contentPosition, int customShelfPosition,
                                               String customShelfTitle, String itemClickedName, String itemClickedType,
                                               String itemClickedShow, String itemClickedSeason, String itemClickedVideoId,
                                               String itemClickedEntitlement, String brand, String itemClickedBrand,
                                               String smartTileTitle, String smartTileScenario, String smartTileLogic,
                                               String smartTileEpisodeTitle, String smartTileVideoId, String sponsor,
                                               String shelfMachineName, String league, String sport, String state,
                                               String sydaRoLogic) {
        // Delegates with no playlist name, which is reported as "None".
        logContentClickWithLink(context, pageName, contentPosition, customShelfPosition, customShelfTitle, itemClickedName,
                itemClickedType, itemClickedShow, itemClickedSeason, itemClickedVideoId, itemClickedEntitlement, null, brand,
                itemClickedBrand, smartTileTitle, smartTileScenario, smartTileLogic, smartTileEpisodeTitle, smartTileVideoId,
                sponsor, shelfMachineName, league, sport, state, sydaRoLogic);
    }

    public static void logContentClickFull(@NonNull Context context, String pageName, int contentPosition, int customShelfPosition,
                                           String customShelfTitle, String customShelfType, String itemClickedName,
                                           String itemClickedType, String itemClickedShow, String itemClickedSeason,
                                           String itemClickedVideoId, String itemClickedEntitlement, String playlistName,
                                           String brand, String itemClickedBrand, String smartTileTitle, String smartTileScenario,
                                           String smartTileLogic, String smartTileEpisodeTitle, String smartTileVideoId,
                                           String sponsor, String shelfMachineName, String league, String sport, String state,
                                           String sydaRoLogic) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        populateContentClickAttributes(
                attributes,
                pageName,
                contentPosition,
                customShelfPosition,
                customShelfTitle,
                customShelfType,
                itemClickedName,
                itemClickedType,
                itemClickedShow,
                itemClickedSeason,
                itemClickedVideoId,
                itemClickedEntitlement,
                playlistName,
                brand,
                itemClickedBrand,
                smartTileTitle,
                smartTileScenario,
                smartTileLogic,
                smartTileEpisodeTitle,
                smartTileVideoId,
                sponsor,
                shelfMachineName,
                league,
                sport,
                state,
                sydaRoLogic);

        logEvent(EVENT_CONTENT_CLICK, MParticle.EventType.UserContent, attributes);
        // Remembers live clicks keyed by the clicked item's brand, not the page brand.
        if (LIVE.equalsIgnoreCase(itemClickedType)) {
            lastContentClick = new LiveContentClick(itemClickedBrand, customShelfTitle, customShelfPosition, contentPosition);
            Logger.debug(TAG, "[logContentClick] new lastContentClick: %s", lastContentClick);
        } else if (lastContentClick != null) {
            Logger.debug(TAG, "[logContentClick] drop lastContentClick: %s", lastContentClick);
            lastContentClick = null;
        }
    }

    public static void logContentClickExtended(@NonNull Context context, String pageName, int contentPosition, int customShelfPosition,
                                               @NonNull String customShelfTitle, @NonNull String customShelfType,
                                               @NonNull String itemClickedName, @NonNull String itemClickedType,
                                               @NonNull String itemClickedShow, String itemClickedSeason, String itemClickedVideoId,
                                               String itemClickedEntitlement, String brand, String itemClickedBrand,
                                               String smartTileTitle, String smartTileEpisodeTitle, String smartTileVideoId,
                                               String sponsor, String shelfMachineName, @NonNull String sport,
                                               @NonNull String league, @NonNull String state, String clickPageName,
                                               String clickPageType) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        populateContentClickAttributes(
                attributes,
                pageName,
                contentPosition,
                customShelfPosition,
                customShelfTitle,
                customShelfType,
                itemClickedName,
                itemClickedType,
                itemClickedShow,
                itemClickedSeason,
                itemClickedVideoId,
                itemClickedEntitlement,
                null,
                brand,
                itemClickedBrand,
                smartTileTitle,
                null,
                null,
                smartTileEpisodeTitle,
                smartTileVideoId,
                sponsor,
                shelfMachineName,
                league,
                sport,
                state,
                null);

        // The click's own page name and type replace the stored page context after the shared
        // fields are filled; they are put as given.
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, clickPageName);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_TYPE, clickPageType);

        logEvent(EVENT_CONTENT_CLICK, MParticle.EventType.UserContent, attributes);
        // Same remembered-click rule as logContentClickFull.
        if (LIVE.equalsIgnoreCase(itemClickedType)) {
            lastContentClick = new LiveContentClick(itemClickedBrand, customShelfTitle, customShelfPosition, contentPosition);
            Logger.debug(TAG, "[logContentClick] new lastContentClick: %s", lastContentClick);
        } else if (lastContentClick != null) {
            Logger.debug(TAG, "[logContentClick] drop lastContentClick: %s", lastContentClick);
            lastContentClick = null;
        }
    }

    public static void logContentClickWithCustomShelf(@NonNull Context context, String pageName, int contentPosition,
                                                      int customShelfPosition, @NonNull String customShelfTitle,
                                                      @NonNull String customShelfType, @NonNull String itemClickedName,
                                                      @NonNull String itemClickedType, @NonNull String itemClickedShow,
                                                      String itemClickedSeason, String itemClickedVideoId,
                                                      String itemClickedEntitlement, String brand, String itemClickedBrand,
                                                      String smartTileTitle, String smartTileEpisodeTitle,
                                                      String smartTileVideoId, String sponsor, String shelfMachineName,
                                                      @NonNull String sport, @NonNull String league, @NonNull String state) {
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        populateContentClickAttributes(
                attributes,
                pageName,
                contentPosition,
                customShelfPosition,
                customShelfTitle,
                customShelfType,
                itemClickedName,
                itemClickedType,
                itemClickedShow,
                itemClickedSeason,
                itemClickedVideoId,
                itemClickedEntitlement,
                null,
                brand,
                itemClickedBrand,
                smartTileTitle,
                null,
                null,
                smartTileEpisodeTitle,
                smartTileVideoId,
                sponsor,
                shelfMachineName,
                league,
                sport,
                state,
                null);

        logEvent(EVENT_CONTENT_CLICK, MParticle.EventType.UserContent, attributes);
        // Same remembered-click rule as logContentClickFull.
        if (LIVE.equalsIgnoreCase(itemClickedType)) {
            lastContentClick = new LiveContentClick(itemClickedBrand, customShelfTitle, customShelfPosition, contentPosition);
            Logger.debug(TAG, "[logContentClick] new lastContentClick: %s", lastContentClick);
        } else if (lastContentClick != null) {
            Logger.debug(TAG, "[logContentClick] drop lastContentClick: %s", lastContentClick);
            lastContentClick = null;
        }
    }

    private static void populateContentClickAttributes(Map<String, String> customAttributes, String pageName,
                                                       int contentPosition, int customShelfPosition, String customShelfTitle,
                                                       String customShelfType, String itemClickedName, String itemClickedType,
                                                       String itemClickedShow, String itemClickedSeason, String itemClickedVideoId,
                                                       String itemClickedEntitlement, String playlistName, String brand,
                                                       String itemClickedBrand, String smartTileTitle, String smartTileScenario,
                                                       String smartTileLogic, String smartTileEpisodeTitle, String smartTileVideoId,
                                                       String sponsor, String shelfMachineName, String league, String sport,
                                                       String state, String sydaRoLogic) {

        // The "Show" comes from the stored page context, not from the clicked item.
        customAttributes.put("Show", textOrNone(pageShow));
        customAttributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, formatPosition(contentPosition));
        customAttributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, formatPosition(customShelfPosition));
        customAttributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone(customShelfTitle));
        // A missing shelf type falls back to "Regular".
        customAttributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TYPE, textOrDefault(customShelfType, "Regular"));
        customAttributes.put("Item Clicked Name", textOrNone(itemClickedName));
        customAttributes.put("Item Clicked Type", textOrNone(itemClickedType));
        customAttributes.put("Item Clicked Show", textOrNone(itemClickedShow));
        customAttributes.put("Item Clicked Season", textOrNone(itemClickedSeason));
        customAttributes.put("Item Clicked Video ID", textOrNone(itemClickedVideoId));
        // Entitlement "auth" becomes "Entitled" and null becomes "None".
        customAttributes.put("Item Clicked Entitlement", resolveEntitlement(itemClickedEntitlement));
        customAttributes.put("Item Clicked Playlist Name", textOrNone(playlistName));
        customAttributes.put("Brand", textOrNone(brand));
        customAttributes.put("Item Clicked Brand", textOrNone(itemClickedBrand));
        customAttributes.put("Smart Tile Title", textOrNone(smartTileTitle));
        customAttributes.put("Smart Tile Scenario", textOrNone(smartTileScenario));
        customAttributes.put("Smart Tile Logic", textOrNone(smartTileLogic));
        customAttributes.put("Smart Tile Episode Title", textOrNone(smartTileEpisodeTitle));
        customAttributes.put("Smart Tile Video ID", textOrNone(smartTileVideoId));
        customAttributes.put(EVENT_ATTRIBUTE_SHELF_MACHINE_NAME, textOrNone(shelfMachineName));
        customAttributes.put("Sponsor", textOrNone(sponsor));
        customAttributes.put("Item Clicked Sport", textOrNone(sport));
        customAttributes.put("Item Clicked League", textOrNone(league));
        customAttributes.put("Item Clicked State", textOrNone(state));
        customAttributes.put("Dynamic Lead Logic", textOrNone(sydaRoLogic));
    }

    public static void logLiveLoadDuration(@NonNull Context context, BffItemAnalytics item,
                                           @Nullable Boolean liveStreamFlag,
                                           Boolean casting,
                                           String brand,
                                           String videoId,
                                           long loadDuration) {
        // Only an explicit TRUE lock counts as locked; null is treated as unlocked.
        Boolean lockedValue = Boolean.TRUE;
        boolean isUnlocked = !lockedValue.equals(item.isLiveLocked());
        String userCredits = TrialCreditsHelper.getTrialCreditsText(item.getMpxGuid(), isUnlocked);
        // The duration in milliseconds, or 0 when the item has none.
        long durationMillis = item.getDurationInMilliseconds() != null ? item.getDurationInMilliseconds().intValue() : 0L;

        Map<String, String> attributes = buildBaseAttributes(context);
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Duration", String.valueOf(loadDuration));
        // Milliseconds are cut to whole seconds and then rounded to minutes: 125000 gives "2"; 0
        // gives "None".
        attributes.put("Video Duration", formatLongOrNone(durationToMinutes(durationMillis)));
        attributes.put("Previous Video", getPreviousVideo());
        attributes.put("Previous Video Type", getPreviousVideoType());
        attributes.put(EVENT_ATTRIBUTE_RESUME, DEFAULT_AS_NO);
        attributes.put(EVENT_ATTRIBUTE_RESUME_TIME, DEFAULT_TEXT);
        attributes.put("Episode Credits Left", userCredits);
        attributes.put("Smart Tile Title", DEFAULT_TEXT);
        attributes.put("Smart Tile Scenario", DEFAULT_TEXT);
        attributes.put("Smart Tile Video ID", DEFAULT_TEXT);
        attributes.put("Smart Tile Episode Title", DEFAULT_TEXT);
        // Shelf and content positions default to "None" and are replaced below when a remembered
        // live click matches the brand.
        attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, DEFAULT_TEXT);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, DEFAULT_TEXT);
        if (lastContentClick instanceof LiveContentClick && lastContentClick.matches(brand)) {
            Logger.debug(TAG, "[logLiveLoadDuration] use lastContentClick: %s", lastContentClick);
            LiveContentClick contentClick = (LiveContentClick) lastContentClick;
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone(contentClick.getShelfTitle()));
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, formatLongOrNone(contentClick.getShelfPosition()));
            attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, formatLongOrNone(contentClick.getContentPosition()));
        }

        attributes.put("Sponsor", DEFAULT_TEXT);
        final boolean isLocked = lockedValue.equals(item.isLiveLocked());
        // Same mapping as addLinearAttributes: null gives "None", true "Y" and false "X", unless a
        // stream type was stored.
        final String streamType = liveStreamFlag == null
                ? DEFAULT_TEXT
                : liveStreamFlag.booleanValue()
                ? "Y"
                : "X";
        final String reportedStreamType = actualStreamType != null
                ? actualStreamType
                : streamType;

        attributes.put("Show", textOrNone(item.getProgramTitle()));
        attributes.put("Season", textOrNone(item.getSeasonNumber()));
        attributes.put("Episode Title", textOrNone(item.getVideoTitle()));
        attributes.put("Episode Number", textOrNone(item.getEpisodeNumber()));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, textOrNone(videoId));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, LIVE);
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, textOrNone(item.getLiveEntitlement()));
        attributes.put("Genre", formatObject(item.getListOfGenres()));
        attributes.put(EVENT_ATTRIBUTE_TOKEN_TYPE, getTokenType(!isLocked));
        attributes.put("Casting", casting.booleanValue() ? CAST_LABEL : DEFAULT_TEXT);
        attributes.put("Stream Type", reportedStreamType);

        // Applied last, so pending shelf or smart tile info replaces the click values and is then
        // cleared.
        applyAdditionalInfo(attributes);

        logEvent(EVENT_PLAYER_LOAD_TIME, MParticle.EventType.UserContent, attributes);
    }

    public static void logVideoPageLoad(@NonNull Context context,
                                        @NonNull String pageName,
                                        @NonNull String pageType,
                                        String showName,
                                        int seasonNumber,
                                        String brand,
                                        String category,
                                        String videoId,
                                        String entitlement,
                                        String videoType,
                                        String episodeTitle,
                                        String episodeNumber,
                                        String videoDuration,
                                        String genre,
                                        String secondaryGenre,
                                        String league,
                                        String sport) {

        // Logged before the user check, so rejected calls still leave a debug line.
        Logger.debug(TAG,
                "[logVideoPageLoad] #nav;" +
                        " pageName: %s(%s), pageBrand: %s, showName: %s, season: %s, category: %s, videoId: %s, entitlement: %s," +
                        " videoType: %s, episodeTitle: %s, episodeNumber: %s, videoDuration: %s, genre: %s, secondaryGenre: %s",
                pageName, pageType, brand, showName, seasonNumber, category, videoId, entitlement,
                videoType, episodeTitle, episodeNumber, videoDuration, genre, secondaryGenre);

        // Unlike logPageLoad, this neither rejects a repeated page nor updates the page context.
        if (getCurrentUser() == null) {
            return;
        }

        initApiClient(context);
        Map<String, String> attributes = buildBaseAttributes(context);
        putShowSeasonBrandCategory(showName, seasonNumber, brand, category, attributes);

        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, textOrNone(videoId));
        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, textOrNone(entitlement));
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, textOrNone(videoType));
        attributes.put("Episode Title", textOrNone(episodeTitle));
        attributes.put("Episode Number", textOrNone(episodeNumber));
        attributes.put("Video Duration", textOrNone(videoDuration));
        attributes.put("MVPD", getMvpdLabel());

        // The page name and type given here replace the stored page context in this event only.
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, pageName);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_TYPE, pageType);
        // Genre, secondary genre, league and sport are added only when non-null and are put as
        // given.
        if (genre != null) {
            attributes.put("Genre", genre);
        }

        if (secondaryGenre != null) {
            attributes.put("Secondary Genre", secondaryGenre);
        }

        if (league != null) {
            attributes.put("League", league);
        }

        if (sport != null) {
            attributes.put("Sport", sport);
        }

        logEvent(EVENT_PAGE_LOAD, MParticle.EventType.Navigation, attributes);
    }

    private static void putShowSeasonBrandCategory(String showName, int seasonNumber, String brand, String category, Map<String, String> attributes) {

        // Empty or "Not Set" show names and seasons of 0 are reported as "None".
        attributes.put("Show", orNoneIfNotSet(showName));
        attributes.put("Season", normalizeSeason(String.valueOf(seasonNumber)));
        attributes.put("Sweepstakes Name", DEFAULT_TEXT);
        // The referrer is reported only while the stored page type is one of the two auth funnel
        // labels.
        attributes.put("Registration Referrer", getRegistrationReferrerIfFunnel());
        attributes.put("Registration Source", DEFAULT_TEXT);
        attributes.put("Brand", textOrNone(brand));
        attributes.put("Category", textOrNone(category));
    }

    private static String getRegistrationReferrerIfFunnel() {
        // Reads the stored page type, so the result depends on the last setPageContext call.
        return isAuthFunnel(pageType) && !TextUtils.isEmpty(registrationReferrer)
                ? registrationReferrer
                : DEFAULT_TEXT;
    }

    private static boolean isAuthFunnel(@Nullable String pageType) {
        // Exact, case-sensitive match against the two funnel labels; null is not a funnel.
        return pageType != null
                && (pageType.equals(AUTH_FUNNEL)
                || pageType.equals(PEACOCK_AUTH_FUNNEL));
    }

    static String sanitizeText(String text) {
        // Same as textOrNone; visible to other classes in this package.
        return textOrNone(text);
    }

    private static String formatSso(String sso) {
        // Null and empty values give null, which callers report as "None".
        if (TextUtils.isEmpty(sso)) {
            return null;
        }
        return sso + " SSO";
    }

    private static void addErrorDetails(Context context, AnalyticsErrorDetails errorDetails, Map<String, String> attributes) {
        attributes.put("Error Description", textOrNone(errorDetails.getDescription()));
        attributes.put("Error Code", textOrNone(errorDetails.getCode()));

        // The error context is a fixed label, and the stack attribute holds the details' toString
        // text.
        attributes.put("Error Context", "CPCController");
        attributes.put("Error Stack", textOrNone(errorDetails.toString()));

        // Blank feature types and sub types are reported as "None".
        if (errorDetails.getFeatureType() != null && !StringUtils.isBlank(errorDetails.getFeatureType())) {
            attributes.put("Error Feature Type", textOrNone(errorDetails.getFeatureType()));
        } else {
            attributes.put("Error Feature Type", DEFAULT_TEXT);
        }

        if (errorDetails.getSubType() != null && !StringUtils.isBlank(errorDetails.getSubType())) {
            attributes.put("Error Sub Type", textOrNone(errorDetails.getSubType()));
        } else {
            attributes.put("Error Sub Type", DEFAULT_TEXT);
        }

        attributes.put("Error Expected", textOrNone(errorDetails.getExpected()));
        attributes.put("Error Fatal", textOrNone(errorDetails.getFatal()));
    }

    private static void addVideoDetails(Video video, Map<String, String> attributes) {
        attributes.put("Show", textOrNone(video.getAnalyticShowTitle()));
        attributes.put("Season", video.getSeasonNumber());
        attributes.put("Episode Title", video.getAnalyticEpisodeTitle());
        attributes.put("Episode Number", video.getEpisodeNumber());
        // Live videos report their TMS id; others report their guid.
        attributes.put(EVENT_ATTRIBUTE_VIDEO_ID, video.isLive() ? video.getTmsId() : video.getGuid());
        attributes.put(EVENT_ATTRIBUTE_VIDEO_TYPE, video.getEntityType());

        // The duration in milliseconds is rounded to minutes; 0 and -1 are passed through as "0"
        // and "-1".
        attributes.put("Video Duration", String.valueOf(durationToMinutes(video.getDurationInMilliseconds())));
        // Progress in seconds turned into rounded minutes.
        attributes.put("Duration Watched", formatMinutes(video.getProgress()));

        attributes.put(EVENT_ATTRIBUTE_ENTITLEMENT, getFreeOrEntitled(!video.isLocked()));
        attributes.put("Brand", textOrNone(video.getAnalyticBrand()));
    }

    private static String formatMinutes(int seconds) {
        // Rounds to the nearest minute: 90 seconds gives "2" and 89 gives "1".
        return String.valueOf(Math.round(seconds / 60.0f));
    }

    private static String getVideoDurationMinutes(Video video) {
        // Duration in seconds turned into rounded minutes.
        return String.valueOf(Math.round(video.getDuration() / 60.0F));
    }

    private static String formatLongOrNone(long i) {
        // 0 and -1 give "None"; any other value its decimal text.
        return (i == 0L || i == -1L) ? DEFAULT_TEXT : String.valueOf(i);
    }

    private static int durationToMinutes(final long millis) {
        // 0 and -1 pass through unchanged; other values are cut to whole seconds and then rounded
        // to minutes, so 125000 gives 2 and 150000 gives 3.
        return (millis == 0L || millis == -1L)
                ? (int) millis
                : Math.round((int) (millis / 1000L) / 60.0f);
    }

    private static String resolveEntitlement(final String entitlement) {
        // Null gives "None", "auth" in any case gives "Entitled", and other values go through
        // TextFormatter.capitalize.
        return entitlement == null
                ? DEFAULT_TEXT
                : entitlement.equalsIgnoreCase("auth")
                ? ENTITLED
                : TextFormatter.capitalize(entitlement);
    }

    /**
     * @return user registration date
     */
    private static String getUserRegistrationDate(Context context) {
        AppSession appSession = AppSession.getInstance();
        // Needs a signed-in session and trial info; otherwise "None".
        return (appSession.isSignedIn() && isTrialInfoAvailable()) ? appSession.getRegistrationDate(context) : DEFAULT_TEXT;
    }

    /**
     * @return Peacock registration date
     */
    private static String getPeacockRegistrationDate(Context context) {
        AppSession appSession = AppSession.getInstance();
        // Returns null when that account is not signed in, which removes the attribute when it is
        // set.
        return appSession.isPeacockAuthenticated(context) ? appSession.getPeacockRegistrationDate(context) : null;
    }

    /**
     * @return Peacock account tier
     */
    private static String getPeacockAccountTier(Context context) {
        AppSession appSession = AppSession.getInstance();
        // The auth data is read without a null check, so the session must have auth data here;
        // this runs for every event through buildBaseAttributes.
        UserInfo userInfo = appSession.getAuthData().getUserTrialInfo();
        String result = DEFAULT_TEXT;
        // "Free" when that account is signed in or the trial info says the user has one; otherwise
        // "None".
        if (appSession.isPeacockAuthenticated(context) || (userInfo != null && userInfo.getHasPeacockAccount())) {
            result = "Free";
        }

        return result;
    }

    /**
     * @return HashMap of branch params and values for a user
     */
    public static HashMap<String, String> getBranchParams() {
        // Returns the stored map itself, so changes made by the caller appear in later events.
        return branchParams;
    }

    /**
     * Sets the branch params for a user
     */
    public static void setBranchParams(HashMap<String, String> params) {
        // Replaces the map used by every later event; it must not be null.
        branchParams = params;
    }

    /**
     * Adds the branch and UTM parameters
     *
     * @param attributes
     */
    private static void addBranchParams(Map<String, String> attributes) {
        // Each missing key is reported as "None"; the map keys are the lower-case names read here.
        attributes.put("Branch Feature", textOrNone(branchParams.get("feature")));
        attributes.put("Branch Campaign", textOrNone(branchParams.get("campaign")));
        attributes.put("Branch Channel", textOrNone(branchParams.get("channel")));
        attributes.put("Branch Tags", textOrNone(branchParams.get("tags")));
        attributes.put("Branch mParticle ID", textOrNone(branchParams.get("id")));
        attributes.put("UTM Campaign", textOrNone(branchParams.get("utm_campaign")));
        attributes.put("UTM Source", textOrNone(branchParams.get("utm_source")));
        attributes.put("UTM Medium", textOrNone(branchParams.get("utm_medium")));
        attributes.put("UTM Term", textOrNone(branchParams.get("utm_term")));
        attributes.put("UTM Content", textOrNone(branchParams.get("utm_content")));
    }

    public static void setOpenAppType(String openAppType) {
        // Read back by buildBaseAttributes as "Open Type", with OpenTypes.launchAction when
        // nothing is stored.
        PreferenceStore.putString(OPEN_APP_TYPE, openAppType);
    }

    private static String getReferringPage() {
        // Empty or null referring pages become "None".
        return TextUtils.isEmpty(referringPage) ? DEFAULT_TEXT : referringPage;
    }

    /**
     * Gets the common user and device attributes for every mParticle event
     *
     * @param context can be null
     * @return HashMap of common user/device attributes
     */
    private static Map<String, String> buildBaseAttributes(Context context) {
        // A new map per event, so callers can overwrite entries without affecting others; later
        // puts replace these values.
        Map<String, String> attributes = new HashMap<>();

        attributes.put("Platform", getPlatform());
        attributes.put("Product", getProduct());
        attributes.put("MVPD", getMvpdName());
        attributes.put("Profile", getProfileType());
        attributes.put(EVENT_ATTRIBUTE_REFERRING_PAGE, getReferringPage());
        // The stored page context is copied in; events that report another page overwrite these
        // two keys after this returns.
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_NAME, pageName);
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_PAGE_TYPE, pageType);
        attributes.put("Open Type", PreferenceStore.getPreferences().getString(OPEN_APP_TYPE, OpenTypes.launchAction));
        attributes.put("Orientation", ActivityHelper.getOrientation());
        attributes.put("Ad Blocker", DEFAULT_AS_NO);
        // Unboxed, so DeviceIdProvider must return a non-null value for the given context.
        attributes.put("Ad Tracking Opt-Out", DeviceIdProvider.isAdTrackingOptedOut(context).booleanValue() ? USER_VPPA_OPT_IN_TRUE : DEFAULT_AS_NO);
        attributes.put("Push Opt-Out", getPushOptOut(context));
        attributes.put("Ad Audience", getAdAudience());
        attributes.put("Ad Experiment", getExperimentId());
        attributes.put("Ad Variant", getAdVariant());
        attributes.put("Peacock Account Tier", getPeacockAccountTier(context));
        attributes.put(EVENT_ATTRIBUTE_FIRST_VISIT, getFirstVisitFlag());
        attributes.put(EVENT_ATTRIBUTE_MPARTICLE_SESSION_ID, SessionProvider.getInstance().getSessionId());

        // The device model is added only on TV devices.
        if (DeviceInfo.getInstance().isTv()) {
            attributes.put(EVENT_ATTRIBUTE_DEVICE_MODEL, DeviceInfo.getInstance().getDeviceModel());
        }

        // Campaign parameters are added last, so they replace any base key with the same name.
        addBranchParams(attributes);  // puts BRANCH and UTM params into all mParticle events
        return attributes;
    }

    private static void initApiClient(Context context) {
        // Nothing happens for a null context or a client that is already ready; the application
        // context is used so no activity is held.
        if (context != null && !ApiClient.getInstance().isReady()) {
            ApiClient.getInstance().withContext(context.getApplicationContext());
        }
    }

    private static MParticleUser getCurrentUser() {
        // Without a started SDK there is no user, and callers treat null as "do not log".
        if (MParticle.getInstance() == null) {
            return null;
        }
        long startTime = System.currentTimeMillis();
        MParticleUser mParticleUser = MParticle.getInstance().Identity().getCurrentUser();
        long stopTime = System.currentTimeMillis();
        long elapsedTime = stopTime - startTime;
        // A lookup slower than 500 ms is reported through ErrorReporter with its time.
        if (elapsedTime > 500L) {  // 500 ms threshold
            ErrorReporter.log("!!!!!!!!!!!!!!!!! Mparticle !!!!!!!!!!!!!!!!!");
            ErrorReporter.log("Took" + elapsedTime + "ms on main thread for getCurrentUser");
        }
        if (mParticleUser == null) {
            // A null user is only logged here; each caller decides whether to skip the event.
            Log.e(TAG, "Current User is NULL");
        }

        return mParticleUser;
    }

    /**
     * Logs an event built elsewhere (EventBuilder's tile events); without the SDK it is not sent.
     */
    public static void logEvent(@NonNull MPEvent event) {
        // Sends a prebuilt event; nothing happens when the SDK is not started.
        MParticle instance = MParticle.getInstance();
        if (instance != null) {
            instance.logEvent(event);
        }
    }

    private static void logEvent(@NonNull String eventName, @NonNull MParticle.EventType type, @Nullable Map<String, String> attributes) {
        // The event is built before the SDK check, so it is built even when it is then dropped.
        MPEvent event = new MPEvent.Builder(eventName, type).info(attributes).build();
        // The result is not used; the call still runs the timing check and the null-user log in
        // getCurrentUser.
        getCurrentUser();
        // Logs the attributes as JSON at info level, or null when there is no map.
        Logger.info(TAG, "#logEvent(\"%s\"): %s", eventName, attributes != null ? new JSONObject(attributes) : null);
        MParticle instance = MParticle.getInstance();
        // Without a started SDK the event is dropped after the log line.
        if (instance == null) {
            return;
        }
        try {
            instance.logEvent(event);
        } catch (NullPointerException e) {
            // A NullPointerException from the SDK is rethrown wrapped in a RuntimeException, so it
            // still reaches the caller.
            throw new RuntimeException(e);
        }
    }

    private static boolean isUnset(final String val) {
        // Null, empty, "0" and "Not Set" all count as unset.
        return TextUtils.isEmpty(val) || "0".equals(val) || "Not Set".equals(val);
    }

    @NonNull
    private static String normalizeSeason(String season) {
        // "0", "Not Set" or an empty season gives "None"; "4" stays "4".
        return isUnset(season) ? DEFAULT_TEXT : season;
    }

    private static String normalizeSeasonOrNone(String season) {
        // Null and empty first become "None" through textOrNone; a value of "0" is also turned
        // into "None".
        if (textOrNone(season).equals("0")) {
            return DEFAULT_TEXT;
        }
        return textOrNone(season);
    }

    private static String normalizeNotSet(String value) {
        // Null, empty and "Not Set" give "None"; any other value, "0" included, is kept.
        return TextUtils.isEmpty(value) || value.equals("Not Set") ? DEFAULT_TEXT : value;
    }

    @NonNull
    private static String orNoneIfNotSet(@NonNull String value) {
        // Same rule as normalizeNotSet with the literal "None".
        return TextUtils.isEmpty(value) || value.equals("Not Set")
                ? "None"
                : value;
    }

    private static String getVideoIdOrNone(String videoId) {
        // Empty ids and the "Live" label give "None".
        return TextUtils.isEmpty(videoId) || videoId.equals(LIVE) ? DEFAULT_TEXT : videoId;
    }

    private static String hasValue(String value) {
        // Non-empty text gives "True"; null or empty gives "False".
        return !TextUtils.isEmpty(value) ? "True" : "False";
    }

    private static boolean isNonEmpty(String value) {
        // TextUtils.isEmpty already covers null; both checks give the same result.
        return value != null && !TextUtils.isEmpty(value);
    }

    private static String textOrNone(String val) {
        // Falls back to "None" for whatever StringUtils.orDefault treats as missing.
        return textOrDefault(val, DEFAULT_TEXT);
    }

    private static String nonEmptyOrNone(String val) {
        // Also treats the literal text "null" as missing.
        return val != null && !val.isEmpty() && !val.equals("null") ? val : DEFAULT_TEXT;
    }

    private static String textOrDefault(String val, String defValue) {
        // StringUtils.orDefault decides which values fall back to the default.
        return StringUtils.orDefault(val, defValue);
    }

    private static String callSignOrNone(String callSign) {
        // Blank callsigns fall back to "None".
        return StringUtils.nonBlankOrDefault(callSign, DEFAULT_TEXT);
    }

    private static String getFreeOrEntitled(boolean isFree) {
        // true gives "Free" and false "Entitled".
        return isFree ? "Free" : "Entitled";
    }

    private static String getMvpdLabel() {
        // Uses the selected MVPD's display name, while getMvpdName uses the current MVPD name; a
        // missing value gives "Unauthenticated".
        AuthMVPD selectedMvpd = AppComponent.getInstance().getAuthManager().getSelectedMvpd();
        String mvpd = selectedMvpd != null ? selectedMvpd.getDisplayName() : null;
        return TextUtils.isEmpty(mvpd) ? UNKNOWN : mvpd;
    }

    private static String formatSeasonNumber(Integer seasonNumber) {
        // Null, zero and negative seasons give "None".
        return seasonNumber != null && seasonNumber.intValue() > 0 ? Integer.toString(seasonNumber.intValue()) : "None";
    }

    private static void applyAdditionalInfo(Map<String, String> attributes) {

        Logger.debug(TAG, "[applyAdditionalInfo] additionalInfo: %s", additionalInfo);

        // Nothing pending means the event keeps the values the caller put.
        if (additionalInfo == null) {
            return;
        }

        // Shelf title and positions replace the caller's values whenever info is pending.
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone(additionalInfo.getShelfTitle()));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, formatPosition(additionalInfo.getShelfPosition()));
        attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, formatPosition(additionalInfo.getContentPosition()));
        // Shelf info also sets the shelf type and, when non-empty, the sponsor; an empty sponsor
        // keeps the caller's value.
        if (additionalInfo instanceof ShelfInfo) {
            final ShelfInfo sectionContent = (ShelfInfo) additionalInfo;
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TYPE, textOrNone(sectionContent.getShelfType()));
            if (!sectionContent.getSponsor().isEmpty()) {
                attributes.put("Sponsor", textOrNone(sectionContent.getSponsor()));
            }
        }
        // Smart tile info replaces all four smart tile attributes.
        if (additionalInfo instanceof SmartTileInfo) {
            final SmartTileInfo contentDetails = (SmartTileInfo) additionalInfo;
            attributes.put("Smart Tile Title", textOrNone(contentDetails.getTitle()));
            attributes.put("Smart Tile Scenario", textOrNone(contentDetails.getScenario()));
            attributes.put("Smart Tile Episode Title", textOrNone(contentDetails.getEpisodeTitle()));
            attributes.put("Smart Tile Video ID", textOrNone(contentDetails.getVideoId()));
        }

        // Consume additional section and contents
        additionalInfo = null;
    }

    private static void applyAdditionalInfoBasic(Map<String, String> attributes) {

        Logger.debug(TAG, "[applyAdditionalInfo] additionalInfo: %s", additionalInfo);

        if (additionalInfo == null) {
            return;
        }

        // Same as applyAdditionalInfo without the smart tile fields.
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TITLE, textOrNone(additionalInfo.getShelfTitle()));
        attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_POSITION, formatPosition(additionalInfo.getShelfPosition()));
        attributes.put(EVENT_ATTRIBUTE_CONTENT_POSITION, formatPosition(additionalInfo.getContentPosition()));
        if (additionalInfo instanceof ShelfInfo) {
            final ShelfInfo sectionContent = (ShelfInfo) additionalInfo;
            attributes.put(EVENT_ATTRIBUTE_CUSTOM_SHELF_TYPE, textOrNone(sectionContent.getShelfType()));
            if (!sectionContent.getSponsor().isEmpty()) {
                attributes.put("Sponsor", textOrNone(sectionContent.getSponsor()));
            }
        }

        // Consume additional section and contents
        additionalInfo = null;
    }

    private static String getSmartLockFlag() {
        // The stored flag defaults to false when missing.
        final boolean lock = PreferenceStore.getPreferences().getBoolean(SMART_LOCK, false);
        // Reported as "TRUE" or "FALSE" only off TVs and Fire tablets; those devices report
        // "None".
        return isNotTvOrTablet()
                ? String.valueOf(lock).toUpperCase()
                : DEFAULT_TEXT;
    }

    private static boolean isNotTvOrTablet() {
        // True for every device that is neither a TV nor a Fire tablet.
        return !DeviceInfo.getInstance().isTv() && !DeviceInfo.getInstance().isFireTablet();
    }

    @NonNull
    public static String getPreviousVideo() {
        // Saved by setPreviousVideoInfo; "None" before any video end has been saved.
        return PreferenceStore.getPreferences().getString("Previous Video", DEFAULT_TEXT);
    }

    @NonNull
    public static String getPreviousVideoType() {
        // Saved with the video id; "None" before any has been saved.
        return PreferenceStore.getPreferences().getString("Previous Video Type", DEFAULT_TEXT);
    }

    private static void setPreviousVideoInfo(String videoId, String type) {

        Logger.debug(TAG, "[previousVideoInfoSet] videoId: %s, videoType: %s", videoId, type);

        // Two separate commits; each is written synchronously.
        saveStringPref("Previous Video", videoId);
        saveStringPref("Previous Video Type", type);
    }

    private static void setUserCredits(String creditsLeft) {
        // The auth data is read without a null check, so the session must have auth data when a
        // video starts.
        UserInfo userTrialInfo = AppSession.getInstance().getAuthData().getUserTrialInfo();
        if (userTrialInfo != null) {
            Logger.debug(TAG, "[setUserCredits] #userInfo; creditsLeft: %s", creditsLeft);
            // The trial info is updated only when present, and the user attribute is set in either
            // case.
            userTrialInfo.modifyCreditsAvailable(creditsLeft);
        }
        // Callers check getCurrentUser first, so the user is expected to exist here.
        getCurrentUser().setUserAttribute(EVENT_ATTRIBUTE_USER_CREDITS_LEFT, creditsLeft);
    }

    /**
     * Sets the value as a user attribute for the given key
     *
     * @param key
     * @param value
     */
    private static void setUserAttribute(String key, String value) {
        // Without a current user the value is not stored.
        MParticleUser currentUser = getCurrentUser();
        if (currentUser != null) {
            currentUser.setUserAttribute(key, value);
        }
    }

    private static String getTokenType(boolean isAvailable) {
        // Checks run in order and the first match wins: a temporary pass, then an active auth kill
        // without an MVPD sign-in, then a session sign-in without an MVPD for content that is not
        // available, then an MVPD sign-in for content that is not available. Available content
        // with no temporary pass and no auth kill gives "None".
        if (AppComponent.getInstance().getAuthManager().getSelectedMvpd() != null && AppComponent.getInstance().getAuthManager().getSelectedMvpd().isTempPass()) {
            return "TempPass";
        } else if (AppComponent.getInstance().getAuthManager().isAuthKillActive() && !AppComponent.getInstance().getAuthManager().isSignedIn()) {
            return "Auth Kill";
        } else if (!AppComponent.getInstance().getAuthManager().isSignedIn() && AppSession.getInstance().isSignedIn() && !isAvailable) {
            return "NBC Credit";
        } else if (AppComponent.getInstance().getAuthManager().isSignedIn() && !isAvailable) {
            return "MVPD";
        }

        return DEFAULT_TEXT;
    }

    public static String resolveTokenType(boolean isAvailable) {
        // Public entry to the same token type rule for other classes.
        return getTokenType(isAvailable);
    }

    private static String getPeacockSignInType(Context context) {
        String result = DEFAULT_TEXT;
        AppSession appSession = AppSession.getInstance();
        // The sign-in type is reported only while that account is signed in; otherwise "None".
        if (appSession.isPeacockAuthenticated(context)) {
            result = appSession.getAuthData().getSignInType();
        }

        return result;
    }
}
