package app.ui.listing

/**
 * One entry of the staff task listing: its title (a string resource), its icon and up to two more
 * icons (report, receipt; 0 = none), and the unread count shown as a badge.
 */
class ListingMenuItem() {
    @JvmField var icon: Int = 0
    @JvmField var subIcon: Int = 0
    @JvmField var receiptIcon: Int = 0
    @JvmField var title: Int = 0
    @JvmField var unreadCount: Int = 0

    constructor(icon: Int, title: Int) : this() {
        this.icon = icon
        this.title = title
    }

    constructor(icon: Int, subIcon: Int, title: Int) : this(icon, title) {
        this.subIcon = subIcon
    }
}
