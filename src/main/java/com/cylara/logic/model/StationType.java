/*
 * Two constants that tell which way a Station was found.
 */
package com.cylara.logic.model;

/**
 * Whether a local station is the viewer's home station or the one the geo check found.
 */
public enum StationType {
    Home,
    Geo
}
