/*
 * Binds an AdapterViewModel's title LiveData (CardData) and items LiveData (VodItems) onto a label
 * text view and a RecyclerView list held by BaseListBinding. A bit mask records what must be
 * re-read: bit 0x1 for a title change, 0x2 for an items change, 0x4 when the model is set and 0x8
 * for a full rebind. executeBindings takes and clears the mask under the lock, re-reads and
 * re-registers only the affected LiveData, then writes the list items and label text.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.ViewBindings;
import app.vod.update.VodItems;
import app.di.factories.AdapterViewModel;
import app.di.factories.CardData;
import com.cylara.commonui.BR;
import com.cylara.commonui.R;

public class PlaylistHeaderBinding extends BaseListBinding {

    /**
     * No included layouts; the static block fills viewIdMap with two view ids mapped to binding
     * slots 3 and 4.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills 5 slots: 0 to 2 for the three bound views, 3 and 4 for the views found
     * through viewIdMap.
     */
    public PlaylistHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    @Override
    public void setListModel(@Nullable AdapterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 appears in both masks 0xd and 0xe, so a new model re-reads both the title
            // and the items.
            this.dirtyFlags = dirtyFlags | 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is in both masks, so a full rebind refreshes the label and the list.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title LiveData and slot 1 the items LiveData, as registered in
        // executeBindings; other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleData((MutableLiveData<CardData>) object, fieldId);
            case 1:
                return onChangeStatusData((MutableLiveData<VodItems>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleData(MutableLiveData<CardData> TitleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusData(MutableLiveData<VodItems> StatusData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleDataGetValueTitle = null;
        AdapterViewModel listModel = viewModel;
        CardData titleDataGetValue = null;
        VodItems statusDataGetValue = null;
        LiveData<VodItems> statusData = null;
        LiveData<CardData> titleData = null;

        // 0xd is the title bit 0x1 plus the model bit 0x4 and the full-rebind bit 0x8; an items
        // change alone (0x2) skips this block and leaves the label as it was.
        if ((dirtyFlags & 0xdL) != 0) {

                if (listModel != null) {
                    // read listModel.title
                    titleData = listModel.getTitle();
                }
                updateLiveDataRegistration(0, titleData);

                if (titleData != null) {
                    // read listModel.title.getValue()
                    titleDataGetValue = titleData.getValue();
                }

                // The text takes two steps, the LiveData value and then its title; a null at
                // either step leaves the label text null.
                if (titleDataGetValue != null) {
                    // read listModel.title.getValue().title
                    titleDataGetValueTitle = titleDataGetValue.getTitle();
                }
        }
        // 0xe is the items bit 0x2 plus 0x4 and 0x8; a title change alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (listModel != null) {
                    // read listModel.items
                    statusData = listModel.getItemsLiveData();
                }
                updateLiveDataRegistration(1, statusData);

                if (statusData != null) {
                    // read listModel.items.getValue()
                    statusDataGetValue = statusData.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the current VodItems value, or null when there is no model, LiveData or
            // value, to the list binding adapter.
            ViewBindings.setItems(this.list, statusDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.label, titleDataGetValueTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variableValue) {
            boolean variableSet = false;

            if (BR.viewModel == variableId) {
                    variableSet = true;
                    this.setListModel((AdapterViewModel) variableValue);
            }
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): title.data
        flag 1 (0x2L): items.data
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    */

    private PlaylistHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 is the count of observable slots used by onFieldChange; the array slots 3, 4, 0, 2 and
        // 1 are cast in the order the parent constructor takes them.
        super(bindingComponent, root, 2, (LinearLayout) bindings[3], (ImageView) bindings[4],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (TextView) bindings[1]);
        // Only the three tag-located views are cleared; the id-mapped views in slots 3 and 4 are
        // left as they are.
        this.content.setTag(null);
        this.list.setTag(null);
        this.label.setTag(null);
        // root tag
        setRootTag(root);
        // The first full pass is requested last, after every view and the root tag are in place.
        invalidateAll();
    }

    static {
        // The two layout ids map to slots 3 and 4, which mapBindings fills by id instead of by
        // tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.playlistHeaderLayout, 3);
        viewIdMap.put(R.id.playlistIconView, 4);
    }
}
