/*
 * Holds a show's titles, images, brand, colours and gradient as package-private fields.
 * Show$$Parcelable reads and writes these fields directly in a fixed order, so a new field must be
 * added there too. Watchlist state is derived from favoriteId rather than stored on its own.
 */
package com.cylara.logic.model;

import androidx.databinding.Bindable;

import com.cylara.logic.jsonapi.Resource;

import org.parceler.Parcel;

/**
 * The show a video belongs to (the JSON:API "show" relation).
 */
@Parcel
public class Show extends Resource {

    String shortTitle;
    // A show counts as enabled unless the data says otherwise.
    boolean enabled = true;
    ImageDerivative image;
    String urlAlias;
    String favoriteId;
    String longTitle;
    String analyticsTitle;
    ImageDerivative posterImage;
    /**
     * brand and colors are written with writeSerializable by the parcel wrapper, so both types
     * must stay Serializable.
     */
    AlgoliaBrand brand;
    Color colors;
    int gradientStart;
    int gradientEnd;

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    /**
     * There is no setter, so the value comes from field access, such as Show$$Parcelable's read,
     * or stays at its default of true.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public ImageDerivative getImage() {
        return image;
    }

    public void setImage(ImageDerivative image) {
        this.image = image;
    }

    public String getUrlAlias() {
        return urlAlias;
    }

    public void setUrlAlias(String urlAlias) {
        this.urlAlias = urlAlias;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    /**
     * Whether the show is on the user's watchlist (its favourites): it then carries its favourite's
     * id.
     */
    @Bindable
    public boolean isResourceOnWatchlist() {
        // Any non-null favoriteId counts, so setting or clearing favoriteId is what adds the show
        // to the watchlist or removes it here.
        return favoriteId != null;
    }

    public String getLongTitle() {
        return longTitle;
    }

    public void setLongTitle(String longTitle) {
        this.longTitle = longTitle;
    }

    public String getAnalyticsTitle() {
        return analyticsTitle;
    }

    public void setAnalyticsTitle(String analyticsTitle) {
        this.analyticsTitle = analyticsTitle;
    }

    public ImageDerivative getPosterImage() {
        return posterImage;
    }

    public void setPosterImage(ImageDerivative posterImage) {
        this.posterImage = posterImage;
    }

    public AlgoliaBrand getBrand() {
        return brand;
    }

    public void setBrand(AlgoliaBrand brand) {
        this.brand = brand;
    }

    public Color getColors() {
        return colors;
    }

    public void setColors(Color colors) {
        this.colors = colors;
    }

    public int getGradientStart() {
        return gradientStart;
    }

    public void setGradientStart(int gradientStart) {
        this.gradientStart = gradientStart;
    }

    public int getGradientEnd() {
        return gradientEnd;
    }

    public void setGradientEnd(int gradientEnd) {
        this.gradientEnd = gradientEnd;
    }

    /**
     * Whether the show has a top image to display.
     */
    public boolean hasTopValidTopShowImages() {
        // Checks only the original URL of image: an ImageDerivative with renditions but a null
        // image still gives false, and posterImage is not considered.
        return image != null && image.getImage() != null;
    }
}
