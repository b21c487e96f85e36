/*
 * canEqual accepts any SlideItem2 or subclass; this class adds no fields of its own.
 */
package com.cylara.data.model.api.bff;

/**
 * Base type for the items of a slideshow; each kind of slide adds its own "data" payload.
 */
public class SlideItem2 extends Item {

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SlideItem2;
    }
}
