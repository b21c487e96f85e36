/*
 * Data binding adapters that turn a links selectable group into a tab strip above a horizontal
 * list of tiles. setupLinksSelectableGroup drops null sections, then builds the adapter and tabs,
 * rebuilds the tabs when the layout now holds a different group, or just rebinds. bindSection
 * fills the list from a ready shelf or fetches a lazy one, and the tab listener calls bindSection
 * again on each selection. State shared across calls lives in static maps with weak keys on
 * adapter and tab layout, plus one static season for the whole process.
 */
package com.cylara.commonui.components.ui.bffcomponent.view.selectableshelf;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cylara.commonui.components.ui.bffcomponent.adapter.SeriesItemTypeAdapter;
import com.cylara.commonui.components.ui.bffcomponent.adapter.VideoItemTypeAdapter;
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.data.model.api.bff.Item;
import com.cylara.data.model.api.bff.LazyShelfSection;
import com.cylara.data.model.api.bff.LinksSelectableGroupSection;
import com.cylara.data.model.api.bff.Page;
import com.cylara.data.model.api.bff.PageData;
import com.cylara.data.model.api.bff.Section;
import com.cylara.data.model.api.bff.ShelfSection;

import app.adapter2.ItemAdapter;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import util.ActivityHelper;
import app.util.ListSanitizer;

import io.reactivex.functions.Consumer;

import com.cylara.commonui.R;
import app.resources3.LayoutResources;

import analytics.MParticleAnalytics;

import reporting.ErrorReporter;

public class SelectableComponentListBindingAdapter {

    /**
     * Season last chosen in any group; setupTabs resets it to the page's first available season
     * and an Episodes tab selection overwrites it, so all groups share one value.
     */
    private static String selectedSeason;

    /**
     * Section index each adapter was last asked to show; a lazy fetch checks it to drop results
     * for a tab since left, and setupTabs reads it to pick the starting tab. Weak keys let entries
     * go with their adapters.
     */
    private static final Map<ItemAdapter<?>, Integer> requestedPositions = new WeakHashMap<>();

    /**
     * The group whose tabs and selection listener each tab layout holds.
     */
    private static final Map<TabLayout, LinksSelectableGroupSection> tabGroups = new WeakHashMap<>();

    /**
     * Package-private read of the shared season, used by the tab listener as the fallback outside
     * Episodes groups.
     */
    static String getSelectedSeason() {
        return selectedSeason;
    }

    /**
     * Runs on each binding of the row, so it handles a fresh view, a view reused for another
     * group, and a rebind of the same group.
     */
    @BindingAdapter({"bffViewModel", "linksSelectableGroupSection", "tabLayout", "pageData"})
    public static void setupLinksSelectableGroup(RecyclerView view, BffViewModel vm, final LinksSelectableGroupSection linksGroup, final TabLayout layout,
                                                 final PageData data) {
        if (linksGroup == null || linksGroup.getData() == null) return;

        ItemAdapter adapter = (ItemAdapter) view.getAdapter();
        List<Section> content = linksGroup.getData().getSections();

        // Walks backwards so removing an entry does not shift indexes still to visit; the label at
        // the same index goes too, keeping labels aligned with sections by tab position.
        for (int i = content.size() - 1; i >= 0; i--) {
            if (content.get(i) == null) {
                ErrorReporter.report("CONTENT IS NULL for selected group sections at index: " + i);
                content.remove(i);
                linksGroup.getData().getItemLabels().remove(i);
            }
        }
        if (adapter == null) {
            adapter = new ItemAdapter<Item>();
            adapter.addItemType(new SeriesItemTypeAdapter(vm.getSeriesTileEvents()));
            adapter.addItemType(new VideoItemTypeAdapter(vm.getVideoTileEvents(), vm));
            adapter.setHasStableIds(true);

            // Binding before setupTabs stores the requested position that setupTabs uses to choose
            // the starting tab; the layout has no tabs yet, so selectTab does nothing here.
            bindSection(linksGroup, layout, linksGroup.getData().getInitiallySelected(), adapter, vm, view, false);
            view.setAdapter(adapter);
            view.setHasFixedSize(true);
            view.setNestedScrollingEnabled(false);
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            ItemAdapter finalAdapter = adapter;
            setupTabs(vm, finalAdapter, layout, linksGroup, data, view);
        } else if (tabGroups.get(layout) != linksGroup) {
            // A recycled or refreshed row gets the new group's tabs and listener; the selected
            // tab is kept while the new group has it.
            int position = getSafeTabPosition(layout, linksGroup.getData().getInitiallySelected(), content.size());
            // The position above is read before the tabs are removed, since afterward there is no
            // selection to keep. The old listener captured the previous group, so it is cleared
            // before any tab changes.
            layout.clearOnTabSelectedListeners();
            layout.removeAllTabs();
            // With no tabs left, getSafeTabPosition passes the position through unchanged.
            bindSection(linksGroup, layout, position, adapter, vm, view, false);
            setupTabs(vm, adapter, layout, linksGroup, data, view);
        } else {
            // Same group rebound: getSafeTabPosition keeps the user's tab while it is in range, so
            // a rebind does not jump back to the initial tab, and the list is not scrolled.
            bindSection(linksGroup, layout, linksGroup.getData().getInitiallySelected(), adapter, vm, view, false);
        }
    }

    /**
     * Widens the tab layout to the screen width minus an offset, then gives each tab view under
     * the layout's first child a minimum width, no side padding and a right margin; all three
     * integer resources are applied as raw pixel values.
     */
    public static void styleTabs(TabLayout tabLayout) {
        tabLayout.getLayoutParams().width = (ActivityHelper.getScreenWidth(tabLayout.getContext()) -
                tabLayout.getContext().getResources().getInteger(R.integer.bff_selectable_tabs_offset));
        View tabsContainer = tabLayout.getChildAt(0);
        if (tabsContainer instanceof ViewGroup) {
            ViewGroup tabContainer = (ViewGroup) tabsContainer;
            int tabsCount = tabContainer.getChildCount();
            for (int i = 0; i < tabsCount; i++) {
                View tabWidgetChild = tabContainer.getChildAt(i);
                tabWidgetChild.setMinimumWidth(tabLayout.getContext().getResources().getInteger(R.integer.bff_selectable_tabs_min_width));
                tabWidgetChild.setPadding(0, tabWidgetChild.getPaddingTop(), 0, tabWidgetChild.getPaddingBottom());
                if (tabWidgetChild.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) tabWidgetChild.getLayoutParams()).rightMargin = tabLayout.getContext().getResources().getInteger(R.integer.bff_selectable_tabs_spacing);
                }
            }
        }
    }

    /**
     * Prefixes the label only in a group titled Episodes, ignoring case: label 2 becomes Season 2;
     * other labels pass through unchanged.
     */
    private static String formatTabTitle(String seasonTabTitle, String rawText) {
        if ("Episodes".equalsIgnoreCase(seasonTabTitle)) {
            return "Season " + rawText;
        }
        return rawText;
    }

    /**
     * With three sections, selected tab 1 and requested 0 gives 1, while selected tab 4 gives the
     * requested 0, as does a layout with no tabs.
     */
    private static int getSafeTabPosition(TabLayout tabLayout, int position, int tabCount) {
        // Prefer the currently selected tab while it is still within the section range
        return tabLayout.getTabCount() <= 0 || tabLayout.getSelectedTabPosition() >= tabCount ? position : tabLayout.getSelectedTabPosition();
    }

    /**
     * Loads a lazy shelf once and stores the loaded shelf in place of the lazy one, so selecting
     * the tab again takes the ready shelf path without a new fetch.
     */
    @SuppressLint("CheckResult")
    private static void loadLazyShelf(LinksSelectableGroupSection lssection, int position, ItemAdapter<Item> adapter, BffViewModel vm, RecyclerView view, boolean shouldScrollToTop) {
        // The section at position must be a LazyShelfSection; bindSection only calls here after
        // checking its component type.
        vm.fetchVideosSection(((LazyShelfSection) lssection.getData().getSections().get(position)).getLazyShelfSectionData())
                .take(1L).subscribe(new Consumer<Section>() {
            @Override
            public void accept(Section section) {
                ShelfSection shelfSection = (ShelfSection) section;
                shelfSection.getData().setItems(ListSanitizer.sanitize(shelfSection.getData().getItems()));
                populateAnalytics(shelfSection, lssection.getAnalyticsData().getPosition());
                lssection.getData().getSections().set(position, shelfSection);
                // Drops stale results: if tab 2 is tapped and then tab 0 before the reply, the map
                // holds 0, so tab 2's items are stored but not shown.
                if (!Integer.valueOf(position).equals(requestedPositions.get(adapter))) return;
                adapter.replaceItems(shelfSection.getData().getItems());
                if (shouldScrollToTop) {
                    view.scrollToPosition(0);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A failed fetch is only logged; the list keeps its previous items and the lazy
                // section stays in place, so the next selection of that tab fetches again.
                ErrorReporter.log(throwable.toString());
            }
        });
    }

    /**
     * Shows the section at the requested position, after getSafeTabPosition adjusts it, and
     * selects its tab.
     */
    private static void bindSection(LinksSelectableGroupSection lssection, TabLayout tabLayout, int position, ItemAdapter<Item> adapter, BffViewModel vm, RecyclerView view, boolean shouldScrollToTop) {
        int safePosition = getSafeTabPosition(tabLayout, position, lssection.getData().getSections().size());
        // Recorded before any fetch starts, so a reply is compared against the latest request.
        requestedPositions.put(adapter, safePosition);

        Section sectionInfo = lssection.getData().getSections().get(safePosition);
        // Components other than shelf and lazy shelf leave the list contents unchanged, though
        // their tab is still selected.
        if (sectionInfo.getComponent() == Section.ComponentType.SHELF) {
            ShelfSection sectionItem = (ShelfSection) sectionInfo;
            sectionItem.getData().setItems(ListSanitizer.sanitize(sectionItem.getData().getItems()));

            populateAnalytics(sectionItem, lssection.getAnalyticsData().getPosition());

            adapter.replaceItems(sectionItem.getData().getItems());
            if (shouldScrollToTop) {
                view.scrollToPosition(0);
            }
        } else if (sectionInfo.getComponent() == Section.ComponentType.LAZY_SHELF) {
            loadLazyShelf(lssection, safePosition, adapter, vm, view, shouldScrollToTop);
        }
        // When called from the tab listener the tab is already selected, so selectTab leaves it
        // alone.
        selectTab(tabLayout, safePosition);
    }

    private static void selectTab(TabLayout tabLayout, int index) {
        if (tabLayout == null) return;
        TabLayout.Tab tab = tabLayout.getTabAt(index);

        // A missing index or an already selected tab is left alone; otherwise selecting fires the
        // layout's selection listener.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    /**
     * Stamps the group's list position and the list title on the shelf, then each item's index and
     * parent analytics; null data or a null item list stops after the earlier steps, and null
     * items are skipped but still count toward later indexes.
     */
    private static void populateAnalytics(ShelfSection sectionItem, int position) {

        sectionItem.getAnalyticsData().setPosition(position);

        if (sectionItem.getData() == null) return;

        sectionItem.getAnalyticsData().setTitle(sectionItem.getAnalytics().getListTitle());

        if (sectionItem.getData().getItems() == null) return;

        for (int j = 0; j < sectionItem.getData().getItems().size(); j++) {
            if (sectionItem.getData().getItems().get(j) != null) {
                sectionItem.getData().getItems().get(j).getAnalyticsData().setPositionIndex(j);
                sectionItem.getData().getItems().get(j).getAnalyticsData().setParentAnalyticsData(sectionItem.getAnalyticsData());
            }
        }
    }

    /**
     * Page data's light primary color wins; the view model's loaded page metadata color is the
     * fallback, and with neither the indicator keeps its current color.
     */
    private static void applyIndicatorColor(TabLayout tabLayout, PageData data, BffViewModel<?, ?, ?> vm) {
        Page pageResult = vm.getPageResult().getValue();
        if (data != null && data.getLightPrimaryColor() != null) {
            tabLayout.setSelectedTabIndicatorColor(data.getLightPrimaryColor().getColor());
        } else if (pageResult != null && pageResult.getPageMetaData() != null && pageResult.getPageMetaData().getLightPrimaryColor() != null) {
            tabLayout.setSelectedTabIndicatorColor(pageResult.getPageMetaData().getLightPrimaryColor().getColor());
        }
    }

    private static void setupTabs(BffViewModel vm, final ItemAdapter<Item> adapter, TabLayout layout, final LinksSelectableGroupSection section, PageData data, RecyclerView view) {
        final List<String> labels = section.getData().getItemLabels();
        for (int i = 0; i < labels.size(); i++) {
            TabLayout.Tab tab = layout.newTab().setCustomView(LayoutResources.bff_selectable_component_tab_item_view);
            ((TextView) tab.getCustomView().findViewById(R.id.tab_title)).setText(labels.get(i));
            // Only the tab of the bound section starts selected and activated; the listener
            // toggles activation as the selection changes.
            boolean selected = Integer.valueOf(i).equals(requestedPositions.get(adapter));
            if (selected) tab.getCustomView().setActivated(true);

            // Tabs are added before the listener exists, so adding the selected tab neither binds
            // the section again nor logs a click.
            layout.addTab(tab, selected);
        }
        // Marks this layout as showing this group, which setupLinksSelectableGroup checks by
        // identity to decide whether to rebuild the tabs.
        tabGroups.put(layout, section);

        SelectableComponentListBindingAdapter.styleTabs(layout);
        applyIndicatorColor(layout, data, vm);

        // This is the default season
        selectedSeason = data != null && data.getAvailableSeasons() != null && !data.getAvailableSeasons().isEmpty() ? data.getAvailableSeasons().get(0) : null;

        // The listener captures this group, adapter, labels and list, which is why the layout's
        // listeners are cleared before it shows another group.
        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    tab.getCustomView().setActivated(true);
                    String seasonTabTitle = section.getData().getTitle();
                    // In an Episodes group the tab label becomes the selected season; otherwise
                    // the shared season stays as it was.
                    selectedSeason = "Episodes".equalsIgnoreCase(seasonTabTitle) ? labels.get(tab.getPosition()) : getSelectedSeason();
                    final String text = formatTabTitle(seasonTabTitle, labels.get(tab.getPosition()));
                    MParticleAnalytics.logSignUpClick(tab.getCustomView().getContext(), text, data != null ? data.getShortTitle() : null, getSelectedSeason(), data != null ? data.getBrandDisplayTitle() : null, null);
                }
                // Binds even without a custom view, scrolling the list back to its start for the
                // newly chosen section.
                bindSection(section, layout, tab.getPosition(), adapter, vm, view, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) tab.getCustomView().setActivated(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
