/*
 * Wraps a ContinueScrollSection so it can be handed out as a ContinueScrollSectionProvider.
 */
package app.pagemodel

import com.cylara.data.model.api.bff.ContinueScrollSection
import uimodel.ContinueScrollSectionProvider

open class ContinueScrollSectionHolder(
    override val continueScrollSection: ContinueScrollSection
) : ContinueScrollSectionProvider
