/*
 * Builds the public-mode home menu. It first sets homeStateFlow to OptionalFieldsModel(true), then
 * assembles the item list inside a run block on timeProvider, and finally passes a SuccessResult
 * of the list to handleResult, targeting homeStateFlow.
 */
package app.publicmode

import au.com.dortelio.R
import api.SuccessResult
import model.OptionalFieldsModel
import me.AppUtils
import app.ui.base.handleResult
import au.com.dortelio.domain.model.PublicModeListModel
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel
import kotlinx.coroutines.CoroutineScope

class PublicModeHomeLoadItems(
    private val model: PublicModeHomeViewModel,
    private val isStaff: Boolean,
    private val isVisitor: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.homeStateFlow.value = OptionalFieldsModel(true)
        val dataResult = model.timeProvider.run {
            val data = mutableListOf<PublicModeListModel>()
            data.add(PublicModeListModel(R.drawable.ic_visitor_sign_in, R.string.attendance_visitor_sign_in))
            data.add(PublicModeListModel(R.drawable.ic_visitor_sign_out, R.string.attendance_visitor_sign_out))

            data.add(PublicModeListModel(R.drawable.ic_curriculum_program, R.string.curriculum_program))

            data.add(PublicModeListModel(R.drawable.ic_public_mode_document, R.string.documents))

            data.add(PublicModeListModel(R.drawable.ic_centre_qip, R.string.centre_qip))

            // Index at which the room check-in item is inserted
            var currentIndex = 5
            if (AppUtils.prefs?.getString("PREF_CONFIG_FEATURE_WAIT_LIST_URL", "")
                    .orEmpty().isNotEmpty()) {
                data.add(PublicModeListModel(R.drawable.ic_add_child_to_waitlist, R.string.add_child_to_waitlist))
                currentIndex++
            }

            // Non-staff visitors skip these three items. With staff and no waitlist, the list
            // becomes sign-in, centre in/out, sign-out, curriculum, documents, responsible person,
            // QIP and room check-in.
            if (isStaff || !isVisitor) {
                data.add(1, PublicModeListModel(R.drawable.ic_centre_in_out, if (isStaff) R.string.staff_centre_in_out else R.string.centre_in_out))

                data.add(5, PublicModeListModel(R.drawable.ic_responsible_person, R.string.responsible_person))
                // At this point currentIndex always equals the list size, 8 or 9, so room check-in
                // is appended last, after the waitlist entry when one is present.
                currentIndex += 2

                data.add(currentIndex, PublicModeListModel(R.drawable.ic_room_check_in, R.string.room_check_in))
            }
            // Keep the item count even
            val count = data.size % 2
            if (count > 0) {
                data.add(PublicModeListModel())
            }
            SuccessResult(data)
        }
        model.handleResult(model.homeStateFlow, dataResult)
    }
}
