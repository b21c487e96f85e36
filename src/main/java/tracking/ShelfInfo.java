/*
 * Immutable like its parent. The two factories differ only in what they pass: forContent hands
 * everything on, while forPage passes null for type and sponsor.
 */
package tracking;

/**
 * Shelf context with the shelf's type and sponsor ("" when none).
 */
public class ShelfInfo extends AdditionalInfo {

    private final String shelfType;
    private final String sponsor;

    public ShelfInfo(String shelfType, String shelfTitle, int shelfPosition, int contentPosition, String sponsor) {
        super(shelfTitle, shelfPosition, contentPosition);
        this.shelfType = shelfType;
        // A null sponsor is stored as "", so getSponsor never returns null; a null shelf type
        // stays null, as forPage gives.
        this.sponsor = sponsor != null ? sponsor : "";
    }

    /** A click on a content item of a shelf. */
    public static ShelfInfo forContent(String shelfType, String shelfTitle, int shelfPosition, int contentPosition, String sponsor) {
        return new ShelfInfo(shelfType, shelfTitle, shelfPosition, contentPosition, sponsor);
    }

    /** A click on a shelf item that opens a page: no type and no sponsor. */
    public static ShelfInfo forPage(String shelfTitle, int shelfPosition, int contentPosition) {
        return new ShelfInfo(null, shelfTitle, shelfPosition, contentPosition, null);
    }

    public String getShelfType() {
        return shelfType;
    }

    public String getSponsor() {
        return sponsor;
    }
}
