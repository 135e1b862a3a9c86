package au.com.dortelio.ui.calendar

import androidx.lifecycle.viewModelScope
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.mapper.toCalendarModel
import app.sync.call
import app.sync.remote
import app.sync2.RequestFactory
import app.sync2.RoomRequests
import app.ui.base.BaseViewModel
import au.com.dortelio.domain.model.CalendarModel
import au.com.dortelio.entity.CalendarEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import adapter.CalendarMonthCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import me.SessionHolder
import model.OptionalFieldsModel

/**
 * The calendar's view model: the events of a month (events/get), the events list of the centre
 * (events/getpdf, kept in diaryCache), the loading flag, and events handed over by other screens.
 */
class CalendarViewModel(
    @JvmField val apiClient: Any?,
    @JvmField val requests: RequestFactory,
    rooms: RoomRequests,
) : BaseViewModel() {
    @JvmField val repository = CalendarRepository(rooms)

    /** Result states (handleResult) of the centre's events fetch and of the month fetch. */
    @JvmField val diaryCache = MutableStateFlow<Any?>(null)
    @JvmField val monthData = MutableStateFlow<Any?>(null)
    @JvmField val loadingState = MutableStateFlow(false)

    /** Events given by another screen (setEvents / updateCalendars), and the result it sees. */
    @JvmField val calendarsResult = MutableStateFlow<Any?>(null)

    val loadingData: Flow<Boolean> get() = loadingState

    /** The error message of a failed month fetch. */
    val errorData: Flow<String?>
        get() = monthData.map { (it as? OptionalFieldsModel)?.message }.filterNotNull()

    /** The loaded month's events (null until a month arrives). */
    val eventsData: Flow<List<CalendarModel>?>
        get() = monthData.map { state ->
            @Suppress("UNCHECKED_CAST")
            (state as? OptionalFieldsModel)?.data as? List<CalendarModel>
        }

    /** Loads the events of month (1-12 as the calendar view counts it) of year. */
    fun loadMonth(month: Int, year: Int) {
        repository.fetchMonth(year, month, SessionHolder.centreId, SessionHolder.userId, SessionHolder.userToken)
            .onEach { loadingState.emit(it is Loading) }
            .onEach(CalendarMonthCollector(this))
            .launchIn(viewModelScope)
    }

    fun setEvents(position: Int, items: List<CalendarModel>) = updateCalendars(position, items)

    fun updateCalendars(position: Int = -1, items: List<CalendarModel>) {
        calendarsResult.value = OptionalFieldsModel(false, false, null, null, items, 15)
    }

    /** The events shown for month, handed on as the calendars result. */
    fun addEventsToCalendar(month: Int, events: List<CalendarModel>) = updateCalendars(month, events)
}

/** The calendar's requests, run on the holder's ApiService. */
class CalendarRepository(private val rooms: RoomRequests) {
    private val gson = Gson()

    /** The centre's event list (events/getpdf/{centreid}/{uid}/{tkn}). */
    fun fetchEvents(centreId: String, userId: String, userToken: String): Flow<ApiResult<*>> = flow {
        emit(Loading<Any>())
        val result = rooms.channelHolder.remote.call { getEventsPdf(centreId, userId, userToken) }
        if (result is SuccessResult) {
            emit(SuccessResult(result.data.orEmpty().map { it.toCalendarModel() }))
        } else {
            emit(ErrorResult<Any>(result.code, result.message))
        }
    }.flowOn(Dispatchers.IO)

    /** The events of one month (events/get/{year}/{month}/{centreid}/{uid}/{tkn}). */
    fun fetchMonth(year: Int, month: Int, centreId: String, userId: String, userToken: String): Flow<ApiResult<*>> = flow {
        emit(Loading<Any>())
        val result = rooms.channelHolder.remote.call {
            getEventsByMonth(year.toString(), month.toString(), centreId, userId, userToken)
        }
        if (result is SuccessResult) {
            val text = result.data?.string().orEmpty()
            val type = object : TypeToken<List<CalendarEntity>>() {}.type
            val entities: List<CalendarEntity> = if (text.isBlank()) emptyList() else gson.fromJson(text, type)
            emit(SuccessResult(entities.map { it.toCalendarModel() }))
        } else {
            emit(ErrorResult<Any>(result.code, result.message))
        }
    }.flowOn(Dispatchers.IO)
}
