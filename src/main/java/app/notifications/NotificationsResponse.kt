package app.notifications

import au.com.dortelio.domain.model.NotificationModel

/** One page of notifications as the main screen receives it. */
class NotificationsResponse(@JvmField val items: List<NotificationModel>?)
