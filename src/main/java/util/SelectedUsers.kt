package util

import au.com.dortelio.domain.model.UserModel

/** The users tagged on the post being written (the upload screen restores an edited post's tags here). */
object SelectedUsers {
    /** The same list as the tag screens' (common.DimenResources.uploadMedia). */
    @Suppress("UNCHECKED_CAST")
    var list: ArrayList<UserModel>
        get() = common.DimenResources.uploadMedia as ArrayList<UserModel>
        set(value) { common.DimenResources.uploadMedia = value }
}
