/*
 * Has no properties; canEqual accepts only StackGroupData instances.
 */
package com.cylara.data.model.api.bff

/**
 * A stack group's "data".
 */
class StackGroupData : ComponentData() {
    override fun canEqual(other: Any?): Boolean = other is StackGroupData
}
