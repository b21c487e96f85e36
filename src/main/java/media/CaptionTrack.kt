/*
 * Contract for anything exposing a caption track's name as a read-only property.
 */
package media

/**
 * A caption track by its name (formatTrackLanguage turns the Spanish names of English and Spanish
 * into English ones).
 */
interface CaptionTrack {
    val name: String
}
