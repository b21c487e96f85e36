/*
 * Loads images into ImageViews through the shared ImageLoader with rounded corners. A URL load
 * waits for the view's next global layout pass, while a resource load starts at once. Both paths
 * build Glide RequestOptions with a RoundedCorners radius in pixels.
 */
package image.glide;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import app.ui.ImageLoader;
import app.ui.Resolution;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoaderUtils {
  public static void loadWhenLaidOut(final ImageView view, final String url, final Resolution minResolution, final int radius) {
    if (url == null) {
      // A null URL never registers a listener, so the view keeps whatever it already shows.
      return;
    }

    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // The listener removes itself first, so the load runs once per call even though global
        // layout fires repeatedly.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        loadUrl(view, url, radius, minResolution);
      }
    });
  }

  private static void loadUrl(ImageView imageView, String imageUrl, int imageRadius, Resolution minResolution) {

    // Unlike loadResource, this path asks for centerCrop before the corner transform.
    RequestOptions options = new RequestOptions().centerCrop().transform(new RoundedCorners(imageRadius));
    ImageLoader.getInstance()
        .displayUrl(imageUrl, imageView, options, minResolution);
  }

  public static void loadResource(ImageView imageView, int resourceID, int imageRadius) {
    RequestOptions options = new RequestOptions().transform(new RoundedCorners(imageRadius));
    ImageLoader.getInstance().displayResource(resourceID, imageView, options);
  }
}
