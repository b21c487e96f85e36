/*
 * Data-binding adapter for isShowFavorited: it switches a button between the remove and add
 * favorite icons.
 */
@file:JvmName("FavoriteBindingAdapters")

package bindings

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.BindingAdapter
import com.cylara.commonui.R.drawable as DrawableIds
import com.cylara.commonui.R.string as StringIds

@BindingAdapter("isShowFavorited")
internal fun AppCompatButton.bindFavoritedState(isFavorited: Boolean) {
    setBackgroundResource(if (isFavorited) DrawableIds.ic_remove_favorite else DrawableIds.ic_add_favorite)
    // The content description follows the same flag, so the spoken label matches the icon.
    contentDescription = resources.getString(
        if (isFavorited) StringIds.show_remove_favorited_content_description
        else StringIds.show_add_favorited_content_description
    )
}
