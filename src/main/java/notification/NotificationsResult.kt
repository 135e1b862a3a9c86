package notification

import au.com.dortelio.domain.model.NotificationModel

/** A loaded page of notifications; forceRefresh: the list replaces the shown one (a refresh). */
class NotificationsResult(val notifications: List<NotificationModel>?, val forceRefresh: Boolean)
