/*
 * A Section variant whose payload is one MessageData object, read by Gson from the data key, with
 * equality and hashing based only on that payload.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class MessageSection extends Section {

    @SerializedName("data")
    private MessageData data;

    public MessageSection() {}

    public MessageData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "MessageSection{" +
                "data=" + data +
                '}';
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof MessageSection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessageSection that = (MessageSection) o;

        return data != null ? data.equals(that.data) : that.data == null;

    }

    @Override
    public int hashCode() {
        // Returns the payload's hash directly, or 0 when no data was read.
        return data != null ? data.hashCode() : 0;
    }
}
