package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.viewmodel.CaptionStyleViewModel;

/**
 * Binding of layout/settings_closed_captions_detail, the caption style editor inside the settings detail: its colour
 * buttons name the text and background colours and open the colour picker, its seek bars show and set the text and
 * background opacities, its save button keeps the style and its reset button restores the defaults (to be saved).
 */
public class SettingsClosedCaptionsDetailBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_color_button, 1);
        sViewsWithIds.put(R.id.background_color_button, 2);
        sViewsWithIds.put(R.id.text_opacity_seek_bar, 3);
        sViewsWithIds.put(R.id.background_opacity_seek_bar, 4);
        sViewsWithIds.put(R.id.save_button, 5);
        sViewsWithIds.put(R.id.reset_button, 6);
    }

    @NonNull public final Button textColorButton;
    @NonNull public final Button backgroundColorButton;
    @NonNull public final SeekBar textOpacitySeekBar;
    @NonNull public final SeekBar backgroundOpacitySeekBar;
    @NonNull public final Button saveButton;
    @NonNull public final Button resetButton;

    private boolean visible;

    @Nullable
    private CaptionStyleViewModel viewModel;
    /** Bit 0x1 the view model was set, 0x2 it changed, 0x4 a full invalidate. */
    private long mDirtyFlags = -1L;

    public SettingsClosedCaptionsDetailBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SettingsClosedCaptionsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        textColorButton = (Button) bindings[1];
        backgroundColorButton = (Button) bindings[2];
        textOpacitySeekBar = (SeekBar) bindings[3];
        backgroundOpacitySeekBar = (SeekBar) bindings[4];
        saveButton = (Button) bindings[5];
        resetButton = (Button) bindings[6];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setViewModel(@Nullable CaptionStyleViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.visible == variableId) {
            setVisible(variable != null && (Boolean) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((CaptionStyleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaptionStyleViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        textColorButton.setText(getRoot().getResources().getString(R.string.caption_text_color, viewModel.getColorName2(true)));
        backgroundColorButton.setText(getRoot().getResources().getString(R.string.caption_background_color,
                viewModel.getColorName2(false)));
        textOpacitySeekBar.setProgress(viewModel.getTextOpacity());
        backgroundOpacitySeekBar.setProgress(viewModel.getBackgroundOpacity());
        if ((dirtyFlags & 0x5L) != 0) {
            textColorButton.setOnClickListener(view -> viewModel.showColorDialog(true));
            backgroundColorButton.setOnClickListener(view -> viewModel.showColorDialog(false));
            SeekBarBindingAdapter.setOnSeekBarChangeListener(textOpacitySeekBar, null, null,
                    viewModel.getTextOpacityListener(), null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(backgroundOpacitySeekBar, null, null,
                    viewModel.getBackgroundOpacityListener(), null);
            saveButton.setOnClickListener(view -> viewModel.saveCaptionStyle());
            resetButton.setOnClickListener(view -> viewModel.resetToDefaults());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
