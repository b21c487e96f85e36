/*
 * Gson fills a hit from one entry of a search answer. Each of series, movie, video, event and
 * brand stays null when its key is missing, so callers check each one before use.
 */
package com.cylara.logic.model;

import com.google.gson.annotations.SerializedName;

/**
 * One search hit: a series, a movie (with a series' fields: title, url alias, title art, brands),
 * a video or a live event record, with the brand it is shown under.
 */
public class AlgoliaHit {

    static final String ENTITY_TYPE_EPISODES = "episodes";

    @SerializedName("objectID")
    String objectID;
    @SerializedName("series")
    AlgoliaSeries series;
    @SerializedName("movie")
    AlgoliaSeries movie;
    @SerializedName("video")
    AlgoliaVideo video;
    @SerializedName("event")
    AlgoliaEvent event;
    @SerializedName("brand")
    AlgoliaBrand brand;
    @SerializedName("algoliaProperties")
    Properties algoliaProperties;

    public String getObjectID() {
        return objectID;
    }

    public AlgoliaSeries getSeries() {
        return series;
    }

    public AlgoliaSeries getMovie() {
        return movie;
    }

    public AlgoliaVideo getVideo() {
        return video;
    }

    public AlgoliaEvent getEvent() {
        return event;
    }

    public AlgoliaBrand getBrand() {
        return brand;
    }

    public boolean isTypeEpisode() {
        // The match is exact and case-sensitive: "episodes" counts, but "Episodes" or "episode"
        // doesn't, and a hit without algoliaProperties is never an episode.
        return algoliaProperties != null && ENTITY_TYPE_EPISODES.equals(algoliaProperties.entityType);
    }

    /**
     * Only entityType is read from algoliaProperties; other keys there are ignored.
     */
    static class Properties {
        @SerializedName("entityType")
        String entityType;
    }
}
