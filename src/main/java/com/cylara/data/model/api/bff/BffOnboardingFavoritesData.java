/*
 * Gson model that takes the JSON object under the "data" key and holds it as one
 * OnboardingFavoriteSectionData value, read through a getter. Its equals, hashCode and toString
 * all depend on that single field. A null payload is allowed and treated as equal to another null
 * payload.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BffOnboardingFavoritesData implements Serializable {
    /**
     * This is the same "data" key as the categories wrapper, but it is bound to a different
     * payload type, so the wrapper class chosen decides how Gson reads that object.
     */
    @SerializedName("data")
    private OnboardingFavoriteSectionData onboardingSectionData;

    public OnboardingFavoriteSectionData getOnboardingSectionData() {
        return onboardingSectionData;
    }

    public BffOnboardingFavoritesData() {
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The exact-class check means instances of a subclass never compare equal to this type,
        // even with the same payload.
        if (o == null || getClass() != o.getClass()) return false;
        final BffOnboardingFavoritesData other = (BffOnboardingFavoritesData) o;
        final Object this$onboardingSectionData = this.onboardingSectionData;
        final Object other$onboardingSectionData = other.onboardingSectionData;
        if (this$onboardingSectionData == null ? other$onboardingSectionData != null : !this$onboardingSectionData.equals(other$onboardingSectionData))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 0;
        final Object $onboardingSectionData = this.onboardingSectionData;
        // The only term is the payload hash, so for example a null payload gives 0 * 31 + 0 = 0.
        result = result * PRIME + ($onboardingSectionData == null ? 0 : $onboardingSectionData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BffOnboardingFavoritesData{" +
                "onboardingSectionData=" + onboardingSectionData +
                '}';
    }
}
