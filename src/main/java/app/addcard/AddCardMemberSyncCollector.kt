/*
 * Rebuilds a selectable member list from a board's staff and emits it on the view model's save
 * events. It first emits a loading state and waits 100 ms. Then it emits one entry per staff
 * member, marked selected when it matches an entry in the given members list.
 */
package app.addcard

import au.com.dortelio.domain.model.copy
import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.board.addcard.AddCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import model.OptionalFieldsModel

internal class AddCardMemberSyncCollector(
    private val viewModel: AddCardViewModel,
    private val board: BoardModel,
    private val members: List<UserModel>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            // Emit the loading state for optional fields.
            mutableSaveEvents.run { emit(OptionalFieldsModel(isLoading = true)) }
            delay(100L)
            // Build the selectable member list from the board staff.
            val newMembers: ArrayList<UserModel> = arrayListOf()
            val boardStaff = board.staff
            with(receiver = boardStaff) {
                // An empty staff list skips the loop, so an empty member list is still emitted
                // after the loading state. Each staff element is cast to UserModel, and any other
                // element type throws ClassCastException.
                if (isNotEmpty()) forEach { staff ->
                    val member = UserModel().copy(id = (staff as UserModel).id, name = staff.name)
                    with(receiver = members) {
                        // The new entry's userId is compared with both the id and the userId of
                        // each given member, and any single match selects it.
                        if (any { user -> user.id == member.userId || user.userId == member.userId })
                            member.isSelected = true
                    }
                    // Every staff entry is added whether it is selected or not, so the list keeps
                    // the staff order.
                    newMembers.add(member)
                }
            }
            // Emit the built member list.
            mutableSaveEvents.run {
                emit(
                    OptionalFieldsModel(
                        getAllMember = newMembers
                    )
                )
            }
        }
    }
}
