/*
 * Immutable: the constructor sets all three values and the getters only read them. ShelfInfo
 * extends it with a type and a sponsor.
 */
package tracking;

/**
 * Shelf context of the next analytics event: the shelf's title and position and the item's
 * position in it. MParticleAnalytics attaches it to one event and then drops it.
 */
public class AdditionalInfo {

    private final String shelfTitle;
    private final int shelfPosition;
    private final int contentPosition;

    public AdditionalInfo(String shelfTitle, int shelfPosition, int contentPosition) {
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
        // getSimpleName makes a subclass print its own name, such as
        // ShelfInfo{shelfTitle=Trending, shelfPosition=2, contentPosition=5}, without the
        // subclass's extra fields.
        return getClass().getSimpleName() + "{shelfTitle=" + shelfTitle + ", shelfPosition=" + shelfPosition
                + ", contentPosition=" + contentPosition + "}";
    }
}
