/*
 * Holds the recycler list, motion layout, continue button and title text that a subclass passes
 * in, plus a bindable OnboardingViewModel field for the subclass to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.commonui.components.ui.onboarding.viewmodel.OnboardingViewModel;

public abstract class OnboardingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected OnboardingViewModel mViewModel;

  protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MotionLayout motionLayout, AppCompatButton continueButton,
      TextView titleText) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.motionLayout = motionLayout;
    this.continueButton = continueButton;
    // The view fields are final, so a subclass must have its views ready before calling this
    // constructor.
    this.titleText = titleText;
  }
}
