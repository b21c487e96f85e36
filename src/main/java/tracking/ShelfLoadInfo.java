package tracking;

/**
 * One shelf of a loaded page: its title, secondary title and number of items.
 */
public class ShelfLoadInfo {

    private final String title;
    private final String secondaryTitle;
    private final Integer itemCount;

    public ShelfLoadInfo(String title, String secondaryTitle, Integer itemCount) {
        this.title = title;
        this.secondaryTitle = secondaryTitle;
        this.itemCount = itemCount;
    }

    public String getTitle() {
        return title;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public Integer getItemCount() {
        return itemCount;
    }
}
