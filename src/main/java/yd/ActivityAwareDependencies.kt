package yd

/**
 * Dependencies that a feature component takes from the app component of the activity it runs in.
 */
interface ActivityAwareDependencies
