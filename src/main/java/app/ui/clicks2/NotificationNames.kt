package app.ui.clicks2

import au.com.dortelio.domain.model.NotificationModel

/** The post a notification opens: PostDetailActivity takes its id as "intent_post_media". */
val NotificationModel.postMedia: String get() = post ?: ""
