/*
 * Holds the top-level data object of a response as Gson maps it: a page and a featured-shows
 * section. Its equals, hashCode and toString are all based on those two fields.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class BffResponseData {

    /**
     * Gson fills this from either the page key or the bonanzaPage key; when neither key is present
     * it stays null.
     */
    @SerializedName(value = "page", alternate = {"bonanzaPage"})
    private Page page;

    @SerializedName("featuredShowsSection")
    private Section section;

    public Page getPage() {
        return page;
    }

    public Section getSection() {
        return section;
    }

    @Override
    public String toString() {
        return "BffResponseData{" +
                "page=" + page +
                ", section=" + section +
                '}';
    }

    protected boolean canEqual(Object other) {
        return other instanceof BffResponseData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BffResponseData that = (BffResponseData) o;

        if (page != null ? !page.equals(that.page) : that.page != null) return false;
        return section != null ? section.equals(that.section) : that.section == null;

    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so with a page hash of 7 and no section the result is 31 * 7 =
        // 217.
        int result = page != null ? page.hashCode() : 0;
        result = 31 * result + (section != null ? section.hashCode() : 0);
        return result;
    }
}
