/*
 * ComponentData subtype read from JSON: a text "label" and a "tile" object turned into a
 * VideoItem, each with a getter. equals and hashCode look only at these two fields and do not call
 * ComponentData's equals or hashCode.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class SmartTileData extends ComponentData {
    @SerializedName("label")
    private String label;

    /**
     * The JSON key is "tile", not "videoItem", so renaming the annotation value would stop Gson
     * from filling this field.
     */
    @SerializedName("tile")
    private VideoItem videoItem;

    public String getLabel() {
        return label;
    }

    public VideoItem getVideoItem() {
        return videoItem;
    }

    public SmartTileData() {
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmartTileData;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The exact getClass check runs first. After it, only label and then videoItem are
        // compared, each null-safe, and ComponentData plays no part.
        final SmartTileData other = (SmartTileData) o;
        final Object this$label = this.label;
        final Object other$label = other.label;
        if (this$label == null ? other$label != null : !this$label.equals(other$label))
            return false;
        final Object this$videoItem = this.videoItem;
        final Object other$videoItem = other.videoItem;
        if (this$videoItem == null ? other$videoItem != null : !this$videoItem.equals(other$videoItem))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 0;
        final Object $label = this.label;
        // The hash is seeded with 0 rather than super.hashCode(), matching equals. Example: with
        // both fields null, the hash is 0.
        result = result * PRIME + ($label == null ? 0 : $label.hashCode());
        final Object $videoItem = this.videoItem;
        result = result * PRIME + ($videoItem == null ? 0 : $videoItem.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // label is printed inside quotes and videoItem through its own toString, so a null item
        // shows as null without quotes.
        return "SmartTileData{" +
                "label='" + label + '\'' +
                ", videoItem=" + videoItem +
                '}';
    }
}
