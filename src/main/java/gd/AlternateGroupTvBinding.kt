package gd

/**
 * The geo service's stream type for a localized channel (LocalizedChannelInfo.geoStreamType). No
 * value of it is read anywhere, so it names none.
 */
enum class AlternateGroupTvBinding
