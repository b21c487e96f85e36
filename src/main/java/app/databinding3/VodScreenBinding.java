/*
 * Declares the view references and bindable variables of a screen layout for a concrete binding
 * subclass to fill. The layout has a title, header, button row, three RecyclerViews and several
 * frame containers. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores each view once in a final, non-null field. Presenter and view model
 * are meant to be set through the abstract setters, while anchorView has no setter declared here.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.Presenter;
import app.di.factories.FullscreenModel;

public abstract class VodScreenBinding extends ViewDataBinding {
    /**
     * Bindable variables are protected so that the subclass can assign them in its setters and
     * read them while binding.
     */
    @Bindable
    protected Presenter presenter;
    @Bindable
    protected FullscreenModel viewModel;
    /**
     * Unlike presenter and viewModel, this variable has no setter declared in this class.
     */
    @Bindable
    protected View anchorView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final FrameLayout controlsLayout;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final FrameLayout overlayLayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
     */
    protected VodScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
            ConstraintLayout contentLayout, RecyclerView itemList, AppCompatButton primaryButton,
            AppCompatButton secondaryButton, LinearLayout headerLayout, LinearLayout buttonsLayout,
            LinearLayout footerLayout, RecyclerView secondaryList, FrameLayout bottomLayout,
            FrameLayout controlsLayout, RecyclerView relatedList, FrameLayout overlayLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerLayout = headerLayout;
        this.buttonsLayout = buttonsLayout;
        this.footerLayout = footerLayout;
        this.secondaryList = secondaryList;
        this.bottomLayout = bottomLayout;
        this.controlsLayout = controlsLayout;
        this.relatedList = relatedList;
        this.overlayLayout = overlayLayout;
    }

    /**
     * The subclass implements these setters; null is accepted for either variable.
     */
    public abstract void setPresenter(@Nullable Presenter presenter);

    public abstract void setViewModel(@Nullable FullscreenModel fullscreenModel);
}
