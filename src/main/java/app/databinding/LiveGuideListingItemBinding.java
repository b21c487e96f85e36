/*
 * Binds one live guide program cell. The item, cell width and selected state each call
 * invalidateAll when set, and executeBindings then writes the title, the trimmed episode text, the
 * root width and the selected state. The events subject is only read by the click listener that
 * the constructor installs. That listener reads the current fields at tap time, so changing the
 * subject needs no rebind. One boolean serves as the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.player.live.helper.LiveGuideEventsSubject;
import com.cylara.data.model.api.bff.BffProgram;
import com.cylara.data.model.api.bff.GuideProgramData;

/**
 * Binding of layout/live_guide_listing_item, which the app's DataBinderMapperImpl creates for that layout: a live
 * guide program cell, as wide as the slots the program spans (cellWidth, in pixels), shows its title and episode and
 * is selected while its stream plays; a tap posts its program to the events subject.
 */
public class LiveGuideListingItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView programTitle;
    @NonNull
    public final TextView programEpisode;
    @Nullable
    private BffProgram mItem;
    private int mCellWidth;
    @Nullable
    private LiveGuideEventsSubject mEventsSubject;
    private boolean mSelected;
    private boolean mDirty = true;

    public LiveGuideListingItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Views are found by id instead of binding slots, since no mapBindings call is made.
        programTitle = root.findViewById(R.id.live_guide_program_title);
        programEpisode = root.findViewById(R.id.live_guide_program_episode);
        setRootTag(root);
        // Clears the plain tag only; setRootTag stored the binding under its own key.
        root.setTag(null);
        // Installed once in the constructor. It reads mEventsSubject and mItem when tapped, and
        // does nothing if either is null.
        root.setOnClickListener(view -> {
            if (mEventsSubject != null && mItem != null) mEventsSubject.onProgramClicked(mItem);
        });
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((BffProgram) variable);
        } else if (BR.cellWidth == variableId) {
            // The width arrives boxed and is stored as an int.
            setCellWidth((Integer) variable);
        } else if (BR.eventsSubject == variableId) {
            setEventsSubject((LiveGuideEventsSubject) variable);
        } else if (BR.selected == variableId) {
            // Boolean.TRUE.equals gives false for null or any non-Boolean value, so the cell then
            // shows as not selected.
            setSelected(Boolean.TRUE.equals(variable));
        } else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable BffProgram item) {
        this.mItem = item;
        invalidateAll();
    }

    public void setCellWidth(int cellWidth) {
        this.mCellWidth = cellWidth;
        invalidateAll();
    }

    public void setEventsSubject(@Nullable LiveGuideEventsSubject eventsSubject) {
        // No invalidateAll here, because executeBindings never reads the subject and the click
        // listener picks it up directly.
        this.mEventsSubject = eventsSubject;
    }

    public void setSelected(boolean selected) {
        this.mSelected = selected;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a setter called during the pass marks the cell dirty again.
            mDirty = false;
        }
        // A null item gives null data, which blanks both texts on a reused cell.
        GuideProgramData data = mItem != null ? mItem.getData() : null;
        programTitle.setText(data != null ? data.getProgramTitle() : null);
        programEpisode.setText(data != null ? data.getEpisodeDescription().trim() : null);
        View root = getRoot();
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // Layout params exist only once the cell has them from its parent. Until then the width is
        // skipped, and it is applied on a later rebind. For example, mCellWidth 300 sets a width
        // of 300 pixels.
        if (params != null) {
            params.width = mCellWidth;
            root.setLayoutParams(params);
        }
        // Drives the selected state of the root view, which is true while this program's stream
        // plays.
        root.setSelected(mSelected);
    }

    @Override
    public void invalidateAll() {
        // Locked, like executeBindings and hasPendingBindings, so a dirty mark from any setter is
        // seen by the next pass.
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }
}
