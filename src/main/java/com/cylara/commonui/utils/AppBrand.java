/*
 * Declares two brand constants with no fields or behaviour.
 */
package com.cylara.commonui.utils;

/**
 * The Spanish-language brands, matched against the app name ignoring case.
 */
public enum AppBrand {
    TELEMUNDO,
    UNIVERSO
}
