/*
 * Receives preview progress updates and section changes, where the section may be null.
 */
package app.preview

import app.marketing.Section

interface PreviewListener {
    fun onPreviewProgress(preview: Preview)
    fun onSectionChanged(section: Section?)
}
