/*
 * Holds one social media entry with a name, a URL and a handle, filled by Gson, and compares,
 * hashes and prints by those three strings.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The class has package access, so only code in this package can refer to it by type.
 */
class SocialMedia implements Serializable {
    @SerializedName("name") private String name;
    @SerializedName("url") private String url;
    @SerializedName("handle") private String handle;

    public SocialMedia() {
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getHandle() {
        return handle;
    }

    @Override
    public String toString() {
        return "SocialMedia{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", handle='" + handle + '\'' +
                '}';
    }

    protected boolean canEqual(Object other) {
        return other instanceof SocialMedia;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SocialMedia that = (SocialMedia) o;

        // Fields are compared as exact, case-sensitive strings, so handles that differ only in
        // letter case make two entries unequal.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        return handle != null ? handle.equals(that.handle) : that.handle == null;

    }

    @Override
    public int hashCode() {
        // With name "a" (hash 97) and a null url and handle, the two later steps give 97 * 31 * 31
        // = 93217.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (handle != null ? handle.hashCode() : 0);
        return result;
    }
}
