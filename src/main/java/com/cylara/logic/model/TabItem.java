/*
 * A step tab whose title and number are fixed when it is built. Only its selected flag can change
 * afterwards, through setSelected, and isSelected reads it back.
 */
package com.cylara.logic.model;

/**
 * One numbered step tab of the TV-provider sign-in screen.
 */
public class TabItem {

    private final String title;
    private final int number;
    private boolean selected;

    public TabItem(String title, int number, boolean selected) {
        this.title = title;
        this.number = number;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
