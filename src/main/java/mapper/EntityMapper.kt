/*
 * Gives the app.mapper entity-to-model conversions extra names, both as members of one object and
 * as top-level and extension functions. Callers written against any of these names reach the same
 * conversion. Each function only calls the aliased app.mapper function. Some aliases are
 * extensions called on the entity, others take the entity as a plain argument, and several
 * conversions appear under two names.
 */
package mapper

import au.com.dortelio.entity.ChecklistEntity
import au.com.dortelio.entity.CommentEntity
import au.com.dortelio.entity.DiaryEntity
import au.com.dortelio.entity.FormBuilderEntity
import au.com.dortelio.entity.GarnoToEntity
import au.com.dortelio.entity.InjuryEntity
import au.com.dortelio.entity.MarketEntity
import au.com.dortelio.entity.MediaEntity
import au.com.dortelio.entity.MedicationEntity
import au.com.dortelio.entity.NotificationEntity
import au.com.dortelio.entity.ProgramEntity
import au.com.dortelio.entity.ReportEntity
import au.com.dortelio.entity.RoomEntity
import au.com.dortelio.entity.RosterEntity
import au.com.dortelio.entity.UserEntity
import app.mapper.toCheckListModel as checkListModel
import app.mapper.toCommentModel as commentModel
import app.mapper.toDiaryModel as diaryModel
import app.mapper.toFormBuilderModel as formBuilderModel
import app.mapper.toGarnoToModel as garnoToModel
import app.mapper.toInjuryModel as injuryModel
import app.mapper.toMarketModel as marketModel
import app.mapper.toMediaModel as mediaModel
import app.mapper.toMedicationModel as medicationModel
import app.mapper.toNotificationModel as notificationModel
import app.mapper.toProgramModel as programModel
import app.mapper.toReportModel as reportModel
import app.mapper.toRoomModel as roomModel
import app.mapper.toUserModel as userModel

/** The entity-to-model mappers under the names some sync flows call; each is app.mapper's. */
object EntityMapper {
    fun toChecklistModel(entity: ChecklistEntity) = entity.checkListModel()
    fun toCommentModel(entity: CommentEntity) = entity.commentModel()
    /**
     * map and toDiaryModel are the same diary conversion under two names.
     */
    fun map(entity: DiaryEntity) = entity.diaryModel()
    fun toDiaryModel(entity: DiaryEntity) = entity.diaryModel()
    fun toFormBuilderModel(entity: FormBuilderEntity) = entity.formBuilderModel()
    fun toGarnoTo(entity: GarnoToEntity) = entity.garnoToModel()
    fun toInjury(entity: InjuryEntity) = entity.injuryModel()
    fun toMarketModel(entity: MarketEntity) = entity.marketModel()
    fun toMedia(entity: MediaEntity) = entity.mediaModel()
    fun toMedicationModel(entity: MedicationEntity) = entity.medicationModel()
    fun mapNotification(entity: NotificationEntity) = entity.notificationModel()
    /**
     * From here on, the aliased mappers take the entity as an argument instead of being called on
     * it.
     */
    fun toProgramModel(entity: ProgramEntity) = programModel(entity)
    fun toReportModel(entity: ReportEntity) = reportModel(entity)
    fun toRoomModel(entity: RoomEntity) = roomModel(entity)
    /**
     * toUser and toUserModel return the same result.
     */
    fun toUser(entity: UserEntity) = userModel(entity)
    fun toUserModel(entity: UserEntity) = userModel(entity)
}

fun toUserModel(entity: UserEntity) = userModel(entity)

@JvmName("userEntityToUserModel")
fun UserEntity.toUserModel() = userModel(this)

fun RoomEntity.toRoomModel() = roomModel(this)

/**
 * The roster conversion is called by its full name because it is not among the aliased imports.
 */
fun RosterEntity.toRosterModel() = app.mapper.toRosterModel(this)

/**
 * Returns the report model, the same result as EntityMapper.toReportModel.
 */
fun ReportEntity.toEntityModel() = reportModel(this)
