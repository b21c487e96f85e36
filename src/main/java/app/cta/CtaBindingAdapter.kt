/*
 * Data-binding adapters that drive a TextView and a Button from one CtaErrorModel. Each view shows
 * its string resource and is visible only when that resource id is non-null; otherwise it is GONE.
 * A button click opens intentUrl with an ACTION_VIEW intent, and a null model or a null URL makes
 * the click do nothing.
 */
package app.cta

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.BindingAdapter

object CtaBindingAdapter {

    @JvmStatic
    @BindingAdapter("ctaErrorModel")
    fun TextView.bindTextCta(ctaErrorModel: CtaErrorModel?) {
        ctaErrorModel?.message?.let { text = context.getString(it) }
        visibility = if (ctaErrorModel?.message != null) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("ctaErrorModel")
    fun Button.bindButtonCta(ctaErrorModel: CtaErrorModel?) {
        ctaErrorModel?.buttonText?.let { text = context.getString(it) }
        visibility = if (ctaErrorModel?.buttonText != null) View.VISIBLE else View.GONE

        setOnClickListener {
            openCtaLink(ctaErrorModel, it)
        }
    }

    private fun openCtaLink(ctaErrorModel: CtaErrorModel?, view: View) {
        ctaErrorModel?.intentUrl?.let {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }
}
