/*
 * Wraps a nullable Section so it can be passed as a SectionProvider.
 */
package app.pagemodel

import com.cylara.data.model.api.bff.Section
import uimodel.SectionProvider

open class SectionHolder(
    override val section: Section?
) : SectionProvider
