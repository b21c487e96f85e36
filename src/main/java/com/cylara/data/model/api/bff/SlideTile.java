/*
 * Holds one tile's data as Gson reads it from the JSON keys named in each @SerializedName, and
 * derives display flags and text from those raw fields. The show and display methods turn the
 * presence of fields into visibility decisions, and getSeasonText builds a season or episode label
 * from Android string resources fetched through AppInitializer. getShowDetailEpisodeInfoLine and
 * getInfoLine append the video title to that label. getPercentViewed overlays progress stored
 * locally under videoV4ID on the value sent in the JSON. setLocked is the one setter.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import model.ViewProgress;
import progress.ViewProgressStore;
import util.StringUtils;
import app.AppInitializer;
import com.cylara.commonui.R;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Java serialization of a tile also writes its BffImage, CTA, BffColor and ContentType fields and
 * its List and Date values, so each object reached must itself be serializable or writing throws
 * NotSerializableException.
 */
public class SlideTile implements Serializable {

    @SerializedName("instanceID")
    private String instanceID;

    @SerializedName("v4ID")
    private String v4ID;

    @SerializedName("title")
    private String title;

    @SerializedName("titleLogo")
    private BffImage titleLogo;

    /**
     * Read from the JSON key "locked"; it is the only field with a setter, and it takes part in
     * equals and hashCode.
     */
    @SerializedName("locked")
    private boolean isLocked;

    @SerializedName("tuneIn")
    private String tuneIn;

    @SerializedName("rating")
    private String rating;

    @SerializedName("sponsorLogo")
    private BffImage sponsorLogo;

    @SerializedName("sponsorLogoAltText")
    private String sponsorLogoAltText;

    @SerializedName("sponsorName")
    private String sponsorName;

    @SerializedName("secondaryTitle")
    private String secondaryTitle;

    @SerializedName("tertiaryTitle")
    private String tertiaryTitle;

    @SerializedName("description")
    private String description;

    @SerializedName("cta")
    private CTA cta;

    /**
     * Gson turns the JSON value into a Date according to the date settings of the Gson instance
     * that parses the tile.
     */
    @SerializedName("airDate")
    private Date airDate;

    @SerializedName("image")
    private BffImage image;

    @SerializedName("labelBadge")
    private String labelBadge;

    @SerializedName("lastModified")
    private String lastModified;

    @SerializedName("compactImage")
    private BffImage compactImage;

    /**
     * Boxed so an absent key stays null; callers that unbox getIsOlympics must check for null
     * first, and the same holds for isMedalSession.
     */
    @SerializedName("isOlympics")
    private Boolean isOlympics;

    @SerializedName("videoTitle")
    private String videoTitle;

    /**
     * Primitive, so a missing key leaves 0.0f; getPercentViewed may replace it with stored
     * progress, but equals, hashCode and toString use this raw value.
     */
    @SerializedName("percentViewed")
    private float percentViewed;

    @SerializedName("episodeNumber")
    private String episodeNumber;

    @SerializedName("seasonNumber")
    private String seasonNumber;

    @SerializedName("programmingType")
    private ContentType programmingType;

    /**
     * Filled from "brandDisplayTitle", not from a key named brand.
     */
    @SerializedName("brandDisplayTitle")
    private String brand;

    @SerializedName("whiteBrandLogo")
    private String whiteBrandLogo;

    @SerializedName("landscapePreview")
    private String landscapePreview;

    @SerializedName("externalAdvertiserId")
    private String externalAdvertiserId;

    @SerializedName("ariaLabel")
    private String ariaLabel;

    @SerializedName("gradientStart")
    private BffColor gradientStart;

    @SerializedName("gradientEnd")
    private BffColor gradientEnd;

    @SerializedName("titleColor")
    private BffColor titleColor;

    @SerializedName("secondaryTitleColor")
    private BffColor secondaryTitleColor;

    @SerializedName("descriptionColor")
    private BffColor descriptionColor;

    /**
     * Stays null when the key is absent; getLanguage hands the list out as is.
     */
    @SerializedName("language")
    private List<String> language;

    @SerializedName("playlistBadge")
    private String playlistBadge;

    @SerializedName("isMedalSession")
    private Boolean isMedalSession;

    /**
     * Key for the ViewProgressStore lookup in getPercentViewed; like isOlympics, language,
     * isMedalSession and slideHeader, it takes no part in equals, hashCode or toString.
     */
    @SerializedName("videoV4ID")
    private String videoV4ID;

    @SerializedName("slideHeader")
    private String slideHeader;

    /**
     * True for a value that StringUtils.isEmpty does not call empty; getSeasonText uses it for the
     * case where both numbers are present.
     */
    private boolean isValidString(String value) {
        return !StringUtils.isEmpty(value);
    }

    /**
     * Returns false when the "title" key was absent or the title is empty.
     */
    public boolean shouldShowTitle(){
        return !StringUtils.isEmpty(getTitle());
    }

    public boolean shouldShowBrandLogo(){
        // Checks only for null, so an empty logo string still counts as shown, unlike
        // displayLabelBadge, which also rejects the empty string.
        return whiteBrandLogo != null;
    }

    public boolean displayLabelBadge(){
       return labelBadge != null && !labelBadge.isEmpty();
    }

    /**
     * This method and the next two split every tile into exactly one case: a sponsor logo wins,
     * otherwise alt text if it is present, otherwise badging and tune-in.
     */
    public boolean showSponsoredLogo(){
        return sponsorLogo != null;
    }

    public boolean showSponsoredAlterText(){
       // Example: no sponsor logo and alt text "" gives true here, because only null is tested,
       // and false from showBadgingAndTune.
       return sponsorLogo == null && sponsorLogoAltText != null;
    }

    public boolean showBadgingAndTune(){
        return sponsorLogo == null && sponsorLogoAltText == null;
    }

    /**
     * Builds the label from one of three format resources fetched through AppInitializer on every
     * call, passing the numbers as strings, season before episode.
     */
    public String getSeasonText() {
        StringBuilder seasonTextBuilder = new StringBuilder();
        // Both numbers present, for example season "2" and episode "5", fill the combined
        // season-episode format.
        if (isValidString(seasonNumber) && isValidString(episodeNumber)) {
            seasonTextBuilder.append(String.format(
                    AppInitializer.getInstance().getString(R.string.search_season_episode),
                    seasonNumber, episodeNumber));
        } else {
            // Reached when at least one number is empty; with both empty the label is the empty
            // string.
            if(StringUtils.isEmpty(seasonNumber) && StringUtils.isEmpty(episodeNumber)){
                return "";
            }else if(StringUtils.isEmpty(seasonNumber)){
                // Only the episode is present here, for example season "" and episode "5", so the
                // episode-only format gets "5".
                seasonTextBuilder.append(String.format(
                        AppInitializer.getInstance().getString(R.string.episode_string_format),
                        episodeNumber));
            }else if(StringUtils.isEmpty(episodeNumber)){
                // Only the season is present, for example season "2" and episode "", so the
                // season-only format gets "2"; the earlier branches leave no case in which this
                // test fails.
                seasonTextBuilder.append(String.format(
                        AppInitializer.getInstance().getString(R.string.season_string_format),
                        seasonNumber));
            }
        }
        return seasonTextBuilder.toString();
    }

    /**
     * Returns the season label followed by ": " and the upper-cased video title, or just the label
     * when there is no video title.
     */
    public String getShowDetailEpisodeInfoLine() {
        String seasonText = getSeasonText();
        if (!StringUtils.isEmpty(seasonText)) {
            if (!StringUtils.isEmpty(getVideoTitle())) {
                // toUpperCase without a Locale uses the default locale, so the same title can
                // upper-case differently from one locale to another.
                seasonText = seasonText + ": " + getVideoTitle().toUpperCase();
            }
            return seasonText;
        }

        // Without a season or episode number the result is empty even when a video title exists:
        // season "", episode "" and title "Pilot" give "".
        return "";
    }

    /**
     * Delegates unchanged, so a tile's generic info line is its show-detail episode line.
     */
    public String getInfoLine() {
        return getShowDetailEpisodeInfoLine();
    }

    /**
     * Prefers progress recorded locally for videoV4ID over the value sent in the JSON, falling
     * back to the field whenever the id, the stored entry or its percentage is missing.
     */
    public float getPercentViewed() {
        if (videoV4ID == null) {
            return percentViewed;
        }

        // Looked up on every call, so the result can change between calls as the store changes;
        // for example, a field of 0.25f and a stored 0.6 return 0.6.
        ViewProgress viewProgress = ViewProgressStore.find(videoV4ID);
        if (viewProgress == null) {
            return percentViewed;
        }

        // The stored percentage is boxed and may be null, so it is checked before unboxing.
        if (viewProgress.getPercentViewed() != null) {
            return viewProgress.getPercentViewed();
        }
        return percentViewed;
    }

    public Date getAirDate() {
        return airDate;
    }

    public String getAriaLabel() {
        return ariaLabel;
    }

    public String getBrand() {
        return brand;
    }

    public BffImage getCompactImage() {
        return compactImage;
    }

    public CTA getCta() {
        return cta;
    }

    public String getDescription() {
        return description;
    }

    public BffColor getDescriptionColor() {
        return descriptionColor;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public BffColor getGradientEnd() {
        return gradientEnd;
    }

    public BffColor getGradientStart() {
        return gradientStart;
    }

    public BffImage getImage() {
        return image;
    }

    public String getInstanceID() {
        return instanceID;
    }

    public Boolean getIsMedalSession() {
        return isMedalSession;
    }

    public Boolean getIsOlympics() {
        return isOlympics;
    }

    public String getLabelBadge() {
        return labelBadge;
    }

    public String getLandscapePreview() {
        return landscapePreview;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public ContentType getProgrammingType() {
        return programmingType;
    }

    public String getRating() {
        return rating;
    }

    public String getTertiaryTitle() {
        return tertiaryTitle;
    }

    public String getTitle() {
        return title;
    }

    public BffColor getTitleColor() {
        return titleColor;
    }

    public String getTuneIn() {
        return tuneIn;
    }

    public String getV4ID() {
        return v4ID;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getWhiteBrandLogo() {
        return whiteBrandLogo;
    }

    public BffImage getTitleLogo() {
        return titleLogo;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public BffColor getSecondaryTitleColor() {
        return secondaryTitleColor;
    }

    public BffImage getSponsorLogo() {
        return sponsorLogo;
    }

    public String getSponsorLogoAltText() {
        return sponsorLogoAltText;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getExternalAdvertiserId() {
        return externalAdvertiserId;
    }

    public String getPlaylistBadge() {
        return playlistBadge;
    }

    public List<String> getLanguage() {
        return language;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public String getVideoV4ID() {
        return videoV4ID;
    }

    public String getSlideHeader() {
        return slideHeader;
    }

    /**
     * Changing the lock state changes equals and hashCode, so a tile must not be changed while it
     * sits in a hash-based set or serves as a map key.
     */
    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    /**
     * Compares the JSON fields one by one and requires the exact same class through getClass; view
     * progress from ViewProgressStore plays no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SlideTile tile = (SlideTile) o;

        // Float.compare treats NaN as equal to itself and -0.0f as different from +0.0f, unlike
        // ==.
        if (Float.compare(tile.percentViewed, percentViewed) != 0) return false;
        if (isLocked != tile.isLocked) return false;
        if (instanceID != null ? !instanceID.equals(tile.instanceID) : tile.instanceID != null)
            return false;
        if (v4ID != null ? !v4ID.equals(tile.v4ID) : tile.v4ID != null) return false;
        if (title != null ? !title.equals(tile.title) : tile.title != null) return false;
        if (titleLogo != null ? !titleLogo.equals(tile.titleLogo) : tile.titleLogo != null)
            return false;
        if (secondaryTitle != null ? !secondaryTitle.equals(tile.secondaryTitle) : tile.secondaryTitle != null)
            return false;
        if (tertiaryTitle != null ? !tertiaryTitle.equals(tile.tertiaryTitle) : tile.tertiaryTitle != null)
            return false;
        if (description != null ? !description.equals(tile.description) : tile.description != null)
            return false;
        if (image != null ? !image.equals(tile.image) : tile.image != null) return false;
        if (gradientStart != null ? !gradientStart.equals(tile.gradientStart) : tile.gradientStart != null)
            return false;
        if (gradientEnd != null ? !gradientEnd.equals(tile.gradientEnd) : tile.gradientEnd != null)
            return false;
        if (labelBadge != null ? !labelBadge.equals(tile.labelBadge) : tile.labelBadge != null)
            return false;
        if (lastModified != null ? !lastModified.equals(tile.lastModified) : tile.lastModified != null)
            return false;
        if (titleColor != null ? !titleColor.equals(tile.titleColor) : tile.titleColor != null)
            return false;
        if (secondaryTitleColor != null ? !secondaryTitleColor.equals(tile.secondaryTitleColor) : tile.secondaryTitleColor != null)
            return false;
        if (descriptionColor != null ? !descriptionColor.equals(tile.descriptionColor) : tile.descriptionColor != null)
            return false;
        if (compactImage != null ? !compactImage.equals(tile.compactImage) : tile.compactImage != null)
            return false;
        if (videoTitle != null ? !videoTitle.equals(tile.videoTitle) : tile.videoTitle != null)
            return false;
        if (episodeNumber != null ? !episodeNumber.equals(tile.episodeNumber) : tile.episodeNumber != null)
            return false;
        if (seasonNumber != null ? !seasonNumber.equals(tile.seasonNumber) : tile.seasonNumber != null)
            return false;
        if (programmingType != null ? !programmingType.equals(tile.programmingType) : tile.programmingType != null)
            return false;
        if (cta != null ? !cta.equals(tile.cta) : tile.cta != null) return false;
        if (brand != null ? !brand.equals(tile.brand) : tile.brand != null) return false;
        if (whiteBrandLogo != null ? !whiteBrandLogo.equals(tile.whiteBrandLogo) : tile.whiteBrandLogo != null)
            return false;
        if (landscapePreview != null ? !landscapePreview.equals(tile.landscapePreview) : tile.landscapePreview != null)
            return false;
        if (tuneIn != null ? !tuneIn.equals(tile.tuneIn) : tile.tuneIn != null) return false;
        if (rating != null ? !rating.equals(tile.rating) : tile.rating != null) return false;
        if (airDate != null ? !airDate.equals(tile.airDate) : tile.airDate != null) return false;
        if (sponsorLogo != null ? !sponsorLogo.equals(tile.sponsorLogo) : tile.sponsorLogo != null)
            return false;
        if (sponsorLogoAltText != null ? !sponsorLogoAltText.equals(tile.sponsorLogoAltText) : tile.sponsorLogoAltText != null)
            return false;
        if (sponsorName != null ? !sponsorName.equals(tile.sponsorName) : tile.sponsorName != null)
            return false;
        if (externalAdvertiserId != null ? !externalAdvertiserId.equals(tile.externalAdvertiserId) : tile.externalAdvertiserId != null)
        return false;
        if(playlistBadge != null ? !playlistBadge.equals(tile.playlistBadge) : tile.playlistBadge != null )
            return false;
        // Null-safe comparison of the last field; two null aria labels count as equal.
        return ariaLabel != null ? ariaLabel.equals(tile.ariaLabel) : tile.ariaLabel == null;
    }

    /**
     * Combines the same fields that equals compares in the usual multiply-by-31 chain, with null
     * counting as 0, so equal tiles hash alike; int overflow simply wraps, as Java defines.
     */
    @Override
    public int hashCode() {
        int result = instanceID != null ? instanceID.hashCode() : 0;
        result = 31 * result + (v4ID != null ? v4ID.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (titleLogo != null ? titleLogo.hashCode() : 0);
        result = 31 * result + (secondaryTitle != null ? secondaryTitle.hashCode() : 0);
        result = 31 * result + (tertiaryTitle != null ? tertiaryTitle.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (gradientStart != null ? gradientStart.hashCode() : 0);
        result = 31 * result + (gradientEnd != null ? gradientEnd.hashCode() : 0);
        result = 31 * result + (labelBadge != null ? labelBadge.hashCode() : 0);
        result = 31 * result + (lastModified != null ? lastModified.hashCode() : 0);
        result = 31 * result + (titleColor != null ? titleColor.hashCode() : 0);
        result = 31 * result + (secondaryTitleColor != null ? secondaryTitleColor.hashCode() : 0);
        result = 31 * result + (descriptionColor != null ? descriptionColor.hashCode() : 0);
        result = 31 * result + (compactImage != null ? compactImage.hashCode() : 0);
        result = 31 * result + (videoTitle != null ? videoTitle.hashCode() : 0);
        // -0.0f != +0.0f is false, so both zeros hash to 0 while equals tells them apart; unequal
        // objects are allowed to share a hash.
        result = 31 * result + (percentViewed != +0.0f ? Float.floatToIntBits(percentViewed) : 0);
        result = 31 * result + (episodeNumber != null ? episodeNumber.hashCode() : 0);
        result = 31 * result + (seasonNumber != null ? seasonNumber.hashCode() : 0);
        result = 31 * result + (programmingType != null ? programmingType.hashCode() : 0);
        result = 31 * result + (cta != null ? cta.hashCode() : 0);
        result = 31 * result + (brand != null ? brand.hashCode() : 0);
        result = 31 * result + (whiteBrandLogo != null ? whiteBrandLogo.hashCode() : 0);
        result = 31 * result + (landscapePreview != null ? landscapePreview.hashCode() : 0);
        // The lock flag contributes 1 or 0, so setLocked changes the hash.
        result = 31 * result + (isLocked ? 1 : 0);
        result = 31 * result + (tuneIn != null ? tuneIn.hashCode() : 0);
        result = 31 * result + (rating != null ? rating.hashCode() : 0);
        result = 31 * result + (airDate != null ? airDate.hashCode() : 0);
        result = 31 * result + (sponsorLogo != null ? sponsorLogo.hashCode() : 0);
        result = 31 * result + (sponsorLogoAltText != null ? sponsorLogoAltText.hashCode() : 0);
        result = 31 * result + (sponsorName != null ? sponsorName.hashCode() : 0);
        result = 31 * result + (externalAdvertiserId != null ? externalAdvertiserId.hashCode() : 0);
        result = 31 * result + (ariaLabel != null ? ariaLabel.hashCode() : 0);
        result = 31 * result + (playlistBadge != null ? playlistBadge.hashCode() : 0);
        return result;
    }

    /**
     * Lists the same fields as equals, leaving out isOlympics, isMedalSession, language, videoV4ID
     * and slideHeader; percentViewed is the raw field, not getPercentViewed.
     */
    @Override
    public String toString() {
        return "SlideTile{" +
                "instanceID='" + instanceID + '\'' +
                ", v4ID='" + v4ID + '\'' +
                ", title='" + title + '\'' +
                ", titleLogo=" + titleLogo +
                ", isLocked=" + isLocked +
                ", tuneIn='" + tuneIn + '\'' +
                ", rating='" + rating + '\'' +
                ", sponsorLogo=" + sponsorLogo +
                ", sponsorLogoAltText='" + sponsorLogoAltText + '\'' +
                ", sponsorName='" + sponsorName + '\'' +
                ", secondaryTitle='" + secondaryTitle + '\'' +
                ", tertiaryTitle='" + tertiaryTitle + '\'' +
                ", description='" + description + '\'' +
                ", cta=" + cta +
                ", airDate=" + airDate +
                ", image=" + image +
                ", labelBadge='" + labelBadge + '\'' +
                ", lastModified='" + lastModified + '\'' +
                ", compactImage=" + compactImage +
                ", videoTitle='" + videoTitle + '\'' +
                ", percentViewed=" + percentViewed +
                ", episodeNumber='" + episodeNumber + '\'' +
                ", seasonNumber='" + seasonNumber + '\'' +
                ", programmingType='" + programmingType + '\'' +
                ", brand='" + brand + '\'' +
                ", whiteBrandLogo='" + whiteBrandLogo + '\'' +
                ", landscapePreview='" + landscapePreview + '\'' +
                ", externalAdvertiserId='" + externalAdvertiserId + '\'' +
                ", ariaLabel='" + ariaLabel + '\'' +
                ", gradientStart=" + gradientStart +
                ", gradientEnd=" + gradientEnd +
                ", titleColor=" + titleColor +
                ", secondaryTitleColor=" + secondaryTitleColor +
                ", descriptionColor=" + descriptionColor +
                ", playlistBadge=" + playlistBadge +
                '}';
    }

    /**
     * equals does not call this method because it checks getClass instead; it answers true for
     * SlideTile and any subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SlideTile;
    }
}
