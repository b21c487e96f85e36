/*
 * A client-side item whose component is fixed when the item is built, rather than read from JSON.
 */
package com.cylara.data.model.api.bff.items;

import com.cylara.data.model.api.bff.Item;

/**
 * A client-made stand-in shown while a placeholder section loads; it reports the component of the
 * tiles it stands for, so the matching placeholder binding picks it up.
 */
public class PlaceholderItem extends Item {

    /**
     * getComponent returns this value as it was given, so it is null if the caller passed null.
     */
    private final ComponentType placeholderComponent;

    public PlaceholderItem(ComponentType placeholderComponent) {
        this.placeholderComponent = placeholderComponent;
    }

    @Override
    public ComponentType getComponent() {
        return placeholderComponent;
    }

    /**
     * Only PlaceholderItem instances pass this check.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof PlaceholderItem;
    }
}
