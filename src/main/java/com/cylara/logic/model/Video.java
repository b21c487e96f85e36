/*
 * Holds one playable item for data-bound screens and derives its display text and playback state
 * from raw fields. Entity type, guid and isMovie decide what kind of item it is (clip, full
 * episode, movie, live or record event), and that kind picks the info line, the season and episode
 * fallbacks and the progress rules that apply. progress and runTime give the watched fraction
 * behind the resumed, watched and save-to-watches checks. getFlag combines the available, airdate,
 * expiration and live state into one badge. Some setters call notifyPropertyChanged so bound views
 * refresh, while the rest change fields silently; Video$$Parcelable copies every field, reaching
 * the private ones by name.
 */
package com.cylara.logic.model;

import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.cylara.data.model.api.bff.BffColor;
import com.cylara.data.model.api.bff.LazyEndCardItem;
import com.cylara.data.model.api.bff.PageAnalytics;
import com.cylara.data.model.api.bff.PageData;
import com.cylara.data.model.api.bff.player.PlayerData;
import com.cylara.data.model.api.bff.typeadapters.VideoPlayerDataWrapper;
import com.cylara.logic.jsonapi.Resource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

import annotation.JsonApiRelation;
import app.AppInitializer;
import common.ResourceJson;
import logging.Logger;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import util.DateUtils;
import util.DisplayDateUtils;
import util.StringUtils;

@Deprecated
@Parcel
public class Video extends Resource {

    /**
     * Constant representing the entity type for clip.
     */
    static String ENTITY_TYPE_CLIP = "Clip";
    /**
     * Only an entity type equal to this string makes isFullEpisode true.
     */
    static String ENTITY_TYPE_FULL_EPISODE = "Full Episode";

    /**
     * Entity type as full event replay
     */
    public static String ENTITY_TYPE_FER = "Full Event Replay";

    /**
     * Entity type as single live event
     */
    public static String ENTITY_TYPE_SLE = "Single Live Event";

    /**
     * Constant representing the entity type for live.
     */
    public static final String ENTITY_TYPE_LIVE = "Live";

    /**
     * Two-part info line; used by getShowDetailEpisodeInfoLine and getMovieInfo.
     */
    public static final String FORMAT_INFO_LINE = "%s | %s";
    public static final String FORMAT_INFO_LINE_2 = "%s | %s | %s";

    /**
     * Carries the relation key coverImageMobile, which differs from the field name.
     */
    @JsonApiRelation("coverImageMobile")
    ImageDerivative coverImage;

    /**
     * Placeholder returned by getTitleNullSafe and getShowTitleNullSafe when the underlying value
     * is null.
     */
    private static final String NOT_SET = "Not Set";

    private static final String TAG = "Video-Resource";
    /**
     * Watched threshold: inWatchedState is true once progress/runTime is at least this fraction,
     * for example 960 of 1000 gives 0.96.
     */
    private static final double VIDEO_WATCHED_PERCENT_PROGRESS = 0.95;
    /**
     * Starting fraction when runTime is zero. shouldBeSavedToWatches also requires the fraction to
     * be strictly above it.
     */
    private static final double VIDEO_MIN_PROGRESS = 0.0;

    @JsonApiRelation("image")
    ImageDerivative image;
    @JsonApiRelation("show")
    Show show;
    @JsonApiRelation("season")
    Season seasonData;

    /**
     * Never returns null or empty. For an item classed as a clip with no season it returns "None",
     * for any other item with no season it returns "0", and otherwise the stored value.
     */
    @Bindable
    @NonNull
    public String getSeasonNumber() {
        if (getVideoTypeClipOrEpisode() == Video.ENTITY_TYPE_CLIP && (seasonNumber == null || seasonNumber.isEmpty())) {
            return "None";
        } else if (seasonNumber == null || seasonNumber.isEmpty()) {
            return "0";
        }
        return seasonNumber;
    }

    @Bindable
    public String getSeasonText() {
        // Chooses a format by which parts are present: both valid uses the season-episode
        // resource, only an episode or only a season uses the matching single format, and none
        // gives "".
        StringBuilder seasonEpisodeBuilder = new StringBuilder();
        // isValidString also rejects the literal text "null", so a season of "null" does not count
        // as present here.
        if (isValidString(seasonNumber) && isValidString(episodeNumber)) {
            seasonEpisodeBuilder.append(String.format(AppInitializer.get().getString(R.string.search_season_episode), seasonNumber, episodeNumber));
        } else if (StringUtils.isNullOrEmpty(seasonNumber) && StringUtils.isNullOrEmpty(episodeNumber)) {
            return "";
        } else if (StringUtils.isNullOrEmpty(seasonNumber)) {
            seasonEpisodeBuilder.append(String.format(AppInitializer.get().getString(R.string.episode_string_format), episodeNumber));
        } else if (StringUtils.isNullOrEmpty(episodeNumber)) {
            seasonEpisodeBuilder.append(String.format(AppInitializer.get().getString(R.string.season_string_format), seasonNumber));
        }
        return seasonEpisodeBuilder.toString();
    }

    @Bindable
    public String getSeasonAirDateText() {
        // Always contains the separator, so an item with neither season text nor airdate yields "
        // | ".
        return String.format("%s | %s", getSeasonText(), getAirDateText());
    }

    @Bindable
    public String getWatchlistEpisodeInfoLine() {
        // The trailing " | " is part of the format, so the result always ends with a separator.
        return String.format("%s | %s | ", getSeasonText(), getDurationText());
    }

    @Bindable
    public String getWatchedVideoInfoLine() {
        if (!isClip()) {
            // Non-clips show season, duration and, when set, the expiration date. Clips fall back
            // to the clip info line.
            String availableDate = getAvailableDateString();
            // getAvailableDateString is null when expiration is null; the line then drops the
            // availability part.
            if (availableDate == null) {
                return getShowDetailEpisodeSeasonMinutesInfo();
            }
            // For example, season text S1 E2, runtime 1800 and an expiration give "S1 E2 | 30 mins
            // | Available Until " plus the formatted expiration.
            return String.format("%s | %s |", getSeasonText(), getDurationText()) + String.format(" Available Until %s", availableDate);
        } else {
            return getClipInfoLine();
        }
    }

    @Bindable
    public String getShowDetailEpisodeSeasonMinutesInfo() {
        return String.format("%s | %s", getSeasonText(), getDurationText());
    }

    @Bindable
    public String getShowDetailEpisodeInfoLine() {

        // Fallback chain: season text plus airdate when both are non-empty, then videoMetaData,
        // then the movie duration-and-year line, else "".
        String seasonText = getSeasonText();
        if (!isEmptyString(seasonText) && !isEmptyString(getAirDateText()))
            return String.format(FORMAT_INFO_LINE, getSeasonText(), getAirDateText());
        else if (!isEmptyString(getVideoMetaData()))
            return getVideoMetaData();
        else if (isMovie())
            return getMovieInfo();
        else {
            return "";
        }
    }

    @Bindable
    public String getSearchInfoLine() {
        return String.format("%s | %s ", getSeasonText(), getAirDateText());
    }

    @Bindable
    public String getDetailedInfoLine() {
        String info = getInfoLine();
        // Appends the vChipRating only when it is non-null and non-empty, for example "S1 E2 |
        // 01/02/03 | TV-PG".
        if (getRating()!=null && !getRating().equals("")){
            info += " | " + getRating();
        }
        return info;
    }

    @Bindable
    public String getInfoLine() {
        // Items not classed as clips, including those with a null entity type, use the episode
        // line; clips use the clip line.
        if (!isClip()) {
            return getShowDetailEpisodeInfoLine();
        } else {
            return getClipInfoLine();
        }
    }

    @Bindable
    public String getClipInfoLine() {
        // Picks the first usable value among videoMetaData, secondaryTitle and the formatted
        // airdate; the literal text "null" counts as empty.
        if (!isEmptyString(getVideoMetaData())) {
            return getVideoMetaData();
        } else if (!isEmptyString(getSecondaryTitle())) {
            return getSecondaryTitle();
        } else if (!isEmptyString(getAirDateText())) {
            return getAirDateText();
        } else {
            return "";
        }
    }

    @Bindable
    @NonNull
    public String getEpisodeNumber() {
        // Missing, empty or literal "null" episode numbers become "None" for items classed as
        // clips and "0" for the rest, so the result is never null.
        if (ENTITY_TYPE_CLIP.equals(getVideoTypeClipOrEpisode())) {
            return episodeNumber != null && !episodeNumber.isEmpty() && !episodeNumber.equalsIgnoreCase("null") ? episodeNumber : "None";
        }
        return episodeNumber != null && !episodeNumber.isEmpty() && !episodeNumber.equalsIgnoreCase("null") ? episodeNumber : "0";
    }

    @Bindable
    public String getDurationText() {
        // Divides runTime by 60 and rounds half up: 90 gives 2 ("2 mins"), 60 gives 1 ("1 min"),
        // 29 gives 0 ("0 min"). Only values above 1 take the plural.
        int minutes = Math.round(runTime / 60.0f);

        if(minutes > 1 ) {
            return minutes + " mins";
        }else{
            return minutes + " min";
        }
    }

    @Bindable
    public String getTitleWithSeasonText() {
        // Joins the season text and title with a middle dot, for example "S1 E2 · Pilot"; without
        // season text it returns the title alone, or "" if that is null too.
        String seasonEpisodeText = getSeasonText();
        if (TextUtils.isEmpty(seasonEpisodeText)) {
            return getTitle() != null ? getTitle() : "";
        } else {
            return getTitle() != null ? String.format("%s · %s", seasonEpisodeText, getTitle()) : seasonEpisodeText;
        }
    }

    public String getTitleNullSafe() {
        if (getTitle() == null)
            return NOT_SET;
        return getTitle();
    }

    public Show getShowNullSafe() {
        // Returns a new empty Show on each call when none is set; the new instance is not stored
        // in the field.
        if (show == null) {
            return new Show();
        } else {
            return getShow();
        }
    }

    public String getShowTitleNullSafe() {
        if (getShowTitle() == null)
            return NOT_SET;
        return getShowTitle();
    }

    /**
     * Returns the entity type only for full episodes; movies, live items, record events and a null
     * entity type all report ENTITY_TYPE_CLIP.
     */
    public String getVideoTypeClipOrEpisode() {
        if (isFullEpisode()) {
            return getEntityType();
        } else {
            return ENTITY_TYPE_CLIP;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so an instance of a subclass never equals a plain Video.
        if (o == null || getClass() != o.getClass()) return false;

        Video video = (Video) o;

        // Identity is title, show short title, season and episode, compared through
        // StringUtils.equal; two items with no show and the same other three values are equal.
        return StringUtils.equal(title, video.getTitle()) &&
                StringUtils.equal(getShowTitle(), video.getShowTitle()) &&
                StringUtils.equal(seasonNumber, video.seasonNumber) &&
                StringUtils.equal(episodeNumber, video.episodeNumber);

    }

    /**
     * Keeps input order. videos must not be null, since the loop iterates it directly.
     */
    public static List<Video> getEnabledVideos(List<Video> videos) {
        List<Video> list = new ArrayList<>();
        for (Video video : videos) {
            if (video.isEnabled()) {
                list.add(video);
            }
        }
        return list;
    }

    @Override
    public boolean isEnabled() {
        // An item without a show counts as enabled; otherwise the show decides.
        return show == null || show.isEnabled();
    }

    public void setPlaylistMachineName(String playlistMachineName) {
        this.playlistMachineName = playlistMachineName;
    }

    /**
     * Private fields from here on are copied by Video$$Parcelable through InjectionUtil using
     * their names as strings, so renaming one breaks parceling at run time.
     */
    private PageData metadata;

    private PageData pageData;

    private PageAnalytics analytics;

    private BffColor gradientStart;
    private BffColor gradientEnd;

    private String algoliaHitObjectId;
    private String algoliaQueryId;

    private PlayerData data;
    private LazyEndCardItem lazyEndCardItem;

    String analyticsGuid;

    String analyticBrand;
    String analyticGenre;
    String analyticEntityType;
    String analyticTitle;
    String analyticShortTitle;
    String analyticEpisodeTitle;
    String analyticShowTitle;
    String analyticSponsorName;
    String analyticSmartTileTitle;
    String analyticSmartTileEpisodeTitle;
    String analyticEndCardLogic;

    int progress;
    String title;
    String resourceId;
    String description;
    String available;
    String expiration;
    String colorBrandLogo;
    String whiteBrandLogo;
    String entitlement;
    String brand;
    String brandDisplayTitle;
    String brandV4ID;
    Date airdate;
    String uuid;
    String guid;
    String episodeNumber;
    String seasonNumber;
    boolean isMovie;
    String secondaryTitle;
    String movieTitle;
    String movieRating;
    String vChipRating;
    String itemType;
    String videoMetaData;
    String callSign;
    boolean locked;
    /**
     * Duration used by every progress and duration-text calculation; getDurationText divides it by
     * 60.
     */
    int runTime;
    long durationInMilliseconds;
    int contentPosition;
    boolean isWatching;
    String smartTileVideoId;
    String smartTileTitle;
    String smartTileEpisodeTitle;
    String watchId;
    String genre;
    private String flagString;
    String sponsorName;
    String channelId;
    boolean showNavigation;
    String smartTileScenario;
    String externalAdId;
    private String playlistMachineName;
    String showImage;
    String tmsId;
    String streamAccessName;
    String referrer;
    String showReferrer;
    String mediaId;
    String machineName;
    boolean isChromeCast;
    boolean isAuthKillEnabled;
    boolean wasVideoStartEventReported;
    boolean wasVideoEndEventReported;
    /**
     * May be null; Video$$Parcelable keeps null apart from an empty list.
     */
    List<AuthWindow> tveAuthWindow;

    public boolean isVOD() {
        // True for anything neither live nor a clip, which includes items with a null entity type.
        return !isLive() && !isClip();
    }

    @Bindable
    public boolean isLive() {
        // Live is decided by the guid alone, compared case-insensitively with "Live".
        return getGuid() != null && getGuid().equalsIgnoreCase("Live");
    }

    public boolean isFullEpisode() {
        if (getEntityType() != null) {
            return getEntityType().equals(ENTITY_TYPE_FULL_EPISODE);
        } else {
            return false;
        }

    }

    @Bindable
    public boolean isClip() {
        if (getEntityType() != null) {
            // Clip is the leftover case, an entity type that is not a full episode, a movie, a
            // record event or live. A null entity type is never a clip.
            return !isFullEpisode() && !isMovie() && !isRecordEvent() && !isLive();

        } else {
            return false;
        }
    }

    public boolean isExpired() {
        // Passes the expiration string with the same date pattern getFlag uses.
        if (DateUtils.daysFromToday(getExpiration(), "yyyy-MM-dd'T'HH:mm:ss") > 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isEpisode() {
        return !isMovie() && !isClip();
    }

    public boolean isResumed() {
        // Resumed means some progress but still below the 0.95 watched threshold.
        return getProgress() > 0 && !inWatchedState();
    }

    public boolean isWatched() {
        // Exact equality, so it is true only when progress equals runTime, as after
        // setVideoWatched or when both are 0.
        return getDuration() == getProgress();
    }

    public boolean inWatchedState() {
        return getProgressPercent() >= VIDEO_WATCHED_PERCENT_PROGRESS;
    }

    public boolean shouldShowWatched() {
        return inWatchedState();
    }

    public boolean shouldBeSavedToWatches() {
        // Requires progress above zero, a period in the auth window list and an item not classed
        // as a clip.
        return getProgressPercent() > VIDEO_MIN_PROGRESS && AuthWindow.hasPeriodInAuthWindow(tveAuthWindow) && !isClip();
    }

    public boolean progressShouldShow() {
        // Shows a progress bar only for items that qualify for watches and are not yet at the
        // watched threshold.
        return shouldBeSavedToWatches() && !shouldShowWatched();
    }

    public boolean shouldShowBrandLogo() {
        return true;
    }

    public void setVideoWatched() {
        // Progress set to runTime makes isWatched true and, when runTime is positive, gives a
        // fraction of 1.0.
        setProgress(runTime);
    }

    public boolean isRecordEvent() {
        if (getEntityType() != null) {
            // True for either Full Event Replay or Single Live Event; a null entity type gives
            // false.
            return getEntityType().equals(ENTITY_TYPE_FER) || getEntityType().equals(ENTITY_TYPE_SLE);
        } else {
            return false;
        }
    }

    public String getAnalyticsGuid() {
        return analyticsGuid;
    }

    public void setAnalyticsGuid(String analyticsGuid) {
        this.analyticsGuid = analyticsGuid;
    }

    public String getPlaylistMachineName() {
        return playlistMachineName;
    }

    public void setWhiteBrandLogo(String whiteBrandLogo) {
        this.whiteBrandLogo = whiteBrandLogo;
    }

    public void setColorBrandLogo(String colorBrandLogo) {
        this.colorBrandLogo = colorBrandLogo;
    }

    public void setAnalyticTitle(String analyticTitle) {
        this.analyticTitle = analyticTitle;
    }

    public void setAnalyticShortTitle(String analyticShortTitle) {
        this.analyticShortTitle = analyticShortTitle;
    }

    public void setAnalyticEpisodeTitle(String analyticEpisodeTitle) {
        this.analyticEpisodeTitle = analyticEpisodeTitle;
    }

    public void setAnalyticShowTitle(String analyticShowTitle) {
        this.analyticShowTitle = analyticShowTitle;
    }

    public void setAnalyticSponsorName(String analyticSponsorName) {
        this.analyticSponsorName = analyticSponsorName;
    }

    public void setAnalyticBrand(String brand) {
        // Logs the value before storing it; only the field is changed, and no binding notification
        // is sent.
        Logger.debug(TAG, "[setAnalyticBrand] analyticBrand: %s", brand);
        this.analyticBrand = brand;
    }

    public void setAnalyticGenre(String analyticGenre) {
        this.analyticGenre = analyticGenre;
    }

    public void setAnalyticEntityType(String analyticEntityType) {
        this.analyticEntityType = analyticEntityType;
    }

    public void setAnalyticSmartTileTitle(String analyticSmartTileTitle) {
        this.analyticSmartTileTitle = analyticSmartTileTitle;
    }

    public void setAnalyticSmartTileEpisodeTitle(String analyticSmartTileEpisodeTitle) {
        this.analyticSmartTileEpisodeTitle = analyticSmartTileEpisodeTitle;
    }

    public void setAnalyticEndCardLogic(String analyticEndCardLogic) {
        this.analyticEndCardLogic = analyticEndCardLogic;
    }

    public String getAnalyticBrand() {
        return analyticBrand;
    }

    public String getAnalyticGenre() {
        return analyticGenre;
    }

    public String getAnalyticEntityType() {
        return analyticEntityType;
    }

    public String getAnalyticTitle() {
        return analyticTitle;
    }

    public String getAnalyticShortTitle() {
        return analyticShortTitle;
    }

    public String getAnalyticEpisodeTitle() {
        return analyticEpisodeTitle;
    }

    public String getAnalyticShowTitle() {
        return analyticShowTitle;
    }

    public String getAnalyticSponsorName() {
        return analyticSponsorName;
    }

    public String getAnalyticSmartTileTitle() {
        return analyticSmartTileTitle;
    }

    public String getAnalyticSmartTileEpisodeTitle() {
        return analyticSmartTileEpisodeTitle;
    }

    public String getAnalyticEndCardLogic() {
        return analyticEndCardLogic;
    }

    public PageAnalytics getAnalytics() {
        return analytics;
    }

    public void setAnalytics(PageAnalytics analytics) {
        this.analytics = analytics;
    }

    public PageData getMetadata() {
        return metadata;
    }

    public void setMetadata(PageData metadata) {
        this.metadata = metadata;
    }

    public PageData getPageData() {
        return pageData;
    }

    public void setPageData(PageData pageData) {
        this.pageData = pageData;
    }

    public BffColor getGradientStart() {
        return gradientStart;
    }

    public void setGradientStart(BffColor gradientStart) {
        this.gradientStart = gradientStart;
    }

    public BffColor getGradientEnd() {
        return gradientEnd;
    }

    public void setGradientEnd(BffColor gradientEnd) {
        this.gradientEnd = gradientEnd;
    }

    public String getWhiteBrandLogo() {
        return whiteBrandLogo;
    }

    public String getColorBrandLogo() {
        return colorBrandLogo;
    }

    public String getResourceId() {
        return resourceId;
    }

    @Bindable
    public String getGenre() {
        return genre;
    }

    @Bindable
    public String getFlag() {
        String flag = "";
        if (!StringUtils.isEmpty(getAvailable())) {
            // Each rule assigns the flag in turn, so a later match overrides an earlier one: Live
            // beats Expiring, Expiring beats Premiere, Premiere beats New. Only the distance is
            // used, because Math.abs drops the sign.
            int daysFromLastVideo = Math.abs(DateUtils.daysFromToday(getAvailable(), "yyyy-MM-dd'T'HH:mm:ss"));
            if (daysFromLastVideo <= 7) {
                flag = "New";
            }
        }

        // getAirDateString is "" without an airdate, which skips the premiere check.
        if (!StringUtils.isEmpty(getAirDateString())) {
            int airdateDiffDays = Math.abs(DateUtils.daysFromToday(getAirDateString(), "yyyy-MM-dd'T'HH:mm:ss"));
            // A premiere needs episode "1" exactly; getEpisodeNumber's fallbacks "0" and "None"
            // never match.
            if (getEpisodeNumber().equals("1")) {
                if (airdateDiffDays <= 14) {
                    flag = "Premiere";
                }
            }
        }

        if (!StringUtils.isEmpty(getExpiration())) {
            int daysFromLastVideo = Math.abs(DateUtils.daysFromToday(getExpiration(), "yyyy-MM-dd'T'HH:mm:ss"));
            if (daysFromLastVideo <= 7) {
                flag = "Expiring";
            }
        }

        if (isLive()) {
            flag = ENTITY_TYPE_LIVE;
        }

        // The flag is upper-cased, for example "New" becomes "NEW", so isNewFlag and isLiveFlag
        // compare ignoring case.
        flag = flag.toUpperCase();
        return flag;
    }

    public int getIntSeasonNumber() {
        int intSeasonNumber = 0;
        try {
            // getSeasonNumber can return "None" for clips, which fails to parse and falls back to
            // 0; "0" and "3" parse normally.
            intSeasonNumber = Integer.parseInt(getSeasonNumber());
        } catch (NumberFormatException numberFormatException) {
            intSeasonNumber = 0;
        }
        return intSeasonNumber;
    }

    private boolean isEmptyString(String toCheck) {
        // Treats null, "" and the literal text "null" as empty; isValidString is its exact
        // negation.
        return TextUtils.isEmpty(toCheck) || toCheck.equals("null");
    }

    private boolean isValidString(String toCheck) {
        return !TextUtils.isEmpty(toCheck) && !toCheck.equals("null");
    }

    @Bindable
    public boolean isNewFlag() {
        return getFlag().equalsIgnoreCase("New");
    }

    @Bindable
    public boolean isLiveFlag() {
        return getFlag().equalsIgnoreCase("Live");
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public String getSponsorName() {
        return sponsorName;
    }


    @Bindable
    public Show getShow() {
        return show;
    }

    @Bindable
    public boolean isShowExists() {
        return getShow() != null;
    }

    public boolean hasShowTopImages() {
        // Needs both a show and that show reporting valid top images.
        return show != null && show.hasTopValidTopShowImages();
    }

    public void setShow(Show show) {
        // Logs the show, stores it, then notifies BR.show so views bound to the show refresh.
        Logger.info("Video-Resource", "[setShow] show: %s", show);
        this.show = show;
        notifyPropertyChanged(BR.show);
    }

    public String getShowTitle() {
        String title = null;
        // Returns the show's short title only when ResourceJson.hasValue accepts the show;
        // otherwise null, which equals() also relies on.
        if (ResourceJson.hasValue(show)) {
            title = show.getShortTitle();
        }
        return title;
    }

    public void setBrandDisplayTitle(String brandDisplayTitle) {
        Logger.debug(TAG, "[setBrandDisplayTitle] brandDisplayTitle: %s", brandDisplayTitle);
        this.brandDisplayTitle = brandDisplayTitle;
    }

    public String getBrandDisplayTitle() {
        return brandDisplayTitle;
    }

    public void setDurationInMilliseconds(long durationInMilliseconds) {
        this.durationInMilliseconds = durationInMilliseconds;
    }

    public void setAirdate(Date airdate) {
        this.airdate = airdate;
    }

    public Date getAirdate() {
        return airdate;
    }

    public String getAirDateString() {
        if (airdate != null) {
            // Uses the same pattern getFlag passes to DateUtils.daysFromToday, so both sides must
            // change together.
            return (String) DateFormat.format("yyyy-MM-dd'T'HH:mm:ss", airdate);
        }
        return "";
    }

    @Bindable
    public String getAirDateText() {
        if (airdate != null) {
            // Display format is two-digit month, day and year; it is "" without an airdate, which
            // the info line fallbacks treat as missing.
            return (String) DateFormat.format("MM/dd/yy", airdate);
        }
        return "";
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getAvailable() {
        return available;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getBrandV4ID() {
        return brandV4ID;
    }

    public void setBrandV4ID(String brandV4ID) {
        this.brandV4ID = brandV4ID;
    }

    public String getEntitlement() {
        return entitlement;
    }

    public void setEntitlement(String entitlement) {
        this.entitlement = entitlement;
    }

    public String getSmartTileEpisodeTitle() {
        return smartTileEpisodeTitle;
    }

    public void setSmartTileEpisodeTitle(String smartTileEditorialEpisodeTitle) {
        this.smartTileEpisodeTitle = smartTileEditorialEpisodeTitle;
    }

    public String getSmartTileTitle() {
        return smartTileTitle;
    }

    public void setSmartTileTitle(String smartTileEditorialTitle) {
        this.smartTileTitle = smartTileEditorialTitle;
    }

    public String getSmartTileVideoId() {
        return smartTileVideoId;
    }

    public void setSmartTileVideoId(String smartTileVideoId) {
        this.smartTileVideoId = smartTileVideoId;
    }

    public String getAvailableDateString() {
        // null only when expiration is null; getWatchedVideoInfoLine uses that null to drop its
        // availability text.
        if (getExpiration() != null) {
            return DisplayDateUtils.formatDate(getExpiration());
        }
        return null;
    }

    public String getWatchId() {
        return watchId;
    }

    public void setWatchId(String watchId) {
        this.watchId = watchId;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setSmartTileScenario(String smartTileScenario) {
        this.smartTileScenario = smartTileScenario;
    }

    public String getSmartTileScenario() {
        return smartTileScenario;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    @Bindable
    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Bindable
    public String getUuid() {
        return uuid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Bindable
    public String getGuid() {
        return guid;
    }

    public void setTitle(String title) {
        this.title = title;
        // Notifies BR.title so the bound title and the lines derived from it refresh.
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
        // Notifies BR.episodeNumber after storing the season number.
        notifyPropertyChanged(BR.episodeNumber);
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
        notifyPropertyChanged(BR.episodeNumber);
    }

    public void setFlagString(String flagString) {
        this.flagString = flagString;
        notifyPropertyChanged(BR.flagString);
    }

    @Bindable
    public String getFlagString() {
        return flagString;
    }

    public void setIsMovie(boolean isMovie) {
        this.isMovie = isMovie;
    }

    @Bindable
    public boolean isMovie() {
        return isMovie;
    }

    public void setMovieTitle(String movieTitle) {
        this.movieTitle = movieTitle;
    }

    public String getMovieTitle() {
        return movieTitle;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        Logger.info("Video-Resource", "[setSecondaryTitle] secondaryTitle: %s", secondaryTitle);
        this.secondaryTitle = secondaryTitle;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public void setChannelId(String channelId) {

        Logger.info(TAG, "[setChannelId] #channel; channelId: '%s'",
                channelId);

        // The id is normalized by validChannelId before it is stored, so getChannelId returns the
        // normalized value.
        this.channelId = validChannelId(channelId);
    }

    // Maps short channel ids to their full form; other ids pass through unchanged.
    private String validChannelId(String channelId) {
        // "e" is stored as "e!", and "universo" becomes "nbcuniverso".
        switch (channelId) {
            case "e": {
                return "e!";
            }
            case "universo": {
                return "nbcuniverso";
            }
        }
        return channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setMovieRating(String movieRating) {
        this.movieRating = movieRating;
    }

    public String getMovieRating() {
        return movieRating;
    }

    public void setCallSign(String callSign) {
        this.callSign = callSign;
    }

    public String getCallSign() {
        return callSign;
    }

    public void setShowReferrer(String referrer) {
        this.showReferrer = referrer;
    }

    public String getShowReferrer() {
        return showReferrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setTmsId(String tmsId) {
        this.tmsId = tmsId;
    }

    public String getTmsId() {
        return tmsId;
    }

    public void setExternalAdId(String externalAdId) {
        this.externalAdId = externalAdId;
    }

    public String getExternalAdId() {
        return externalAdId;
    }

    public void setStreamAccessName(String streamAccessName) {
        Logger.info(TAG, "[setStreamAccessName] #xy; #channel; streamAccessName: '%s'",
                streamAccessName);

        this.streamAccessName = streamAccessName;
    }

    public String getStreamAccessName() {
        return streamAccessName;
    }

    public void setVideoMetaData(String videoMetaData) {
        this.videoMetaData = videoMetaData;
    }

    public String getVideoMetaData() {
        return videoMetaData;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getMachineName() {
        return machineName;
    }

    @Bindable
    public String getRating() {
        // The rating getter and setter both use the vChipRating field.
        return vChipRating;
    }

    public void setRating(String rating) {
        this.vChipRating = rating;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setDuration(int runtime) {
        // Sets runTime, the field every progress and duration-text calculation reads.
        this.runTime = runtime;
    }

    public int getDuration() {
        return runTime;
    }

    public long getDurationInMilliseconds() {
        return durationInMilliseconds;
    }

    public String getAlgoliaHitObjectId() {
        return algoliaHitObjectId;
    }

    public void setAlgoliaObjectId(String algoliaHitObjectId) {
        this.algoliaHitObjectId = algoliaHitObjectId;
    }

    public String getAlgoliaQueryId() {
        return algoliaQueryId;
    }

    public void setAlgoliaQueryId(String algoliaQueryId) {
        this.algoliaQueryId = algoliaQueryId;
    }

    public PlayerData getData() {
        return data;
    }

    public void setData(@NonNull VideoPlayerDataWrapper data) {
        // Player data and end card are both replaced from one wrapper, so they always come from
        // the same response.
        this.data = data.getPlayer();
        this.lazyEndCardItem = data.getEndCard();
    }

    public String getEndCardQueryName() {
        // null when either the end card item or its data is missing.
        if (lazyEndCardItem != null && lazyEndCardItem.getLazyEndCardData() != null) {
            return lazyEndCardItem.getLazyEndCardData().getQueryName();
        }
        return null;
    }

    public Map<String, Object> getEndCardQueryVariables() {
        if (lazyEndCardItem != null && lazyEndCardItem.getLazyEndCardData() != null) {
            return lazyEndCardItem.getLazyEndCardData().getVariables();
        }
        return null;
    }

    @Bindable
    public ImageDerivative getCoverImage() {
        return coverImage;
    }

    @Bindable
    public ImageDerivative getImage() {
        return image;
    }

    public void setImage(String image) {
        // Wraps the raw string in a new ImageDerivative, replacing any previous image object.
        ImageDerivative imageDerivative = new ImageDerivative();
        imageDerivative.setImage(image);
        this.image = imageDerivative;
    }

    public void setBrand(String brand) {
        Logger.debug(TAG, "[setBrand] brand: %s", brand);
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    private String getMovieInfo() {
        // Joins the formatted duration and the four-digit airdate year; the year is "" without an
        // airdate, leaving a trailing separator.
        return String.format(FORMAT_INFO_LINE, DateUtils.formatDuration(getDuration()), getAirDateYear());
    }

    private String getAirDateYear() {
        if (airdate != null) {
            return (String) DateFormat.format("yyyy", airdate);
        }
        return "";
    }

    public double getProgressPercent() {
        double progressPercent = VIDEO_MIN_PROGRESS;
        // Guards against dividing by zero: a runTime of zero or less reports 0.0. Otherwise, for
        // example, 450 of 900 gives 0.5.
        if (runTime > 0) {
            progressPercent = (float) progress / runTime;
        }
        return progressPercent;
    }

    public float getProgressPercentFloat() {
        float progressPercent = 0;
        progressPercent = (float) getProgressPercent();
        return progressPercent;
    }

    public boolean getWasVideoStartEventReported() {
        return wasVideoStartEventReported;
    }

    public boolean getWasVideoEndEventReported() {
        return wasVideoEndEventReported;
    }

    public void setWasVideoStartEventReported(boolean reported) {
        wasVideoStartEventReported = reported;
    }

    public void setWasVideoEndEventReported(boolean reported) {
        wasVideoEndEventReported = reported;
    }

    @Bindable
    public boolean isWatching() {
        return isWatching;
    }

    public void setWatching(boolean isWatching) {
        this.isWatching = isWatching;
        // Notifies BR.watching so bound views refresh the watching state.
        notifyPropertyChanged(BR.watching);
    }

    public boolean isChromeCast() {
        return isChromeCast;
    }

    public void setChromeCast(boolean chromeCast) {
        isChromeCast = chromeCast;
    }

    public boolean isAuthKillEnabled() {
        return isAuthKillEnabled;
    }

    public void setAuthKillEnabled(boolean authKillEnabled) {
        isAuthKillEnabled = authKillEnabled;
    }

    public List<AuthWindow> getAuthWindow() {
        return tveAuthWindow;
    }

    /**
     * Package-private, so only code in this package can replace the auth window list.
     */
    void setAuthWindow(List<AuthWindow> tveAuthWindow) {
        this.tveAuthWindow = tveAuthWindow;
    }

    public void setContentPosition(int position) {
        contentPosition = position;
    }

    public int getContentPosition() {
        return contentPosition;
    }

    @Bindable
    public boolean isAvailableIncluded() {
        // Tests only for null, so an empty available string still counts as included.
        return available != null;
    }

}
