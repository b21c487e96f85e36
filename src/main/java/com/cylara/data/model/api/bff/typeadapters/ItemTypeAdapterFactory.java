/*
 * Lets Gson read polymorphic items. For a type that is exactly Item, the factory returns an
 * adapter that first reads the value into a JSON tree and looks up its "component" string in a map
 * of known subclasses. It then reads the tree again with that subclass's own adapter. Writing
 * works the other way round, by matching the value's runtime class to an entry. The map and its
 * delegate adapters are built whenever Gson calls create, which Gson does once per type and then
 * caches.
 */
package com.cylara.data.model.api.bff.typeadapters;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.cylara.data.model.api.bff.BrandTileItem;
import com.cylara.data.model.api.bff.CategoryItem;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.MovieItem;
import com.cylara.data.model.api.bff.OnAirNowItem;
import com.cylara.data.model.api.bff.PlaylistItem;
import com.cylara.data.model.api.bff.SeriesItem;
import com.cylara.data.model.api.bff.SlideItem;
import com.cylara.data.model.api.bff.SmartTileItem;
import com.cylara.data.model.api.bff.VideoItem;
import com.cylara.data.model.api.bff.VideoStoryItem;
import com.cylara.data.model.api.bff.items.CysaNixItem;
import com.cylara.data.model.api.bff.items.CysaNixSlideItem;
import com.cylara.data.model.api.bff.items.replay.ReplayItem;
import com.cylara.data.model.api.bff.premiumshelf.PremiumItem;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom deserialization of {@link Item}: a field or list declared as Item is read as the subclass
 * that its "component" string names. A component absent from the map reads as null. Fields that
 * declare a concrete subclass are read by that subclass's own adapter.
 */
public class ItemTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson to try the next factory. Because the check is on the exact
        // class, fields typed as a subclass never reach the dispatch below.
        if (type.getRawType() != Item.class) {
            return null;
        }

        // The value is buffered as a tree so its "component" can be read before a subclass is
        // chosen, because a JsonReader cannot be rewound.
        TypeAdapter<JsonElement> jsonElementTypeAdapter = gson.getAdapter(JsonElement.class);

        // Keys are the enum constants' toString() text, and HashMap lookup is case-sensitive, so
        // the JSON component must match that text exactly.
        Map<String, TypeAdapterEntry<Item>> typeAdapterItems = new HashMap<>();
        typeAdapterItems.put(Item.ComponentType.VIDEO_TILE.toString(),
                new TypeAdapterEntry<>(VideoItem.class, gson, this));
        typeAdapterItems.put(Item.ComponentType.SERIES_TILE.toString(),
                new TypeAdapterEntry<>(SeriesItem.class, gson, this));
        typeAdapterItems.put(Item.ComponentType.MOVIE_TILE.toString(),
                new TypeAdapterEntry<>(MovieItem.class, gson, this));
        typeAdapterItems.put(Item.ComponentType.PLAYLIST_TILE.toString(),
                new TypeAdapterEntry<>(PlaylistItem.class, gson, this));
        typeAdapterItems.put(Item.ComponentType.REPLAY_TILE.toString(),
                new TypeAdapterEntry<>(ReplayItem.class, gson, this));
        typeAdapterItems.put(Item.ComponentType.UPCOMING_LIVE_TILE.toString(),
                new TypeAdapterEntry<>(CysaNixItem.class, gson, this));
        typeAdapterItems.put(Item.ComponentType.UPCOMING_LIVE_SLIDE.toString(),
                new TypeAdapterEntry<>(CysaNixSlideItem.class, gson, this));
        typeAdapterItems.put(Item.ComponentType.SMART_TILE.toString(),
                new TypeAdapterEntry<>(SmartTileItem.class, gson, this));
        typeAdapterItems.put(Item.ComponentType.ON_AIR_NOW.toString(),
                new TypeAdapterEntry<>(OnAirNowItem.class, gson, this));
        typeAdapterItems.put(Item.ComponentType.VIDEO_STORY_TILE.toString(),
                new TypeAdapterEntry<>(VideoStoryItem.class, gson, this));
        typeAdapterItems.put(Item.ComponentType.BRAND_TILE.toString(),
                new TypeAdapterEntry<>(BrandTileItem.class, gson, this));
        typeAdapterItems.put(Item.ComponentType.SLIDE.toString(),
                new TypeAdapterEntry<>(SlideItem.class, gson, this));
        typeAdapterItems.put(Item.ComponentType.CATEGORY_TILE.toString(),
                new TypeAdapterEntry<>(CategoryItem.class, gson, this));
        // A new subclass needs its own put here. Without one, its component reads as null and its
        // instances are written as null.
        typeAdapterItems.put(Item.ComponentType.PREMIUM_TILE.toString(),
                new TypeAdapterEntry<>(PremiumItem.class, gson, this));

        // nullSafe turns a JSON null into a Java null before the tree adapter sees it, which is
        // why read checks for a null tree.
        return (TypeAdapter<T>) new ItemTypeAdapter(jsonElementTypeAdapter.nullSafe(), typeAdapterItems);
    }

    /**
     * The dispatching adapter. It holds the map built in create and never changes the map
     * afterwards.
     */
    private static class ItemTypeAdapter extends TypeAdapter<Item> {
        private final TypeAdapter<JsonElement> jsonElementTypeAdapter;
        private final Map<String, TypeAdapterEntry<Item>> typeAdapterItems;

        private ItemTypeAdapter(TypeAdapter<JsonElement> jsonElementTypeAdapter,
                                Map<String, TypeAdapterEntry<Item>> typeAdapterItems) {
            this.jsonElementTypeAdapter = jsonElementTypeAdapter;
            this.typeAdapterItems = typeAdapterItems;
        }

        /**
         * Writes with the adapter of the value's own class; an item of an unmapped class writes
         * null.
         */
        @Override
        public void write(JsonWriter out, Item value) throws IOException {
            if (value != null) {
                // This is a linear scan that needs an exact class match, so an instance of a
                // subclass of a mapped class matches no entry and is written as null.
                for (TypeAdapterEntry<Item> entry : typeAdapterItems.values()) {
                    if (entry.getClazz() == value.getClass()) {
                        entry.getTypeAdapter().write(out, value);
                        return;
                    }
                }
            }
            out.nullValue();
        }

        @Override
        public Item read(JsonReader in) throws IOException {
            // The whole value is read even when it is later discarded, so a rejected item still
            // moves the reader past itself and the surrounding list keeps parsing.
            JsonElement tree = jsonElementTypeAdapter.read(in);
            // A JSON array or primitive where an item was expected reads as null instead of
            // failing.
            if (tree == null || !tree.isJsonObject()) {
                return null;
            }
            String component = ComponentHelper.getComponent(tree.getAsJsonObject());
            if (component == null) {
                return null;
            }
            // An unknown or misspelt component returns null here, so a list of items read by Gson
            // can contain null entries.
            TypeAdapterEntry<Item> entry = typeAdapterItems.get(component);
            if (entry == null) {
                return null;
            }
            // fromJsonTree feeds the buffered tree to the chosen subclass's delegate adapter.
            return entry.getTypeAdapter().fromJsonTree(tree);
        }
    }
}
