package analytics

/**
 * Analytics values of one playable item, as Content hands them on (PlayableItem fills it with
 * VodAnalyticsImpl); nothing calls members on it yet.
 */
interface AnalyticsTracker
