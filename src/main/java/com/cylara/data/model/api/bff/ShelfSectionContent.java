/*
 * Carries a shelf's list title, its items and its view-all CTA as Gson reads them. items is the
 * one field callers can replace, through setItems.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A shelf's "data": its title, its items and the optional "view all" call to action.
 */
public class ShelfSectionContent extends ComponentData {

    @SerializedName("listTitle")
    private String listTitle;

    @SerializedName("items")
    private List<Item> items;

    @SerializedName("viewAllCta")
    private CTA viewAllCta;

    /**
     * Neither equals, hashCode nor toString uses playlistMachineName.
     */
    @SerializedName("playlistMachineName")
    private String playlistMachineName;

    public String getListTitle() {
        return listTitle;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Stores the given list as is. Because items feeds hashCode, replacing it while the shelf is
     * in a hash set or used as a map key loses that entry.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public CTA getViewAllCta() {
        return viewAllCta;
    }

    public String getPlaylistMachineName() {
        return playlistMachineName;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof ShelfSectionContent;
    }

    /**
     * Uses getClass rather than canEqual, so a subclass instance is never equal to a plain shelf.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShelfSectionContent that = (ShelfSectionContent) o;
        return java.util.Objects.equals(listTitle, that.listTitle)
                && java.util.Objects.equals(items, that.items)
                && java.util.Objects.equals(viewAllCta, that.viewAllCta);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(listTitle, items, viewAllCta);
    }

    @Override
    public String toString() {
        return "ShelfSectionContent{listTitle='" + listTitle + "', items=" + items + ", viewAllCta=" + viewAllCta + '}';
    }
}
