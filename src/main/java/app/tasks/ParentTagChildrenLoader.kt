/*
 * Rebuilds a child list from two comma-separated preference strings, pairing names with ids by
 * position and marking as selected each id already present in the given list. The view model's
 * stateFlow first receives an isSuccess model, then one model whose data holds the built list. The
 * class below runs the loader with its stored arguments as a coroutine body.
 */
package app.tasks

import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.parenttagchild.ParentTagChildrenViewModel
import me.AppUtils
import model.OptionalFieldsModel

suspend fun ParentTagChildrenLoader(
    vm: ParentTagChildrenViewModel,
    list: List<UserModel>?
) {
    // kiểm tra giá trị gán trong prefs
    // key child-name cách nhau bằng dấu "," -> array
    // key child-ids tương ứng
    val success = OptionalFieldsModel(isSuccess = true)
    val stateFlow = vm.stateFlow
    stateFlow.emit(success)

    val name = AppUtils.prefs?.getString("pref_child_name", "")
    val name_array = (name ?: "").split(",")
        .map { it.trim() }

    val ids = AppUtils.prefs?.getString("pref_child_ids", "")
    val ids_array = (ids ?: "").split(",")
        .map { it.trim() }

    val userList = mutableListOf<BaseModel>()
    // Blank ids or unequal counts leave userList empty, and it is still emitted; for example, ids
    // "1,2" with names "A" give sizes 2 and 1.
    if (!ids.isNullOrBlank() &&
        (ids_array.size == name_array.size)
    ) {
        ids_array.forEachIndexed { index, uid ->
            val text = name_array[index]

            val userModel = UserModel(id = uid, full_name = text)
            val flag =
                list?.find { it.id == uid } != null
            userModel.isSelected = flag

            userList += userModel
        }
    }

    stateFlow.emit(OptionalFieldsModel(data = userList))
}

/** The coroutine ParentTagChildrenActivity launches for the function above. */
class ParentTagChildrenLoader(
    private val vm: ParentTagChildrenViewModel,
    private val list: List<UserModel>?,
    completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = ParentTagChildrenLoader(vm, list)
}
