/*
 * Provides navigation directions for action_parent_sign_child. It carries one UserModel under the
 * key "user" in the argument Bundle, which is rebuilt on every read of arguments.
 */
package app.publicmode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.dortelio.R
import au.com.dortelio.domain.model.UserModel
import java.io.Serializable

data class MibeNoChildAction(val user: UserModel) : NavDirections {
    override val actionId: Int = R.id.action_parent_sign_child

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The storage method is chosen by checking UserModel's class: Parcelable is tried
            // first, then Serializable. If it implements neither, reading arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
                result.putParcelable("user", this.user as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
                result.putSerializable("user", this.user as Serializable)
            } else {
                throw UnsupportedOperationException(
                    UserModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String = "ActionMibeNoChild(user=$user)"
}
