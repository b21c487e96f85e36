/*
 * Turns incoming C2DM receive broadcasts into a system notification. onReceive filters on the
 * action. showNotification then has parseNotificationData read the extras into NotificationData,
 * wraps its view intent in a PendingIntent and posts the notification that buildNotification
 * produces. When the message extra is missing, parsing returns null and nothing is shown. Every
 * notification is posted with id 0, so a new push replaces the one still on screen instead of
 * stacking.
 */
package com.cylara.commonui.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.cylara.commonui.R
import th.NotificationData

class NBCGCMBroadcastReceiver : BroadcastReceiver() {
    /**
     * The CTA string becomes the data URI of a generic VIEW intent, so the system chooses which
     * app handles the tap.
     */
    private fun buildViewIntent(uriString: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
    }

    private fun showNotification(context: Context, intent: Intent) {
        val notificationData = parseNotificationData(context, intent)
        if (notificationData != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and
            // refreshes its extras. FLAG_IMMUTABLE stops the receiving side from altering the
            // wrapped intent.
            val pintent = PendingIntent.getActivity(
                context,
                0,
                notificationData.intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notification = buildNotification(context, pintent, notificationData)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The fixed id 0 makes each new notification replace the previous one.
            notificationManager.notify(0, notification)
        }
    }

    private fun buildNotification(
        context: Context,
        intent: PendingIntent,
        notificationData: NotificationData
    ): Notification {
        val iconId = R.drawable.ic_notification

        val defaultColor = NotificationCompat.COLOR_DEFAULT
        // -1 is the marker parseNotificationData sets for a missing or unparsable color. For
        // example, "#FF0000" is used as sent, while "red-ish" falls back to the default color.
        val color =
            if (notificationData.color != -1) notificationData.color else defaultColor
        val notification = NotificationCompat.Builder(context, "channelId")
            .setTicker(notificationData.message)
            .setWhen(System.currentTimeMillis())
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.message)
            .setContentIntent(intent)
            .addAction(iconId, notificationData.title, intent)
            .setSmallIcon(iconId)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, iconId))
            .setColor(color)
            .build()
        // Auto-cancel dismisses the notification once the user taps it.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        return notification
    }

    private fun parseNotificationData(
        context: Context,
        inboundIntent: Intent
    ): NotificationData? {
        val pm = context.packageManager
        val message = inboundIntent.getStringExtra("mp_message")
        var cta = inboundIntent.getStringExtra("mp_cta")
        var title: CharSequence? = inboundIntent.getStringExtra("mp_title")
        val colorString = inboundIntent.getStringExtra("mp_color")
        // Stays -1 when no color extra arrives or Color.parseColor rejects it.
        var color = -1
        if (colorString != null) {
            color = try {
                Color.parseColor(colorString)
            } catch (e: IllegalArgumentException) {
                -1
            }
        }
        if (message == null) {
            return null // Message must be specified... we can do without title and CTA.
        }
        // If the lookup of the app's own package fails, appInfo stays null and the app-label
        // fallback for the title is skipped.
        var appInfo: ApplicationInfo? = null
        try {
            appInfo =
                pm.getApplicationInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // Received an unexpected error.
        }
        // The title falls back in order: the mp_title extra, then the app label, then a fixed
        // text.
        if (title == null && appInfo != null) {
            title = pm.getApplicationLabel(appInfo)
        }
        if (title == null) {
            title = "A message for you";
        }
        if (cta == null) {
            cta = "";
        }
        val notificationData =
            NotificationData(title, message, buildViewIntent(cta), color)
        return notificationData
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Only the C2DM receive action posts a notification; any other broadcast is ignored.
        if ("com.google.android.c2dm.intent.RECEIVE" == intent.action) showNotification(
            context,
            intent
        )
    }
}
