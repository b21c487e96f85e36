/*
 * Declares the views of the favourite-show dialog and its presenter variable. The constructor
 * stores the views its subclass extracted from the layout, and the subclass's setPresenter is
 * where the presenter is recorded.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import di.FavoritePresenter;

/**
 * Views and variable of the favourite-show dialog (dialog_favorite_show_action), which
 * ShowFavoriteBinding binds.
 */
public abstract class ShowFavoriteBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView favoriteActionView;

    @NonNull
    public final View thumbnailOverlay;

    @NonNull
    public final TextView secondaryActionView;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A Guideline draws nothing; it only serves as an anchor for the constraints of the other
     * views.
     */
    @NonNull
    public final Guideline guidelineCenter;

    @Nullable
    protected FavoritePresenter presenter;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
     */
    protected ShowFavoriteBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView favoriteActionView, View thumbnailOverlay, TextView secondaryActionView,
            ConstraintLayout rootLayout, Guideline guidelineCenter) {
        super(bindingComponent, root, localFieldCount);
        this.favoriteActionView = favoriteActionView;
        this.thumbnailOverlay = thumbnailOverlay;
        this.secondaryActionView = secondaryActionView;
        this.rootLayout = rootLayout;
        this.guidelineCenter = guidelineCenter;
    }

    public abstract void setPresenter(@Nullable FavoritePresenter presenter);
}
