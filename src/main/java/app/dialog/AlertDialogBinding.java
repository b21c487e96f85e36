/*
 * Declares what an alert dialog binding exposes: two text views, two buttons and a bindable model
 * slot. Subclasses implement setDialogModel so that a new model leads to the views being rebound.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylara.lib.android.ui.dialog.AlertDialogFragment;

/**
 * DataBinding for the layout of a {@link com.cylara.lib.android.ui.dialog.AlertDialogFragment}.
 */
public abstract class AlertDialogBinding extends ViewDataBinding {
  @NonNull public final TextView titleView;

  @NonNull public final AppCompatButton positiveButton;

  @NonNull public final AppCompatButton negativeButton;

  @NonNull public final TextView messageView;

  /**
   * Protected so the implementing subclass reads it during binding. Callers change it only through
   * setDialogModel.
   */
  @Bindable protected AlertDialogFragment.Model dialogModel;

  /**
   * localFieldCount goes to ViewDataBinding as the number of observed fields. The four views
   * arrive already found and are kept as final fields.
   */
  protected AlertDialogBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleView, AppCompatButton positiveButton, AppCompatButton negativeButton,
      TextView messageView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageView = messageView;
  }

  /**
   * Null is allowed; the implementation then treats every text as missing and hides all four
   * views.
   */
  public abstract void setDialogModel(@Nullable AlertDialogFragment.Model dialogModel);
}
