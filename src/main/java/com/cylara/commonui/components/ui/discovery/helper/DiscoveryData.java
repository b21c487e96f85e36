/*
 * Holds the discovery item list with an observable current position and the last real page
 * position, and implements Serializable. setPosition updates the observable and, unless the value
 * is -1, the remembered page. incrementPosition advances from the remembered page rather than the
 * observable, so after a -1 it resumes from the last real page.
 */
package com.cylara.commonui.components.ui.discovery.helper;

import androidx.databinding.ObservableInt;

import com.cylara.data.model.api.bff.Item;

import logging.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscoveryData implements Serializable {
    /**
     * The constructor copies the given items into this final list, so later changes to the
     * caller's list do not show here.
     */
    private final ArrayList<Item> items = new ArrayList<>();
    private ObservableInt position;
    /**
     * The last position set other than -1; incrementPosition counts from here.
     */
    private int lastPagePosition;

    public DiscoveryData(List<Item> items, int startPosition) {
        position = new ObservableInt();

        Logger.debug("DiscoveryData", "Dana : DiscoveryData created : %s", startPosition);

        this.items.clear();
        this.items.addAll(items);
        setPosition(startPosition);
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    public int getLastPagePosition() {
        return lastPagePosition;
    }

    public ObservableInt getPosition() {
        return position;
    }

    public void incrementPosition() {
        Logger.debug("DiscoveryData", "Dana : incrementPosition : %s : %s", position.get(), lastPagePosition);

        // Example: after setPosition(3) and then setPosition(-1), the observable is -1 and
        // lastPagePosition is 3, so this call sets both to 4.
        position.set(++lastPagePosition);
    }

    public void setPosition(int position) {
        this.position.set(position);
         if(position!=-1){
             this.lastPagePosition = position;
         }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DiscoveryData that = (DiscoveryData) o;

        if (lastPagePosition != that.lastPagePosition) return false;
        if (!items.equals(that.items)) return false;
        return position != null ? position.equals(that.position) : that.position == null;
    }

    @Override
    public int hashCode() {
        int result = items.hashCode();
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + lastPagePosition;
        return result;
    }

    @Override
    public String toString() {
        return "DiscoveryData{" +
                "items=" + items +
                ", position=" + position +
                ", lastPagePosition=" + lastPagePosition +
                '}';
    }
}
