package au.com.dortelio.ui.norrotia

import androidx.lifecycle.viewModelScope
import api.ApiResult
import api.Loading
import api.SuccessResult
import app.norrotia.ViewModelFlowCollectorFive
import app.sync2.ApiCallFactory
import app.sync2.RequestFactory2
import app.sync2.WeekScheduleRequests
import app.ui.base.BaseViewModel
import app.ui.listing.SessionPrefs
import com.google.gson.JsonObject
import flow.DiaryCache
import flow.DiaryRepository
import flow.FlowFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.OptionalFieldsModel

/**
 * The casual booking screen's view model (NorroTiaActivity). The six flows are the screen's
 * states in the order it observes them: children, month days, week days, submit result,
 * availability-alert result and errors (ViewModelFlowCollectorOne..Six write them).
 */
class CasualViewModel(
    @JvmField val childRepository: RequestFactory2,
    @JvmField val availabilityRepository: WeekScheduleRequests,
    @JvmField val submitRepository: ApiCallFactory,
    @JvmField val roomRepository: RequestFactory2,
    @JvmField val repository: ApiCallFactory,
) : BaseViewModel() {
    val bookingRepository get() = submitRepository
    @JvmField val flowOne: DiaryCache = FlowFactory.stateFlow(OptionalFieldsModel(false, true, null, null, null, 29))
    @JvmField val flowTwo: DiaryRepository = FlowFactory.sharedFlow(0, null, 7)
    @JvmField val flowThree: DiaryRepository = FlowFactory.sharedFlow(0, null, 7)
    @JvmField val flowFour: DiaryRepository = FlowFactory.sharedFlow(0, null, 7)
    @JvmField val flowFive: DiaryRepository = FlowFactory.sharedFlow(0, null, 7)
    @JvmField val flowSix: DiaryRepository = FlowFactory.sharedFlow(0, null, 7)
    @JvmField val childrenState = flowOne
    @JvmField val monthDaysState = flowTwo
    @JvmField val weekDaysState = flowThree
    @JvmField val submitState = flowFour
    @JvmField val notificationState = flowFive
    @JvmField val errorState = flowSix

    /** "Alert me when available" for a day of the month view (DialogClickHandler kind 0). */
    fun bookDay(roomId: String?, roomName: String?, userId: String?, dob: String?, date: String?) =
        requestAlert(roomId, roomName, null, userId, dob, date)

    /** "Alert me when available" from a day's bell in the week view. */
    fun select(roomId: String?, roomName: String?, childId: String?, userId: String?, attendanceDate: String?) =
        requestAlert(roomId, roomName, childId, userId, null, attendanceDate)

    private fun requestAlert(roomId: String?, roomName: String?, childId: String?, userId: String?, dob: String?, date: String?) {
        val booking = JsonObject().apply {
            addProperty("Token", SessionPrefs.getUserToken())
            addProperty("ParentId", SessionPrefs.getUserId())
            addProperty("CentreId", SessionPrefs.getCentreId())
            addProperty("ChildId", childId)
            addProperty("UserId", userId)
            addProperty("DOB", dob)
            addProperty("RoomId", roomId)
            addProperty("RoomName", roomName)
            addProperty("AttendanceDate", date)
        }
        val request = JsonObject().apply { add("booking", booking) }
        val api = repository.context
        flow<ApiResult<*>> {
            emit(Loading<Any?>())
            // The screen's handler (NorroTiaHandler kind 0) reads the answer's result text.
            emit(api.execute { api.service.addBookingWaitlist(request) }.let { if (it is SuccessResult) SuccessResult(it.data?.result) else it })
        }.flowOn(Dispatchers.IO).onEach(ViewModelFlowCollectorFive(this)).launchIn(viewModelScope)
    }
}
