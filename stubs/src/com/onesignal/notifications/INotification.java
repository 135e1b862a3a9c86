package com.onesignal.notifications;

import org.json.JSONObject;

/**
 * Stand-in for the push service's received notification (the push SDK is not rebuilt here): the
 * title, body and data payload that NotificationExtenderService reads.
 */
public interface INotification {
    String getTitle();

    String getBody();

    JSONObject getAdditionalData();
}
