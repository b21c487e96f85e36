/*
 * Binds the discovery layout's carousel to a DiscoveryViewModel. Setting the view model, or a
 * change to its observed page position, sets a dirty bit and requests a rebind. executeBindings
 * then hands all carousel inputs to DiscoveryBindingAdapter.bindCarouselItems in one call. The
 * position ObservableInt is local field 0, registered on each pass so that its later changes
 * arrive through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.bffcomponent.view.carousel.widget.CarouselRecyclerView;
import com.cylara.commonui.components.ui.discovery.binding.DiscoveryBindingAdapter;
import com.cylara.commonui.components.ui.discovery.viewmodel.DiscoveryViewModel;

/**
 * The binding the binder mapper creates for the layout/activity_discovery_0 tag: the container the
 * screen's enter transition waits on, and the story carousel bound to the view model's stories,
 * its observed current page and its player.
 */
public class ActivityDiscoveryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container needs an id lookup. It sits at bindings index 2, after the root at 0
        // and the tagged carousel at 1.
        sViewsWithIds.put(R.id.container, 2);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CarouselRecyclerView carousel;
    @Nullable
    private DiscoveryViewModel mViewModel;

    // bit flags of the bindings that still have to be executed: 0x1 the current page, 0x2 the view
    // model, 0x4 all
    private long mDirtyFlags = -1;

    public ActivityDiscoveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array that mapBindings fills: root, carousel and
        // container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityDiscoveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.carousel = (CarouselRecyclerView) bindings[1];
        this.carousel.setTag(null);
        this.container = (FrameLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone already passes the 0x7 mask in executeBindings, so an invalidate forces a
            // full bind as soon as a view model is present.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((DiscoveryViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DiscoveryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes of the position, reported as BR._all by ObservableInt.set, set
        // bit 0x1. A change reported under a specific property id returns false and schedules
        // nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscoveryViewModel viewModel = mViewModel;
        // Any set bit triggers the same full bind. For example, setViewModel sets 0x2, and 0x2 &
        // 0x7 is nonzero. With a null view model nothing is bound, and field 0 keeps its old
        // registration.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            ObservableInt position = viewModel.getDiscoveryData().getPosition();
            // Re-registering on each pass moves the listener onto the current position object if
            // the view model or its discovery data was replaced.
            updateRegistration(0, position);
            DiscoveryBindingAdapter.bindCarouselItems(carousel, viewModel.storyItemClicks,
                    viewModel.getDiscoveryData().getItems(), position.get(), viewModel.getPlayer(),
                    viewModel.getPageChangeCallback(), viewModel.checkFirstLoad());
        }
    }
}
