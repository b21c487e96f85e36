package app.imageload;

/**
 * Image loading state published by {@link ImageLoadController}.
 */
public enum ImageLoadState {
  PAUSE_LOADING_IMAGES,
  LOAD_IMAGES,
  /**
   * Initial state, set on construction and restored by resetToInitiatingView.
   */
  INITIATING_VIEW
}
