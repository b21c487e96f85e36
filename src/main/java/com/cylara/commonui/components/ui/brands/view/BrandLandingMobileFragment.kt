/*
 * Shows a brand landing screen whose collapsing app bar fades the header and the activity toolbar
 * as the list scrolls. Gradient colours travel from newInstance through the arguments Bundle into
 * the view model in onCreate. onViewCreated wires the offset listener, the host activity's chrome,
 * the list decorations, D-pad handling and a window-insets listener, and onDestroyView takes back
 * the listener, the decorations and the toolbar icon. D-pad up and down move focus between the
 * toolbar and the first list item, and collapse or expand the app bar as they do.
 */
package com.cylara.commonui.components.ui.brands.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.premium.carousel.ParallaxItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.cylara.commonui.components.base.activity.ToolbarBindingActivity
import com.cylara.commonui.components.base.fragment.BaseBindingFragment
import com.cylara.commonui.R
import com.cylara.commonui.components.ui.brands.databinding.BrandLandingFragmentBinding
import com.cylara.commonui.components.ui.brands.viewmodel.BrandLandingMobileViewModel
import com.cylara.commonui.components.ui.main.helper.KeyDownPressedEvent
import com.cylara.commonui.components.ui.main.view.MainActivity
import ga.BrandSectionDecoration
import javax.inject.Inject
import kotlin.math.abs
import com.cylara.commonui.R.id as ContentFrameIds
import app.util.AuthHelper

class BrandLandingMobileFragment : BaseBindingFragment<BrandLandingFragmentBinding, BrandLandingMobileViewModel>() {

    /**
     * Read in onViewCreated, so it must be injected before the view is created or the lateinit
     * access throws.
     */
    @Inject
    lateinit var keyDownPressedEvent: KeyDownPressedEvent

    /**
     * The decorations live as long as the fragment, so onViewCreated and onDestroyView attach them
     * to and detach them from each new RecyclerView.
     */
    private val sectionDecoration = BrandSectionDecoration()
    private val parallaxDecoration = ParallaxItemDecoration()

    // Same instance for add and remove so the listener is actually detached
    private val appBarOffsetListener = createOffsetListener()

    override fun getLayoutId(): Int = R.layout.brand_landing_fragment

    override fun observeViewModel() { }

    override fun getViewModelClass(): Class<BrandLandingMobileViewModel> =
        BrandLandingMobileViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reads the fragment arguments that newInstance writes. A missing colour falls back to
        // nbc_black, and no arguments leave both colours unchanged.
        readBrandColors(arguments)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen. Expanding again sets the offset back to 0, and the
        // listener then restores alpha 1.
        viewModel.loadData()
        binding.appBar.setExpanded(true, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAppBarListener()
        configureMainActivity()
        sectionDecoration.attach(binding.sectionsRv)
        parallaxDecoration.attach(binding.sectionsRv)
        subscribeToKeyEvents()
        installInsetsListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes each registration made in onViewCreated, so a later view does not get a second
        // listener or decoration.
        removeAppBarListener()
        sectionDecoration.detach(binding.sectionsRv)
        parallaxDecoration.detach(binding.sectionsRv)
        // The toolbar belongs to the activity and outlives this view, so its navigation icon is
        // cleared here.
        findToolbar()?.navigationIcon = null
    }

    // ── Setup / teardown ──────────────────────────────────────────────────────

    private fun addAppBarListener() {
        binding.appBar.addOnOffsetChangedListener(appBarOffsetListener)
    }

    private fun removeAppBarListener() {
        binding.appBar.removeOnOffsetChangedListener(appBarOffsetListener)
    }

    private fun readBrandColors(args: Bundle?) {
        args?.let {
            // The start colour goes into the light primary and the end colour into the dark
            // primary.
            viewModel.getLightPrimaryColor().value =
                it.getInt(BRAND_GRADIENT_START, resources.getColor(R.color.nbc_black))
            viewModel.getDarkPrimaryColor().value =
                it.getInt(BRAND_GRADIENT_END, resources.getColor(R.color.nbc_black))
        }
    }

    private fun installInsetsListener() {
        // Only a ToolbarBindingActivity host exposes a root view. With any other host no listener
        // is set and the layout margins stay as they are. The listener sits on the activity root,
        // so it can outlive this fragment's view.
        getActivityRootView()?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                adjustTopMargins(v, insets)
            }
        }
    }

    /**
     * Adjust views top margin to account for status bar and toolbar.
     */
    private fun adjustTopMargins(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // With no activity or no view (the page was left), the insets pass through unchanged and
        // this listener takes itself off the activity's root.
        if (activity == null || view == null) return insets.also { ViewCompat.setOnApplyWindowInsetsListener(v, null) }

        (binding.headerContainer.layoutParams as FrameLayout.LayoutParams).apply {
            // With a 24 px status-bar inset and a 56 px toolbar, the margin is 80 px. If the
            // toolbar is not measured yet or not found, only the inset is used.
            topMargin = insets.systemWindowInsetTop + getToolbarHeight()
        }

        (binding.offsetContainer.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = insets.systemWindowInsetTop + getToolbarHeight()
        }

        // The insets are handed back as received, not consumed.
        return insets
    }

    private fun configureMainActivity() {
        // Hosts other than MainActivity keep their own chrome.
        val mainActivity = activity as? MainActivity ?: return
        mainActivity.apply {
            setBottomNavBackgroundColor(
                ContextCompat.getColor(applicationContext, R.color.bonanza_dark_gray_background)
            )
            setToolbarScrollable(true)
            setToolbarBackground(R.color.transparent)
            AuthHelper.setStatusBarColorPrimary(this, true)
            showBackArrow()
        }
    }

    private fun subscribeToKeyEvents() {
        // The observer follows viewLifecycleOwner, so it stops with the view. An event is marked
        // handled only when dispatchKeyFor reports that it moved focus.
        keyDownPressedEvent.keyDownEvent.observe(viewLifecycleOwner) { event ->
            if (event != null && dispatchKeyFor(event)) {
                keyDownPressedEvent.markHandled()
            }
        }
    }

    // ── Callbacks / dispatch ──────────────────────────────────────────────────

    private fun createOffsetListener() = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        onAppBarOffsetChanged(appBarLayout, verticalOffset)
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // For every pixel scrolled, reduce alpha by 2x
        val multiplier = 2
        // A zero scroll range would make the division give NaN, so it counts as no scroll. With a
        // range of 300 and an offset of -75, offset is 0.25 and alpha is 0.5, and alpha reaches 0
        // at -150.
        val offset = if (appBarLayout.totalScrollRange == 0) 0f
        else abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
        val alpha = 1f - (offset * multiplier)
        (activity as? MainActivity)?.setToolbarAlpha(alpha)
        binding.headerContainer.alpha = alpha
    }

    /**
     * Any other key returns false, which leaves the event unhandled.
     */
    private fun dispatchKeyFor(keyCode: Int): Boolean = when (keyCode) {
        // Arrow keys to navigate focus between collapsed toolbar and first item
        KeyEvent.KEYCODE_DPAD_DOWN -> moveFocusDown()
        KeyEvent.KEYCODE_DPAD_UP -> moveFocusUp()
        else -> false
    }

    private fun moveFocusDown(): Boolean {
        val itemViewHolder = binding.sectionsRv.findViewHolderForAdapterPosition(0)
        // When the first item already has focus, the app bar collapses and false is returned, so
        // the event is not marked handled.
        return if (itemViewHolder?.itemView?.hasFocus() == true) {
            binding.appBar.setExpanded(false, true)
            false
        } else {
            // Focus moves to the first item only from the toolbar. If that item is not laid out,
            // its holder is null and the result is false.
            findToolbar()?.hasFocus() == true && binding.sectionsRv.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus() == true
        }
    }

    private fun moveFocusUp(): Boolean {
        val itemViewHolder = binding.sectionsRv.findViewHolderForAdapterPosition(0)
        return if (itemViewHolder?.itemView?.hasFocus() == true) {
            binding.appBar.setExpanded(true, true)
            // The return inside apply leaves moveFocusUp with the focus result. The child is made
            // focusable in touch mode and given a light selectable background so it can take focus
            // and show it.
            getLastToolbarChild()?.apply {
                setBackgroundResource(R.drawable.selectable_item_background_light)
                isFocusableInTouchMode = true
                return requestFocus()
            }
            false
        } else {
            false
        }
    }

    // ── View lookups ──────────────────────────────────────────────────────────

    private fun getActivityRootView(): View? =
        (activity as? ToolbarBindingActivity<*, *>)?.binding?.root

    /**
     * Returns 0 when there is no activity, no toolbar, or a toolbar not laid out yet.
     */
    private fun getToolbarHeight(): Int =
        activity?.findViewById<View>(ContentFrameIds.toolbar)?.height ?: 0

    /**
     * With no children the index is -1, and ViewGroup.getChildAt returns null for it.
     */
    private fun getLastToolbarChild(): View? =
        findToolbar()?.let { it.getChildAt(it.childCount - 1) }

    private fun findToolbar(): Toolbar? =
        activity?.findViewById(R.id.toolbar)

    companion object {
        const val BRAND_GRADIENT_START = "BRAND_GRADIENT_START"
        const val BRAND_GRADIENT_END = "BRAND_GRADIENT_END"
        const val BRAND_TITLE = "BRAND_TITLE"
        const val BRAND = "BRAND"

        fun newInstance(
            brand: String,
            brandTitle: String,
            gradientStartColor: Int,
            gradientEndColor: Int,
        ): BrandLandingMobileFragment {
            // Both colour keys are always put, so the nbc_black fallbacks never apply to fragments
            // built here.
            return BrandLandingMobileFragment().apply {
                arguments = Bundle().apply {
                    putString(BRAND, brand)
                    putString(BRAND_TITLE, brandTitle)
                    putInt(BRAND_GRADIENT_START, gradientStartColor)
                    putInt(BRAND_GRADIENT_END, gradientEndColor)
                }
            }
        }
    }
}
