/*
 * Serializable Gson model of a schedule grid: a slot duration, a list of slot strings, a start
 * Date, a list of schedules and a list of streams, each filled from the JSON key of the same name.
 * Getters hand back the stored references. equals and hashCode cover all five fields, with
 * slotDuration compared and hashed first.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GuideData implements Serializable {

    /**
     * This is an int, so a missing "slotDuration" key leaves it at 0 instead of null.
     */
    @SerializedName("slotDuration")
    private int slotDuration;

    @SerializedName("slots")
    private List<String> slots;

    /**
     * Gson turns the "start" value into a Date using whatever date handling the Gson instance is
     * configured with. A value it cannot parse makes deserialization fail.
     */
    @SerializedName("start")
    private Date start;

    /**
     * This field is public, unlike the other fields, and getSchedules returns the same list
     * reference. So a change made through either is seen through both.
     */
    @SerializedName("schedules")
    public List<Schedule> schedules;

    @SerializedName("streams")
    private List<Stream> streams;

    public int getSlotDuration() {
        return slotDuration;
    }

    public List<String> getSlots() {
        return slots;
    }

    public Date getStart() {
        return start;
    }

    public List<Stream> getStreams() {
        return streams;
    }

    public List<Schedule> getSchedules() {
        return schedules;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof GuideData;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final GuideData other = (GuideData) o;
        // The int is compared before the lists, which are compared with List.equals. That requires
        // the same elements in the same order, so equal schedules in a different order are
        // unequal.
        if (this.slotDuration != other.slotDuration) return false;
        final Object this$slots = this.slots;
        final Object other$slots = other.slots;
        if (this$slots == null ? other$slots != null : !this$slots.equals(other$slots))
            return false;
        final Object this$start = this.start;
        final Object other$start = other.start;
        if (this$start == null ? other$start != null : !this$start.equals(other$start))
            return false;
        final Object this$schedules = this.schedules;
        final Object other$schedules = other.schedules;
        if (this$schedules == null ? other$schedules != null : !this$schedules.equals(other$schedules))
            return false;
        final Object this$streams = this.streams;
        final Object other$streams = other.streams;
        if (this$streams == null ? other$streams != null : !this$streams.equals(other$streams))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 0;
        // The hash is seeded with slotDuration. Example: slotDuration 30 with all other fields
        // null gives 30, then 930, 28830, 893730 and finally 27705630, which is 30 * 31^4.
        result = result * PRIME + this.slotDuration;
        final Object $slots = this.slots;
        result = result * PRIME + ($slots == null ? 0 : $slots.hashCode());
        final Object $start = this.start;
        result = result * PRIME + ($start == null ? 0 : $start.hashCode());
        final Object $schedules = this.schedules;
        result = result * PRIME + ($schedules == null ? 0 : $schedules.hashCode());
        final Object $streams = this.streams;
        result = result * PRIME + ($streams == null ? 0 : $streams.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GuideData{" +
                "slotDuration=" + slotDuration +
                ", slots=" + slots +
                ", start=" + start +
                ", schedules=" + schedules +
                ", streams=" + streams +
                '}';
    }
}
