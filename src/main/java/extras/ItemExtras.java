/*
 * An immutable holder of a tile's show title, which may be null.
 */
package extras;

/**
 * What a tile shows beside its item, as an EventBridge resolves it: the item's show title.
 */
public class ItemExtras {

    private final String showTitle;

    public ItemExtras(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getShowTitle() {
        return showTitle;
    }
}
