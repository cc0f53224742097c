/*
 * Declares the calls between the notification screen and its presenter: the presenter fetches
 * notifications and reports either the list or an error message back through the view.
 */
package com.velleren.poolbhr.ui.fragments.notification;

import com.velleren.poolbhr.network.models.NotificationsPayload;

import java.util.List;

public interface NotificationContract {

    interface NotificationView{
        void onNotificationListReturnedSuccessfully(List<NotificationsPayload> notificationsPayloads);
        void onNotificationListFailed(String error);
    }

    interface NotificationPresenter{
        void fetchNotifications();
    }
}
