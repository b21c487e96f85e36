/*
 * Chooses the badge label for a video tile from the video's availability, air and expiration dates
 * and its live flag, stores it on the video, and shows it upper-cased.
 */
package binding.adapters;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.cylara.logic.model.Video;

import com.cylara.commonui.R;

import util.DateUtils;
import util.StringUtils;

public class BadgeBindingAdapter {
    @BindingAdapter("badgeString")
    public static void setBadgeString(TextView view, Video video) {
        view.setText(buildBadgeText(view, video));
    }

    private static String buildBadgeText(TextView view, Video video) {
        // A null video yields an empty badge and nothing is stored.
        if (video == null)
            return "";
        String text = "";

        // The checks run in order and each match overwrites the text, so later ones win: live
        // beats expiring, expiring beats premiere, premiere beats new.
        if (!StringUtils.isEmpty(video.getAvailable())) {
            // Math.abs counts distance in either direction, so a daysSince result of -5 or 5 both
            // give 5 and qualify as new.
            int newAge = Math.abs(DateUtils.daysSince(video.getAvailable(), "yyyy-MM-dd'T'HH:mm:ss"));
            if (newAge <= 7) {
                text = view.getContext().getString(R.string.badge_new);
            }
        }

        if (!StringUtils.isEmpty(video.getAirDateString())) {
            int age = Math.abs(DateUtils.daysSince(video.getAirDateString(), "yyyy-MM-dd'T'HH:mm:ss"));
            // Premiere needs the episode number to be exactly the string "1" and an air date
            // within 14 days.
            if (video.getEpisodeNumber().equals("1") && age <= 14) {
                text = view.getContext().getString(R.string.badge_premiere);
            }
        }

        if (!StringUtils.isEmpty(video.getExpiration())) {
            int expiringAge = Math.abs(DateUtils.daysSince(video.getExpiration(), "yyyy-MM-dd'T'HH:mm:ss"));
            if (expiringAge <= 7) {
                text = view.getContext().getString(R.string.badge_expiring);
            }
        }

        if (video.isLive())
            text = view.getContext().getString(R.string.badge_live);

        // The label is stored before upper-casing, so the video keeps the resource's original
        // casing.
        video.setFlagString(text);

        return text.toUpperCase();
    }
}
