/*
 * Adds up the shift lengths across a set of rosters and emits the total on the view model's
 * refreshEvents; RosterDurationCalculator wraps that work as a coroutine block.
 */
package app.roster

import au.com.dortelio.domain.model.HomePopupModel
import au.com.dortelio.domain.model.RosterModel
import au.com.dortelio.ui.roster.RosterViewModel
import com.bumptech.glide.c_2
import model.OptionalFieldsModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

internal suspend fun calculateRosterDuration(
    rosters: List<RosterModel>,
    viewModel: RosterViewModel
) {
    val sdf = SimpleDateFormat("HH:mm", Locale.US)
    var totalHour = 0L
    // Only HomePopupModel children count, and rooms whose name contains "programming/study" in any
    // letter case are left out.
    rosters.forEach {
        it.childList.forEach { child ->
            if (child is HomePopupModel && !child.roomName.contains(
                        "programming/study",
                        true
                    )
            ) {
                try {
                    val startDate = sdf.parse(child.start)
                    val endDate = sdf.parse(child.end)
                    // Times parse as clock times on one day, so 09:00 to 17:30 adds 30,600,000 ms,
                    // and an end earlier than the start makes the difference negative.
                    val difference = endDate!!.time - startDate!!.time
                    totalHour += difference
                } catch (e: ParseException) {
                    // A child with an unparsable time is skipped and the sum carries on.
                    e.printStackTrace()
                }
            }
        }
    }
    // The total is in milliseconds when it is passed to c_2.q.
    viewModel.refreshEvents.emit(
        OptionalFieldsModel(data = c_2.q(totalHour))
    )
}

/**
 * The block RosterUpdateObserver launches in the view model's scope for the my-shift filter: it
 * runs calculateRosterDuration on the rosters. The third argument is the unused continuation slot
 * of the launch block.
 */
class RosterDurationCalculator(
    private val rosters: List<RosterModel>,
    private val viewModel: RosterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        calculateRosterDuration(rosters, viewModel)
    }
}
