/*
 * Gson-mapped holder for the onboarding favorites Section under the "onboardingCategoryFavorites"
 * key. Equality and hash code depend only on that Section.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OnboardingFavoriteSectionData implements Serializable {

    /**
     * The blank line does not detach the annotation, which still applies to the field below it.
     */
    @SerializedName("onboardingCategoryFavorites")

    private Section onboardingBrandCategory;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OnboardingFavoriteSectionData other = (OnboardingFavoriteSectionData) o;
        // Equality is delegated to Section.equals, and two holders with null sections are equal.
        return onboardingBrandCategory != null
                ? onboardingBrandCategory.equals(other.onboardingBrandCategory)
                : other.onboardingBrandCategory == null;
    }

    public Section getOnboardingBrandCategory() {
        return onboardingBrandCategory;
    }

    @Override
    public int hashCode() {
        return onboardingBrandCategory != null ? onboardingBrandCategory.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OnboardingFavoriteSectionData{onboardingBrandCategory=" + onboardingBrandCategory + "}";
    }
}
