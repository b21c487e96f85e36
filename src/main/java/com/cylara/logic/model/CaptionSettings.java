/*
 * Keeps one caption style as plain values. It is built either from a list of color choices through
 * newInstance, or as a copy of another style that can then be edited without touching the
 * original. The font is stored as a family name and turned into a Typeface only when read.
 */
package com.cylara.logic.model;

import android.graphics.Typeface;

import java.util.List;

/**
 * The user's closed caption style: text and background colors and opacities, font size and font.
 * The defaults are the first two color options, full opacity, the default size and sans-serif.
 */
public class CaptionSettings {

    private static final int DEFAULT_TEXT_SIZE = 0;

    private ColorOption textColor;
    private ColorOption backgroundColor;
    private int textOpacity;
    private int backgroundOpacity;
    private int fontSize;
    /** The font's family name (serif, monospace or sans-serif), stored with the rest. */
    private String fontStyle;

    public CaptionSettings() {
    }

    /**
     * Copies field by field. The two ColorOption instances are shared with the source, not
     * duplicated, so changing one's selected flag shows in both.
     */
    public CaptionSettings(CaptionSettings other) {
        textColor = other.textColor;
        backgroundColor = other.backgroundColor;
        textOpacity = other.textOpacity;
        backgroundOpacity = other.backgroundOpacity;
        fontSize = other.fontSize;
        fontStyle = other.fontStyle;
    }

    public static CaptionSettings newInstance(List<ColorOption> colorOptions) {
        CaptionSettings settings = new CaptionSettings();
        settings.setupDefaultConfig(colorOptions);
        return settings;
    }

    /**
     * Needs at least two options: index 0 becomes the text color and index 1 the background, and a
     * shorter list makes List.get throw. Every field is overwritten, so this also resets an edited
     * style.
     */
    public void setupDefaultConfig(List<ColorOption> colorOptions) {
        textColor = colorOptions.get(0);
        backgroundColor = colorOptions.get(1);
        textOpacity = 100;
        backgroundOpacity = 100;
        fontSize = DEFAULT_TEXT_SIZE;
        fontStyle = "sans-serif";
    }

    public int getDefaultTextSize() {
        return DEFAULT_TEXT_SIZE;
    }

    public ColorOption getTextColor() {
        return textColor;
    }

    public void setTextColor(ColorOption textColor) {
        this.textColor = textColor;
    }

    public ColorOption getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(ColorOption backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getTextOpacity() {
        return textOpacity;
    }

    public void setTextOpacity(int textOpacity) {
        this.textOpacity = textOpacity;
    }

    public int getBackgroundOpacity() {
        return backgroundOpacity;
    }

    public void setBackgroundOpacity(int backgroundOpacity) {
        this.backgroundOpacity = backgroundOpacity;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * Maps the stored name back: "serif" and "monospace" give their typefaces, and anything else,
     * null included, falls back to SANS_SERIF.
     */
    public Typeface getFontStyle() {
        return "serif".equals(fontStyle) ? Typeface.SERIF : "monospace".equals(fontStyle) ? Typeface.MONOSPACE : Typeface.SANS_SERIF;
    }

    /**
     * Only SERIF and MONOSPACE keep their own name; any other Typeface, or null, is stored as
     * "sans-serif".
     */
    public void setFontStyle(Typeface fontStyle) {
        this.fontStyle = Typeface.SERIF.equals(fontStyle) ? "serif" : Typeface.MONOSPACE.equals(fontStyle) ? "monospace" : "sans-serif";
    }
}
