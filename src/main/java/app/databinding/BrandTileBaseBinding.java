/*
 * Declares one networks grid brand tile: the holder view, the bindable tile item and the tap
 * callback. The concrete binding stores the two variables and binds the logo, title and click.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter2.Callback;
import com.cylara.data.model.api.bff.BrandTileItem;

/**
 * Base binding of list_item_networks: one brand tile of the networks grid; BrandTileBinding shows
 * its logo and title and hands a tap on it to the callback.
 */
public abstract class BrandTileBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout networkHolder;
    /**
     * Source of the logo and title shown in networkHolder.
     */
    @Bindable
    protected BrandTileItem mTile;
    /**
     * Receives the tile when it is tapped; may be null.
     */
    @Bindable
    protected Callback<BrandTileItem> mCallback;

    protected BrandTileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout networkHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.networkHolder = networkHolder;
    }
}
