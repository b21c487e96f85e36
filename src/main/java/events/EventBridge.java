/*
 * Resolves the extras that a list shows beside a series item.
 */
package events;

import com.cylara.data.model.api.bff.SeriesItem;

import extras.ItemExtras;

/**
 * The app-wide value the DI component hands the home view model as its "config" (from
 * appComponent.cloudPathProvider); the home page reads none of its members. A list that shows
 * extras beside its items resolves them here.
 */
public class EventBridge {

    /** The extras of a series tile: its show title. */
    public ItemExtras resolve(SeriesItem item) {
        // A series item without a series tile yields extras with a null show title.
        return new ItemExtras(item.getSeriesTile() != null ? item.getSeriesTile().getTitle() : null);
    }
}
