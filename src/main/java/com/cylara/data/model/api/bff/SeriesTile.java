/*
 * Gson fills these private fields straight from the JSON keys, and the class offers only getters,
 * so a tile does not change after parsing. Implementing Tile2 lets code that takes any tile
 * payload hold it, and Serializable lets it be written with Java serialization. Equality rests on
 * v4ID, title, urlAlias and image alone.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a series (or movie) tile's "data": titles, link alias, brand and images.
 */
public class SeriesTile implements Serializable, Tile2 {
    @SerializedName("v4ID")
    private String v4ID;
    @SerializedName("title")
    private String title;
    @SerializedName("shortTitle")
    private String shortTitle;
    @SerializedName("urlAlias")
    private String urlAlias;
    @SerializedName("ariaLabel")
    private String ariaLabel;
    /**
     * The JSON key is brandDisplayTitle, but the field and getBrand use the shorter name.
     */
    @SerializedName("brandDisplayTitle")
    private String brand;
    @SerializedName("whiteBrandLogo")
    private String whiteBrandLogo;
    @SerializedName("image")
    private BffImage image;
    @SerializedName("posterImage")
    private BffImage posterImage;
    @SerializedName("favoriteId")
    private String favoriteId;
    @SerializedName("darkPrimaryColor")
    private BffColor darkPrimaryColor;
    @SerializedName("lightPrimaryColor")
    private BffColor lightPrimaryColor;

    public String getV4ID() {
        return v4ID;
    }

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getUrlAlias() {
        return urlAlias;
    }

    public String getAriaLabel() {
        return ariaLabel;
    }

    public String getBrand() {
        return brand;
    }

    public String getWhiteBrandLogo() {
        return whiteBrandLogo;
    }

    public BffImage getImage() {
        return image;
    }

    public BffImage getPosterImage() {
        return posterImage;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public BffColor getDarkPrimaryColor() {
        return darkPrimaryColor;
    }

    public BffColor getLightPrimaryColor() {
        return lightPrimaryColor;
    }

    /**
     * Tiles with the same v4ID, title, urlAlias and image are equal even when brand, colours,
     * poster or favoriteId differ. The getClass check keeps a subclass from matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SeriesTile that = (SeriesTile) o;
        return java.util.Objects.equals(v4ID, that.v4ID)
                && java.util.Objects.equals(title, that.title)
                && java.util.Objects.equals(urlAlias, that.urlAlias)
                && java.util.Objects.equals(image, that.image);
    }

    /**
     * Hashes the same four fields that equals compares, so equal tiles always produce the same
     * hash.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(v4ID, title, urlAlias, image);
    }

    @Override
    public String toString() {
        return "SeriesTile{v4ID='" + v4ID + "', title='" + title + "', urlAlias='" + urlAlias + "'}";
    }
}
