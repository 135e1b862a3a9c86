package app.sync2

import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.flow
import mapper.EntityMapper
import remote.ReportEntitiesEntity

fun ReportRequestFactory.loadReports(content: String, hasAction: String, hasComment: String) = flow {
    emit(Loading())
    val reports = context.X.execute(ReportEntitiesEntity(content, hasAction, hasComment))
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
        // later ones are appended to its applied times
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
                entity.appliedTimes = listOf(block)
                modelList.add(EntityMapper.reportToModel(entity))
            } else {
                // Appends in place to the first model's appliedTimes; the cast throws
                // ClassCastException if that list is not an ArrayList.
                val blocks = model.appliedTimes as ArrayList<ReportModel>
                blocks.add(EntityMapper.reportToModel(block))
            }
        }
        // Only the grouped child models are reordered by icNo; each child's applied times keep
        // response order.
        modelList.sortWith(compareBy { it.icNo })
    }
    emit(SuccessResult(modelList))
}
