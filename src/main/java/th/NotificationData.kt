package th

import android.content.Intent

/** A push message as the notification shows it: title, text, the view intent of its link and its colour (-1 for none). */
data class NotificationData(
    val title: CharSequence,
    val message: String,
    val intent: Intent,
    val color: Int,
)
