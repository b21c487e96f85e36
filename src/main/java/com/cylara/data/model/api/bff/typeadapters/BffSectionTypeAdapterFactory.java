/*
 * Gives Gson polymorphic decoding of Section JSON, choosing the concrete class from the object's
 * component string. create claims every type assignable to Section and builds a table from each
 * ComponentType string to a TypeAdapterEntry for the matching class. It then wraps that table in
 * BffSectionTypeAdapter. On reading, the JSON is first parsed into a tree, its component is looked
 * up, and the matching entry's adapter decodes the tree. The result is then post-filtered: shelves
 * with no non-null items are dropped, and FER slides are removed when that flag is off. A missing
 * or unknown component yields null instead of an exception.
 */
package com.cylara.data.model.api.bff.typeadapters;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.cylara.data.model.api.bff.BrandSelectableGroupSection;
import com.cylara.data.model.api.bff.ContentType;
import com.cylara.data.model.api.bff.ContinueScrollSection;
import com.cylara.data.model.api.bff.CtaHero;
import com.cylara.data.model.api.bff.DescriptionSection;
import com.cylara.data.model.api.bff.EmbedSectionData;
import com.cylara.data.model.api.bff.GridSection;
import com.cylara.data.model.api.bff.GroupedContinueScrollSection;
import com.cylara.data.model.api.bff.Hero;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.LazyGrid;
import com.cylara.data.model.api.bff.LazyLinksSelectableGroupSection;
import com.cylara.data.model.api.bff.LazyShelfSection;
import com.cylara.data.model.api.bff.LinksSelectableGroupSection;
import com.cylara.data.model.api.bff.MessageSection;
import com.cylara.data.model.api.bff.NestedLinksSelectableGroupSection;
import com.cylara.data.model.api.bff.PlaceholderSection;
import com.cylara.data.model.api.bff.PotentialShelfSection;
import com.cylara.data.model.api.bff.Section;
import com.cylara.data.model.api.bff.ShelfGroupSection;
import com.cylara.data.model.api.bff.ShelfSection;
import com.cylara.data.model.api.bff.SlideItem;
import com.cylara.data.model.api.bff.SlideshowSection;
import com.cylara.data.model.api.bff.SmartTileSection;
import com.cylara.data.model.api.bff.StackGroupSection;
import com.cylara.data.model.api.bff.StackSection;
import com.cylara.data.model.api.bff.StreamNotFound;
import com.cylara.data.model.api.bff.TabsSelectableGroupSection;
import com.cylara.data.model.api.bff.GuideSection;
import com.cylara.data.model.api.bff.premiumshelf.PremiumShelf;

import config.AppConfig2;
import eventschedule.EventSchedule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom deserialization of {@link Section} factory.
 */
public class BffSectionTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, so Gson moves on to
        // other factories. The check also matches concrete subclasses such as ShelfSection, so a
        // plain gson.getAdapter for one of them would return to this factory; this is why the
        // factory itself is passed to each entry below.
        if (!Section.class.isAssignableFrom(type.getRawType())) {
            return null;
        }

        // The tree adapter lets the component field be read before committing to a concrete class.
        TypeAdapter<JsonElement> jsonElementTypeAdapter = gson.getAdapter(JsonElement.class);

        // The table is rebuilt on every create call. A lookup by the string from
        // ComponentHelper.getComponent only hits a key when that string equals the enum constant's
        // toString().
        Map<String, TypeAdapterEntry<Section>> typeAdapterItems = new HashMap<>();

        typeAdapterItems.put(Section.ComponentType.SHELF.toString(),
                new TypeAdapterEntry<>(ShelfSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.SLIDESHOW.toString(),
                new TypeAdapterEntry<>(SlideshowSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.HERO.toString(),
                new TypeAdapterEntry<>(Hero.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.DESCRIPTION_SECTION.toString(),
                new TypeAdapterEntry<>(DescriptionSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.LINKS_SELECTABLE_GROUP.toString(),
                new TypeAdapterEntry<>(LinksSelectableGroupSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.SHELF_GROUP.toString(),
                new TypeAdapterEntry<>(ShelfGroupSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.POTENTIAL_SHELF.toString(),
                new TypeAdapterEntry<>(PotentialShelfSection .class, gson, this));
        typeAdapterItems.put(Section.ComponentType.GRID.toString(),
                new TypeAdapterEntry<>(GridSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.TABS_SELECTABLE_GROUP.toString(),
                new TypeAdapterEntry<>(TabsSelectableGroupSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.SMART_TILE.toString(),
                new TypeAdapterEntry<>(SmartTileSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.MESSAGE.toString(),
                new TypeAdapterEntry<>(MessageSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.BRAND_SELECTABLE_GROUP.toString(),
                new TypeAdapterEntry<>(BrandSelectableGroupSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.LAZY_LINKS_SELECTABLE_GROUP.toString(),
                new TypeAdapterEntry<>(LazyLinksSelectableGroupSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.GUIDE.toString(),
                new TypeAdapterEntry<>(GuideSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.EVENT_SCHEDULE.toString(),
                new TypeAdapterEntry<>(EventSchedule.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.LAZY_SHELF.toString(),
                new TypeAdapterEntry<>(LazyShelfSection.class, gson, this));
        // ON_AIR_NOW_SHELF decodes into the same class as SHELF. The null-item check in
        // checkSectionForNullItems is keyed on the decoded section's getComponent(), not on this
        // map key.
        typeAdapterItems.put(Section.ComponentType.ON_AIR_NOW_SHELF.toString(),
                new TypeAdapterEntry<>(ShelfSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.STACK.toString(),
                new TypeAdapterEntry<>(StackSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.LAZY_GRID.toString(),
                new TypeAdapterEntry<>(LazyGrid.class, gson, this));
        // Fully qualified because its simple name clashes with the imported Section.
        typeAdapterItems.put(Section.ComponentType.MARKETING_MODULE.toString(),
                new TypeAdapterEntry<>(app.marketing.Section.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.VIDEO_PLAYER.toString(),
               new TypeAdapterEntry<>(VideoPlayer.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.CORE_VIDEO_PLAYER.toString(),
                new TypeAdapterEntry<>(VideoPlayer.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.PREMIUM_SHELF.toString(),
                new TypeAdapterEntry<>(PremiumShelf.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.CTA_HERO.toString(),
                new TypeAdapterEntry<>(CtaHero.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.CONTINUOUS_SCROLL.toString(),
                new TypeAdapterEntry<>(ContinueScrollSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.GROUPED_CONTINUOUS_SCROLL.toString(),
                new TypeAdapterEntry<>(GroupedContinueScrollSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.PLACEHOLDER_SECTION.toString(),
                new TypeAdapterEntry<>(PlaceholderSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.PLACEHOLDER.toString(),
                new TypeAdapterEntry<>(PlaceholderSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.NESTED_LINKS_SELECTABLE_GROUP.toString(),
                new TypeAdapterEntry<>(NestedLinksSelectableGroupSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.STACK_GROUP.toString(),
                new TypeAdapterEntry<>(StackGroupSection.class, gson, this));
        // LAZY_STACK_GROUP decodes as PlaceholderSection, as do PLACEHOLDER_SECTION and
        // PLACEHOLDER.
        typeAdapterItems.put(Section.ComponentType.LAZY_STACK_GROUP.toString(),
                new TypeAdapterEntry<>(PlaceholderSection.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.EMBED.toString(),
                new TypeAdapterEntry<>(EmbedSectionData.class, gson, this));
        typeAdapterItems.put(Section.ComponentType.STREAM_NOT_FOUND.toString(),
                new TypeAdapterEntry<>(StreamNotFound.class, gson, this));

        // The cast is unchecked, because this adapter produces Section for whatever subtype T was
        // requested. nullSafe makes a JSON null token read as a null tree.
        TypeAdapter<T> typeAdapter = (TypeAdapter<T>) new BffSectionTypeAdapter(jsonElementTypeAdapter.nullSafe(), typeAdapterItems);

        return typeAdapter;
    }

    /**
     * Custom deserialization of {@link Section}
     */
    private static class BffSectionTypeAdapter extends TypeAdapter<Section> {
        /**
         * Parses raw JSON into a tree. Because it is null-safe, a JSON null comes back as null.
         */
        private final TypeAdapter<JsonElement> jsonElementTypeAdapter;
        /**
         * Maps a component string to the entry holding the concrete class and its adapter. It is
         * shared with the factory and never modified here.
         */
        private final Map<String, TypeAdapterEntry<Section>> typeAdapterItems;

        private BffSectionTypeAdapter(
                final TypeAdapter<JsonElement> jsonElementTypeAdapter,
                Map<String, TypeAdapterEntry<Section>> typeAdapterItems) {
            this.jsonElementTypeAdapter = jsonElementTypeAdapter;
            this.typeAdapterItems = typeAdapterItems;
        }

        @Override
        public void write(final JsonWriter out, final Section value) throws IOException {
            // A null section is written as a JSON null.
            if (value == null) {
                out.nullValue();
                return;
            }
            // HashMap iteration order is unspecified, so when several keys share a class it is not
            // fixed which entry is used.
            for(Map.Entry<String, TypeAdapterEntry<Section>> entry :  typeAdapterItems.entrySet()) {
                // Matches an entry whose class is the value's runtime class or a subclass of it;
                // if nothing matches, nothing is written.
                if(value.getClass().isAssignableFrom(entry.getValue().getClazz())) {
                    // The first match writes the value, and break ensures that only one JSON value
                    // is produced.
                    entry.getValue().getTypeAdapter().write(out, value);
                    break;
                }
            }
        }

        @Override
        public Section read(final JsonReader in) throws IOException {
            if (in == null) {
                return null;
            }

            // Consumes the whole value from the stream, whatever its component, so the reader
            // stays positioned correctly even when the result is dropped.
            JsonElement tree = jsonElementTypeAdapter.read(in);
            if (tree == null) {
                return null;
            }
            // getAsJsonObject throws IllegalStateException when the element is an array or a
            // primitive rather than an object.
            return deserializeSection(tree.getAsJsonObject());
        }

        private Section deserializeSection(JsonObject jsonObject) {
            // An object with no component is silently dropped as null.
            String component = ComponentHelper.getComponent(jsonObject);
            if (component == null) {
                return null;
            }

            TypeAdapterEntry<Section> bffSection = typeAdapterItems.get(component);
            // An unknown component also yields null rather than an error. For example, a component
            // string with no entry in the table reads as a null section.
            if (bffSection == null) {
                return null;
            }

            // Decodes the same tree a second time, this time into the concrete class.
            Section section = bffSection.getTypeAdapter().fromJsonTree(jsonObject);
            if (section == null) {
                return null;
            }
            // Post-filtering can still turn a decoded section into null.
            return checkSectionForNullItems(section);
        }


        private Section checkSectionForNullItems(Section section) {
            // The casts below rely on SHELF mapping to ShelfSection and SLIDESHOW mapping to
            // SlideshowSection in the table.
            if (section.getComponent() == Section.ComponentType.SHELF) {
                return checkShelfSectionForNullItems((ShelfSection) section);
            } else if (section.getComponent() == Section.ComponentType.SLIDESHOW) {
                return filterSectionForNonFerItems((SlideshowSection) section);
            }
            return section;
        }

        private Section checkShelfSectionForNullItems(ShelfSection shelfSection) {
            List<Item> items = shelfSection.getData().getItems();
            // A null or empty item list drops the whole shelf.
            if (items == null || items.isEmpty()) {
                return null;
            }

            // The scan stops at the first non-null item, and null entries are left in the list.
            // For example, [null, a, null] is kept as is, while [null, null] makes the method
            // return null.
            boolean hasValidItems = false;
            for (Item item : items) {
                if (item == null) {
                    continue;
                } else {
                    hasValidItems = true;
                    break;
                }
            }

            if (!hasValidItems) {
                return null;
            }
            return shelfSection;
        }

        private Section filterSectionForNonFerItems(SlideshowSection slideshowSection) {
            // When FER is enabled, the section is returned untouched.
            if (!AppConfig2.isFerEnabled()) {
                List<Item> updatedItems = new ArrayList<>();
                // A null item list drops the section, like the shelf check.
                List<Item> items = slideshowSection.getData().getItems();
                if (items == null) {
                    return null;
                }
                for (Item item : items) {
                    // Only SlideItem entries are tested. Other Item types and null entries fail
                    // the instanceof check and are kept. For example, [FER slide, other slide,
                    // plain item] becomes [other slide, plain item].
                    if (item instanceof SlideItem && ContentType.FER == ((SlideItem) item).getSlideTile().getProgrammingType()) {
                        // skip FER items
                        continue;
                    }
                    updatedItems.add(item);
                }
                // apply filtered items
                slideshowSection.getData().setItems(updatedItems);
            }
            return slideshowSection;
        }
    }
}
