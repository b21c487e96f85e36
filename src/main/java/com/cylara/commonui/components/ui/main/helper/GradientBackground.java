/*
 * An immutable pair of int colours, fixed at construction. GradientBackgroundEvent creates a new
 * one for each change instead of updating an existing one.
 */
package com.cylara.commonui.components.ui.main.helper;

/**
 * The two colours of a page's background gradient.
 */
public class GradientBackground {
    private final int startColor;
    private final int endColor;

    public GradientBackground(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
