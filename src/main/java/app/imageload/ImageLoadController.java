/*
 * Holds one shared image-loading state in LiveData, starting at INITIATING_VIEW. The static
 * methods move that state between loading, paused and initiating, and observers read it through
 * getState. Every static method goes through getInstance, which builds the shared object on first
 * use. Because setValue is used, these calls must run on the main thread, or LiveData throws
 * IllegalStateException.
 */
package app.imageload;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class ImageLoadController {
  /**
   * Kept mutable here but handed out as read-only LiveData, so only this class can change the
   * state.
   */
  private MutableLiveData<ImageLoadState> stateLiveData;
  private static ImageLoadController instance;


  public ImageLoadController() {
    stateLiveData = new MutableLiveData<>();
    stateLiveData.setValue(ImageLoadState.INITIATING_VIEW);
  }

  public static void startLoadingImages() {
    getInstance().stateLiveData.setValue(ImageLoadState.LOAD_IMAGES);
  }

  /**
   * Builds the instance lazily on the first call; later calls return the same object.
   */
  public static ImageLoadController getInstance() {
    if (instance == null) {
      instance = new ImageLoadController();
    }
    return instance;
  }

  public LiveData<ImageLoadState> getState() {
    return stateLiveData;
  }

  public static void pauseLoadingImages() {
    getInstance().stateLiveData.setValue(ImageLoadState.PAUSE_LOADING_IMAGES);
  }

  public static void resetToInitiatingView() {
    getInstance().stateLiveData.setValue(ImageLoadState.INITIATING_VIEW);
  }
}
