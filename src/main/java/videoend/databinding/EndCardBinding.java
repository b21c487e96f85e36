/*
 * Keeps the end card's views, which a subclass finds and passes in, as final fields, and declares
 * the bindable view model field that the subclass sets. Its constructor first hands the binding
 * component, root and observed-field count up to the base types, then stores each view once;
 * setViewModel stays abstract for the subclass.
 */
package videoend.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;

import com.cylara.android.widget.endcard.mobile.EndCardTileView;

import endcard.viewmodel.EndCardViewModel;

/** Base of EndCardBindingImpl: the views of view_video_player_end_alternate_group_portrait. */
public abstract class EndCardBinding extends AlternateGroupBinding {

    @NonNull
    public final Group loadingGroup;

    @NonNull
    public final View skipButton;

    @NonNull
    public final EndCardTileView tile;

    @NonNull
    public final AppCompatButton upswingCloseBtn;

    @NonNull
    public final View endcardBgPt;

    @NonNull
    public final ImageView endcardInnerPt;

    @NonNull
    public final TextView upswingTitleTxt;

    @NonNull
    public final TextView upswingTitleTxt2;

    @NonNull
    public final ImageView upswingBackgroundVideoCounter;

    @NonNull
    public final ProgressBar upswingLoader;

    @NonNull
    public final TextView upswingTitleTxtVideo;

    /**
     * Protected and not final, so a subclass implementing setViewModel can assign it; it stays
     * null until then.
     */
    @Bindable
    protected EndCardViewModel mViewModel;

    /**
     * The views arrive in the order of these parameters; swapping two of the same type, such as
     * the title texts or the image views, would compile and silently bind the wrong view.
     */
    protected EndCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group loadingGroup, View skipButton, EndCardTileView tile, AppCompatButton upswingCloseBtn,
            View endcardBgPt, ImageView endcardInnerPt, TextView upswingTitleTxt, TextView upswingTitleTxt2,
            ImageView upswingBackgroundVideoCounter, ProgressBar upswingLoader, TextView upswingTitleTxtVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingGroup = loadingGroup;
        this.skipButton = skipButton;
        this.tile = tile;
        this.upswingCloseBtn = upswingCloseBtn;
        this.endcardBgPt = endcardBgPt;
        this.endcardInnerPt = endcardInnerPt;
        this.upswingTitleTxt = upswingTitleTxt;
        this.upswingTitleTxt2 = upswingTitleTxt2;
        this.upswingBackgroundVideoCounter = upswingBackgroundVideoCounter;
        this.upswingLoader = upswingLoader;
        this.upswingTitleTxtVideo = upswingTitleTxtVideo;
    }
}
