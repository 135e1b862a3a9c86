package app.ui.base

/** A list adapter's shown rows under the name the dialog listeners use (displayItems). */
val BaseAdapter2.items: ArrayList<Any> get() = displayItems
