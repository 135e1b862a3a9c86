package app.ui.actions

import databinding.ActivityMessageListBinding

/** The message board's pull-to-refresh layout. */
val ActivityMessageListBinding.swipeRefresh get() = messageListRl
