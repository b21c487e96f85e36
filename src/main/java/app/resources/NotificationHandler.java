/*
 * Declares a handler that receives a raw JSON message or a notification object and reports whether
 * it is active.
 */
package app.resources;

import com.cylara.data.model.api.bff.PeacockNotification;

public interface NotificationHandler {
    void onMessage(String json);
    void onNotification(PeacockNotification notification);
    boolean isActive();
}
