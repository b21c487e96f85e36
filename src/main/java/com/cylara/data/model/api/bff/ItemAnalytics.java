/*
 * Holds the analytics fields of a tile as Gson reads them from the payload, each under its exact
 * JSON key, and exposes them through getters; programmingType is the only one with a setter.
 * equals and hashCode cover every field, so two blocks are equal only when all of them match,
 * while toString prints just seven. Missing keys leave object fields null and the two primitive
 * booleans false.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The "analytics" block of a tile, a section or a player: what the tile shows, its brand and the
 * smart-tile choice. Guide programs also carry the airing program under currentVideo.
 */
public class ItemAnalytics implements Serializable {
    /**
     * A nested object read into the BrandBffAnalytics data class, which compares by its title
     * alone.
     */
    @SerializedName("brand")
    private BrandBffAnalytics brand;
    /**
     * series and movie are independent keys; a payload can fill either, both or neither, and each
     * stays null when absent.
     */
    @SerializedName("series")
    private String series;
    @SerializedName("movie")
    private String movie;
    @SerializedName("title")
    private String title;
    @SerializedName("videoTitle")
    private String videoTitle;
    @SerializedName("programTitle")
    private String programTitle;
    @SerializedName("episodeTitle")
    private String episodeTitle;
    /**
     * Kept as text. Gson's String reading also takes a bare JSON number, so 3 and "3" both become
     * "3", and "03" keeps its leading zero.
     */
    @SerializedName("seasonNumber")
    private String seasonNumber;
    @SerializedName("episodeNumber")
    private String episodeNumber;
    /**
     * A separate key from programType; the two are never merged, and only this one can be replaced
     * after parsing.
     */
    @SerializedName("programmingType")
    private String programmingType;
    @SerializedName("programType")
    private String programType;
    /**
     * mpxGuid, pid and callSign are plain strings compared exactly, case included.
     */
    @SerializedName("mpxGuid")
    private String mpxGuid;
    @SerializedName("pid")
    private String pid;
    @SerializedName("callSign")
    private String callSign;
    @SerializedName("machineName")
    private String machineName;
    @SerializedName("listTitle")
    private String listTitle;
    /**
     * displayTitle, listTitle and ctaTitle are keys distinct from title; no getter falls back from
     * one to another.
     */
    @SerializedName("displayTitle")
    private String displayTitle;
    @SerializedName("ctaTitle")
    private String ctaTitle;
    /**
     * A JSON array of strings. equals compares it element by element in order, and it is null, not
     * empty, when the key is missing.
     */
    @SerializedName("itemLabels")
    private List<String> itemLabels;
    @SerializedName("sport")
    private String sport;
    @SerializedName("league")
    private String league;
    @SerializedName("genre")
    private String genre;
    @SerializedName("secondaryGenre")
    private String secondaryGenre;
    /**
     * A list here, while BffItemAnalytics holds listOfGenres as one string, so a payload shape
     * that fits one fails to parse into the other.
     */
    @SerializedName("listOfGenres")
    private List<String> listOfGenres;
    @SerializedName("sponsorName")
    private String sponsorName;
    /**
     * Primitive, so an absent key or a JSON null leaves false, because Gson skips null for
     * primitive fields; false and missing look the same.
     */
    @SerializedName("isSponsoredContent")
    private boolean isSponsoredContent;
    @SerializedName("entitlement")
    private String entitlement;
    @SerializedName("liveEntitlement")
    private String liveEntitlement;
    /**
     * Boxed, unlike the primitive flags: null records an absent key, and the three boxed flags
     * here all keep that third state.
     */
    @SerializedName("locked")
    private Boolean locked;
    @SerializedName("isLongFormContent")
    private Boolean isLongFormContent;
    @SerializedName("isLiveSlide")
    private Boolean isLiveSlide;
    /**
     * Primitive like isSponsoredContent, with the same false-when-absent rule.
     */
    @SerializedName("isOlympics")
    private boolean isOlympics;
    /**
     * Long, while BffItemAnalytics reads the same two duration keys as Int, so a value past the
     * Int range fits here but not there.
     */
    @SerializedName("duration")
    private Long duration;
    @SerializedName("durationInMilliseconds")
    private Long durationInMilliseconds;
    /**
     * Read through the Gson instance's Date handling; equals compares the instant to the
     * millisecond via Date.equals.
     */
    @SerializedName("airDate")
    private Date airDate;
    @SerializedName("rating")
    private String rating;
    @SerializedName("tmsId")
    private String tmsId;
    @SerializedName("titleTmsId")
    private String titleTmsId;
    @SerializedName("permalink")
    private String permalink;
    @SerializedName("language")
    private String language;
    @SerializedName("dayPart")
    private String dayPart;
    @SerializedName("clipCategory")
    private String clipCategory;
    @SerializedName("adobeContentType")
    private String adobeContentType;
    @SerializedName("adobeVideoPlatform")
    private String adobeVideoPlatform;
    @SerializedName("adobeVideoResearchTitle")
    private String adobeVideoResearchTitle;
    @SerializedName("convivaAssetName")
    private String convivaAssetName;
    @SerializedName("nielsenProgen")
    private String nielsenProgen;
    @SerializedName("videoBroadcast")
    private String videoBroadcast;
    @SerializedName("webBrandDomain")
    private String webBrandDomain;
    /**
     * The smart-tile keys are read as plain strings, with no parsing or validation here.
     */
    @SerializedName("smartTileLabel")
    private String smartTileLabel;
    @SerializedName("smartTileLogic")
    private String smartTileLogic;
    @SerializedName("smartTileScenario")
    private String smartTileScenario;
    @SerializedName("endCardLogic")
    private String endCardLogic;
    @SerializedName("dynamicGenerationLogic")
    private String dynamicGenerationLogic;
    @SerializedName("modalName")
    private String modalName;
    /**
     * A nested BffItemAnalytics; as a data class, it takes part in equals and hashCode through all
     * its properties.
     */
    @SerializedName("currentVideo")
    private BffItemAnalytics currentVideo;
    /**
     * The last compared field; entityTitle is separate from title and displayTitle.
     */
    @SerializedName("entityTitle")
    private String entityTitle;

    public BrandBffAnalytics getBrand() {
        return brand;
    }

    public String getSeries() {
        return series;
    }

    public String getMovie() {
        return movie;
    }

    /**
     * Returns the "title" key only; it never falls back to displayTitle or videoTitle when null.
     */
    public String getTitle() {
        return title;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getProgrammingType() {
        return programmingType;
    }

    /**
     * The only mutator. programmingType feeds equals and hashCode here, and so Item's too, so
     * changing it while this object or its Item is a hash-set element or map key leaves that entry
     * unreachable.
     */
    public void setProgrammingType(String programmingType) {
        this.programmingType = programmingType;
    }

    public String getProgramType() {
        return programType;
    }

    public String getMpxGuid() {
        return mpxGuid;
    }

    public String getPid() {
        return pid;
    }

    public String getCallSign() {
        return callSign;
    }

    public String getMachineName() {
        return machineName;
    }

    public String getListTitle() {
        return listTitle;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getCtaTitle() {
        return ctaTitle;
    }

    /**
     * Returns the parsed list itself, or null when the key was absent.
     */
    public List<String> getItemLabels() {
        return itemLabels;
    }

    public String getSport() {
        return sport;
    }

    public String getLeague() {
        return league;
    }

    public String getGenre() {
        return genre;
    }

    public String getSecondaryGenre() {
        return secondaryGenre;
    }

    public List<String> getListOfGenres() {
        return listOfGenres;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    /**
     * A primitive result: false for both an explicit false and a missing key.
     */
    public boolean isSponsoredContent() {
        return isSponsoredContent;
    }

    public String getEntitlement() {
        return entitlement;
    }

    public String getLiveEntitlement() {
        return liveEntitlement;
    }

    /**
     * Can return null; assigning it to a boolean unboxes it and then throws NullPointerException.
     */
    public Boolean getLocked() {
        return locked;
    }

    /**
     * Boxed despite the is-prefix, as with isLiveSlide, so callers must handle null.
     */
    public Boolean isLongFormContent() {
        return isLongFormContent;
    }

    public Boolean isLiveSlide() {
        return isLiveSlide;
    }

    public boolean isOlympics() {
        return isOlympics;
    }

    /**
     * Null when absent; unboxing it to long without a check throws NullPointerException.
     */
    public Long getDuration() {
        return duration;
    }

    public Long getDurationInMilliseconds() {
        return durationInMilliseconds;
    }

    public Date getAirDate() {
        return airDate;
    }

    public String getRating() {
        return rating;
    }

    public String getTmsId() {
        return tmsId;
    }

    public String getTitleTmsId() {
        return titleTmsId;
    }

    public String getPermalink() {
        return permalink;
    }

    public String getLanguage() {
        return language;
    }

    public String getDayPart() {
        return dayPart;
    }

    public String getClipCategory() {
        return clipCategory;
    }

    public String getAdobeContentType() {
        return adobeContentType;
    }

    public String getAdobeVideoPlatform() {
        return adobeVideoPlatform;
    }

    public String getAdobeVideoResearchTitle() {
        return adobeVideoResearchTitle;
    }

    public String getConvivaAssetName() {
        return convivaAssetName;
    }

    public String getNielsenProgen() {
        return nielsenProgen;
    }

    public String getVideoBroadcast() {
        return videoBroadcast;
    }

    public String getWebBrandDomain() {
        return webBrandDomain;
    }

    public String getSmartTileLabel() {
        return smartTileLabel;
    }

    public String getSmartTileLogic() {
        return smartTileLogic;
    }

    public String getSmartTileScenario() {
        return smartTileScenario;
    }

    public String getEndCardLogic() {
        return endCardLogic;
    }

    public String getDynamicGenerationLogic() {
        return dynamicGenerationLogic;
    }

    public String getModalName() {
        return modalName;
    }

    /**
     * Null whenever the key is missing, so check it before reading its fields.
     */
    public BffItemAnalytics getCurrentVideo() {
        return currentVideo;
    }

    public String getEntityTitle() {
        return entityTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass instead of instanceof, so an object of a subclass never equals a plain
        // ItemAnalytics, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ItemAnalytics that = (ItemAnalytics) o;
        // Objects.equals counts two nulls as equal, so keys absent on both sides match. Two blocks
        // parsed from the same JSON without "pid" are equal, while adding "pid" to one makes them
        // differ.
        return Objects.equals(brand, that.brand) &&
                Objects.equals(series, that.series) &&
                Objects.equals(movie, that.movie) &&
                Objects.equals(title, that.title) &&
                Objects.equals(videoTitle, that.videoTitle) &&
                Objects.equals(programTitle, that.programTitle) &&
                Objects.equals(episodeTitle, that.episodeTitle) &&
                Objects.equals(seasonNumber, that.seasonNumber) &&
                Objects.equals(episodeNumber, that.episodeNumber) &&
                Objects.equals(programmingType, that.programmingType) &&
                Objects.equals(programType, that.programType) &&
                Objects.equals(mpxGuid, that.mpxGuid) &&
                Objects.equals(pid, that.pid) &&
                Objects.equals(callSign, that.callSign) &&
                Objects.equals(machineName, that.machineName) &&
                Objects.equals(listTitle, that.listTitle) &&
                Objects.equals(displayTitle, that.displayTitle) &&
                Objects.equals(ctaTitle, that.ctaTitle) &&
                Objects.equals(itemLabels, that.itemLabels) &&
                Objects.equals(sport, that.sport) &&
                Objects.equals(league, that.league) &&
                Objects.equals(genre, that.genre) &&
                Objects.equals(secondaryGenre, that.secondaryGenre) &&
                Objects.equals(listOfGenres, that.listOfGenres) &&
                Objects.equals(sponsorName, that.sponsorName) &&
                isSponsoredContent == that.isSponsoredContent &&
                Objects.equals(entitlement, that.entitlement) &&
                Objects.equals(liveEntitlement, that.liveEntitlement) &&
                Objects.equals(locked, that.locked) &&
                Objects.equals(isLongFormContent, that.isLongFormContent) &&
                Objects.equals(isLiveSlide, that.isLiveSlide) &&
                isOlympics == that.isOlympics &&
                Objects.equals(duration, that.duration) &&
                Objects.equals(durationInMilliseconds, that.durationInMilliseconds) &&
                Objects.equals(airDate, that.airDate) &&
                Objects.equals(rating, that.rating) &&
                Objects.equals(tmsId, that.tmsId) &&
                Objects.equals(titleTmsId, that.titleTmsId) &&
                Objects.equals(permalink, that.permalink) &&
                Objects.equals(language, that.language) &&
                Objects.equals(dayPart, that.dayPart) &&
                Objects.equals(clipCategory, that.clipCategory) &&
                Objects.equals(adobeContentType, that.adobeContentType) &&
                Objects.equals(adobeVideoPlatform, that.adobeVideoPlatform) &&
                Objects.equals(adobeVideoResearchTitle, that.adobeVideoResearchTitle) &&
                Objects.equals(convivaAssetName, that.convivaAssetName) &&
                Objects.equals(nielsenProgen, that.nielsenProgen) &&
                Objects.equals(videoBroadcast, that.videoBroadcast) &&
                Objects.equals(webBrandDomain, that.webBrandDomain) &&
                Objects.equals(smartTileLabel, that.smartTileLabel) &&
                Objects.equals(smartTileLogic, that.smartTileLogic) &&
                Objects.equals(smartTileScenario, that.smartTileScenario) &&
                Objects.equals(endCardLogic, that.endCardLogic) &&
                Objects.equals(dynamicGenerationLogic, that.dynamicGenerationLogic) &&
                Objects.equals(modalName, that.modalName) &&
                Objects.equals(currentVideo, that.currentVideo) &&
                Objects.equals(entityTitle, that.entityTitle);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, boxing the two primitive flags. A field added
        // to one of the two methods must be added to the other, or equal objects could hash
        // differently.
        return Objects.hash(brand, series, movie, title, videoTitle, programTitle, episodeTitle, seasonNumber, episodeNumber, programmingType, programType, mpxGuid, pid, callSign, machineName, listTitle, displayTitle, ctaTitle, itemLabels, sport, league, genre, secondaryGenre, listOfGenres, sponsorName, isSponsoredContent, entitlement, liveEntitlement, locked, isLongFormContent, isLiveSlide, isOlympics, duration, durationInMilliseconds, airDate, rating, tmsId, titleTmsId, permalink, language, dayPart, clipCategory, adobeContentType, adobeVideoPlatform, adobeVideoResearchTitle, convivaAssetName, nielsenProgen, videoBroadcast, webBrandDomain, smartTileLabel, smartTileLogic, smartTileScenario, endCardLogic, dynamicGenerationLogic, modalName, currentVideo, entityTitle);
    }

    @Override
    public String toString() {
        // Only seven fields are printed, so two unequal blocks can print the same text, for
        // example ones that differ only in pid.
        return "ItemAnalytics{" +
                "brand=" + brand +
                ", series='" + series + '\'' +
                ", movie='" + movie + '\'' +
                ", title='" + title + '\'' +
                ", programmingType='" + programmingType + '\'' +
                ", mpxGuid='" + mpxGuid + '\'' +
                ", machineName='" + machineName + '\'' +
                '}';
    }
}
