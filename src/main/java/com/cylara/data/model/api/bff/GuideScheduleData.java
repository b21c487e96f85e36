/*
 * Carries one guide schedule component as Gson reads it from JSON: brand colours in light and dark
 * forms, brand logos in white and colour forms, two titles and a list of programs. The getters
 * hand back the stored references, so a caller that changes the returned list changes this object
 * too. equals, hashCode and toString walk the same seven fields in declaration order, and none of
 * them looks at state inherited from ComponentData.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuideScheduleData extends ComponentData {

    @SerializedName("lightPrimaryColor")
    private BffColor lightPrimaryColor;

    @SerializedName("darkPrimaryColor")
    private BffColor darkPrimaryColor;

    @SerializedName("whiteBrandLogo")
    private BffImage whiteBrandLogo;

    @SerializedName("colorBrandLogo")
    private BffImage colorBrandLogo;

    @SerializedName("brandDisplayTitle")
    private String brandDisplayTitle;

    @SerializedName("secondaryTitle")
    private String secondaryTitle;

    /**
     * Gson leaves this null when the programs key is absent, so callers must check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("programs")
    private List<BffProgram> programs;

    public BffColor getLightPrimaryColor() {
        return lightPrimaryColor;
    }

    public BffColor getDarkPrimaryColor() {
        return darkPrimaryColor;
    }

    public BffImage getWhiteBrandLogo() {
        return whiteBrandLogo;
    }

    public BffImage getColorBrandLogo() {
        return colorBrandLogo;
    }

    public String getBrandDisplayTitle() {
        return brandDisplayTitle;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public List<BffProgram> getPrograms() {
        return programs;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and nested objects use their own toString, so a
        // null title prints as brandDisplayTitle='null'.
        return "GuideScheduleData{" +
                "lightPrimaryColor=" + lightPrimaryColor +
                ", darkPrimaryColor=" + darkPrimaryColor +
                ", whiteBrandLogo=" + whiteBrandLogo +
                ", colorBrandLogo=" + colorBrandLogo +
                ", brandDisplayTitle='" + brandDisplayTitle + '\'' +
                ", secondaryTitle='" + secondaryTitle + '\'' +
                ", programs=" + programs +
                '}';
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof GuideScheduleData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a GuideScheduleData, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        GuideScheduleData that = (GuideScheduleData) o;

        if (lightPrimaryColor != null ? !lightPrimaryColor.equals(that.lightPrimaryColor) : that.lightPrimaryColor != null)
            return false;
        if (darkPrimaryColor != null ? !darkPrimaryColor.equals(that.darkPrimaryColor) : that.darkPrimaryColor != null)
            return false;
        if (whiteBrandLogo != null ? !whiteBrandLogo.equals(that.whiteBrandLogo) : that.whiteBrandLogo != null)
            return false;
        if (colorBrandLogo != null ? !colorBrandLogo.equals(that.colorBrandLogo) : that.colorBrandLogo != null)
            return false;
        if (brandDisplayTitle != null ? !brandDisplayTitle.equals(that.brandDisplayTitle) : that.brandDisplayTitle != null)
            return false;
        if (secondaryTitle != null ? !secondaryTitle.equals(that.secondaryTitle) : that.secondaryTitle != null)
            return false;
        return programs != null ? programs.equals(that.programs) : that.programs == null;

    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with 0 for a null field; the
        // int arithmetic may wrap past Integer.MAX_VALUE without error, which does not affect
        // hashing.
        int result = lightPrimaryColor != null ? lightPrimaryColor.hashCode() : 0;
        result = 31 * result + (darkPrimaryColor != null ? darkPrimaryColor.hashCode() : 0);
        result = 31 * result + (whiteBrandLogo != null ? whiteBrandLogo.hashCode() : 0);
        result = 31 * result + (colorBrandLogo != null ? colorBrandLogo.hashCode() : 0);
        result = 31 * result + (brandDisplayTitle != null ? brandDisplayTitle.hashCode() : 0);
        result = 31 * result + (secondaryTitle != null ? secondaryTitle.hashCode() : 0);
        result = 31 * result + (programs != null ? programs.hashCode() : 0);
        return result;
    }
}
