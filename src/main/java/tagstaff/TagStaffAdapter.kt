/*
 * Lists staff as check boxes whose state lives in each UserModel's isSelected flag. init seeds the
 * flag once from the tagged list, and toggling a box updates it. getCheckedUsers filters on the
 * flag, so the checked set survives row recycling.
 */
package tagstaff

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.R
import au.com.dortelio.domain.model.UserModel

/**
 * The centre's staff with a check box each; users already tagged (matched by user id or id) start
 * checked. getCheckedUsers returns the checked ones in list order.
 */
class TagStaffAdapter(private val staff: List<UserModel>, tagged: List<*>) :
    RecyclerView.Adapter<TagStaffAdapter.Holder>() {

    class Holder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    init {
        /**
         * Both ids of each tagged user go into one set, and a staff member matches on either of
         * its own; a tagged user with only userId 7 checks staff whose id or userId is 7.
         */
        val taggedIds = tagged.filterIsInstance<UserModel>().flatMap { listOf(it.userId, it.id) }.filterNotNull().toSet()
        staff.forEach { user -> if (user.id in taggedIds || user.userId in taggedIds) user.isSelected = true }
    }

    override fun getItemCount() = staff.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_tag_staff, parent, false) as CheckBox)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val user = staff[position]
        // The listener is cleared before isChecked is set, or a recycled box would write its new
        // state into the previous row's user.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = user.displayName
        holder.checkBox.isChecked = user.isSelected
        holder.checkBox.setOnCheckedChangeListener { _, checked -> user.isSelected = checked }
    }

    fun getCheckedUsers(): ArrayList<UserModel> = ArrayList(staff.filter { it.isSelected })
}
