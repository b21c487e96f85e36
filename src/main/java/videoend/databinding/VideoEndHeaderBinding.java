/*
 * Fixes the header container binding's shape: four view references, assigned once by the
 * constructor and never null, and six bindable variables that only subclasses write, through the
 * abstract setters. Callers hold this type and pass the view model, media item and flags. How each
 * value reaches the views is left to the subclass.
 */
package videoend.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.resources.EndCardParent;
import endcard.viewmodel.EndCardViewModel;

/** Base of VideoEndHeaderBindingImpl: the views and variables of view_video_header_container. */
public abstract class VideoEndHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView headerText;

    @NonNull
    public final AppCompatButton ctaButton;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final LinearLayout headerTextContainer;

    @Bindable
    protected EndCardViewModel viewModel;

    @Bindable
    protected EndCardParent mediaItem;

    @Bindable
    protected boolean isLive;

    @Bindable
    protected boolean isSelected;

    @Bindable
    protected boolean isEnabled;

    @Bindable
    protected boolean isHighlighted;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields by it.
     */
    protected VideoEndHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headerText, AppCompatButton ctaButton, TextView headerTitle,
            LinearLayout headerTextContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.ctaButton = ctaButton;
        this.headerTitle = headerTitle;
        this.headerTextContainer = headerTextContainer;
    }

    public abstract void setViewModel(@Nullable EndCardViewModel viewModel);

    public abstract void setMediaItem(@Nullable EndCardParent mediaItem);

    public abstract void setIsLive(boolean isLive);

    public abstract void setIsSelected(boolean isSelected);

    public abstract void setIsEnabled(boolean isEnabled);

    public abstract void setIsHighlighted(boolean isHighlighted);
}
