/*
 * Wraps the inflated web_view_fragment layout, exposing its WebView and holding a
 * WebViewViewModel. Either the public constructor binds an already inflated root or inflate
 * creates one; both run mapBindings to find the tagged views, clear their tags and request a first
 * rebind. Setting the view model only stores it and announces BR.viewModel, since executeBindings
 * writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import com.cylara.commonui.R;
import com.cylara.commonui.components.ui.webview.viewmodel.WebViewViewModel;

/**
 * Binding of web_view_fragment: the WebView that WebViewNavigationFragment loads its page in.
 */
public class WebViewFragmentBinding extends ViewDataBinding {

    /**
     * Both tables are null: views are found only by their binding tags, with no included layouts
     * or id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final WebView webView;
    @Bindable
    protected WebViewViewModel mViewModel;

    public WebViewFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the FrameLayout root and index 1 the WebView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WebViewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.webView = (WebView) bindings[1];
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates web_view_fragment and binds it; the layout is attached to root only when asked.
     */
    @NonNull
    public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated with attachToRoot false and added by hand afterwards, so the binding always
        // gets the layout's own root; a null parent with attachToRoot true leaves the view
        // detached.
        View view = inflater.inflate(R.layout.web_view_fragment, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new WebViewFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((WebViewViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Notifies observers of this binding that the view model changed; no view is updated here.
        notifyPropertyChanged(BR.viewModel);
    }

    @Nullable
    public WebViewViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
