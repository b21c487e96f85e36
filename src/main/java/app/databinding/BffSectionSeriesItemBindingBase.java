package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.adapter2.Callback;
import com.cylara.data.model.api.bff.SeriesItem;

/**
 * Base binding of bff_section_series_item: a series or movie tile of a shelf; a click on the tile goes to its event handler.
 */
public abstract class BffSectionSeriesItemBindingBase extends ViewDataBinding {
    @NonNull
    public final View tile;
    @Bindable
    protected SeriesItem mSeriesItem;
    @Bindable
    protected Callback<SeriesItem> mEventHandler;

    protected BffSectionSeriesItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View tile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tile = tile;
    }

    public abstract void setSeriesItem(@Nullable SeriesItem seriesItem);

    public abstract void setEventHandler(@Nullable Callback<SeriesItem> eventHandler);
}
