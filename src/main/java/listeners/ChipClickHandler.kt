package listeners

import android.view.View
import android.widget.Checkable
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.ui.tagpeople.TagPeopleActivity

/**
 * The tag-people filter chips. Kinds 12 (room) and 13 (tag): the chip's checked state becomes its
 * model's expanded flag. Kind 14 (apply): the screen takes the edited room list and closes the
 * filter popup.
 */
class ChipClickHandler private constructor(
    private val model: BaseModel?,
    private val activity: TagPeopleActivity,
    private val first: List<*>?,
    private val second: List<*>?,
    private val kind: Int,
) : View.OnClickListener {

    constructor(model: BaseModel, activity: TagPeopleActivity, list: List<*>, kind: Int) :
        this(model, activity, list, null, kind)

    constructor(activity: TagPeopleActivity, rooms: List<*>, tags: List<*>, kind: Int) :
        this(null, activity, rooms, tags, kind)

    override fun onClick(view: View) {
        when (kind) {
            12, 13 -> model?.expanded = (view as Checkable).isChecked
            else -> {
                activity.rooms = ArrayList(first.orEmpty().filterIsInstance<au.com.dortelio.domain.model.RoomModel>())
                activity.filterPopup?.dismiss()
            }
        }
    }
}
