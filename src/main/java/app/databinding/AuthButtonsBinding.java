/*
 * Binds a two-button authentication row to an AuthViewModel. A bit mask of dirty flags records
 * what changed, and executeBindings, which runs after requestRebind, applies the auth data color
 * to both buttons and attaches the click listeners on a full rebind. Each button's listener is an
 * AuthClickListener carrying an id, 1 or 2, that routes back into onClick, which then calls the
 * view model's primary action or its error-cancel action. Bit 0x1 marks a view model change and
 * bit 0x2 a full rebind: setViewModel and onFieldChange set the first, and invalidateAll sets the
 * second.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import app.callback.AuthClickListener;
import com.cylara.commonui.components.ui.authentication.helper.AuthData;

public class AuthButtonsBinding extends AuthButtonsBindingBase implements AuthClickListener.ClickListener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // info_text goes into slot 3 of the 4-slot array that mapBindings fills; the constructor reads
    // slots 0 to 2 as the root and the two buttons.
    sViewsWithIds.put(R.id.info_text, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener secondaryClickListener;
  @Nullable
  private final android.view.View.OnClickListener primaryClickListener;

  // binding
  private long dirtyFlags = -1L;

  public AuthButtonsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public final void onClick(int viewId, View view) {
    com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel viewModelLocal = mViewModel;

    switch(viewId) {
      case 1:
      {
        com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel viewModelLocal2 = viewModelLocal;


        final boolean viewModelNotNull = (viewModelLocal2 != null);
          if (viewModelNotNull) {
            viewModelLocal2.onPrimaryAction();
          }
      }
      break;
      case 2:
      {
        com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel viewModelLocal2 = viewModelLocal;


        final boolean viewModelNotNull1 = (viewModelLocal2 != null);
          if (viewModelNotNull1) {
            viewModelLocal2.startAction(com.cylara.commonui.components.ui.authentication.helper.AuthAction.ERROR_CANCEL);
          }
      }
      break;
    }
  }

  private AuthButtonsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed local fields; field 0 is the view model, registered in
    // setViewModel.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        );
    // Clearing the tags removes the markers mapBindings used to find these views, so the view tags
    // are free again.
    this.secondaryButton.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.primaryButton.setTag(null);
    setRootTag(root);
    // listeners
    primaryClickListener = new AuthClickListener(this, 1);
    secondaryClickListener = new AuthClickListener(this, 2);
    // invalidateAll sets 0x2, which passes both the 0x2 and 0x3 tests, so the first pass attaches
    // the listeners and applies the color.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, because 0x2 alone already satisfies every test in
      // executeBindings.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel ViewModel) {
    // Observes the new view model as local field 0 in place of the old one, so its change
    // notifications reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel ViewModel, int fieldId) {
    // Only a BR._all notification marks the view model dirty; any other field id returns false and
    // schedules no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a change made during this pass sets
    // fresh bits and schedules another pass, so it is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.cylara.commonui.components.ui.authentication.viewmodel.AuthViewModel viewModel = mViewModel;
    // The color stays 0 when the view model or its auth data is null, and that 0 is then applied
    // as the text and tint color.
    int authDataColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {

    AuthData viewModelAuthData = null;
    if (viewModel != null) {
      // read viewModel?.authData
      viewModelAuthData = viewModel.getAuthData();
    }
    if (viewModelAuthData != null) {
      // read viewModel?.authData?.color
      authDataColor = viewModelAuthData.getButtonColor();
    }
}
    // Listeners are set only on a full rebind, because the listener objects are final and never
    // change.
    if ((dirtyFlags & 0x2L) != 0) {

        this.primaryButton.setOnClickListener(primaryClickListener);
        this.secondaryButton.setOnClickListener(secondaryClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.secondaryButton.setTextColor(authDataColor);
            com.cylara.commonui.components.ui.authentication.adapter.ButtonBindingAdapter.setStrokeBackgroundTint(this.secondaryButton, authDataColor);
            // setBackgroundTintList exists from API 21. Below that, the primary button keeps its
            // own background, while the secondary button is still tinted through the adapter.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.primaryButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(authDataColor));
            }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
