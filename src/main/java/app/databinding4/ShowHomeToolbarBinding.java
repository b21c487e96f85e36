/*
 * Abstract data-binding base for a toolbar layout, holding final references to a media route
 * button, two image views and the toolbar, plus two bindable view models that a subclass observes.
 * The constructor forwards the binding component, root and observed-field count to ViewDataBinding
 * and stores the views; subclasses implement the two setters.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import content.ContentViewModel;
import section.SectionViewModel;

public abstract class ShowHomeToolbarBinding extends ViewDataBinding {

    @NonNull
    public final MediaRouteButton castButton;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ContentViewModel viewModel;

    @Bindable
    protected SectionViewModel castModel;

    /**
     * Views are stored in parameter order, so subclasses must pass them positionally as cast
     * button, logo, header icon, toolbar.
     */
    protected ShowHomeToolbarBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            MediaRouteButton castButton,
            ImageView logoView,
            ImageView headerIcon,
            Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.castButton = castButton;
        this.logoView = logoView;
        this.headerIcon = headerIcon;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ContentViewModel viewModel);

    public abstract void setCastModel(@Nullable SectionViewModel castModel);
}
