/*
 * Describes one brand for display as a piece of ComponentData: titles, several identifiers, light
 * and dark primary colors, color and white logos, and an XyFallback. Gson fills each field from
 * the JSON key of the same name. Fields are exposed read-only through getters, and isNbcNews is
 * the only method that derives a value from them.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import fallback.XyFallback;

public class BrandInfo extends ComponentData {

    @SerializedName("brandDisplayTitle")
    private String brandDisplayTitle;
    @SerializedName("callSign")
    private String callSign;
    @SerializedName("channelId")
    private String channelId;
    @SerializedName("colorBrandLogo")
    private BffImage colorBrandLogo;
    @SerializedName("darkPrimaryColor")
    private BffColor darkPrimaryColor;
    @SerializedName("lightPrimaryColor")
    private BffColor lightPrimaryColor;
    @SerializedName("machineName")
    private String machineName;
    @SerializedName("resourceId")
    private String resourceId;
    @SerializedName("secondaryTitle")
    private String secondaryTitle;
    @SerializedName("stationId")
    private String stationId;
    @SerializedName("streamAccessName")
    private String streamAccessName;
    @SerializedName("v4ID")
    private String v4ID;
    @SerializedName("whiteBrandLogo")
    private BffImage whiteBrandLogo;
    @SerializedName("xyFallback")
    private XyFallback xyFallback;

    /**
     * Returns true for any BrandInfo, including subclasses, because it tests with instanceof
     * rather than an exact class match.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof BrandInfo;
    }

    public String getBrandDisplayTitle() {
        return brandDisplayTitle;
    }

    public String getCallSign() {
        return callSign;
    }

    public String getChannelId() {
        return channelId;
    }

    public BffImage getColorBrandLogo() {
        return colorBrandLogo;
    }

    public BffColor getDarkPrimaryColor() {
        return darkPrimaryColor;
    }

    public BffColor getLightPrimaryColor() {
        return lightPrimaryColor;
    }

    public String getMachineName() {
        return machineName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStreamAccessName() {
        return streamAccessName;
    }

    public String getV4ID() {
        return v4ID;
    }

    public BffImage getWhiteBrandLogo() {
        return whiteBrandLogo;
    }

    public XyFallback getXyFallback() {
        return xyFallback;
    }

    /**
     * Compares callSign to a fixed literal ignoring case, so the literal in any mix of letter case
     * matches. A null callSign yields false, because equalsIgnoreCase returns false for a null
     * argument.
     */
    public boolean isNbcNews() {
        return "nbcnn".equalsIgnoreCase(callSign);
    }
}
