/*
 * Builds a new Video from a search hit's video fields and its object id.
 */
package com.cylara.logic.model;

/**
 * Turns a search hit into the Video the rest of the app handles.
 */
public final class AlgoliaHitMapper {

    private AlgoliaHitMapper() {
    }

    public static Video getVideoFromHit(AlgoliaHit hit) {
        Video video = new Video();
        AlgoliaVideo source = hit.getVideo();
        if (source != null) {
            video.setGuid(source.getMpxGuid());
            video.setTitle(source.getTitle());
            video.setDescription(source.getDescription());
            video.setLocked(source.isLocked());
        }
        // Set even when the hit has no video, so such a hit yields a Video holding only this id.
        video.setAlgoliaObjectId(hit.getObjectID());
        return video;
    }
}
