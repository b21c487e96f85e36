/*
 * Gson-mapped wrapper whose "data" key holds an EndCard, with equality and hash code based on that
 * one field. It also offers a static factory that builds a playable Video from an alternate video
 * tile together with its analytics and playlist name.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;
import com.cylara.logic.model.Video;

import java.io.Serializable;

public class EndCardBff implements Serializable {
    @SerializedName("data")
    private EndCard endCard;

    /**
     * Builds a new Video in two independent stages: the tile supplies identity and display fields,
     * and the analytics supply tracking fields. Either argument may be null, and its stage is then
     * skipped. With both null, the result carries only the playlist machine name.
     */
    public static Video getVideoFromEndCardAlternate(final VideoTile alternateVideoContainer, final ItemAnalytics itemAnalytics, final String playlistMachineName) {
        final Video alternateVideo = new Video();
        if (alternateVideoContainer != null) {
            // The tile's mpxGuid is used for the id, the guid and the analytics guid alike.
            alternateVideo.setId(alternateVideoContainer.getMpxGuid());
            alternateVideo.setType(alternateVideoContainer.getProgrammingType());
            alternateVideo.setGuid(alternateVideoContainer.getMpxGuid());
            alternateVideo.setAnalyticsGuid(alternateVideoContainer.getMpxGuid());
            alternateVideo.setTitle(alternateVideoContainer.getTitle());
            alternateVideo.setDescription(alternateVideoContainer.getDescription());
            alternateVideo.setEntityType(alternateVideoContainer.getProgrammingType());
            alternateVideo.setWhiteBrandLogo(alternateVideoContainer.getWhiteBrandLogo());
            alternateVideo.setLocked(alternateVideoContainer.isLocked());
            // A locked tile is marked "auth" and an unlocked one "free".
            alternateVideo.setEntitlement(alternateVideoContainer.isLocked() ? VALUE_AUTH : VALUE_FREE);
            if(alternateVideoContainer.getProgrammingType() != null) {
                // The movie flag is left untouched when the programming type is null. Otherwise it
                // is a case-insensitive match, so "movie" and "MOVIE" both count.
                alternateVideo.setIsMovie(alternateVideoContainer.getProgrammingType().equalsIgnoreCase("Movie"));
            }
            if(alternateVideoContainer.getImage() != null) {
                alternateVideo.setImage(alternateVideoContainer.getImage().getImageUrl());
            }
        }

        alternateVideo.setPlaylistMachineName(playlistMachineName);
        if (itemAnalytics != null) {
            // isClip is read from the Video being built, so this block has to run after the tile
            // fields above are filled in. For clips, the movie name becomes both the show title
            // and the episode title; for other videos, these are the series and the title.
            alternateVideo.setAnalyticShowTitle(alternateVideo.isClip() ? itemAnalytics.getMovie() : itemAnalytics.getSeries());
            alternateVideo.setAnalyticTitle(itemAnalytics.getTitle());
            // The short title and the smart tile episode title are always set to empty strings
            // rather than left unset.
            alternateVideo.setAnalyticShortTitle("");
            alternateVideo.setAnalyticEpisodeTitle(alternateVideo.isClip() ? itemAnalytics.getMovie() : itemAnalytics.getTitle());
            alternateVideo.setAnalyticGenre(itemAnalytics.getGenre());
            alternateVideo.setAnalyticEntityType(itemAnalytics.getProgrammingType());
            // Analytics may lack a brand; the analytic brand is then null.
            alternateVideo.setAnalyticBrand(itemAnalytics.getBrand() != null ? itemAnalytics.getBrand().getTitle() : null);
            alternateVideo.setAnalyticSmartTileTitle(itemAnalytics.getSmartTileLabel());
            alternateVideo.setAnalyticSmartTileEpisodeTitle("");
            alternateVideo.setAnalyticSponsorName(itemAnalytics.getSponsorName());
            alternateVideo.setAnalyticEndCardLogic(itemAnalytics.getEndCardLogic());
        }
        return alternateVideo;
    }

    protected boolean canEqual(Object o) {
        return o instanceof EndCardBff;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EndCardBff other = (EndCardBff) o;
        // Only endCard takes part in equality, and two wrappers with null end cards are equal.
        return endCard != null ? endCard.equals(other.endCard) : other.endCard == null;
    }

    public EndCard getEndCard() {
        return endCard;
    }

    @Override
    public int hashCode() {
        return endCard != null ? endCard.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "EndCardBFF{endCard=" + endCard + "}";
    }

    /**
     * These are the entitlement values written by getVideoFromEndCardAlternate, chosen by the
     * tile's locked flag.
     */
    private static final String VALUE_AUTH = "auth";
    private static final String VALUE_FREE = "free";
}
