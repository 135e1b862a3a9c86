@file:JvmName("ChildDayCalls")

package app.childdetail

import androidx.lifecycle.viewModelScope
import api.ApiResult
import app.mapper.toChildDetailV2Model
import app.receiver.TaggedHolder
import app.report.json.ChildDetailV2Deserializer
import app.sync.remote
import app.sync2.emitCall
import app.ui.base.handleResult
import au.com.dortelio.entity.ChildDetailV2Entity
import au.com.dortelio.ui.childdetail.ChildDetailSharedViewModel
import au.com.dortelio.ui.childdetail.ChildDetailViewModel
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * A child's day, GET children/dailystatsv2/{centreId}/{uid}/{tkn}/{childId}/{date}: the child, the
 * parents and the day's records, as a ChildDetailV2Model.
 */
class ChildDayFlow(
    private val holder: TaggedHolder, private val centreId: String, private val uid: String, private val token: String,
    private val childId: String, private val date: String
) : suspend (FlowCollector<ApiResult<Any?>>) -> Unit {
    override suspend fun invoke(c: FlowCollector<ApiResult<Any?>>) =
        c.emitCall(holder.remote, { getChildDailyStatsV2(centreId, uid, token, childId, date) }) { body ->
            GsonBuilder().registerTypeAdapter(ChildDetailV2Entity::class.java, ChildDetailV2Deserializer()).create()
                .fromJson(body.string(), ChildDetailV2Entity::class.java)?.toChildDetailV2Model()
        }
}

/** Loads the day page's child day into uiState (loading, then the day or the error). */
fun loadChildDay(viewModel: ChildDetailViewModel, centreId: String, uid: String, token: String, childId: String, date: String) {
    viewModel.viewModelScope.launch {
        flow(ChildDayFlow(viewModel.session, centreId, uid, token, childId, date)).collect {
            viewModel.handleResult(viewModel.mutableUiState, it)
        }
    }
}

/**
 * Uploads the cropped picture at filePath as the child's profile picture (childId/children/childId.jpg,
 * where the thumbnails are read); refresh gets the new address once it is stored ("" = failed: nothing).
 */
fun uploadChildPicture(viewModel: ChildDetailViewModel, childId: String, filePath: String) {
    viewModel.viewModelScope.launch {
        val url = viewModel.repository.uploadUserPicture("$childId.jpg", childId, "children", filePath)
        if (url.isNotEmpty()) viewModel.mutableRefresh.emit(url)
    }
}

/** A day page hands its day (the child and parents for the header) to the screen. */
fun publishChildDay(viewModel: ChildDetailSharedViewModel, day: Any) {
    viewModel.viewModelScope.launch { viewModel.selectedChildFlow.emit(day) }
}

/** A day page tells the screen whether it is loading. */
fun publishChildLoading(viewModel: ChildDetailSharedViewModel, loading: Boolean) {
    viewModel.viewModelScope.launch { viewModel.mutableChildEvents.emit(loading) }
}
