package au.com.dortelio.ui.calendar

import android.content.ContentValues
import android.provider.CalendarContract
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.TimeZone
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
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
    private var monthJob: Job? = null

    /** The result of writing events into the device calendar (also read as addEventResult); idle until then. */
    @JvmField val calendarsResult = MutableStateFlow<Any?>(OptionalFieldsModel(false, true, null, null, null, 29))

    /** Whether the last write into the device calendar succeeded. */
    @JvmField val addEventResult = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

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

    /** Loads the events of month (as the calendar view counts it, Calendar.MONTH) of year. */
    fun loadMonth(month: Int, year: Int) {
        monthJob?.cancel()
        monthJob = repository.fetchMonth(year, month, SessionHolder.centreId, SessionHolder.userId, SessionHolder.userToken)
            .onEach { loadingState.emit(it is Loading) }
            .onEach(CalendarMonthCollector(this))
            .launchIn(viewModelScope)
    }

    fun setEvents(position: Int, items: List<CalendarModel>) = updateCalendars(position, items)

    fun addEventsToCalendar(month: Int, events: List<CalendarModel>) = updateCalendars(month, events)

    fun addToCalendar(position: Int, events: List<CalendarModel>) = updateCalendars(position, events)

    /**
     * Writes items into the device's first calendar (the screens ask for the calendar permissions
     * first); calendarsResult gets the written events, or the error.
     */
    fun updateCalendars(position: Int = -1, items: List<CalendarModel>) {
        val resolver = ((apiClient as? remote.ApiClient)?.source as? providers.ContentProviderHolder)?.contentResolver
        viewModelScope.launch(Dispatchers.IO) {
            calendarsResult.value = try {
                checkNotNull(resolver) { "no content resolver" }
                val calendarId = resolver.query(
                    CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null
                )?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: error("no calendar on this device")
                for (event in items) {
                    val start = event.startDate?.time ?: continue
                    val values = ContentValues()
                    values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
                    values.put(CalendarContract.Events.TITLE, event.title)
                    values.put(CalendarContract.Events.DESCRIPTION, event.description)
                    values.put(CalendarContract.Events.DTSTART, start)
                    values.put(CalendarContract.Events.DTEND, event.endDate?.time ?: start)
                    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                    resolver.insert(CalendarContract.Events.CONTENT_URI, values)
                }
                OptionalFieldsModel(false, false, null, null, items, 15)
            } catch (e: Exception) {
                OptionalFieldsModel(false, false, null, e.message, null, 23)
            }
            addEventResult.emit((calendarsResult.value as OptionalFieldsModel).message == null)
        }
    }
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
