/*
 * Holds a parsed JSON:API document's primary and included resources, both starting as empty lists.
 */
package com.cylara.logic.jsonapi;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON:API document: its primary data and the included resources that relationships point at.
 * A single resource in "data" is read as a list of one.
 */
public class JsonApiDocument {

    private List<? extends Resource> data = new ArrayList<>();
    private List<? extends Resource> included = new ArrayList<>();

    public List<? extends Resource> getData() {
        return data;
    }

    public void setData(List<? extends Resource> data) {
        this.data = data;
    }

    public List<? extends Resource> getIncluded() {
        // Only this getter guards against null: a null passed to setData comes back from getData
        // as null, while a null included list reads as a fresh empty list on each call.
        return included != null ? included : new ArrayList<Resource>();
    }

    public void setIncluded(List<? extends Resource> included) {
        this.included = included;
    }
}
