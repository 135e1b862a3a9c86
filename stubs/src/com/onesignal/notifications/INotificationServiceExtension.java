package com.onesignal.notifications;

/**
 * Stand-in for the push service's extension hook (the push SDK is not rebuilt here): the app's
 * class gets each received notification before it is shown.
 */
public interface INotificationServiceExtension {
    void onNotificationReceived(INotificationReceivedEvent event);
}
