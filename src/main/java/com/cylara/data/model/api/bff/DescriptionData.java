/*
 * Carries the text and art for a description block as ComponentData: a description, a short title,
 * an optional title, an image and a gradient start color, each read from the JSON key of the same
 * name. DescriptionSection wraps one of these as its data, and its equals and hashCode defer to
 * the ones here.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class DescriptionData extends ComponentData {
    @SerializedName("description")
    private String description;
    @SerializedName("gradientStart")
    private BffColor gradientStart;
    @SerializedName("image")
    private BffImage image;
    @SerializedName("optionalTitle")
    private String optionalTitle;
    @SerializedName("shortTitle")
    private String shortTitle;

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof DescriptionData;
    }

    /**
     * Equality covers description, image, shortTitle and optionalTitle only, and requires the
     * exact same runtime class. The gradientStart field and any ComponentData fields take no part.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || obj.getClass() != this.getClass()) return false;
        final DescriptionData other = (DescriptionData) obj;
        if (this.description == null ? other.description != null : !this.description.equals(other.description)) return false;
        if (this.image == null ? other.image != null : !this.image.equals(other.image)) return false;
        if (this.shortTitle == null ? other.shortTitle != null : !this.shortTitle.equals(other.shortTitle)) return false;
        return this.optionalTitle == null ? other.optionalTitle == null : this.optionalTitle.equals(other.optionalTitle);
    }

    public String getDescription() {
        return description;
    }

    public BffColor getGradientStart() {
        return this.gradientStart;
    }

    public BffImage getImage() {
        return image;
    }
    public String getOptionalTitle() {
        return optionalTitle;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields in the same order as equals, so equal objects share a
        // hash. The int products may overflow and wrap, which still gives a valid hash.
        int result = this.description == null ? 0 : this.description.hashCode();
        result = result * 31 + (this.image == null ? 0 : this.image.hashCode());
        result = result * 31 + (this.shortTitle == null ? 0 : this.shortTitle.hashCode());
        result = result * 31 + (this.optionalTitle == null ? 0 : this.optionalTitle.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DescriptionData{" +
                "description='" + description + '\'' +
                ", image=" + image +
                ", shortTitle='" + shortTitle + '\'' +
                ", optionalTitle='" + optionalTitle + '\'' +
                '}';
    }
}
