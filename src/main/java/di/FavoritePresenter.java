/*
 * Extends BaseObservable so the dialog's binding can listen for property changes; subclasses
 * supply what the two taps do.
 */
package di;

import androidx.databinding.BaseObservable;

import com.cylara.logic.model.Show;

/**
 * What the favourite-show dialog (dialog_favorite_show_action) binds: the show it is about and the
 * two actions its taps call.
 */
public abstract class FavoritePresenter extends BaseObservable {

    public Show show;

    public abstract void onContentClick();

    public abstract void onFavoriteToggleClick();
}
