/*
 * Plain holder for one menu item's label, position, selection state and type.
 */
package com.cylara.data.model.api.bff

data class ItemLabelConfig(
    val index: Int,
    val isSelected:Boolean,
    val itemLabel:String,
    val menuItemType:String,
)
