/*
 * Gson-mapped onboarding tile holding four string fields: title, image, machineName and ariaLabel.
 * Equality, hash code and toString all cover every one of the four fields.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

public class OnboardingCategoryTile extends ComponentData {

    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("machineName")
    private String machineName;
    @SerializedName("ariaLabel")
    private String ariaLabel;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false. A null
        // field equals only a null field in the other tile.
        OnboardingCategoryTile other = (OnboardingCategoryTile) o;
        if (title != null ? !title.equals(other.title) : other.title != null) {
            return false;
        }
        if (image != null ? !image.equals(other.image) : other.image != null) {
            return false;
        }
        if (machineName != null ? !machineName.equals(other.machineName) : other.machineName != null) {
            return false;
        }
        return ariaLabel != null ? ariaLabel.equals(other.ariaLabel) : other.ariaLabel == null;
    }

    public String getAriaLabel() {
        return ariaLabel;
    }

    public String getImage() {
        return image;
    }

    public String getMachineName() {
        return machineName;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Expands to ((h(title)*31 + h(image))*31 + h(machineName))*31 + h(ariaLabel), where a
        // null field gives 0, so a tile with every field null hashes to 0. Overflow simply wraps
        // within int.
        int result = title != null ? title.hashCode() : 0;
        result = result * 31 + (image != null ? image.hashCode() : 0);
        result = result * 31 + (machineName != null ? machineName.hashCode() : 0);
        return result * 31 + (ariaLabel != null ? ariaLabel.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OnboardingCategoryTile{title='" + title + "', image='" + image + "', machineName='" + machineName
                + "', ariaLabel='" + ariaLabel + "'}";
    }
}
