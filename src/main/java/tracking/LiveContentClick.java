/*
 * Adds the shelf title and positions to a ContentClick, which keeps the brand and the matching.
 * The shelf fields repeat AdditionalInfo's, but this class does not extend it, so it cannot stand
 * in for one.
 */
package tracking;

/**
 * A click on a live item, with the shelf it was on, for the linear start event that follows.
 */
public class LiveContentClick extends ContentClick {

    private final String shelfTitle;
    private final int shelfPosition;
    private final int contentPosition;

    public LiveContentClick(String brand, String shelfTitle, int shelfPosition, int contentPosition) {
        super(brand);
        this.shelfTitle = shelfTitle;
        this.shelfPosition = shelfPosition;
        this.contentPosition = contentPosition;
    }

    public String getShelfTitle() {
        return shelfTitle;
    }

    public int getShelfPosition() {
        return shelfPosition;
    }

    public int getContentPosition() {
        return contentPosition;
    }

    @Override
    public String toString() {
        // The class name is spelled out rather than taken from getClass, and the brand comes from
        // the parent.
        return "LiveContentClick{brand=" + getBrand() + ", shelfTitle=" + shelfTitle + ", shelfPosition=" + shelfPosition
                + ", contentPosition=" + contentPosition + "}";
    }
}
