/*
 * Holds the views of a search result show lockup together with its click handler and hit
 * variables. Subclasses find the views and pass them to the constructor. The setters update the
 * variables, and the subclass's bindings fill the views from them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.components.ui.search.clickhandler.SearchClickHandler;
import com.cylara.logic.model.AlgoliaHit;

/**
 * Base binding of view_search_result_show_lockup_show: a show hit of the search results (title
 * art, title, brand logo); SearchHitItemBinding2 hands a tap on it to the click handler.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View center;
    @NonNull
    public final ImageView image;
    /**
     * The only view field marked nullable, so code that reads it must allow for a missing logo
     * view.
     */
    @Nullable
    public final View logoView;
    @NonNull
    public final View clickableLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Set through setClickHandler; a subclass reads it when the item is tapped.
     */
    @Bindable
    protected SearchClickHandler mClickHandler;
    /**
     * The search hit whose data the subclass binds into the image and title.
     */
    @Bindable
    protected AlgoliaHit mHit;

    /**
     * Stores the views the subclass looked up and passes the local field count, meaning the number
     * of observables it will track, to ViewDataBinding.
     */
    protected ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container,
            View center, ImageView image, View logoView, View clickableLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.center = center;
        this.image = image;
        this.logoView = logoView;
        this.clickableLayout = clickableLayout;
        this.titleText = titleText;
    }

    /**
     * Each subclass must store the handler and schedule its own rebind.
     */
    public abstract void setClickHandler(@Nullable SearchClickHandler clickHandler);

    /**
     * Each subclass must store the hit and trigger a rebind so the views show it.
     */
    public abstract void setHit(@Nullable AlgoliaHit hit);
}
