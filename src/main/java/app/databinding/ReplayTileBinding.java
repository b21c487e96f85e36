/*
 * Binds a replay tile view to a ReplayItem and a click callback. setTile and setClickCallback set
 * dirty bits and request a rebind. executeBindings reads the item and its nested ReplayTile,
 * turning nulls into null text, false visibility and an unlocked state. It pushes the values into
 * its own views and into three included bindings: a watched-progress view, a lock view and a brand
 * logo view. A click on the root goes through an AuthClickListener back to onClick, which hands
 * the current tile to the callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import binding.ImageBindingAdapters;
import callback.Callback;
import com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt;
import com.cylara.data.model.api.bff.BffImage;
import com.cylara.data.model.api.bff.items.replay.ReplayItem;
import com.cylara.data.model.api.bff.items.replay.ReplayTile;
import app.callback.AuthClickListener;
import app.callback.AuthClickListener.ClickListener;
import wh.ViewProgressWatchedBinding;
import app.ui.Resolution;

public class ReplayTileBinding extends ReplayItemHolder implements ClickListener
{
    // Included Layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Sparse Views
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Fifteen slots. The root in slot 0 includes view_progress_watched at slot 12, the frame
        // layout in slot 4 includes bff_video_lock_view at slot 13, and the container in slot 11
        // includes brand_tile_logo_view at slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"view_progress_watched"}, new int[] {12},
                new int[] {app.resources3.LayoutResources.view_progress_watched});
        sIncludes.setIncludes(4, new String[] {"bff_video_lock_view"}, new int[] {13},
                new int[] {app.resources3.LayoutResources.bff_video_lock_view});
        sIncludes.setIncludes(11, new String[] {"brand_tile_logo_view"}, new int[] {14},
                new int[] {app.resources3.LayoutResources.brand_tile_logo_view});
        // No views are mapped by id; every view is reached through its binding tag or an include.
        sViewsWithIds = null;
    }

    /**
     * Holds the brand_tile_logo_view binding from slot 14, which receives the brand title and logo
     * URL.
     */
    @Nullable
    private final BrandTileLogoBinding progressWatchedBinding;
    /**
     * Lock overlay binding from slot 13; it receives the tile's locked state.
     */
    @Nullable
    private final BffVideoLockViewBinding lockViewBinding;
    // Binding Layouts
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * Pending bits: 1 watched-progress slot, 2 tile, 4 click callback, 8 full refresh. It starts
     * as all ones until invalidateAll sets it to 8.
     */
    private long mDirtyFlags = -1L;

    public ReplayTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ReplayTileBinding(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject)
    {
        // The count 1 reserves observable slot 0, which onFieldChange handles. The slot-12 include
        // reaches the base class as watchedProgressBinding; the argument order must match the base
        // constructor.
        super(bindingComponent, root, 1, (TextView) arrayOfObject[9], (TextView) arrayOfObject[10],
                (FrameLayout) arrayOfObject[11], (ImageView) arrayOfObject[1], (ImageView) arrayOfObject[6],
                (TextView) arrayOfObject[7], (TextView) arrayOfObject[8], (TextView) arrayOfObject[5],
                (ViewProgressWatchedBinding) arrayOfObject[12]);
        this.adAudioBadge.setTag(null);
        this.audioLanguagesView.setTag(null);
        this.brandLogoContainer.setTag(null);
        this.tileImage.setTag(null);
        this.rootLayout = (ConstraintLayout) arrayOfObject[0];
        this.rootLayout.setTag(null);
        this.progressWatchedBinding = (BrandTileLogoBinding) arrayOfObject[14];
        setContainedBinding(this.progressWatchedBinding);
        this.titleView = (TextView) arrayOfObject[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) arrayOfObject[3];
        this.subtitleView.setTag(null);
        this.frameLayout = (FrameLayout) arrayOfObject[4];
        this.frameLayout.setTag(null);
        this.lockViewBinding = (BffVideoLockViewBinding) arrayOfObject[13];
        setContainedBinding(this.lockViewBinding);
        this.medalIcon.setTag(null);
        this.secondaryTitleView.setTag(null);
        this.tertiaryTitleView.setTag(null);
        this.mainTitleView.setTag(null);
        // All three includes are registered as contained so this binding can run and invalidate
        // them.
        setContainedBinding(this.watchedProgressBinding);
        setRootTag(root);
        // listeners
        this.clickListener = new AuthClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReplayItem tile = this.tile;
        String audioLanguages = null;
        ReplayTile tileData = null;
        Boolean adAudio = null;
        Boolean locked = null;
        String whiteBrandLogoURL = null;
        BffImage backgroundImg = null;
        String modelReleaseLabel = null;
        String audioLanguagesText = null;
        String secondaryTitle = null;
        String tertiaryTitle = null;
        String title = null;
        String brandDisplayTitle = null;
        String ariaLabel = null;
        boolean tileAudioLanguagesNotNull = false;
        boolean tileAdAudio = false;
        boolean isWatched = false;
        boolean isMedalLayout = false;
        boolean shouldShowProgress = false;
        boolean isLocked = false;
        boolean isLabelBadge = false;
        // Mask 0xa means the tile was replaced or a full refresh is pending. Example: a null tile
        // leaves every string and image null and every boolean false, so badges, labels and the
        // medal are hidden and the lock view gets false.
        if ((flags & 0xaL) != 0)
        {
            if (tile != null)
            {
                // read tile.audioLanguages
                audioLanguages = tile.getAudioLanguages();
                // read tile.Tile
                tileData = tile.getTile();
                // read tile.ADAudioBadgeAvailable
                adAudio = tile.isADAudioBadgeAvailable();
            }
            tileAudioLanguagesNotNull = audioLanguages != null;
            // safeUnbox turns a null Boolean into false; the same applies to the lock flag below,
            // so a missing value hides the badge and leaves the tile unlocked.
            tileAdAudio = ViewDataBinding.safeUnbox(adAudio);

            // String Logo URL
            BffImage logo = null;
            if (tileData != null)
            {
                // read tile.Tile.getWhiteBrandLogo()
                logo = tileData.getWhiteBrandLogo();
            }
            // The logo URL stays null when either the tile data or its white brand logo is null.
            if (logo != null)
            {
                // read tile.Tile.getWhiteBrandLogo().getImageUrl()
                whiteBrandLogoURL = logo.getImageUrl();
            }
            if (tileData != null)
            {
                // Reads the visibility inputs from the nested tile: watched state, medal session
                // and lock flag, plus the accessibility label.
                isWatched = tileData.isInWatchedState();
                isMedalLayout = tileData.isMedalSession();
                locked = tileData.getLocked();
                ariaLabel = tileData.getAriaLabel();
                // read tile.Tile.LabelBadge
                modelReleaseLabel = tileData.getLabelBadge();
                // read tile.Tile.TertiaryTitle
                tertiaryTitle = tileData.getTertiaryTitle();
                // read tile.Tile.ShouldShowProgress
                shouldShowProgress = tileData.shouldShowProgress();
                // read tile.Tile.Image
                backgroundImg = tileData.getImage();
                // read tile.Tile.SecondaryTitle
                secondaryTitle = tileData.getSecondaryTitle();
                // read tile.Tile.Title
                title = tileData.getTitle();
                // read tile.Tile.BrandDisplayTitle
                brandDisplayTitle = tileData.getBrandDisplayTitle();
            }
            // read tile.Tile.Locked
            isLocked = ViewDataBinding.safeUnbox(locked);
            // read tile.Tile.LabelBadge != null
            isLabelBadge = modelReleaseLabel != null;
            audioLanguagesText = audioLanguages;
        }
        // Uses the same mask as above, so views are updated only when their values were just read.
        if ((flags & 0xaL) != 0)
        {
            ViewBindingAdapterKt.setVisible(this.adAudioBadge, tileAdAudio);
            // read tile.audioLanguages
            TextViewBindingAdapter.setText(this.audioLanguagesView, audioLanguagesText);
            // The languages view is visible only when the languages string is non-null.
            ViewBindingAdapterKt.setVisible(this.audioLanguagesView, tileAudioLanguagesNotNull);
            ImageBindingAdapters.setBffImage(this.tileImage, backgroundImg, Resolution.SMALL_MEDIUM);
            this.progressWatchedBinding.setTitle(brandDisplayTitle);
            this.progressWatchedBinding.setLogoUrl(whiteBrandLogoURL);
            // The view in slot 2 is shown only for tiles in the watched state.
            ViewBindingAdapterKt.setVisible(this.titleView, isWatched);
            TextViewBindingAdapter.setText(this.subtitleView, modelReleaseLabel);
            // The label badge view shows only when a badge string exists.
            ViewBindingAdapterKt.setVisible(this.subtitleView, isLabelBadge);
            this.lockViewBinding.setLocked(isLocked);
            ViewBindingAdapterKt.setVisible(this.medalIcon, isMedalLayout);
            TextViewBindingAdapter.setText(this.secondaryTitleView, secondaryTitle);
            TextViewBindingAdapter.setText(this.tertiaryTitleView, tertiaryTitle);
            TextViewBindingAdapter.setText(this.mainTitleView, title);
            this.watchedProgressBinding.setShowProgress(shouldShowProgress);
            // The accessibility label becomes the root's content description only when the build
            // SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4)
            {
                this.rootLayout.setContentDescription(ariaLabel);
            }
        }
        // On a full refresh only, attaches the click listener and resets the included progress
        // view's value to 0.
        if ((flags & 8) != 0)
        {
            // set onClick
            this.rootLayout.setOnClickListener(clickListener);
            this.watchedProgressBinding.setProgress(0.0f);
        }
        // Runs the pending work of all three included bindings after they have received their new
        // values.
        ViewDataBinding.executeBindingsOn(watchedProgressBinding);
        ViewDataBinding.executeBindingsOn(lockViewBinding);
        ViewDataBinding.executeBindingsOn(progressWatchedBinding);
    }

    /**
     * Ignores sourceId and passes the tile currently set, which may be null, to the callback read
     * at click time; nothing happens while no callback is set.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg)
    {
        ReplayItem obj = this.tile;
        Callback<ReplayItem> callback = this.clickCallback;
        boolean notEmptyCallback = callback != null;
        if (notEmptyCallback)
        {
            callback.onItemClick(obj);
        }
    }

    /**
     * onClick reads this field when a click arrives, so a new callback takes effect without
     * rebinding any view.
     */
    @Override
    public void setClickCallback(@Nullable Callback<ReplayItem> clickCallback)
    {
        this.clickCallback = clickCallback;
        synchronized (this)
        {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.clickCallback);
        super.requestRebind();
    }

    /**
     * No observer is registered on the tile, so changes inside an item that is already set appear
     * only after setTile or invalidateAll runs again.
     */
    @Override
    public void setTile(@Nullable ReplayItem tile)
    {
        this.tile = tile;
        synchronized (this)
        {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.tile);
        super.requestRebind();
    }

    /**
     * Checks this binding's flags first, then each included binding in turn, and returns at the
     * first one with pending work.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (watchedProgressBinding.hasPendingBindings())
        {
            return true;
        }
        if (lockViewBinding.hasPendingBindings())
        {
            return true;
        }
        return progressWatchedBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 8 is in both update masks, so one pass refreshes every view and reattaches the
            // listener.
            this.mDirtyFlags = 8;
        }
        watchedProgressBinding.invalidateAll();
        lockViewBinding.invalidateAll();
        progressWatchedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only observable slot 0 is handled; any other slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        if (localFieldId != 0)
        {
            return false;
        }
        return onChangeTileData((ViewProgressWatchedBinding) object, fieldId);
    }

    /**
     * A whole-object notification sets bit 1 and returns true so a rebind is scheduled; other
     * field ids return false.
     */
    private boolean onChangeTileData(ViewProgressWatchedBinding tileData, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Gives all three included bindings the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        watchedProgressBinding.setLifecycleOwner(lifecycleOwner);
        lockViewBinding.setLifecycleOwner(lifecycleOwner);
        progressWatchedBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts tile and clickCallback; any other BR id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean trueValue = true;
        if (BR.tile == variableId)
        {
            setTile((ReplayItem) variable);
        }
        else if (BR.clickCallback == variableId)
        {
            setClickCallback((Callback<ReplayItem>) variable);
        }
        else
        {
            trueValue = false;
        }
        return trueValue;
    }
}
