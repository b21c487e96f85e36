/*
 * Serializable Gson model of a brand tile: a set of string fields bound to JSON keys, plus an int
 * position and two derived gradient colors. getGradientStart and getGradientEnd turn the light and
 * dark primary color strings into Android color ints through Color.parseColor. Either one falls
 * back to the same fixed string when its field is null. Every field has a getter and a setter.
 * equals and hashCode cover all twelve fields, position included, so changing any field changes
 * both identity and hash.
 */
package com.cylara.data.model.api.bff;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrandTile implements Serializable {
    private int position;

    /**
     * Each annotated field is read from the key named in its annotation, and a key that is missing
     * from the payload leaves the field null.
     */
    @SerializedName("instanceID")
    private String instanceID;
    @SerializedName("v4ID")
    private String v4ID;
    @SerializedName("lastModified")
    private String lastModified;

    @SerializedName("displayTitle")
    private String displayTitle;
    @SerializedName("machineName")
    private String machineName;
    @SerializedName("ariaLabel")
    private String ariaLabel;

    /**
     * This is the source for the gradient start, and it must be in a form that Color.parseColor
     * accepts, such as #RRGGBB or #AARRGGBB.
     */
    @SerializedName("lightPrimaryColor")
    private String lightPrimaryColor;

    /**
     * The method returns an ARGB int. A six-digit value is made fully opaque, so for example
     * "#336699" gives 0xFF336699. Only null triggers the fallback string. Any non-null value that
     * parseColor cannot read makes it throw IllegalArgumentException instead of falling back, so
     * callers that display unchecked payloads must expect that exception.
     */
    public int getGradientStart() {
        String color;
        if (lightPrimaryColor != null) color = lightPrimaryColor;
        else color = "#1F2127";

        return Color.parseColor(color);
    }

    /**
     * This mirrors getGradientStart, but it reads darkPrimaryColor, and it uses the same fallback
     * and the same parse rules and exception on unreadable input.
     */
    public int getGradientEnd() {
        String color;
        if (darkPrimaryColor != null) color = darkPrimaryColor;
        else color = "#1F2127";

        return Color.parseColor(color);
    }

    /**
     * The field is declared below the gradient getters, but Java resolves fields anywhere in the
     * class body, so getGradientEnd reads it normally.
     */
    @SerializedName("darkPrimaryColor")
    private String darkPrimaryColor;

    @SerializedName("colorBrandLogo")
    private String colorBrandLogo;

    @SerializedName("whiteBrandLogo")
    private String whiteBrandLogo;

    @SerializedName("horizontalPreview")
    private String horizontalPreview;
    @SerializedName("staticPreviewImage")
    private String staticPreviewImage;

    /**
     * The accessors below read and write their fields directly, with no checks or conversion, and
     * null is accepted everywhere.
     */
    public String getAriaLabel() {
        return ariaLabel;
    }

    public void setAriaLabel(String ariaLabel) {
        this.ariaLabel = ariaLabel;
    }

    public String getWhiteBrandLogo() {
        return whiteBrandLogo;
    }

    public void setWhiteBrandLogo(String whiteBrandLogo) {
        this.whiteBrandLogo = whiteBrandLogo;
    }

    public String getColorBrandLogo() {
        return colorBrandLogo;
    }

    public void setColorBrandLogo(String colorBrandLogo) {
        this.colorBrandLogo = colorBrandLogo;
    }

    public String getDarkPrimaryColor() {
        return darkPrimaryColor;
    }

    public void setDarkPrimaryColor(String darkPrimaryColor) {
        this.darkPrimaryColor = darkPrimaryColor;
    }

    public String getLightPrimaryColor() {
        return lightPrimaryColor;
    }

    public void setLightPrimaryColor(String lightPrimaryColor) {
        this.lightPrimaryColor = lightPrimaryColor;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getV4ID() {
        return v4ID;
    }

    public void setV4ID(String v4ID) {
        this.v4ID = v4ID;
    }

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Because position feeds equals and hashCode, changing it on a tile already held in a HashSet
     * or used as a HashMap key breaks lookup of that tile.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getHorizontalPreview() {
        return horizontalPreview;
    }

    public void setHorizontalPreview(String horizontalPreview) {
        this.horizontalPreview = horizontalPreview;
    }

    public String getStaticPreviewImage() {
        return staticPreviewImage;
    }

    public void setStaticPreviewImage(String staticPreviewImage) {
        this.staticPreviewImage = staticPreviewImage;
    }

    /**
     * Gson uses this no-arg constructor when it builds a tile, so fields start at their defaults:
     * 0 for position and null for every string.
     */
    public BrandTile() {
    }


    protected boolean canEqual(final Object other) {
        return other instanceof BrandTile;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The exact getClass match means a subclass instance never equals a BrandTile, and it also
        // keeps equals symmetric between the two.
        if (o == null || getClass() != o.getClass()) return false;
        final BrandTile other = (BrandTile) o;
        // position is compared first as a plain int. The eleven string fields then follow, each
        // compared in a null-safe way, and the first difference returns false.
        if (this.position != other.position) return false;
        final Object this$instanceID = this.instanceID;
        final Object other$instanceID = other.instanceID;
        if (this$instanceID == null ? other$instanceID != null : !this$instanceID.equals(other$instanceID))
            return false;
        final Object this$v4ID = this.v4ID;
        final Object other$v4ID = other.v4ID;
        if (this$v4ID == null ? other$v4ID != null : !this$v4ID.equals(other$v4ID)) return false;
        final Object this$lastModified = this.lastModified;
        final Object other$lastModified = other.lastModified;
        if (this$lastModified == null ? other$lastModified != null : !this$lastModified.equals(other$lastModified))
            return false;
        final Object this$displayTitle = this.displayTitle;
        final Object other$displayTitle = other.displayTitle;
        if (this$displayTitle == null ? other$displayTitle != null : !this$displayTitle.equals(other$displayTitle))
            return false;
        final Object this$machineName = this.machineName;
        final Object other$machineName = other.machineName;
        if (this$machineName == null ? other$machineName != null : !this$machineName.equals(other$machineName))
            return false;
        final Object this$lightPrimaryColor = this.lightPrimaryColor;
        final Object other$lightPrimaryColor = other.lightPrimaryColor;
        if (this$lightPrimaryColor == null ? other$lightPrimaryColor != null : !this$lightPrimaryColor.equals(other$lightPrimaryColor))
            return false;
        final Object this$darkPrimaryColor = this.darkPrimaryColor;
        final Object other$darkPrimaryColor = other.darkPrimaryColor;
        if (this$darkPrimaryColor == null ? other$darkPrimaryColor != null : !this$darkPrimaryColor.equals(other$darkPrimaryColor))
            return false;
        final Object this$colorBrandLogo = this.colorBrandLogo;
        final Object other$colorBrandLogo = other.colorBrandLogo;
        if (this$colorBrandLogo == null ? other$colorBrandLogo != null : !this$colorBrandLogo.equals(other$colorBrandLogo))
            return false;
        final Object this$whiteBrandLogo = this.whiteBrandLogo;
        final Object other$whiteBrandLogo = other.whiteBrandLogo;
        if (this$whiteBrandLogo == null ? other$whiteBrandLogo != null : !this$whiteBrandLogo.equals(other$whiteBrandLogo))
            return false;
        final Object this$horizontalPreview = this.horizontalPreview;
        final Object other$horizontalPreview = other.horizontalPreview;
        if (this$horizontalPreview == null ? other$horizontalPreview != null : !this$horizontalPreview.equals(other$horizontalPreview))
            return false;
        final Object this$staticPreviewImage = this.staticPreviewImage;
        final Object other$staticPreviewImage = other.staticPreviewImage;
        if (this$staticPreviewImage == null ? other$staticPreviewImage != null : !this$staticPreviewImage.equals(other$staticPreviewImage))
            return false;
        return true;
    }

    /**
     * The hash follows the same fields as equals, so equal tiles hash alike. The int arithmetic
     * may overflow, and it wraps silently, which does no harm for hashing.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 0;
        final Object $instanceID = this.instanceID;
        result = result * PRIME + ($instanceID == null ? 0 : $instanceID.hashCode());
        final Object $v4ID = this.v4ID;
        result = result * PRIME + ($v4ID == null ? 0 : $v4ID.hashCode());
        final Object $lastModified = this.lastModified;
        result = result * PRIME + ($lastModified == null ? 0 : $lastModified.hashCode());
        final Object $displayTitle = this.displayTitle;
        result = result * PRIME + ($displayTitle == null ? 0 : $displayTitle.hashCode());
        final Object $machineName = this.machineName;
        result = result * PRIME + ($machineName == null ? 0 : $machineName.hashCode());
        final Object $lightPrimaryColor = this.lightPrimaryColor;
        result = result * PRIME + ($lightPrimaryColor == null ? 0 : $lightPrimaryColor.hashCode());
        final Object $darkPrimaryColor = this.darkPrimaryColor;
        result = result * PRIME + ($darkPrimaryColor == null ? 0 : $darkPrimaryColor.hashCode());
        final Object $colorBrandLogo = this.colorBrandLogo;
        result = result * PRIME + ($colorBrandLogo == null ? 0 : $colorBrandLogo.hashCode());
        final Object $whiteBrandLogo = this.whiteBrandLogo;
        result = result * PRIME + ($whiteBrandLogo == null ? 0 : $whiteBrandLogo.hashCode());
        final Object $horizontalPreview = this.horizontalPreview;
        result = result * PRIME + ($horizontalPreview == null ? 0 : $horizontalPreview.hashCode());
        final Object $staticPreviewImage = this.staticPreviewImage;
        result = result * PRIME + ($staticPreviewImage == null ? 0 : $staticPreviewImage.hashCode());
        // position is folded in last, although equals checks it first. The order only changes the
        // hash value, not its consistency. Example: with all strings null, every step leaves 0,
        // and then 0 * 31 + 3 gives 3 for position 3.
        result = result * PRIME + this.position;
        return result;
    }

    @Override
    public String toString() {
        // Strings are printed inside single quotes, so a null shows as 'null' and cannot be told
        // apart from the literal text "null".
        return "BrandTile{" +
                "instanceID='" + instanceID + '\'' +
                ", v4ID='" + v4ID + '\'' +
                ", lastModified='" + lastModified + '\'' +
                ", displayTitle='" + displayTitle + '\'' +
                ", machineName='" + machineName + '\'' +
                ", lightPrimaryColor='" + lightPrimaryColor + '\'' +
                ", darkPrimaryColor='" + darkPrimaryColor + '\'' +
                ", colorBrandLogo='" + colorBrandLogo + '\'' +
                ", whiteBrandLogo='" + whiteBrandLogo + '\'' +
                ", horizontalPreview='" + horizontalPreview + '\'' +
                ", staticPreviewImage='" + staticPreviewImage + '\'' +
                ", position=" + position +
                '}';
    }
}
