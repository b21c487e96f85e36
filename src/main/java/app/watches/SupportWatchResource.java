/*
 * Builds a resource of type "watches" whose attributes come from a WatchesSupport made from a
 * SupportVideo. Its relationships point to a "videos" resource and a "users" resource. The two
 * Resource fields are only scratch holders during construction and are null once the constructor
 * returns.
 */
package app.watches;

import com.google.gson.JsonObject;
import com.cylara.logic.jsonapi.Resource;
import com.cylara.logic.model.WatchesSupport;

import common.ResourceJson;

public class SupportWatchResource extends Resource {

    private static final String RESOURCE_TYPE_VIDEOS = "videos";
    private static final String RESOURCE_TYPE_USERS = "users";
    private static final String RELATIONSHIP_TYPE_VIDEO = "video";
    private static final String RELATIONSHIP_TYPE_USER = "user";

    private Resource videoRelationship;
    private Resource userRelationship;

    public SupportWatchResource(SupportVideo supportVideo, String userId) {
        setType("watches");

        WatchesSupport watches = new WatchesSupport(supportVideo);
        setAttributes(watches.getAsJsonObject());

        // Runs last, after type and attributes are set, and fills in the relationships JSON.
        addResourceToRelationships(supportVideo, userId);
    }

    private void addResourceToRelationships(SupportVideo supportVideo, String userId) {
        videoRelationship = new Resource();
        videoRelationship.setType(RESOURCE_TYPE_VIDEOS);
        // The video link takes getV4ID() as its id, not a plain id.
        videoRelationship.setId(supportVideo.getV4ID());

        userRelationship = new Resource();
        userRelationship.setType(RESOURCE_TYPE_USERS);
        userRelationship.setId(userId);

        JsonObject relationshipsObject = new JsonObject();
        // Each linked Resource is serialized by ResourceJson.toJson before being stored under its
        // key.
        relationshipsObject.add(RELATIONSHIP_TYPE_VIDEO, ResourceJson.toJson(videoRelationship));
        relationshipsObject.add(RELATIONSHIP_TYPE_USER, ResourceJson.toJson(userRelationship));
        this.setRelationships(relationshipsObject);

        // Clears the scratch fields, so the links survive only inside the relationships JSON.
        resetRelationships();
    }

    private void resetRelationships() {
        videoRelationship = null;
        userRelationship = null;
    }
}
