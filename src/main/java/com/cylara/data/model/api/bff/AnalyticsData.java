/*
 * A mutable, serializable bean whose parent link chains an item's data to its section's data.
 * Equality and hash code look only at position, positionIndex, title, machineName and the parent.
 * So two items that differ only in label, sponsor, shelf, brand or smart-tile fields are equal and
 * hash alike. The parent is compared with its own equals, so a comparison walks the whole chain.
 */
package com.cylara.data.model.api.bff;

import java.io.Serializable;

/**
 * Analytics context that the app fills in while laying out a page: where a section or an item
 * stands, the shelf it belongs to, the page brand and the smart-tile choice. An item's
 * parentAnalyticsData is the analytics data of its section.
 */
public class AnalyticsData implements Serializable {
    /**
     * Serialized together with this object, so writing an item also writes its section's data.
     */
    private AnalyticsData parentAnalyticsData;
    /**
     * Both ints default to 0 until set, and both take part in equals and hashCode.
     */
    private int position;
    private int positionIndex;
    private int contentAboveCount;
    private String title;
    private String label;
    private String machineName;
    private String sponsorName;
    /**
     * A primitive, so it reads false until set.
     */
    private boolean sponsoredContent;
    private String shelfType;
    private String pageBrand;
    private String smartTileScenario;
    private String smartTileLogic;
    private String smartTileLabel;
    private String smartTileEpisodeTitle;

    public AnalyticsData getParentAnalyticsData() {
        return parentAnalyticsData;
    }

    public void setParentAnalyticsData(AnalyticsData parentAnalyticsData) {
        this.parentAnalyticsData = parentAnalyticsData;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    public int getContentAboveCount() {
        return contentAboveCount;
    }

    public void setContentAboveCount(int contentAboveCount) {
        this.contentAboveCount = contentAboveCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public void setSponsorName(String sponsorName) {
        this.sponsorName = sponsorName;
    }

    public boolean getSponsoredContent() {
        return sponsoredContent;
    }

    public void setSponsoredContent(boolean sponsoredContent) {
        this.sponsoredContent = sponsoredContent;
    }

    public String getShelfType() {
        return shelfType;
    }

    public void setShelfType(String shelfType) {
        this.shelfType = shelfType;
    }

    public String getPageBrand() {
        return pageBrand;
    }

    public void setPageBrand(String pageBrand) {
        this.pageBrand = pageBrand;
    }

    public String getSmartTileScenario() {
        return smartTileScenario;
    }

    public void setSmartTileScenario(String smartTileScenario) {
        this.smartTileScenario = smartTileScenario;
    }

    public String getSmartTileLogic() {
        return smartTileLogic;
    }

    public void setSmartTileLogic(String smartTileLogic) {
        this.smartTileLogic = smartTileLogic;
    }

    public String getSmartTileLabel() {
        return smartTileLabel;
    }

    public void setSmartTileLabel(String smartTileLabel) {
        this.smartTileLabel = smartTileLabel;
    }

    public String getSmartTileEpisodeTitle() {
        return smartTileEpisodeTitle;
    }

    public void setSmartTileEpisodeTitle(String smartTileEpisodeTitle) {
        this.smartTileEpisodeTitle = smartTileEpisodeTitle;
    }

    /**
     * A subclass instance never equals a plain AnalyticsData, because equals compares getClass
     * rather than using instanceof.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnalyticsData that = (AnalyticsData) o;
        // For example, two items at position 3, index 0, with title "News", the same machineName
        // and equal parents are equal even if only one has pageBrand set.
        return position == that.position
                && positionIndex == that.positionIndex
                && java.util.Objects.equals(title, that.title)
                && java.util.Objects.equals(machineName, that.machineName)
                && java.util.Objects.equals(parentAnalyticsData, that.parentAnalyticsData);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields of equals, so equal objects hash alike. Changing one of them
        // after the object is used as a HashMap key or HashSet entry means it can no longer be
        // found there.
        return java.util.Objects.hash(position, positionIndex, title, machineName, parentAnalyticsData);
    }
}
