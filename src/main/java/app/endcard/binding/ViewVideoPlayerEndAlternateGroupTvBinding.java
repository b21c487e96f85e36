/*
 * Looks up its views from the inflated root by tag and hands them to AlternateGroupTvBinding. It
 * keeps any view model it receives but never pushes it into the views: it observes no fields, runs
 * no bindings and reports no pending work.
 */
package app.endcard.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.cylara.android.widget.endcard.tv.EndCardTileContentView;

import app.di4.TvEndCardViewModel;

/**
 * Binding of layout/view_video_player_end_alternate_group_tv, which its module's DataBinderMapperImpl
 * creates for that layout. Its views come from the layout's binding tags, slot 0 the root and
 * slots 1 to 13 the views in the order of AlternateGroupTvBinding's constructor; it keeps the view
 * model it is handed and binds nothing else.
 */
public class ViewVideoPlayerEndAlternateGroupTvBinding extends AlternateGroupTvBinding {

    public ViewVideoPlayerEndAlternateGroupTvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 14 tagged slots, the root plus 13 views. The layout's tags must
        // fill these slots with the types cast below, or the casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }

    private ViewVideoPlayerEndAlternateGroupTvBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (Group) bindings[1]
            , (Group) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (ProgressBar) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (EndCardTileContentView) bindings[12]
            , (EndCardTileContentView) bindings[13]
            );
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable TvEndCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id from the commonui BR table is accepted. Any other id returns
        // false, telling the caller the variable does not belong to this binding.
        if (com.cylara.commonui.BR.viewModel == variableId) {
            setViewModel((TvEndCardViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Empty, so setting the view model changes no view; the model is only stored for getViewModel.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Has nothing to mark dirty, so hasPendingBindings stays false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
