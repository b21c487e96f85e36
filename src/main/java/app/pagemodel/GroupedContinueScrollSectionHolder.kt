/*
 * Wraps a GroupedContinueScrollSection so that callers needing a
 * GroupedContinueScrollSectionProvider can receive it.
 */
package app.pagemodel

import com.cylara.data.model.api.bff.GroupedContinueScrollSection
import uimodel.GroupedContinueScrollSectionProvider

open class GroupedContinueScrollSectionHolder(
    override val groupedContinueScrollSection: GroupedContinueScrollSection
) : GroupedContinueScrollSectionProvider
