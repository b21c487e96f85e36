package com.cylara.commonui.components.ui.main.helper

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    isVisible = visible
}
