/*
 * Fetches the curriculum entries for one centre, user and date, flags those whose id matches a
 * selected diary, and emits them mapped through EntityMapper. The collector sees Loading first,
 * then exactly one SuccessResult or one ErrorResult.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.receiver.TaggedHolder
import app.sync.call
import app.sync.remote
import au.com.dortelio.domain.model.DiaryModel
import kotlinx.coroutines.flow.FlowCollector
import mapper.EntityMapper

class DiaryEntriesLoader(
    val entryPoint: TaggedHolder,
    val centreId: String,
    val userId: String,
    val token: String,
    val date: String,
    val selectedDiaries: List<DiaryModel>?
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<ApiResult<Any?>>
    ) {
        flowCollector.emit(Loading())
        val dataSource = entryPoint.remote
        val baseEntityResult = dataSource.call { getCurriculum(centreId, userId, token, date) }
        // Any non-success result ends the flow here, passing the remote code and message on
        // unchanged.
        if (baseEntityResult !is SuccessResult<*>) {
            flowCollector.emit(
                    ErrorResult(
                            baseEntityResult.code,
                            baseEntityResult.message
                    )
            )
            return
        }
        // A null payload becomes an empty list, so the success emitted holds an empty list rather
        // than null.
        val listOfT =
                if (baseEntityResult.data != null) {
                    baseEntityResult.data
                } else {
                    ArrayList()
                }
        val diaryModels = selectedDiaries
        if (diaryModels != null) {
            // Mark every entry that is already among the selected diaries
            for (entity in listOfT) {
                for (diaryModel in diaryModels) {
                    if (entity.id == diaryModel.id) {
                        entity.isChecked = true
                        // Stops at the first matching diary; flags are only set here, never
                        // cleared, so entries that arrive already checked stay checked.
                        break
                    }
                }
            }
        }
        val list = listOfT
        val mappedList = list.map { EntityMapper.map(it) }
        flowCollector.emit(SuccessResult(mappedList))
    }
}
