/*
 * Builds its buttons in code instead of in executeBindings. setViewModel clears the root
 * LinearLayout and adds one Button per colour option, and each button passes its own option to
 * selectColor. Because the views are rebuilt at once, the binding hooks do nothing and
 * hasPendingBindings always returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.viewmodel.CaptionStyleViewModel;
import com.cylara.logic.model.ColorOption;

/**
 * Binding of layout/fragment_color_picker_dialog, the caption colour picker: one button per colour option of the
 * caption style view model, named after its colour, which picks it (selectColor).
 */
public class FragmentColorPickerDialogBinding extends ViewDataBinding {

    @Nullable
    private CaptionStyleViewModel viewModel;

    public FragmentColorPickerDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    public void setViewModel(@Nullable CaptionStyleViewModel viewModel) {
        this.viewModel = viewModel;
        // The root must be a LinearLayout or this cast throws ClassCastException.
        LinearLayout options = (LinearLayout) getRoot();
        // Clearing first stops repeated calls from piling up buttons: two calls with three options
        // leave three buttons, not six.
        options.removeAllViews();
        if (viewModel == null) {
            // A null view model leaves the picker with no buttons.
            return;
        }
        // The list is read only here, so later changes to the options appear only after
        // setViewModel is called again.
        for (ColorOption option : viewModel.getColorOptions()) {
            Button button = new Button(options.getContext());
            button.setText(option.getColorName());
            // Each lambda captures its loop's option, so every button selects its own colour.
            button.setOnClickListener(view -> viewModel.selectColor(option));
            options.addView(button);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CaptionStyleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
