package util

import au.com.dortelio.domain.model.UserModel

/** The users tagged on the post being written (the upload screen restores an edited post's tags here). */
object SelectedUsers {
    @JvmField var list: ArrayList<UserModel> = ArrayList()
}
