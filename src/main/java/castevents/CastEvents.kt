package castevents

import com.cylara.logic.model.Video

/** Posted on the app's event bus when casting becomes available or unavailable. */
data class ChromecastConnectionEvent(val isChromecastAvailable: Boolean)

/** Posted on the app's event bus when the cast receiver plays another video. */
data class MetadataChangedEvent(val video: Video?)
