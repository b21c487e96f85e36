package app.vod.update

/**
 * Analytics a VOD item carries; readers look for the kinds they know (a container of details, a
 * section label) by type.
 */
interface VodAnalytics
