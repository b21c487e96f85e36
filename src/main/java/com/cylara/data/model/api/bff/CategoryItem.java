/*
 * An Item whose "data" object Gson reads as an OnboardingCategoryTile; equality stays Item's,
 * which leaves the tile out.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

/**
 * Onboarding category item whose "data" payload is an OnboardingCategoryTile.
 */
public class CategoryItem extends Item {

    @SerializedName("data")
    private OnboardingCategoryTile onboardingCategoryTile;

    public OnboardingCategoryTile getOnboardingCategoryTile() {
        return onboardingCategoryTile;
    }

    @Override
    protected boolean canEqual(final Object other) {
        // Item.equals asks the other side's canEqual, so a plain Item never equals a CategoryItem.
        return other instanceof CategoryItem;
    }
}
