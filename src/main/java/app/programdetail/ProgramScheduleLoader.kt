package app.programdetail

import adapter.ListItem
import app.injection.StringRes
import au.com.dortelio.ui.programdetails.ProgramDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgramScheduleLoader(private val activity: ProgramDetailActivity) {

    suspend fun invoke() {
        try {
            val listOfEvents = ArrayList<ListItem>()
            val program = activity.program
            // A "Standard Block" program shows only Monday's items, under one
            // experience-activities header.
            if (program.programType == "Standard Block") {
                listOfEvents.addAll(
                    activity.addHeaderToList(
                        StringRes.experience_activities,
                        program.monday
                    )
                )
            } else {
                listOfEvents.addAll(
                    activity.addHeaderToList(
                        StringRes.monday,
                        program.monday
                    )
                )
                listOfEvents.addAll(
                    activity.addHeaderToList(
                        StringRes.tuesday,
                        program.tuesday
                    )
                )
                listOfEvents.addAll(
                    activity.addHeaderToList(
                        StringRes.wednesday,
                        program.wednesday
                    )
                )
                listOfEvents.addAll(
                    activity.addHeaderToList(
                        StringRes.thursday,
                        program.thursday
                    )
                )
                listOfEvents.addAll(
                    activity.addHeaderToList(
                        StringRes.friday,
                        program.friday
                    )
                )
            }

            // The finished list is handed over on the main dispatcher.
            withContext(Dispatchers.Main) {
                AttendanceServiceHolder(activity, listOfEvents).invoke()
            }
        } catch (e: Exception) {
            activity.showToast(
                StringRes.err_event_cant_response
            )
        }
    }
}
