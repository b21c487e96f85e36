/*
 * Forwards the announcement binding attribute to View.announceForAccessibility.
 */
package announce;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter of the live player's announce views: reads each new announcement aloud to
 * accessibility services.
 */
public class ClickDebounceAdapter {

    @BindingAdapter("announcement")
    public static void setAnnouncement(View view, String announcement) {
        // TextUtils.isEmpty treats null and the empty string alike, so clearing the text announces
        // nothing.
        if (!TextUtils.isEmpty(announcement)) {
            view.announceForAccessibility(announcement);
        }
    }
}
