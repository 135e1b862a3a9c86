package callbacks

import api.ApiResult
import app.ui.base.handleResult
import au.com.dortelio.ui.velnovex.add.AddStaffMeetingViewModel

/** Routes the result of creating a staff meeting into the view model's events. */
class SaveCollector(private val model: AddStaffMeetingViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(model: AddStaffMeetingViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(model)

    override suspend fun invoke(result: ApiResult<*>) {
        handleResult(model, model._events, result)
    }
}

/** Routes the result of updating a staff meeting (or its staff agenda) into the view model's events. */
class SubmitCollector(private val model: AddStaffMeetingViewModel) : suspend (ApiResult<*>) -> Unit {
    constructor(model: AddStaffMeetingViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(model)

    override suspend fun invoke(result: ApiResult<*>) {
        handleResult(model, model._events, result)
    }
}
