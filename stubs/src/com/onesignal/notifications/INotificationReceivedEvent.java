package com.onesignal.notifications;

import android.content.Context;

/**
 * Stand-in for the push service's notification-received event (the push SDK is not rebuilt
 * here): the notification, the app context, and preventDefault to post it yourself.
 */
public interface INotificationReceivedEvent {
    Context getContext();

    INotification getNotification();

    void preventDefault();
}
