/*
 * Binds a hero title that shows either text or an image, driven by a HomeHeroViewModel's title and
 * image LiveData. The title value fills the text view and the image's content description. The
 * image URL decides which of the two views is visible and clickable, and it is passed to the image
 * loader. Each LiveData is observed in its own local field, and mDirtyFlags tracks which one
 * changed. executeBindings then redoes only the title part, only the image part, or both when the
 * model changes or on a full pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.commonui.BR;
import app.viewmodels.home.HomeHeroViewModel;

public class TitleImageBinding extends HeroTitleBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = null;
    }
    // views
        @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TitleImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound slots: the root layout at 0, the title text at 1 and the title image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private TitleImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 observes the title LiveData and slot 1 the image
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.titleImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes all three masks in executeBindings (0xf, 0xd, 0xe), so the first pass
                // binds both the title and the image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItemViewModel((HomeHeroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable HomeHeroViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Example: 0x4 & 0xd and 0x4 & 0xe are both nonzero, so a new model re-reads its title
            // and image and moves both observations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title LiveData and id 1 is the image LiveData; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onTitleTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onImageChanged((androidx.lifecycle.MutableLiveData<com.cylara.data.model.api.bff.BffImage>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x1 is inside 0xd but not 0xe, so a title change resets only the text and the
                // content description.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageChanged(androidx.lifecycle.MutableLiveData<com.cylara.data.model.api.bff.BffImage> Image, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x2 is inside 0xe but not 0xd, so a new image value updates only visibility,
                // click state and the image load, leaving the title text untouched.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeHeroViewModel itemViewModel = mItemViewModel;
        boolean ImageIsImageUrlIsEmptyInverse = false;
        boolean ImageIsImageUrlIsEmpty = false;
        androidx.lifecycle.MutableLiveData<com.cylara.data.model.api.bff.BffImage> Image = null;
        java.lang.String TitleTextGetValue = null;
        com.cylara.data.model.api.bff.BffImage ImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> TitleText = null;
        java.lang.String ImageGetValueGetImageUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The title part runs for a title change, a new model or a full pass.
            if ((dirtyFlags & 0xdL) != 0) {


                // read viewModel.title
                TitleText = (itemViewModel != null) ? itemViewModel.getTitle() : (null);
            // Re-registers slot 0 to the current model's title; a null model passes null and stops
            // observing.
            updateLiveDataRegistration(0, TitleText);


                // read viewModel.title.getValue()
                TitleTextGetValue = (TitleText != null) ? TitleText.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {


                // read viewModel.image
                Image = (itemViewModel != null) ? itemViewModel.getImage() : (null);
            updateLiveDataRegistration(1, Image);


                if (Image != null) {
                    // read viewModel.image.getValue()
                    ImageGetValue = Image.getValue();
                }


                if (ImageGetValue != null) {
                    // read viewModel.image.getValue().getImageUrl()
                    ImageGetValueGetImageUrl = ImageGetValue.getImageUrl();
                }


                // A null image, null value or null URL leaves the empty flag false, so its inverse
                // is true: the text view is hidden, the image view is shown, and loadImage
                // receives a null URL.
                if (ImageGetValueGetImageUrl != null) {
                    // read viewModel.image.imageUrl.isEmpty()
                    ImageIsImageUrlIsEmpty = ((ImageGetValueGetImageUrl).isEmpty());
                }


                // read !viewModel.image.imageUrl.isEmpty()
                ImageIsImageUrlIsEmptyInverse = !ImageIsImageUrlIsEmpty;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, TitleTextGetValue);
            if(getBuildSdkInt() >= 4) {
                this.titleImage.setContentDescription(TitleTextGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // For an empty URL the flag is true, so the text is shown and clickable while the
            // image is hidden and not clickable; a non-empty URL flips all four settings.
            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisible(this.titleText, ImageIsImageUrlIsEmpty);
            app.debounce.ClickDebounceAdapter.setDebouncedClickable(this.titleText, ImageIsImageUrlIsEmpty, 0);
            com.cylara.commonui.components.ui.main.helper.ViewBindingAdapterKt.setVisible(this.titleImage, ImageIsImageUrlIsEmptyInverse);
            // The loader also receives the text view, plus the maximum width and height read from
            // dimension resources on each image pass.
            app.image.ImageBindingAdapter.loadImage(this.titleImage, ImageGetValueGetImageUrl, this.titleText, this.titleImage.getResources().getDimension(com.cylara.commonui.R.dimen.show_detail_hero_title_image_max_width), this.titleImage.getResources().getDimension(com.cylara.commonui.R.dimen.show_detail_hero_title_image_max_height));
            app.debounce.ClickDebounceAdapter.setDebouncedClickable(this.titleImage, ImageIsImageUrlIsEmptyInverse, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.image
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): android.databinding.multiBindings
    flag mapping end*/
}
