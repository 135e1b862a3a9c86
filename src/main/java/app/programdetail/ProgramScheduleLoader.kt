/*
 * Builds the program's event list as a SuspendAction whose run delegates to invoke. Day lists from
 * activity.program are passed through addHeaderToList with a heading string and appended in order.
 * ProgramDetailAdapterSetup then receives the finished list on the main dispatcher. Any exception
 * while building the list or running the setup shows an error toast instead.
 */
package app.programdetail

import app.ui.base.SuspendAction
import au.com.dortelio.domain.model.BaseModel
import app.injection.StringRes
import au.com.dortelio.ui.programdetails.ProgramDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgramScheduleLoader(private val activity: ProgramDetailActivity, continuation: Any?) : SuspendAction() {
    override suspend fun run(value: Any?) = invoke()


    suspend fun invoke() {
        try {
            // The list is built on the calling dispatcher; only the adapter setup moves to Main.
            val listOfEvents = ArrayList<BaseModel>()
            val program = activity.program
            // A "Standard Block" program shows only the monday list, under the
            // experience-activities heading; the other day lists are not read.
            if (program.programType == "Standard Block") {
                listOfEvents.addAll(
                    activity.addHeaderToList(
                        StringRes.experience_activities,
                        program.monday as MutableList<BaseModel>?
                    )
                )
            } else {
                // Any other program type appends Monday through Friday in weekday order, each
                // under its own day heading, and only these five day lists are used.
                listOfEvents.addAll(
                    activity.addHeaderToList(
                        StringRes.monday,
                        program.monday as MutableList<BaseModel>?
                    )
                )
                listOfEvents.addAll(
                    activity.addHeaderToList(
                        StringRes.tuesday,
                        program.tuesday as MutableList<BaseModel>?
                    )
                )
                listOfEvents.addAll(
                    activity.addHeaderToList(
                        StringRes.wednesday,
                        program.wednesday as MutableList<BaseModel>?
                    )
                )
                listOfEvents.addAll(
                    activity.addHeaderToList(
                        StringRes.thursday,
                        program.thursday as MutableList<BaseModel>?
                    )
                )
                listOfEvents.addAll(
                    activity.addHeaderToList(
                        StringRes.friday,
                        program.friday as MutableList<BaseModel>?
                    )
                )
            }

            withContext(Dispatchers.Main) {
                ProgramDetailAdapterSetup(activity, listOfEvents, null).invokeSuspend(Unit)
            }
        } catch (e: Exception) {
            // Covers failed casts of the day lists as well as errors thrown by addHeaderToList or
            // the adapter setup.
            activity.showToast(
                StringRes.err_event_cant_response
            )
        }
    }
}
