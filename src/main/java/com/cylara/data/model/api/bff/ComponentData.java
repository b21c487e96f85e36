/*
 * Holds the "instanceID" every component payload shares; subclasses add their own fields and
 * inherit canEqual and toString.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base type for a component's "data" payload; subclasses hold the fields of one component kind.
 */
public class ComponentData implements Serializable {
    @SerializedName("instanceID")
    private String instanceID;

    protected boolean canEqual(Object other) {
        // True for ComponentData and for every subclass.
        return other instanceof ComponentData;
    }

    public String getInstanceID() {
        return instanceID;
    }

    @Override
    public String toString() {
        return "ComponentData{instanceID='" + instanceID + "'}";
    }
}
