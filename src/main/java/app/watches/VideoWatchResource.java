/*
 * Builds a resource of type "watches" whose attributes come from a Watches made from a Video. Its
 * relationships point to a "videos" resource keyed by the video's getId() and a "users" resource
 * keyed by the given user ID. The relationship fields hold each linked Resource only long enough
 * to serialize it and are null after construction.
 */
package app.watches;

import com.google.gson.JsonObject;
import com.cylara.logic.jsonapi.Resource;
import com.cylara.logic.model.Video;
import com.cylara.logic.model.Watches;

import common.ResourceJson;

public class VideoWatchResource extends Resource {

    private static final String RESOURCE_TYPE_VIDEOS = "videos";
    private static final String RESOURCE_TYPE_USERS = "users";
    private static final String RELATIONSHIP_TYPE_VIDEO = "video";
    private static final String RELATIONSHIP_TYPE_USER = "user";

    private Resource videoRelationship;
    private Resource userRelationship;

    public VideoWatchResource(Video video, String userId) {
        setType("watches");

        Watches watches = new Watches(video);
        setAttributes(watches.getAsJsonObject());

        // Runs last, after type and attributes are set.
        addResourceToRelationships(video, userId);
    }

    private void addResourceToRelationships(Video video, String userId) {
        videoRelationship = new Resource();
        videoRelationship.setType(RESOURCE_TYPE_VIDEOS);
        videoRelationship.setId(video.getId());

        userRelationship = new Resource();
        userRelationship.setType(RESOURCE_TYPE_USERS);
        userRelationship.setId(userId);

        JsonObject relationshipsObject = new JsonObject();
        // Each linked Resource is serialized by ResourceJson.toJson and stored under the "video"
        // or "user" key.
        relationshipsObject.add(RELATIONSHIP_TYPE_VIDEO, ResourceJson.toJson(videoRelationship));
        relationshipsObject.add(RELATIONSHIP_TYPE_USER, ResourceJson.toJson(userRelationship));
        this.setRelationships(relationshipsObject);

        // After this, only the relationships JSON holds the links.
        resetRelationships();
    }

    private void resetRelationships() {
        videoRelationship = null;
        userRelationship = null;
    }
}
