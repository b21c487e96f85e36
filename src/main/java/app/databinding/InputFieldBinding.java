/*
 * Abstract holder for an authentication input field layout: it stores the leading icon, the
 * auto-complete text field, its surrounding text input layout and the root constraint layout, and
 * takes one bindable configuration object through an abstract setter that a subclass implements.
 * Unlike the content item holder, no getter is offered for the configuration.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cylara.commonui.components.ui.authentication.inputfield.InputFieldConfig;
import com.cylara.commonui.components.ui.authentication.inputfield.InstantAutoComplete;

public abstract class InputFieldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView inputIcon;
  @NonNull
  public final InstantAutoComplete inputEmail;
  @NonNull
  public final TextInputLayout inputLayout;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Protected so the implementing subclass can store the configuration that its bindings read.
   */
  @Bindable
  protected InputFieldConfig inputFieldConfig;

  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inputIcon, InstantAutoComplete inputEmail, TextInputLayout inputLayout,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputIcon = inputIcon;
    this.inputEmail = inputEmail;
    this.inputLayout = inputLayout;
    this.rootLayout = rootLayout;
  }

  public abstract void setInputFieldConfig(@Nullable InputFieldConfig inputFieldConfig);

}
