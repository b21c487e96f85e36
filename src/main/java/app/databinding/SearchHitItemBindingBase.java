/*
 * Holds the views and bindable variables of a search hit for a concrete binding that stores the
 * variables and applies them to the views. The constructor only stores views that are already
 * looked up. eventTitleView, descriptionView and primaryTitleView are nullable because a layout
 * variant can lack them, so code that uses them must check for null first.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.search.clickhandler.SearchClickHandler;
import com.cylara.logic.model.AlgoliaHit;

/**
 * Base binding of view_search_result_sle_upcoming: an event hit of the search results (thumbnail,
 * headline, event title, brand logo); SearchHitBinding hands a tap on it to the click handler.
 * descriptionView and primaryTitleView are views the phone layout does not have.
 */
public abstract class SearchHitItemBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout logoContainer;
    @Nullable
    public final TextView eventTitleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final TextView descriptionView;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final TextView headlineView;
    @Nullable
    public final TextView primaryTitleView;
    @Bindable
    protected SearchClickHandler clickHandler;
    @Bindable
    protected String image;
    @Bindable
    protected AlgoliaHit hit;
    /**
     * contentAlpha and shouldShowLogo are primitives, so until they are set they hold 0 and false,
     * and an alpha of 0 is fully transparent.
     */
    @Bindable
    protected float contentAlpha;
    @Bindable
    protected String title;
    @Bindable
    protected boolean shouldShowLogo;
    @Bindable
    protected String subtitle;

    protected SearchHitItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout logoContainer, TextView eventTitleView, ConstraintLayout rootLayout, TextView descriptionView,
            ImageView thumbnailView, TextView headlineView, TextView primaryTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoContainer = logoContainer;
        this.eventTitleView = eventTitleView;
        this.rootLayout = rootLayout;
        this.descriptionView = descriptionView;
        this.thumbnailView = thumbnailView;
        this.headlineView = headlineView;
        this.primaryTitleView = primaryTitleView;
    }
}
