/*
 * An immutable value carried as an intent extra, so it implements Serializable and every field
 * must serialize as well. comingFrom may be null.
 */
package com.cylara.commonui.components.ui.authentication.helper;

import java.io.Serializable;

/**
 * What the sign-in screen is opened with: its first scene, where it was opened from, and the
 * colours of its fields and buttons.
 */
public class AuthData implements Serializable {
    private final AuthScene scene;
    private final AuthComingFrom comingFrom;
    /**
     * Both colours are resolved colour ints, not resource ids; AuthActivityIntentHelper fills them
     * from ContextCompat.getColor.
     */
    private final int accentColor;
    private final int buttonColor;

    public AuthData(AuthScene scene, AuthComingFrom comingFrom, int accentColor, int buttonColor) {
        this.scene = scene;
        this.comingFrom = comingFrom;
        this.accentColor = accentColor;
        this.buttonColor = buttonColor;
    }

    public AuthScene getScene() {
        return scene;
    }

    public AuthComingFrom getComingFrom() {
        return comingFrom;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public int getButtonColor() {
        return buttonColor;
    }
}
