/*
 * Static builders for two mParticle click events. Each one fills a string attribute map, builds a
 * UserContent MPEvent through build, and wraps it in the event subtype that callers log.
 */
package events;

import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the tile click events the BFF screens' analytics log; a null text is sent as "None".
 */
public final class EventBuilder {

    private EventBuilder() {
    }

    public static AlternateGroupTvBinding createVideoTileEvent(String label, String shelfTitle, int shelfPosition,
                                                               int contentPosition, String scenario) {
        // Text attributes pass through orNone, and positions are written as decimal strings, so
        // shelf position 3 becomes "3".
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Tile Label", orNone(label));
        attributes.put("Custom Shelf Title", orNone(shelfTitle));
        attributes.put("Custom Shelf Position", String.valueOf(shelfPosition));
        attributes.put("Content Position", String.valueOf(contentPosition));
        attributes.put("Tile Scenario", orNone(scenario));
        // The wrapper copies the built event, so the returned object is an AlternateGroupTvBinding
        // rather than a plain MPEvent.
        return new AlternateGroupTvBinding(build("Video Tile Click", attributes));
    }

    public static SmartTileEvent createSmartTileEvent(String label, String scenario, String episodeTitle, String videoId,
                                                      String shelfTitle, int shelfPosition, int contentPosition) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Smart Tile Title", orNone(label));
        attributes.put("Smart Tile Scenario", orNone(scenario));
        attributes.put("Smart Tile Episode Title", orNone(episodeTitle));
        attributes.put("Smart Tile Video ID", orNone(videoId));
        attributes.put("Custom Shelf Title", orNone(shelfTitle));
        attributes.put("Custom Shelf Position", String.valueOf(shelfPosition));
        attributes.put("Content Position", String.valueOf(contentPosition));
        return new SmartTileEvent(build("Smart Tile Click", attributes));
    }

    private static MPEvent build(String name, Map<String, String> attributes) {
        // Every event built here uses the UserContent type, and the map becomes its custom
        // attributes.
        return new MPEvent.Builder(name, MParticle.EventType.UserContent).customAttributes(attributes).build();
    }

    private static String orNone(String text) {
        // Both null and the empty string become "None"; a blank string such as " " is kept as it
        // is.
        return text == null || text.isEmpty() ? "None" : text;
    }
}
