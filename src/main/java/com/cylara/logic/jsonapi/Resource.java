/*
 * Holds the raw parts of one JSON:API resource object, keeping attributes and relationships as
 * Gson trees so they can be read or mapped later. It extends BaseObservable for data binding. None
 * of these setters calls notifyPropertyChanged, so bound views don't refresh when a field changes.
 */
package com.cylara.logic.jsonapi;

import androidx.databinding.BaseObservable;

import com.google.gson.JsonObject;

/**
 * One JSON:API resource object: its id and type, its attributes and its relationships as they
 * arrive. JsonApiParser turns the attributes into the subclass registered for the type, and keeps
 * the type found inside the attributes as the entity type.
 */
public class Resource extends BaseObservable {

    private String id;
    private String type;
    private String entityType;
    /**
     * Stays null until set; JsonApiFields carries it as JSON text and turns null into null text
     * and back.
     */
    private JsonObject attributes;
    private JsonObject relationships;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public JsonObject getAttributes() {
        return attributes;
    }

    public void setAttributes(JsonObject attributes) {
        this.attributes = attributes;
    }

    public JsonObject getRelationships() {
        return relationships;
    }

    public void setRelationships(JsonObject relationships) {
        this.relationships = relationships;
    }

    /** Resources are shown unless a subclass says otherwise. */
    public boolean isEnabled() {
        return true;
    }
}
