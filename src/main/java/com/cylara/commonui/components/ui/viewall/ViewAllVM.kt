package com.cylara.commonui.components.ui.viewall

/**
 * The view-all screen's state, over its repository.
 */
class ViewAllVM(val repository: ViewAllRepository)
