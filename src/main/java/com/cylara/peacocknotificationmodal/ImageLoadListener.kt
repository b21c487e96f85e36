/*
 * Handles the result of a Glide image request for the notification dialog. On failure it has the
 * fragment set the placeholder drawable and shows the placeholder view. On success it hides that
 * view.
 */
package com.cylara.peacocknotificationmodal

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import f6.PeacockNotificationDialogBinding

class ImageLoadListener(
    private val binding: PeacockNotificationDialogBinding,
    private val fragment: PeacockNotificationDialogFragment
) : RequestListener<Drawable> {


    override fun onLoadFailed(
        error: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        fragment.setPlaceholderImage(binding)
        binding.placeholder.visibility = View.VISIBLE
        // Returning true tells Glide the failure is handled, so the target's own failure handling
        // is skipped and the placeholder drawable set above stays.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.placeholder.visibility = View.GONE
        // Returning false lets Glide go on to put the drawable into the target.
        return false
    }
}
