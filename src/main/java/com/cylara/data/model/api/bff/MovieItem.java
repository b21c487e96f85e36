/*
 * SeriesItem subtype that adds no fields; canEqual limits matches to MovieItem and its subclasses.
 */
package com.cylara.data.model.api.bff;

/**
 * A movie tile: shaped like a series tile, so it is shown by the series tile's binding.
 */
public class MovieItem extends SeriesItem {

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof MovieItem;
    }
}
