/*
 * Has a single value; callers with no special origin, such as AuthActivityIntentHelper, pass null
 * instead.
 */
package com.cylara.commonui.components.ui.authentication.helper;

/**
 * The screen a sign-in flow was opened from, when it changes how the flow looks.
 */
public enum AuthComingFrom {
    FORK_SCREEN
}
