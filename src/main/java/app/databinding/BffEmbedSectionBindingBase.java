/*
 * Holds the views that a subclass's constructor hands over: the call-to-action and refresh
 * buttons, the section and error containers, the shimmer title, the error text and the web view.
 * It also keeps two EmbedCtaData slots for the subclass to bind from.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.widgets.shimmer.ShimmerView;
import com.cylara.data.model.api.bff.EmbedCtaData;

/**
 * Views and variables of an embedded section with its call-to-action (bff_embed_section and
 * bff_schedule_snapshot_layout), which BffEmbedSectionBinding and BffSectionBinding bind.
 */
public abstract class BffEmbedSectionBindingBase extends ViewDataBinding {

    /**
     * Public so the owning screen can set listeners and state on these views directly.
     */
    @NonNull
    public final AppCompatButton ctaButton;

    @NonNull
    public final AppCompatButton btnRefresh;

    @NonNull
    public final LinearLayout sectionLayout;

    @NonNull
    public final FrameLayout errorLayout;

    @NonNull
    public final ShimmerView shimmerTitle;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final WebView webView;

    /**
     * Protected so subclasses can store and read the bound data; both start null.
     */
    @Nullable
    protected EmbedCtaData mBffSection;

    @Nullable
    protected EmbedCtaData section;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass may
     * register; the views are stored as passed, so the subclass must supply them from its mapped
     * bindings.
     */
    protected BffEmbedSectionBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton ctaButton, AppCompatButton btnRefresh, LinearLayout sectionLayout,
            FrameLayout errorLayout, ShimmerView shimmerTitle, TextView tvErrorMessage,
            WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.ctaButton = ctaButton;
        this.btnRefresh = btnRefresh;
        this.sectionLayout = sectionLayout;
        this.errorLayout = errorLayout;
        this.shimmerTitle = shimmerTitle;
        this.tvErrorMessage = tvErrorMessage;
        this.webView = webView;
    }
}
