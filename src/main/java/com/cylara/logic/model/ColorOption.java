/*
 * Builds the list of caption colors from two parallel resource arrays and lets the settings screen
 * mark one of them as selected.
 */
package com.cylara.logic.model;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * One caption color the user can pick: its shown name, its color value and whether it is the
 * selected one.
 */
public class ColorOption {

    private final String colorName;
    private final int colorValue;
    /**
     * Marked transient, so any serialization that honours the modifier leaves the selection out of
     * the stored color.
     */
    private transient boolean selected;

    public ColorOption(String colorName, int colorValue) {
        this.colorName = colorName;
        this.colorValue = colorValue;
    }

    /**
     * Pairs the names of one string array with the "#RRGGBB" values of the other, by position.
     */
    public static List<ColorOption> getCaptionsFromResources(Context context, int namesArrayId, int valuesArrayId) {
        String[] names = context.getResources().getStringArray(namesArrayId);
        String[] values = context.getResources().getStringArray(valuesArrayId);
        List<ColorOption> options = new ArrayList<>();
        // Pairs only up to the shorter array, so 4 names with 3 values give 3 options. parseColor
        // throws IllegalArgumentException on a value it cannot read.
        for (int i = 0; i < Math.min(names.length, values.length); i++) {
            options.add(new ColorOption(names[i], Color.parseColor(values[i])));
        }
        return options;
    }

    public String getColorName() {
        return colorName;
    }

    public int getColorValue() {
        return colorValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode use only the color value. Two options with different names or
        // selection states but the same value are equal, and a lookup finds the stored option from
        // any option with that value.
        return o instanceof ColorOption && ((ColorOption) o).colorValue == colorValue;
    }

    @Override
    public int hashCode() {
        return colorValue;
    }
}
