/*
 * Gson-mapped component that names a query through "queryName" and holds its arguments in the
 * "queryVariables" map. Equality and hash code cover both fields.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class LazyComponentList extends ComponentData {
    @SerializedName("queryName")
    private String queryName;
    @SerializedName("queryVariables")
    private HashMap<String,Object> variables;

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof LazyComponentList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LazyComponentList other = (LazyComponentList) o;
        if (queryName != null ? !queryName.equals(other.queryName) : other.queryName != null) {
            return false;
        }
        // HashMap equality compares entries regardless of insertion order, and a null map equals
        // only another null map.
        return variables != null ? variables.equals(other.variables) : other.variables == null;
    }

    public String getQueryName() {
        return queryName;
    }

    public HashMap<String,Object> getVariables() {
        return variables;
    }

    @Override
    public int hashCode() {
        // Combines the query name and variables with the 31 multiplier, treating null as 0, in
        // line with equals.
        int result = queryName != null ? queryName.hashCode() : 0;
        return result * 31 + (variables != null ? variables.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LazyComponentList{queryName='" + queryName + "', variables=" + variables + "}";
    }
}
