/*
 * Shows one search hit as a movie lockup: setVariable stores the hit or click handler and marks
 * the binding dirty, executeBindings later pulls the movie from the hit and pushes its title-art
 * path and title into the two views, and the root's click listener forwards taps with whatever hit
 * is stored then. Nothing is observed, so new data appears only after a variable is set again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.search.clickhandler.SearchClickHandler;
import com.cylara.logic.model.AlgoliaHit;
import com.cylara.logic.model.AlgoliaSeries;

import binding.adapters.GlideBindingAdapter;

/**
 * Binding of layout/view_search_result_show_lockup_movie, which the app's DataBinderMapperImpl creates for that layout:
 * a movie hit of the search results (title art and title, item); a tap on it goes to the click handler with the hit.
 */
public class ViewSearchResultShowLockupMovieBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleText;
    @Nullable
    private AlgoliaHit mHit;
    @Nullable
    private SearchClickHandler mClickHandler;
    /**
     * Starts true, is cleared by executeBindings and set again by invalidateAll;
     * hasPendingBindings reports it.
     */
    private boolean mDirty = true;

    public ViewSearchResultShowLockupMovieBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers three tagged views: index 0 is the root, 1 the image and 2 the title
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewSearchResultShowLockupMovieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // The fields are read at tap time, so a handler set later still gets taps; a null hit is
        // passed on as is.
        root.setOnClickListener(view -> {
            if (mClickHandler != null) {
                mClickHandler.onHitClicked(view, mHit);
            }
        });
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            mHit = (AlgoliaHit) variable;
        } else if (BR.clickHandler == variableId) {
            mClickHandler = (SearchClickHandler) variable;
        } else {
            return false;
        }
        // Unknown ids return false before this point, so only a stored variable schedules a
        // rebind.
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        // Any null along hit, movie or title art gives a null path; for example a movie with no
        // title art sends null plus the 16:9 placeholder drawable to GlideBindingAdapter.
        AlgoliaSeries movie = mHit != null ? mHit.getMovie() : null;
        String artPath = movie != null && movie.getTitleArt() != null ? movie.getTitleArt().getPath() : null;
        GlideBindingAdapter.setImageUrlWithPlaceholder(this.image, artPath,
                AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_image_16_9));
        TextViewBindingAdapter.setText(this.titleText, movie != null ? movie.getTitle() : null);
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }
}
