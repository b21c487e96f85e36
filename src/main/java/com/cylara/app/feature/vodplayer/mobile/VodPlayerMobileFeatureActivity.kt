package com.cylara.app.feature.vodplayer.mobile

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import vodnavigator.VodNavigatorInput

/**
 * The VOD player screen, opened by NavigationImpl with the navigator-side input (the "input" extra)
 * it plays.
 */
class VodPlayerMobileFeatureActivity : AppCompatActivity() {

    /** What this screen was opened to play. */
    val input: VodNavigatorInput?
        get() = intent.getSerializableExtra(EXTRA_INPUT) as? VodNavigatorInput

    companion object {
        const val EXTRA_INPUT = "input"

        @JvmStatic
        fun createIntent(context: Context, input: VodNavigatorInput): Intent =
            Intent(context, VodPlayerMobileFeatureActivity::class.java).putExtra(EXTRA_INPUT, input)
    }
}
