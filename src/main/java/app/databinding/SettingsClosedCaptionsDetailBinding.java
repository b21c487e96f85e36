/*
 * Binds the caption style editor to a CaptionStyleViewModel observed as local field 0. Setting the
 * view model, or any change the view model reports, sets dirty bits and requests a rebind.
 * executeBindings then redraws every control from the view model, and attaches listeners only when
 * the view model was replaced or everything was invalidated. The listeners call back into the view
 * model, and its change notifications bring the redraw. setVisible acts on the root view at once
 * and takes no part in the dirty flags.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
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
 * background opacities, its font size and font style rows show and set those, its save button keeps the style and its
 * reset button restores the defaults (to be saved).
 */
public class SettingsClosedCaptionsDetailBinding extends ViewDataBinding {

    /**
     * Maps each control's id to its slot in the array that mapBindings fills. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_color_button, 1);
        sViewsWithIds.put(R.id.background_color_button, 2);
        sViewsWithIds.put(R.id.text_opacity_seek_bar, 3);
        sViewsWithIds.put(R.id.background_opacity_seek_bar, 4);
        sViewsWithIds.put(R.id.save_button, 5);
        sViewsWithIds.put(R.id.reset_button, 6);
        sViewsWithIds.put(R.id.font_size_group, 7);
        sViewsWithIds.put(R.id.font_style_group, 8);
    }

    @NonNull public final Button textColorButton;
    @NonNull public final Button backgroundColorButton;
    @NonNull public final SeekBar textOpacitySeekBar;
    @NonNull public final SeekBar backgroundOpacitySeekBar;
    @NonNull public final Button saveButton;
    @NonNull public final Button resetButton;
    @NonNull public final RadioGroup fontSizeGroup;
    @NonNull public final RadioGroup fontStyleGroup;

    /** The font styles in the style row's button order; a font size is its button's position in the size row. */
    private static final Typeface[] FONT_STYLES = {Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};

    private boolean visible;

    @Nullable
    private CaptionStyleViewModel viewModel;
    /** Bit 0x1 the view model was set, 0x2 it changed, 0x4 a full invalidate. */
    private long mDirtyFlags = -1L;

    public SettingsClosedCaptionsDetailBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root and the eight controls. There are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SettingsClosedCaptionsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which is the view model.
        super(bindingComponent, root, 1);
        textColorButton = (Button) bindings[1];
        backgroundColorButton = (Button) bindings[2];
        textOpacitySeekBar = (SeekBar) bindings[3];
        backgroundOpacitySeekBar = (SeekBar) bindings[4];
        saveButton = (Button) bindings[5];
        resetButton = (Button) bindings[6];
        fontSizeGroup = (RadioGroup) bindings[7];
        fontStyleGroup = (RadioGroup) bindings[8];
        root.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, so the first pass that has a view model attaches the
        // listeners.
        invalidateAll();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // GONE also removes the editor from layout. Unlike the view model, this needs no rebind.
        getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setViewModel(@Nullable CaptionStyleViewModel viewModel) {
        // Registering replaces the earlier view model's observer, so changes in the old view model
        // no longer reach onFieldChange.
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
        // Any notification from the view model sets 0x2, which only redraws the controls. The
        // listeners already call that same view model.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.visible == variableId) {
            // A null value hides the editor.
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
        // The flags are cleared even when there is no view model. Setting one later sets 0x1,
        // which still passes the 0x5 check, so the listeners get attached then.
        if (viewModel == null) {
            return;
        }
        // Each string resource takes the colour name as a format argument. true asks for the text
        // colour's name and false for the background colour's.
        textColorButton.setText(getRoot().getResources().getString(R.string.caption_text_color, viewModel.getColorName2(true)));
        backgroundColorButton.setText(getRoot().getResources().getString(R.string.caption_background_color,
                viewModel.getColorName2(false)));
        textOpacitySeekBar.setProgress(viewModel.getTextOpacity());
        backgroundOpacitySeekBar.setProgress(viewModel.getBackgroundOpacity());
        // One loop covers both rows. Index i is the i-th button of the size row and the button for
        // FONT_STYLES[i] in the style row. For example, i = 1 checks the second size button if
        // isFontSizeSelected(1) holds, and the second style button if SERIF is selected.
        for (int i = 0; i < FONT_STYLES.length; i++) {
            if (viewModel.isFontSizeSelected(i)) {
                // RadioGroup.check returns without firing the listener when that button is already
                // checked, so redrawing the current selection does not call back into the view
                // model.
                fontSizeGroup.check(fontSizeGroup.getChildAt(i).getId());
            }
            if (viewModel.isFontStyleSelected(FONT_STYLES[i])) {
                fontStyleGroup.check(fontStyleGroup.getChildAt(i).getId());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These lambdas capture this pass's viewModel. A new view model sets 0x1, and the next
            // pass replaces them.
            textColorButton.setOnClickListener(view -> viewModel.showColorDialog(true));
            backgroundColorButton.setOnClickListener(view -> viewModel.showColorDialog(false));
            // Only the progress-changed slot is used. The start-tracking, stop-tracking and
            // inverse-binding slots are null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(textOpacitySeekBar, null, null,
                    viewModel.getTextOpacityListener(), null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(backgroundOpacitySeekBar, null, null,
                    viewModel.getBackgroundOpacityListener(), null);
            saveButton.setOnClickListener(view -> viewModel.saveCaptionStyle());
            resetButton.setOnClickListener(view -> viewModel.resetToDefaults());
            // The checked button's position in its row is the font size. For example, checking the
            // third button calls setFontSize(2).
            fontSizeGroup.setOnCheckedChangeListener((group, id) -> viewModel.setFontSize(group.indexOfChild(group.findViewById(id))));
            // The position indexes FONT_STYLES, so the style row must keep its buttons in the same
            // order as that array.
            fontStyleGroup.setOnCheckedChangeListener((group, id) ->
                    viewModel.setFontStyle(FONT_STYLES[group.indexOfChild(group.findViewById(id))]));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already triggers both the redraw and the
            // listener step.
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
