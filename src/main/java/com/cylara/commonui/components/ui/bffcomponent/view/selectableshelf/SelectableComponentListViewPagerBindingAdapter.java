/*
 * Binds a view pager to its sliding tab strip on non-TV devices. styleSlidingTabs colors the strip
 * and spreads tabs on phones, then attachPager links the tabs, adds the page change listener and
 * opens the page the hosting activity reports. Both steps return early without tabs, a pager or a
 * pager adapter.
 */
package com.cylara.commonui.components.ui.bffcomponent.view.selectableshelf;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cylara.commonui.components.base.activity.ToolbarBindingActivity;
import com.cylara.commonui.components.ui.bffcomponent.viewmodel.BffViewModel;
import com.cylara.commonui.widgets.tabview.SlidingTabLayout;
import com.cylara.data.model.api.bff.SelectableComponentList;

import device.DeviceInfo;

import com.cylara.commonui.R;

public class SelectableComponentListViewPagerBindingAdapter {

    @BindingAdapter({"bffViewModel", "selectableComponentList", "fragmentManager", "slidingTabLayout", "onPageChangeListener"})
    public static void bindViewPager(ViewPager viewPager, BffViewModel bffViewModel, final SelectableComponentList componentList, FragmentManager fm,
                                    final SlidingTabLayout tabs, final ViewPager.OnPageChangeListener pageChangeListener) {
        // TV devices get neither styling nor tab linking, so the pager keeps its default page.
        if (DeviceInfo.getInstance().isTv()) return;

        styleSlidingTabs(tabs, viewPager);
        attachPager(tabs, viewPager, pageChangeListener);
    }

    private static void styleSlidingTabs(SlidingTabLayout tabs, ViewPager viewPager) {
        if (tabs == null || viewPager == null || viewPager.getAdapter() == null) return;

        tabs.setColorStateList(viewPager.getContext().getResources().getColorStateList(R.color.sliding_tab_strip));
        tabs.setStripColor(viewPager.getContext().getResources().getColor(R.color.colorPrimaryDark));
        tabs.setDividerColors(new int[]{viewPager.getContext().getResources().getColor(R.color.colorPrimaryDark)});
        // Only phones spread tabs across the strip; tablets keep their own sizing.
        if (!DeviceInfo.getInstance().isTablet() && !DeviceInfo.getInstance().isTv()) tabs.setSpreadTabs(true);
    }

    private static void attachPager(SlidingTabLayout tabs, ViewPager viewPager, ViewPager.OnPageChangeListener pageChangeListener) {
        if (viewPager == null || tabs == null || viewPager.getAdapter() == null) return;

        tabs.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // The pager's context is cast to ToolbarBindingActivity, so this binding works only when
        // that context is such an activity itself.
        viewPager.setCurrentItem(((ToolbarBindingActivity) viewPager.getContext()).getSelectedPage());
    }
}
