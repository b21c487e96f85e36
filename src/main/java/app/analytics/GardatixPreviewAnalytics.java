package app.analytics;

import app.preview.PreviewListener;

/**
 * Listens to the video previews a page plays and reports their progress.
 */
public interface GardatixPreviewAnalytics extends PreviewListener {
}
