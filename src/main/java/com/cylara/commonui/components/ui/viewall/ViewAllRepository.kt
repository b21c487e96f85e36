package com.cylara.commonui.components.ui.viewall

import app.data.DataManager

/**
 * Where the view-all screen reads its destination's items: the app's data source.
 */
class ViewAllRepository(val dataManager: DataManager)
