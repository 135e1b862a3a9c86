package app.sync2

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.ReportEntity
import app.mapper.toReportModel
import app.sync.remote
import remote.ReportEntitiesEntity

class ReportLoader(
    private val repository: ReportRequestFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String
) : suspend (FlowCollector<ApiResult<List<ReportModel>>>) -> Unit {
    constructor(repository: ReportRequestFactory, centreId: String, userId: String, token: String, completion: Continuation<*>?) : this(repository, centreId, userId, token)

    override suspend fun invoke(collector: FlowCollector<ApiResult<List<ReportModel>>>) { with(repository) { with(collector) flow@{
    emit(Loading())
        val reports = context.remote.let { it.execute(ReportEntitiesEntity(it, centreId, userId, token)) }
    if (reports !is SuccessResult) {
        emit(ErrorResult(reports.code, reports.message))
        return@flow
    }
    // Null or empty data still ends in success, with an empty list rather than an error.
    val modelList = ArrayList<ReportModel>()
    val list = reports.data as Collection<*>?
    if (!list.isNullOrEmpty()) {
        val reportEntities = list as List<ReportEntity>
        // Group applied times per child: the first report of a child becomes the model,
        // later ones are appended to its applied times; a record not yet applied makes no entry
        reportEntities.forEach { entity ->
            val block = ReportEntity()
            block.id = entity.id
            block.roomName = entity.roomName
            block.staff = entity.staff
            block.appliedTime = entity.appliedTime
            // Only childId decides which model receives the block; the linear lookup makes
            // grouping quadratic in report count.
            val model = modelList.firstOrNull { m -> m.childId == entity.childId }
            if (model == null) {
                entity.appliedTimes = if (entity.isSunscreen) listOf(block) else listOf()
                    modelList.add(toReportModel(entity))
            } else if (entity.isSunscreen) {
                // Appends in place to the first model's appliedTimes; the cast throws
                // ClassCastException if that list is not an ArrayList.
                val blocks = model.appliedTimes as ArrayList<ReportModel>
                    blocks.add(toReportModel(block))
            }
        }
            // Only the grouped child models are reordered by child name; each child's applied times keep
        // response order.
            modelList.sortWith(compareBy { it.child }
    )
    }
    emit(SuccessResult(modelList))
    } } }
}
