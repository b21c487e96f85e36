/*
 * Parses a video tile from inline JSON with a plain Gson and maps it through the companion's
 * fromTile. It then checks each field the end card tile reads, including the nested brand.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylara.data.model.api.bff.VideoTile;
import com.google.gson.Gson;

import org.junit.Test;

import endcard.EndCardTileContent;

/** An end card's video tile, as the BFF sends it, turned into what the end card tile shows. */
public class EndCardTileContentTest {

    @Test
    public void videoTileBecomesEndCardTileContent() {
        VideoTile tile = new Gson().fromJson("{\"title\":\"The Film\",\"secondaryTitle\":\"Part 2\","
                + "\"programmingType\":\"Movie\",\"brandDisplayTitle\":\"Cylara\",\"durationBadge\":\"1h 40m\","
                + "\"whiteBrandLogo\":\"https://img/logo.png\",\"locked\":false}", VideoTile.class);

        EndCardTileContent content = EndCardTileContentImpl.Companion.fromTile(tile);

        assertEquals("The Film", content.getTitle());
        assertEquals("Part 2", content.getSecondaryTitle());
        // The JSON's programmingType of "Movie" should make isFullMovie true. brandDisplayTitle
        // should become the brand's logo caption, and whiteBrandLogo its logo URL.
        assertTrue(content.isFullMovie());
        assertFalse(content.isLocked());
        assertEquals("1h 40m", content.getDurationBadge());
        assertEquals("Cylara", content.getBrand().getLogoCaption());
        assertEquals("https://img/logo.png", content.getBrand().getWhiteBrandLogo());
    }
}
