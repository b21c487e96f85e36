/*
 * Keeps an alert dialog layout in step with an AlertDialogFragment.Model. Each text view or button
 * shows the model's matching string and is hidden with View.GONE when that string is null or
 * empty. setDialogModel, setVariable and invalidateAll only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the model once,
 * works out a visibility for each view, and writes text and visibility to all four views together.
 */
package app.dialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.lib.android.ui.dialog.AlertDialogFragment;

import com.cylara.commonui.BR;

public class AlertDialogBindingImpl extends AlertDialogBinding {

  /**
   * Both are null, so mapBindings gets no included layouts and no extra id-to-index map.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable private static final SparseIntArray sViewsWithIds = null;
  @NonNull private final ConstraintLayout mboundView0;
  /**
   * Bit 0x1 marks a new model and bit 0x2 a full invalidation. The starting value of -1 is
   * replaced with 0x2 by the invalidateAll call at the end of the private constructor.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings is asked for five views, the root plus the four bound ones, and the private
   * constructor unpacks them by index.
   */
  public AlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The copy and the clear happen together under the lock. A setter that runs during a binding
    // pass therefore leaves fresh bits for a later pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass uses one model even if the field is replaced
    // meanwhile.
    AlertDialogFragment.Model dialogModel = this.dialogModel;

    int dialogModelAlertTitleVisibleGone = 0;
    int dialogModelConfirmButtonTextVisibleGone = 0;
    int dialogModelAlertMessageVisibleGone = 0;
    String dialogModelAlertTitle = null;
    String dialogModelAlertMessage = null;
    int dialogModelHasCancelVisibleGone = 0;
    String dialogModelConfirmButtonText = null;
    boolean dialogModelAlertTitleEmpty = false;
    boolean dialogModelAlertMessageEmpty = false;
    boolean dialogModelCancelButtonTextEmpty = false;
    boolean dialogModelConfirmButtonTextEmpty = false;
    String dialogModelCancelButtonText = null;
    boolean dialogModelAlertTitleJavaLangObjectNull = false;
    boolean dialogModelAlertMessageJavaLangObjectNull = false;
    boolean dialogModelConfirmButtonTextJavaLangObjectNull = false;
    boolean dialogModelCancelButtonTextJavaLangObjectNull = false;

    // 0x3 covers both triggers, so any model change or invalidation recomputes all four views.
    // With a null model every string stays null.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model, none of the four getters is called and every string keeps its null
      // default.
      if (dialogModel != null) {
        // read dialogModel.alertTitle
        dialogModelAlertTitle = dialogModel.getAlertTitle();
        // read dialogModel.alertMessage
        dialogModelAlertMessage = dialogModel.getAlertMessage();
        // read dialogModel.confirmButtonText
        dialogModelConfirmButtonText = dialogModel.getConfirmButtonText();
        // read dialogModel.cancelButtonText
        dialogModelCancelButtonText = dialogModel.getCancelButtonText();
      }


      // read dialogModel.alertTitle != null
      dialogModelAlertTitleJavaLangObjectNull = (dialogModelAlertTitle) != (null);


      // read dialogModel.alertMessage != null
      dialogModelAlertMessageJavaLangObjectNull = (dialogModelAlertMessage) != (null);


      // read dialogModel.confirmButtonText != null
      dialogModelConfirmButtonTextJavaLangObjectNull = (dialogModelConfirmButtonText) != (null);


      // read dialogModel.cancelButtonText != null
      dialogModelCancelButtonTextJavaLangObjectNull = (dialogModelCancelButtonText) != (null);
      // The local copy gets one bit per null test, used by the isEmpty checks below: 0x200 or
      // 0x100 for title set or null, 0x80 or 0x40 for message, 0x20 or 0x10 for confirm text,
      // 0x8000 or 0x4000 for cancel text. These bits stay in the local and never reach
      // mDirtyFlags.
      if((dirtyFlags & 0x3L) != 0) {
        if(dialogModelAlertTitleJavaLangObjectNull) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dialogModelAlertMessageJavaLangObjectNull) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dialogModelConfirmButtonTextJavaLangObjectNull) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dialogModelCancelButtonTextJavaLangObjectNull) {
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4000L;
        }
      }
    }
    // batch finished


    if ((dirtyFlags & 0x200L) != 0) {
      // read dialogModel.alertTitle.isEmpty()
      dialogModelAlertTitleEmpty = (dialogModelAlertTitle != null) ? dialogModelAlertTitle.isEmpty() : false;
    }
    // isEmpty is called only on strings already known to be non-null. A null string keeps the
    // default false here, and the following step forces its empty flag to true.
    if ((dirtyFlags & 0x80L) != 0) {
      // read dialogModel.alertMessage.isEmpty()
      dialogModelAlertMessageEmpty = (dialogModelAlertMessage != null) ? dialogModelAlertMessage.isEmpty() : false;
    }
    if ((dirtyFlags & 0x8000L) != 0) {
      // read dialogModel.cancelButtonText.isEmpty()
      dialogModelCancelButtonTextEmpty = (dialogModelCancelButtonText != null) ? dialogModelCancelButtonText.isEmpty() : false;
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // read dialogModel.confirmButtonText.isEmpty()
      dialogModelConfirmButtonTextEmpty = (dialogModelConfirmButtonText != null) ? dialogModelConfirmButtonText.isEmpty() : false;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // a missing text counts as empty, so its view is hidden
        // read dialogModel.confirmButtonText != null ? dialogModel.confirmButtonText.isEmpty() : true
        dialogModelConfirmButtonTextEmpty = dialogModelConfirmButtonTextJavaLangObjectNull ? dialogModelConfirmButtonTextEmpty : true;
        // read dialogModel.alertMessage != null ? dialogModel.alertMessage.isEmpty() : true
        dialogModelAlertMessageEmpty = dialogModelAlertMessageJavaLangObjectNull ? dialogModelAlertMessageEmpty : true;
        // read dialogModel.cancelButtonText != null ? dialogModel.cancelButtonText.isEmpty() : true
        dialogModelCancelButtonTextEmpty = dialogModelCancelButtonTextJavaLangObjectNull ? dialogModelCancelButtonTextEmpty : true;
        // read dialogModel.alertTitle != null ? dialogModel.alertTitle.isEmpty() : true
        dialogModelAlertTitleEmpty = dialogModelAlertTitleJavaLangObjectNull ? dialogModelAlertTitleEmpty : true;
      if((dirtyFlags & 0x3L) != 0) {
        if(dialogModelConfirmButtonTextEmpty) {
          dirtyFlags |= 0x10000L;
        }
        else {
          dirtyFlags |= 0x20000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dialogModelCancelButtonTextEmpty) {
          dirtyFlags |= 0x4L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dialogModelAlertMessageEmpty) {
          dirtyFlags |= 0x1000L;
        }
        else {
          dirtyFlags |= 0x2000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dialogModelAlertTitleEmpty) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x800L;
        }
      }
        // read dialogModel.cancelButtonText.isEmpty() ? View.GONE : View.VISIBLE
        dialogModelHasCancelVisibleGone = ((dialogModelCancelButtonTextEmpty) ? (View.GONE) : (View.VISIBLE));
        // read dialogModel.confirmButtonText.isEmpty() ? View.GONE : View.VISIBLE
        dialogModelConfirmButtonTextVisibleGone = ((dialogModelConfirmButtonTextEmpty) ? (View.GONE) : (View.VISIBLE));
        // read dialogModel.alertMessage.isEmpty() ? View.GONE : View.VISIBLE
        dialogModelAlertMessageVisibleGone = ((dialogModelAlertMessageEmpty) ? (View.GONE) : (View.VISIBLE));
        // read dialogModel.alertTitle.isEmpty() ? View.GONE : View.VISIBLE
        dialogModelAlertTitleVisibleGone = ((dialogModelAlertTitleEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // All four views get their text and visibility in one block whenever bit 0x1 or 0x2 was set.
      // A hidden view still receives its text, which may be null. Example: title "Delete?",
      // message "", confirm "OK", cancel null. The title and positive button are VISIBLE. The
      // message is non-null but empty, so GONE. The cancel text is null, so its empty flag is
      // forced to true and the negative button is GONE.
      TextViewBindingAdapter.setText(this.titleView, dialogModelAlertTitle);
      this.titleView.setVisibility(dialogModelAlertTitleVisibleGone);
      TextViewBindingAdapter.setText(this.positiveButton, dialogModelConfirmButtonText);
      this.positiveButton.setVisibility(dialogModelConfirmButtonTextVisibleGone);
      TextViewBindingAdapter.setText(this.negativeButton, dialogModelCancelButtonText);
      this.negativeButton.setVisibility(dialogModelHasCancelVisibleGone);
      TextViewBindingAdapter.setText(this.messageView, dialogModelAlertMessage);
      this.messageView.setVisibility(dialogModelAlertMessageVisibleGone);
    }
  }

  @Override
  public void setDialogModel(@Nullable AlertDialogFragment.Model dialogModel) {
    // The field is written before the dirty bit is set, so the pass that requestRebind schedules
    // reads the new model. notifyPropertyChanged tells listeners of this observable binding about
    // the change.
    this.dialogModel = dialogModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialogModel);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including the initial -1 and the 0x2 set by invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR: 0x2 alone already forces every view to be rewritten, so a
      // pending 0x1 adds nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout observes no observable fields (the count passed up is 0), so there is never a
    // change to handle and false is returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.dialogModel is accepted, and any other id returns false. A value that is not an
    // AlertDialogFragment.Model makes the cast throw ClassCastException.
    if (BR.dialogModel == variableId) {
      setDialogModel((AlertDialogFragment.Model) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private AlertDialogBindingImpl(DataBindingComponent bindingComponent, View root0,
      Object[] bindings) {
    // Indexes 2, 4, 3 and 1 give the title, the positive button, the negative button and the
    // message, matching the order the parent constructor expects.
    super(bindingComponent, root0, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that the layout used to let mapBindings locate each view.
    this.mboundView0.setTag(null);
    this.messageView.setTag(null);
    this.negativeButton.setTag(null);
    this.positiveButton.setTag(null);
    this.titleView.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root0);
    // Marks everything dirty for the first pass. No model is set yet, so that pass hides all four
    // views.
    invalidateAll();
  }
}
