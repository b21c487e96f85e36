/*
 * Describes a title artwork image by its path, width and height. Width and height are stored as
 * strings exactly as Gson reads them. The equals, hashCode and toString methods cover the three
 * fields in the same order.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

class TitleArt implements Serializable {
    @SerializedName("path")
    private String path;
    @SerializedName("width")
    private String width;
    @SerializedName("height")
    private String height;

    public TitleArt() {
    }

    protected boolean canEqual(Object other) {
        return other instanceof TitleArt;
    }

    /**
     * Requires the same runtime class. For each field, null on both sides counts as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TitleArt titleArt = (TitleArt) o;

        if (path != null ? !path.equals(titleArt.path) : titleArt.path != null) return false;
        if (width != null ? !width.equals(titleArt.width) : titleArt.width != null) return false;
        return height != null ? height.equals(titleArt.height) : titleArt.height == null;
    }

    public String getHeight() {
        return height;
    }

    public String getPath() {
        return path;
    }

    public String getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // Example: with path and width null and height "1" (hash 49), the result goes 0, then 0,
        // then 49.
        int result = path != null ? path.hashCode() : 0;
        result = 31 * result + (width != null ? width.hashCode() : 0);
        result = 31 * result + (height != null ? height.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TitleArt{" +
                "path='" + path + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                '}';
    }
}
