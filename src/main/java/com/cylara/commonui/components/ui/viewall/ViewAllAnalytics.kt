package com.cylara.commonui.components.ui.viewall

import android.app.Application

/**
 * The view-all screen's analytics, built on the application.
 */
class ViewAllAnalytics(val application: Application)
