/*
 * Gson model of a response envelope with a typed "data" object and an untyped "errors" list, both
 * nullable and reachable through getters. Equality compares both fields with Objects.equals, and
 * the hash code combines them in the same order.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import java.util.List;

public class BffResponse {
    @SerializedName("data")
    private BffResponseData data;
    /**
     * The elements are declared as Object, so Gson builds them without a target type: JSON objects
     * become Gson's map type, and JSON numbers become Double.
     */
    @SerializedName("errors")
    private List<Object> errors;

    public BffResponseData getData() {
        return data;
    }

    public List<Object> getErrors() {
        return errors;
    }

    public BffResponse() {
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final BffResponse other = (BffResponse) o;
        final Object this$data = this.data;
        final Object other$data = other.data;
        // Objects.equals is null-safe: two nulls are equal, while null and non-null are not.
        if (!Objects.equals(this$data, other$data)) return false;
        final Object this$errors = this.errors;
        final Object other$errors = other.errors;
        if (!Objects.equals(this$errors, other$errors)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BffResponse;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 0;
        final Object $data = this.data;
        result = result * PRIME + ($data == null ? 0 : $data.hashCode());
        final Object $errors = this.errors;
        // Example: with data null and errors null, each step yields 0 * 31 + 0, so the hash is 0.
        result = result * PRIME + ($errors == null ? 0 : $errors.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BffResponse{" +
                "data=" + data +
                ", errors=" + errors +
                '}';
    }
}
