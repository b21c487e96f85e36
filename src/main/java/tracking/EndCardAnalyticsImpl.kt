package tracking

import android.content.Context

/** The end card's analytics over the screen's context. */
class EndCardAnalyticsImpl(private val context: Context) : EndCardAnalytics
