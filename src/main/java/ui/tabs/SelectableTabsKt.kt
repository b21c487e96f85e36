package ui.tabs

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.cylara.commonui.R.dimen as LayoutDimens
import com.cylara.commonui.R.font as LayoutFonts
import app.layout.LayoutIds
import com.cylara.commonui.R.id as ViewIds
import com.google.android.material.tabs.TabLayout
import java.util.WeakHashMap

/**
 * The selection listener each tab layout got from its last setup, removed when it is set up again.
 */
private val tabSelectionListeners = WeakHashMap<TabLayout, TabLayout.OnTabSelectedListener>()

/**
 * Sets the selected state on [tab] and applies the matching visuals to it.
 */
internal fun setTabSelected(tab: TabLayout.Tab, selected: Boolean) {
    // Unlike the selection listener, this only changes the tab's visuals; it does not select the
    // tab or notify the caller.
    tab.applyTabStyle(isSelected = selected)
}

/**
 * Creates one custom tab per title and selects the first one.
 */
private fun TabLayout.populateTabs(tabs: List<String>, contentDescription: String?) {
    // Clearing first means calling setup again replaces the tabs instead of adding to the old
    // ones.
    removeAllTabs()
    tabs.forEachIndexed { index, title ->
        newTab()
            .setCustomView(LayoutIds.selectable_component_tab_item_view)
            .also { tab ->
                tab.getTabTitleView().text = title
                // The label read aloud is the given prefix followed by the tab title, for example
                // "Season 2" from "Season" and "2". With no prefix, the text view keeps its
                // default description.
                contentDescription?.let { tab.getTabTitleView().contentDescription = "$it $title" }
                // Only the first tab starts styled as selected. An empty list adds no tabs, so
                // nothing is styled.
                tab.applyTabStyle(isSelected = index == 0)
            }.also(::addTab)
    }
}

/**
 * Adds tab spacing/padding after TabLayout has created its child views.
 */
private fun TabLayout.applyTabPadding() {
    (getChildAt(0) as? ViewGroup)?.apply {
        // Child 0 of a TabLayout is its strip of tab views, so this loop touches every tab added
        // by populateTabs.
        for (i in 0 until childCount) {
            getChildAt(i).apply {
                minimumWidth = context.resources.getDimensionPixelSize(LayoutDimens.selectable_tabs_min_width)
                context.resources.getDimensionPixelSize(LayoutDimens.selectable_tabs_padding).let {
                    // Only horizontal padding is set, and the vertical padding is set to 0.
                    setPadding(it, 0, it, 0)
                }
            }
        }
    }
}

private fun TabLayout.Tab.getTabTitleView(): TextView {
    // Only works on tabs that have the custom view set in populateTabs. On any other tab,
    // customView is null and this throws.
    return customView!!.findViewById<TextView>(ViewIds.tab_title)!!
}

/**
 * Forwards tab clicks to the caller and updates the visual selected state.
 */
private fun TabLayout.addTabSelectionListener(onTabSelected: (Int) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Restyles the tab before the callback runs, so the caller sees the new visual state.
            setTabSelected(tab, selected = true)
            onTabSelected(tab.position)
        }

        // Without this, a previously selected tab would keep the selected font and alpha.
        override fun onTabUnselected(tab: TabLayout.Tab) {
            setTabSelected(tab, selected = false)
        }

        // Tapping the current tab again neither restyles it nor notifies the caller.
        override fun onTabReselected(tab: TabLayout.Tab) {
            // no-op
        }
    }.also { tabSelectionListeners[this] = it })
}

/**
 * Updates one custom tab so selected and unselected states look different.
 */
private fun TabLayout.Tab.applyTabStyle(isSelected: Boolean) {
    // The activated state lets the custom view's state-list drawables follow the selection.
    customView?.isActivated = isSelected
    getTabTitleView().apply {
        typeface = ResourcesCompat.getFont(
            context,
            if (isSelected) {
                LayoutFonts.sourcesanspro_regular
            } else {
                LayoutFonts.sourcesanspro_light
            }
        )
        // Unselected titles are dimmed to 60% opacity, and the selected title is fully opaque.
        alpha = if (isSelected) {
            1f
        } else {
            0.6f
        }
    }
}

/**
 * Fills the tab layout with one tab per label, applies the tab spacing and
 * reports the position of each newly selected tab to [onTabSelected].
 */
fun TabLayout.setupSelectableTabs(
    list: List<String>,
    contentDescription: String? = null,
    onTabSelected: (Int) -> Unit
) {
    // The listener of an earlier setup goes first, so rebuilding the tabs reaches no old callback.
    tabSelectionListeners.remove(this)?.let { removeOnTabSelectedListener(it) }
    // Tabs must exist before padding, because padding walks the tab views that addTab created.
    populateTabs(list, contentDescription)
    applyTabPadding()
    // The listener is added last, so the initial selection made while populating never reaches
    // onTabSelected.
    addTabSelectionListener(onTabSelected)
}
