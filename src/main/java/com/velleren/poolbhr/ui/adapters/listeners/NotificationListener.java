/*
 * Callback for a notification tap, carrying the notification's payload.
 */
package com.velleren.poolbhr.ui.adapters.listeners;

import com.velleren.poolbhr.network.models.NotificationsPayload;

public interface NotificationListener {
    void onNotificationClicked(NotificationsPayload notification);
}
