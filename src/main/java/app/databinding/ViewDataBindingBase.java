/*
 * Holds the lead image and hero views along with the variables a hero slide binding reads: the
 * slide, a presenter, a selection listener, a callback, analytics data and a clickable flag. It
 * only stores them; the binding subclasses read them when they bind and handle clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.data.model.api.bff.SlideItem;

import app.adapter2.Callback;
import app.adapter2.SlideSelectionListener;
import events.EventBridge;
import playback.VideoAnalyticsData;

/**
 * Views and variables of the hero image item (dynamic_lead_hero_image_item), which
 * HomeSydaRoImageBinding binds.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView leadImageView;

    @NonNull
    public final View heroView;

    @Nullable
    protected EventBridge presenter;

    /**
     * Starts false, the Java default, until a subclass sets it.
     */
    protected boolean clickable;

    @Nullable
    protected SlideSelectionListener<SlideItem> slideSelectionListener;

    /**
     * Null is allowed; SydaRoHeroImageItemBinding then clears its texts and hides its
     * call-to-action button.
     */
    @Nullable
    protected SlideItem slide;

    @Nullable
    protected Callback<SlideItem> callback;

    @Nullable
    protected VideoAnalyticsData callbacks;

    protected ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView leadImageView, View heroView) {
        super(bindingComponent, root, localFieldCount);
        this.leadImageView = leadImageView;
        this.heroView = heroView;
    }
}
