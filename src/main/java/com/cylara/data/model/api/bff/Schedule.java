/*
 * Guide item carrying one channel's schedule. Only canEqual is overridden, so equals and hashCode
 * come from Item and never look at data.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

/**
 * One channel's programs in the live guide, in the same order as the guide's streams.
 */
public class Schedule extends Item {

    @SerializedName("data")
    private GuideScheduleData data;

    public GuideScheduleData getData() {
        return data;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof Schedule;
    }
}
