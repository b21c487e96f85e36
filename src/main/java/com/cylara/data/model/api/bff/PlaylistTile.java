/*
 * Describes one playlist tile as Gson maps it from JSON: two identifiers, up to three titles and a
 * description, an image and two gradient colours, badge and modification text, brand details, a
 * destination with its type, a playlist machine name, an advertiser id and a label. No setter or
 * constructor is declared, so values come only from deserialization and are read back through
 * plain getters. equals and hashCode cover all nineteen fields in the same order, so two tiles are
 * equal only if every field matches, including lastModified.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because the class is Serializable, Java serialization also writes the image and gradient
 * objects, so BffImage and BffColor must be serializable or writing a tile throws
 * NotSerializableException.
 */
public class PlaylistTile implements Serializable {
    /**
     * instanceID and v4ID are kept as opaque strings; neither is parsed or validated here.
     */
    @SerializedName("instanceID")
    private String instanceID;
    @SerializedName("v4ID")
    private String v4ID;
    @SerializedName("title")
    private String title;
    @SerializedName("secondaryTitle")
    private String secondaryTitle;
    @SerializedName("tertiaryTitle")
    private String tertiaryTitle;
    @SerializedName("description")
    private String description;
    /**
     * image, gradientStart and gradientEnd are nested objects that Gson builds from JSON objects,
     * and any of them is null when its key is missing.
     */
    @SerializedName("image")
    private BffImage image;
    @SerializedName("gradientStart")
    private BffColor gradientStart;
    @SerializedName("gradientEnd")
    private BffColor gradientEnd;
    @SerializedName("labelBadge")
    private String labelBadge;
    /**
     * Kept as raw text and never parsed here, so any format the response sends is accepted as is.
     */
    @SerializedName("lastModified")
    private String lastModified;
    /**
     * The JSON key brandDisplayTitle lands in the field named brand, so getBrand returns the
     * display title text; renaming the field does not change the key.
     */
    @SerializedName("brandDisplayTitle")
    private String brand;
    /**
     * Here both logo values are read as plain strings, unlike the BffImage logos in
     * GuideScheduleData; a JSON object under these keys makes Gson fail with a
     * JsonSyntaxException.
     */
    @SerializedName("whiteBrandLogo")
    private String whiteBrandLogo;
    @SerializedName("colorBrandLogo")
    private String colorBrandLogo;
    /**
     * destination and destType are separate strings with no check that they agree, and this class
     * does not limit destType to any set of values.
     */
    @SerializedName("destination")
    private String destination;
    @SerializedName("destType")
    private String destType;
    @SerializedName("playlistMachineName")
    private String playlistMachineName;
    @SerializedName("externalAdvertiserId")
    private String externalAdvertiserId;
    @SerializedName("ariaLabel")
    private String ariaLabel;

    public String getInstanceID() {
        return instanceID;
    }

    public String getV4ID() {
        return v4ID;
    }

    public String getTitle() {
        return title;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public String getTertiaryTitle() {
        return tertiaryTitle;
    }

    public String getDescription() {
        return description;
    }

    public BffImage getImage() {
        return image;
    }

    public BffColor getGradientStart() {
        return gradientStart;
    }

    public BffColor getGradientEnd() {
        return gradientEnd;
    }

    public String getLabelBadge() {
        return labelBadge;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getBrand() {
        return brand;
    }

    public String getWhiteBrandLogo() {
        return whiteBrandLogo;
    }

    public String getColorBrandLogo() {
        return colorBrandLogo;
    }

    public String getDestination() {
        return destination;
    }

    public String getDestType() {
        return destType;
    }

    public String getPlaylistMachineName() {
        return playlistMachineName;
    }

    public String getExternalAdvertiserId() {
        return externalAdvertiserId;
    }

    public String getAriaLabel() {
        return ariaLabel;
    }

    @Override
    public String toString() {
        // Each string is single-quoted even when null, so an empty tile prints title='null', while
        // image and the gradients print through their own toString or as null.
        return "PlaylistTile{" +
                "instanceID='" + instanceID + '\'' +
                ", v4ID='" + v4ID + '\'' +
                ", title='" + title + '\'' +
                ", secondaryTitle='" + secondaryTitle + '\'' +
                ", tertiaryTitle='" + tertiaryTitle + '\'' +
                ", description='" + description + '\'' +
                ", image=" + image +
                ", gradientStart=" + gradientStart +
                ", gradientEnd=" + gradientEnd +
                ", labelBadge='" + labelBadge + '\'' +
                ", lastModified='" + lastModified + '\'' +
                ", brand='" + brand + '\'' +
                ", whiteBrandLogo='" + whiteBrandLogo + '\'' +
                ", colorBrandLogo='" + colorBrandLogo + '\'' +
                ", destination='" + destination + '\'' +
                ", destType='" + destType + '\'' +
                ", playlistMachineName='" + playlistMachineName + '\'' +
                ", externalAdvertiserId='" + externalAdvertiserId + '\'' +
                ", ariaLabel='" + ariaLabel + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means a subclass instance is never equal to a PlaylistTile.
        if (o == null || getClass() != o.getClass()) return false;

        PlaylistTile playlistTile = (PlaylistTile) o;

        // Fields are compared in declaration order, and the method returns at the first mismatch.
        // A field that is null on one side and set on the other counts as a mismatch, while null
        // on both sides counts as equal.
        if (instanceID != null ? !instanceID.equals(playlistTile.instanceID) : playlistTile.instanceID != null)
            return false;
        if (v4ID != null ? !v4ID.equals(playlistTile.v4ID) : playlistTile.v4ID != null) return false;
        if (title != null ? !title.equals(playlistTile.title) : playlistTile.title != null)
            return false;
        if (secondaryTitle != null ? !secondaryTitle.equals(playlistTile.secondaryTitle) : playlistTile.secondaryTitle != null)
            return false;
        if (tertiaryTitle != null ? !tertiaryTitle.equals(playlistTile.tertiaryTitle) : playlistTile.tertiaryTitle != null)
            return false;
        if (description != null ? !description.equals(playlistTile.description) : playlistTile.description != null)
            return false;
        if (image != null ? !image.equals(playlistTile.image) : playlistTile.image != null)
            return false;
        if (gradientStart != null ? !gradientStart.equals(playlistTile.gradientStart) : playlistTile.gradientStart != null)
            return false;
        if (gradientEnd != null ? !gradientEnd.equals(playlistTile.gradientEnd) : playlistTile.gradientEnd != null)
            return false;
        if (labelBadge != null ? !labelBadge.equals(playlistTile.labelBadge) : playlistTile.labelBadge != null)
            return false;
        if (lastModified != null ? !lastModified.equals(playlistTile.lastModified) : playlistTile.lastModified != null)
            return false;
        if (brand != null ? !brand.equals(playlistTile.brand) : playlistTile.brand != null)
            return false;
        if (whiteBrandLogo != null ? !whiteBrandLogo.equals(playlistTile.whiteBrandLogo) : playlistTile.whiteBrandLogo != null)
            return false;
        if (colorBrandLogo != null ? !colorBrandLogo.equals(playlistTile.colorBrandLogo) : playlistTile.colorBrandLogo != null)
            return false;
        if (destination != null ? !destination.equals(playlistTile.destination) : playlistTile.destination != null)
            return false;
        if (destType != null ? !destType.equals(playlistTile.destType) : playlistTile.destType != null)
            return false;
        if (playlistMachineName != null ? !playlistMachineName.equals(playlistTile.playlistMachineName) : playlistTile.playlistMachineName != null)
            return false;
        if (externalAdvertiserId != null ? !externalAdvertiserId.equals(playlistTile.externalAdvertiserId) : playlistTile.externalAdvertiserId != null)
            return false;
        return ariaLabel != null ? ariaLabel.equals(playlistTile.ariaLabel) : playlistTile.ariaLabel == null;

    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, using
        // 0 for null. For a tile whose only non-null field is instanceID "a", the 18 later steps
        // give 97 * 31^18, computed with int overflow.
        int result = instanceID != null ? instanceID.hashCode() : 0;
        result = 31 * result + (v4ID != null ? v4ID.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (secondaryTitle != null ? secondaryTitle.hashCode() : 0);
        result = 31 * result + (tertiaryTitle != null ? tertiaryTitle.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (gradientStart != null ? gradientStart.hashCode() : 0);
        result = 31 * result + (gradientEnd != null ? gradientEnd.hashCode() : 0);
        result = 31 * result + (labelBadge != null ? labelBadge.hashCode() : 0);
        result = 31 * result + (lastModified != null ? lastModified.hashCode() : 0);
        result = 31 * result + (brand != null ? brand.hashCode() : 0);
        result = 31 * result + (whiteBrandLogo != null ? whiteBrandLogo.hashCode() : 0);
        result = 31 * result + (colorBrandLogo != null ? colorBrandLogo.hashCode() : 0);
        result = 31 * result + (destination != null ? destination.hashCode() : 0);
        result = 31 * result + (destType != null ? destType.hashCode() : 0);
        result = 31 * result + (playlistMachineName != null ? playlistMachineName.hashCode() : 0);
        result = 31 * result + (externalAdvertiserId != null ? externalAdvertiserId.hashCode() : 0);
        result = 31 * result + (ariaLabel != null ? ariaLabel.hashCode() : 0);
        return result;
    }
}
