/*
 * Feeds the live guide TableView, with String time slots as column headers, Stream objects as row
 * headers and BffProgram objects as cells. Each bind sets data-binding variables and marks as
 * selected the header or cell whose stream access name equals the current one. It also gives each
 * view an id and the shared accessibility delegate. The current name is the adapter's only mutable
 * state; setStreamAccessName changes it and notifies the two adapters obtained from the
 * superclass.
 */
package com.cylara.commonui.components.ui.player.live.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.b;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEventsSubject;
import com.cylara.data.model.api.bff.BffProgram;
import com.cylara.data.model.api.bff.Stream;
import util.ActivityHelper;

public class LiveGuideTableAdapter extends AbstractTableAdapter<String, Stream, BffProgram> {

    /**
     * Created from the constructor's context and reused for every inflation; its context is also
     * used to convert cell widths.
     */
    private final LayoutInflater inflater;
    private final LiveGuideEventsSubject eventsSubject;
    /**
     * Can be null from the constructor. Because equals(null) is false, nothing is marked selected
     * until a non-null name arrives.
     */
    private String streamAccessName;
    private final LiveGuideCellViewAccessibilityDelegate accessibilityDelegate;

    public LiveGuideTableAdapter(Context context, LiveGuideEventsSubject eventsSubject, String streamAccessName,
                                 LiveGuideCellViewAccessibilityDelegate accessibilityDelegate) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.eventsSubject = eventsSubject;
        this.streamAccessName = streamAccessName;
        this.accessibilityDelegate = accessibilityDelegate;
    }

    public void setStreamAccessName(String newStreamAccessName) {
        // A null name or the name already held is ignored, so repeated binds with the same channel
        // trigger no notifications.
        if (null != newStreamAccessName && !newStreamAccessName.equals(streamAccessName)) {
            this.streamAccessName = newStreamAccessName;
            // Redraw headers and cells so the new selection is shown.
            RecyclerView.Adapter<?> headerRecyclerViewAdapter = t();
            // Each adapter obtained from the superclass is null-checked before it is notified.
            if (headerRecyclerViewAdapter != null) {
                headerRecyclerViewAdapter.notifyDataSetChanged();
            }

            b cellRecyclerViewAdapter = p();
            if (cellRecyclerViewAdapter != null) {
                cellRecyclerViewAdapter.d();
            }
        }
    }

    @Override
    public com.evrencoskun.tableview.adapter.recyclerview.holder.b a(ViewGroup parent, int viewType) {
        // viewType is not used, so every cell uses the listing layout. It is inflated with
        // attachToRoot false because RecyclerView adds the view itself.
        ViewDataBinding rowBinding = DataBindingUtil.inflate(inflater, R.layout.live_guide_listing_item, parent, false);
        return new CellViewHolder(rowBinding);
    }

    @Override
    public void onBindCellViewHolder(com.evrencoskun.tableview.adapter.recyclerview.holder.b holder, Object cellItemModel,
                                     int columnPosition, int rowPosition) {
        // The casts assume the cell list holds BffProgram items and that the holder came from a(),
        // which returns CellViewHolder.
        BffProgram program = (BffProgram) cellItemModel;
        CellViewHolder viewHolder = (CellViewHolder) holder;
        viewHolder.getBinding().setVariable(BR.item, program);
        // The slot span is multiplied by 220, passed to ActivityHelper.dpToPx with the inflater's
        // context, and truncated to int. For example, startSlot 1 and endSlot 3 give 2 × 220 = 440
        // before conversion.
        int cellLength =
                (int) ActivityHelper.dpToPx((program.getData().getEndSlot() - program.getData().getStartSlot()) * 220,
                        inflater.getContext());
        viewHolder.getBinding().setVariable(BR.cellWidth, cellLength);
        viewHolder.getBinding().setVariable(BR.eventsSubject, eventsSubject);
        // The program's own stream access name must be non-null, since equals is called on it.
        viewHolder.getBinding().setVariable(BR.selected, program.getData().getStreamAccessName().equals(streamAccessName));
        // A fixed channel id, compared ignoring case, sets a flag that the cell accessibility
        // helper receives along with the current selection.
        boolean nbcNewsDirectStream = "nbcnews".equalsIgnoreCase(program.getData().getChannelId());
        LiveGuideAccessibilityKt.applyCellAccessibility(viewHolder.itemView, program, streamAccessName, nbcNewsDirectStream);
        // The id and delegate are reassigned on every bind because a recycled holder may have been
        // showing another column or row.
        viewHolder.itemView.setId(accessibilityDelegate.getCellViewId(columnPosition, rowPosition));
        ViewCompat.setAccessibilityDelegate(viewHolder.itemView, accessibilityDelegate);
    }

    @Override
    public com.evrencoskun.tableview.adapter.recyclerview.holder.b c(ViewGroup parent, int viewType) {
        ViewDataBinding columnBinding = DataBindingUtil.inflate(inflater, R.layout.live_guide_column_header_item, parent, false);
        return new ColumnHeaderViewHolder(columnBinding);
    }

    @Override
    public View g() {
        // Inflated with a null root, so layout params declared on the layout's root element are
        // not applied.
        return inflater.inflate(R.layout.live_guide_corner, null);
    }

    @Override
    public void h(com.evrencoskun.tableview.adapter.recyclerview.holder.b holder, Object rowHeaderItemModel, int rowPosition) {
        // As with cells, the cast relies on k() producing RowHeaderViewHolder for every row
        // header.
        Stream stream = (Stream) rowHeaderItemModel;
        RowHeaderViewHolder viewHolder = (RowHeaderViewHolder) holder;
        viewHolder.getBinding().setVariable(BR.item, stream);
        viewHolder.getBinding().setVariable(BR.selected, stream.getData().getStreamAccessName().equals(streamAccessName));
        boolean nbcNewsDirectStream = "nbcnews".equalsIgnoreCase(stream.getData().getChannelId());
        // Unlike cells, the row header also receives the channel-id flag as a binding variable.
        viewHolder.getBinding().setVariable(BR.nbcNews, nbcNewsDirectStream);
        LiveGuideAccessibilityKt.applyRowAccessibility(viewHolder.itemView, stream, streamAccessName, nbcNewsDirectStream);
        // Row header ids come from getRowViewId and cell ids from getCellViewId, both on the one
        // delegate shared with the binding adapter.
        viewHolder.itemView.setId(accessibilityDelegate.getRowViewId(rowPosition));
        ViewCompat.setAccessibilityDelegate(viewHolder.itemView, accessibilityDelegate);
    }

    @Override
    public void i(com.evrencoskun.tableview.adapter.recyclerview.holder.b holder, Object columnHeaderItemModel, int columnPosition) {
        String slot = (String) columnHeaderItemModel;
        ColumnHeaderViewHolder viewHolder = (ColumnHeaderViewHolder) holder;
        // Only the slot string is bound; column headers get no selection state, id or delegate.
        viewHolder.getBinding().setVariable(BR.slot, slot);
    }

    @Override
    public com.evrencoskun.tableview.adapter.recyclerview.holder.b k(ViewGroup parent, int viewType) {
        ViewDataBinding rowHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.live_guide_row_header_item, parent, false);
        return new RowHeaderViewHolder(rowHeaderBinding);
    }

    @Override
    public int d(int column) {
        // d, e and f each return 0 whatever index they get.
        return 0;
    }

    @Override
    public int e(int row) {
        return 0;
    }

    @Override
    public int f(int column) {
        return 0;
    }

}
