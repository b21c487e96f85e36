/*
 * Holds the caption style being edited and exposes it to data binding. The style is read from
 * PreferenceStore, or built from resource colour options when nothing is stored. Each setter and
 * listener changes the shared captionStyle in memory and then notifies bindings. Nothing is stored
 * until saveCaptionStyle is called. Colour picking goes through a SettingsColorDialogFragment:
 * showColorDialog records whether the text or the background is being edited, and selectColor
 * marks the choice in colorOptions, writes it to the matching field and dismisses the dialog.
 */
package com.cylara.commonui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cylara.commonui.activity.ToolBarActivity;
import com.cylara.commonui.components.base.activity.ToolbarBindingActivity;
import com.cylara.commonui.fragment.SettingsColorDialogFragment;
import com.cylara.logic.model.CaptionSettings;
import com.cylara.logic.model.ColorOption;

import java.util.List;

import bus.BusSubscriber;
import events.ColorSelection;
import settings.prefs.PreferenceStore;
import com.cylara.commonui.R;
import com.cylara.commonui.BR;

public class CaptionStyleViewModel extends BaseViewModel {

    /**
     * Every getter reads this object. It is not null after construction, because initCaptionStyle
     * falls back to a new instance.
     */
    protected CaptionSettings captionStyle;
    protected Context context;
    protected List<ColorOption> colorOptions;
    /**
     * The dialog last shown or taken over. While it is null, dismissColorDialog does nothing.
     */
    private SettingsColorDialogFragment colorDialog;
    /**
     * Decides which field applyColor writes: true means the text colour, false means the
     * background.
     */
    private boolean editingText;

    public CaptionStyleViewModel(Context context) {
        this.context = context;
        // Loaded before initCaptionStyle runs, because the fallback style is built from these
        // options.
        colorOptions = ColorOption.getCaptionsFromResources(context, R.array.colors_items, R.array.colors_values);
        initCaptionStyle();
        // A colour dialog retained over the recreation of the activity, or restored with it after
        // the process ended, picks for this view model from now on, so it keeps neither the
        // destroyed activity nor the screen it showed.
        if (context instanceof FragmentActivity) {
            SettingsColorDialogFragment retained = (SettingsColorDialogFragment) ((FragmentActivity) context)
                    .getSupportFragmentManager().findFragmentByTag("fragment_edit_color");
            if (retained != null) {
                editingText = retained.isEditingText();
                colorDialog = retained;
                retained.setViewModel(this);
            }
        }
    }

    private void applyColor(ColorOption color) {
        if (editingText) {
            captionStyle.setTextColor(color);
        } else {
            captionStyle.setBackgroundColor(color);
        }
        // Only the captionStyle property is notified here. Callers such as selectColor follow with
        // notifyChange.
        notifyPropertyChanged(BR.captionStyle);
    }

    private void refreshSelectedColor(boolean isText) {
        // Re-selecting the current colour writes the same value back, marks it in the list and,
        // through selectColor, dismisses any open dialog.
        selectColor(isText ? captionStyle.getTextColor() : captionStyle.getBackgroundColor());
    }

    @NonNull
    private SeekBarBindingAdapter.OnProgressChanged createOpacityListener(final boolean isText) {
        // Each call returns a new listener. Progress is stored as the opacity without change, so a
        // seek bar at 40 sets opacity 40.
        return new SeekBarBindingAdapter.OnProgressChanged() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (isText) {
                    captionStyle.setTextOpacity(progress);
                } else {
                    captionStyle.setBackgroundOpacity(progress);
                }
                // notifyChange refreshes every binding, including the @Bindable opacity getters
                // and isDefaultStyle.
                notifyChange();
            }
        };
    }

    private void initCaptionStyle() {
        // A stored style takes precedence, and defaults are built only when none is stored.
        captionStyle = PreferenceStore.getClosedCaptions();
        if (captionStyle == null) {
            captionStyle = CaptionSettings.newInstance(colorOptions);
        }
    }

    public void setFontSize(int fontSizeBtnId) {
        captionStyle.setFontSize(fontSizeBtnId);
        notifyPropertyChanged(BR.captionStyle);
        // The extra notifyChange also refreshes bindings that depend on captionStyle indirectly,
        // such as isFontSizeSelected.
        notifyChange();
    }

    public void setFontStyle(Typeface fontStyleBtnId) {
        captionStyle.setFontStyle(fontStyleBtnId);
        notifyPropertyChanged(BR.captionStyle);
        notifyChange();
    }

    @BusSubscriber
    public void updateColor(ColorSelection event) {
    }

    public void resetToDefaults() {
        // This resets only the in-memory style. The stored preference changes only when
        // saveCaptionStyle runs.
        captionStyle.setupDefaultConfig(colorOptions);
        notifyChange();
    }

    public void saveCaptionStyle() {
        PreferenceStore.setClosedCaptions(captionStyle);
    }

    public void dismissColorDialog() {
        if (colorDialog != null) {
            colorDialog.dismiss();
        }
    }

    @Bindable
    public int getBackgroundOpacity() {
        return captionStyle.getBackgroundOpacity();
    }

    public List<ColorOption> getColorOptions() {
        return colorOptions;
    }

    public String getColorName2(boolean isText) {
        if (isText) {
            return captionStyle.getTextColor().getColorName();
        }
        return captionStyle.getBackgroundColor().getColorName();
    }

    public int getColorValue2(boolean isText) {
        if (isText) {
            return captionStyle.getTextColor().getColorValue();
        }
        return captionStyle.getBackgroundColor().getColorValue();
    }

    public int getFontSize() {
        return captionStyle.getFontSize();
    }

    @Bindable
    public int getTextOpacity() {
        return captionStyle.getTextOpacity();
    }

    public Typeface getFontStyle() {
        return captionStyle.getFontStyle();
    }

    @Bindable
    public boolean isDefaultStyle() {
        // The style counts as default when the font size equals the default size, the font is
        // sans-serif, both opacities are 100, the text colour equals option 0 and the background
        // equals option 1. This requires at least two colour options and a non-null font style.
        return (getFontSize() == captionStyle.getDefaultTextSize() &&
                getFontStyle().equals(Typeface.SANS_SERIF) &&
                getTextOpacity() == 100 &&
                getBackgroundOpacity() == 100 &&
                getColorValue2(true) == getColorOptions().get(0).getColorValue() &&
                getColorValue2(false) == getColorOptions().get(1).getColorValue());
    }

    public boolean isFontSizeSelected(int fontSizeBtnId) {
        return captionStyle.getFontSize() == fontSizeBtnId;
    }

    public boolean isFontStyleSelected(Typeface fontBtnId) {
        // A null on either side gives false rather than throwing.
        if (fontBtnId == null || captionStyle.getFontStyle() == null) {
            return false;
        }
        return captionStyle.getFontStyle().equals(fontBtnId);
    }

    public SeekBarBindingAdapter.OnProgressChanged getBackgroundOpacityListener() {
        return createOpacityListener(false);
    }

    public SeekBarBindingAdapter.OnProgressChanged getTextOpacityListener() {
        return createOpacityListener(true);
    }

    public void selectColor(ColorOption selectedColor) {
        for (ColorOption color : colorOptions) {
            // Options are matched with equals, so every option equal to selectedColor gets the
            // flag and all others lose it.
            color.setSelected(selectedColor.equals(color));
        }
        notifyPropertyChanged(BR.captionStyle);
        // Writes to the text or the background according to editingText, which showColorDialog
        // set.
        applyColor(selectedColor);
        dismissColorDialog();
        notifyChange();
    }

    public void showColorDialog(boolean isText) {
        // This must be set before refreshSelectedColor, because that call ends in applyColor. With
        // the old value, opening the text picker after a background edit would copy the text
        // colour into the background.
        editingText = isText;
        refreshSelectedColor(isText);
        FragmentManager fm = null;
        // Only these two activity types give a fragment manager. For any other context, the flag
        // and the selection still change but no dialog opens.
        if (context instanceof Activity) {
            if (context instanceof ToolBarActivity) {
                fm = ((ToolBarActivity) context).getSupportFragmentManager();
            } else if (context instanceof ToolbarBindingActivity) {
                fm = ((ToolbarBindingActivity) context).getSupportFragmentManager();
            }
        }

        if (fm != null) {
            // refreshSelectedColor has already dismissed the previous dialog, and this reference
            // replaces it under the tag the constructor looks up.
            colorDialog = SettingsColorDialogFragment.newInstance(this, isText);
            // Retained so the dialog survives configuration changes; the view model of the recreated
            // screen takes it over in its constructor.
            colorDialog.setRetainInstance(true);
            colorDialog.show(fm, "fragment_edit_color");
        }
    }
}
