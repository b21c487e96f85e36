/*
 * Holds a link string and a list of path strings for a shelf component, read by Gson. Its equals,
 * hashCode and toString are based on those two fields.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PotentialShelfSectionData extends ComponentData {

    @SerializedName("link")
    private String link;

    @SerializedName("path")
    private List<String> path;

    public PotentialShelfSectionData() {
    }

    public String getLink() {
        return link;
    }

    public List<String> getPath() {
        return path;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof PotentialShelfSectionData;
    }

    @Override
    public String toString() {
        return "PotentialShelfSectionData{" +
                "link='" + link + '\'' +
                ", path=" + path +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PotentialShelfSectionData that = (PotentialShelfSectionData) o;

        if (link != null ? !link.equals(that.link) : that.link != null) return false;
        // List equality is element by element in order, so paths [a, b] and [b, a] are unequal.
        return path != null ? path.equals(that.path) : that.path == null;

    }

    @Override
    public int hashCode() {
        int result = link != null ? link.hashCode() : 0;
        // The hash chain covers only link and path; state inherited from ComponentData is not
        // included.
        result = 31 * result + (path != null ? path.hashCode() : 0);
        return result;
    }
}
