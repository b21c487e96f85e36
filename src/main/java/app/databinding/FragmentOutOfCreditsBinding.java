/*
 * Declares seven views of the out-of-credits layout and two variables, video and viewModel, whose
 * setters are abstract. The subclass stores the variables and drives rebinding. The view fields
 * are final and are assigned once, in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cylara.logic.model.Video;

import viewmodels.OutOfCreditFragmentViewModel;

/**
 * Views and variables of the out-of-credits layout (fragment_nbc_auth_out_of_credits), which
 * OutOfCreditBinding binds.
 */
public abstract class FragmentOutOfCreditsBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardOtherWayOutOfCredit;

    @NonNull
    public final CardView cardProviderOutOfCredit;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final ImageView imageKeyOutCredit;

    @NonNull
    public final ImageView imageKeyOutCredit2;

    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Null until the subclass's setVideo stores a value.
     */
    @Nullable
    protected Video video;

    /**
     * Null until the subclass's setViewModel stores a value.
     */
    @Nullable
    protected OutOfCreditFragmentViewModel viewModel;

    protected FragmentOutOfCreditsBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardOtherWayOutOfCredit, CardView cardProviderOutOfCredit,
            LinearLayout footerContainer, LinearLayout contentContainer,
            ImageView imageKeyOutCredit, ImageView imageKeyOutCredit2,
            LinearLayout containerLayout) {
        // The local field count goes to ViewDataBinding unchanged as the number of observed-field
        // slots.
        super(bindingComponent, root, localFieldCount);
        // Same-typed arguments (two CardViews, three LinearLayouts, two ImageViews) can be swapped
        // by a caller without a compile error, so callers must keep the parameter order.
        this.cardOtherWayOutOfCredit = cardOtherWayOutOfCredit;
        this.cardProviderOutOfCredit = cardProviderOutOfCredit;
        this.footerContainer = footerContainer;
        this.contentContainer = contentContainer;
        this.imageKeyOutCredit = imageKeyOutCredit;
        this.imageKeyOutCredit2 = imageKeyOutCredit2;
        this.containerLayout = containerLayout;
    }

    /**
     * Implementations must store the video and arrange a rebind themselves; nothing here does it
     * for them.
     */
    public abstract void setVideo(@Nullable Video video);

    public abstract void setViewModel(@Nullable OutOfCreditFragmentViewModel viewModel);
}
