/*
 * Serializable Gson model of an image reference with a path, width and height, all kept as strings
 * from their same-named JSON keys. Getters return them as stored. equals and hashCode compare all
 * three in path, width, height order.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaylistImage implements Serializable {
    @SerializedName("path")
    private String path;
    /**
     * Width and height are kept as text and never parsed, so "100" and "100.0" count as different
     * values.
     */
    @SerializedName("width")
    private String width;
    @SerializedName("height")
    private String height;

    public String getPath() {
        return path;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public PlaylistImage() {
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final PlaylistImage other = (PlaylistImage) o;
        final Object this$path = this.path;
        final Object other$path = other.path;
        // Each field check is null-safe, so two nulls match while null against a value does not,
        // and the first mismatch returns false.
        if (this$path == null ? other$path != null : !this$path.equals(other$path))
            return false;
        final Object this$width = this.width;
        final Object other$width = other.width;
        if (this$width == null ? other$width != null : !this$width.equals(other$width))
            return false;
        final Object this$height = this.height;
        final Object other$height = other.height;
        if (this$height == null ? other$height != null : !this$height.equals(other$height))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 0;
        final Object $path = this.path;
        // The hash is built in the same order as equals. Example: with all three fields null, each
        // step is 0 * 31 + 0, so the hash is 0.
        result = result * PRIME + ($path == null ? 0 : $path.hashCode());
        final Object $width = this.width;
        result = result * PRIME + ($width == null ? 0 : $width.hashCode());
        final Object $height = this.height;
        result = result * PRIME + ($height == null ? 0 : $height.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Values are printed inside single quotes, so a null field appears as 'null'.
        return "PlaylistImage{" +
                "path='" + path + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                '}';
    }
}
