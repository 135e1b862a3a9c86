package app.mapper

import au.com.dortelio.domain.model.AdministeredModel
import au.com.dortelio.domain.model.AttendanceModel
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.BoardModel
import au.com.dortelio.domain.model.CalendarModel
import au.com.dortelio.domain.model.NorroTiaModel
import au.com.dortelio.domain.model.CasualModel
import au.com.dortelio.domain.model.CheckListModel
import au.com.dortelio.domain.model.ChildDetailModel
import au.com.dortelio.domain.model.ChildDetailV2Model
import au.com.dortelio.domain.model.GarnoToModel
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.ConfigModel
import au.com.dortelio.domain.model.DailyProgramModel
import au.com.dortelio.domain.model.DayAvailabilityModel
import au.com.dortelio.domain.model.DevSummaryModel
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.domain.model.DocumentQuestionModel
import au.com.dortelio.domain.model.FormBuilderModel
import au.com.dortelio.domain.model.FormElementModel
import au.com.dortelio.domain.model.HazardModel
import au.com.dortelio.domain.model.InfoModel
import au.com.dortelio.domain.model.InjuryModel
import au.com.dortelio.domain.model.LibraryModel
import au.com.dortelio.domain.model.MarketModel
import au.com.dortelio.domain.model.MealModel
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.MedicationModel
import au.com.dortelio.domain.model.MeetingModel
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.domain.model.NotificationModel
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.domain.model.PollModel
import au.com.dortelio.domain.model.PollResultModel
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.domain.model.ProgramModel
import au.com.dortelio.domain.model.QAModel
import au.com.dortelio.domain.model.QipModel
import au.com.dortelio.domain.model.ReflectionModel
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.domain.model.RosterModel
import au.com.dortelio.domain.model.SettingModel
import au.com.dortelio.domain.model.SmartLinkModel
import au.com.dortelio.domain.model.TimeSheetModel
import au.com.dortelio.domain.model.UploadTagModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.domain.model.WaitListModel
import au.com.dortelio.domain.model.YouTubeFeedModel
import au.com.dortelio.entity.AttendanceEntity
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.entity.BoardEntity
import au.com.dortelio.entity.CalendarEntity
import au.com.dortelio.entity.CasualEntity
import au.com.dortelio.entity.ChecklistEntity
import au.com.dortelio.entity.ChildDetailEntity
import au.com.dortelio.entity.ChildDetailV2Entity
import au.com.dortelio.entity.GarnoToEntity
import au.com.dortelio.entity.CommentEntity
import au.com.dortelio.entity.ConfigEntity
import au.com.dortelio.entity.DayAvailabilityEntity
import au.com.dortelio.entity.BranoTorEntity
import au.com.dortelio.entity.DiaryEntity
import au.com.dortelio.entity.FormBuilderEntity
import au.com.dortelio.entity.FormElementEntity
import au.com.dortelio.entity.HazardEntity
import au.com.dortelio.entity.InfoEntity
import au.com.dortelio.entity.InjuryEntity
import au.com.dortelio.entity.LibraryEntity
import au.com.dortelio.entity.MarketEntity
import au.com.dortelio.entity.MealEntity
import au.com.dortelio.entity.MediaEntity
import au.com.dortelio.entity.MedicationEntity
import au.com.dortelio.entity.MeetingEntity
import au.com.dortelio.entity.NotificationEntity
import au.com.dortelio.entity.OutcomeEntity
import au.com.dortelio.entity.PollEntity
import au.com.dortelio.entity.PollResultEntity
import au.com.dortelio.entity.ProgramEntity
import au.com.dortelio.entity.QipEntity
import au.com.dortelio.entity.ReflectionEntity
import au.com.dortelio.entity.ReportEntity
import au.com.dortelio.entity.RoomEntity
import au.com.dortelio.entity.RosterEntity
import au.com.dortelio.entity.SettingEntity
import au.com.dortelio.entity.TimeSheetEntity
import au.com.dortelio.entity.UploadTagEntity
import au.com.dortelio.entity.UserEntity
import au.com.dortelio.entity.WaitListEntity
import au.com.dortelio.entity.YoutubeFeed

import com.google.android.gms.internal.ads.tb1

import ks.AttendanceReportMapper

import java.util.Date

/**
 * Null text fields become empty strings. Only Monday to Friday are carried into day lists; each
 * entry of those lists is a ProgramEntity.Program and turns into a DailyProgramModel through
 * toModelList. The ProgramModel class passed for programReflection does not pick the mapping; each
 * item's entity type does.
 */
fun toProgramModel(entity: ProgramEntity): ProgramModel {
    return ProgramModel(
        entity.id,
        entity.title.orEmpty(),
        entity.programPdf.orEmpty(),
        entity.room.orEmpty(),
        entity.staff.orEmpty(),
        entity.summary.orEmpty(),
        entity.weekCommencing.orEmpty(),
        entity.goals.orEmpty(),
        entity.programEvaluation.orEmpty(),
        entity.programType.orEmpty(),
        entity.reflection.orEmpty(),
        toModelList<DailyProgramModel>(
            DailyProgramModel::class.java,
            entity.monday
        ),
        toModelList<DailyProgramModel>(
            DailyProgramModel::class.java,
            entity.thursday
        ),
        toModelList<DailyProgramModel>(
            DailyProgramModel::class.java,
            entity.wednesday
        ),
        toModelList<DailyProgramModel>(
            DailyProgramModel::class.java,
            entity.tuesday
        ),
        toModelList<DailyProgramModel>(
            DailyProgramModel::class.java,
            entity.friday
        ),
        toModelList<ProgramModel>(
            ProgramModel::class.java,
            entity.programReflection
        ),
        toSafeList(entity.staffIds)
    )
}

/**
 * Each of the seven quality areas carries three things: its strengths text, its QA entries
 * (QipEntity.QA, mapped to QAModel) and its images (MediaEntity, mapped to MediaModel because
 * MediaModel is the requested class). exceedingThemes is stored as mHistoryModel.
 */
fun toQipModel(entity: QipEntity): QipModel {
    return QipModel(
        entity.id,
        entity.qipPdf.orEmpty(),
        entity.centre.orEmpty(),
        entity.additionalInfo.orEmpty(),
        entity.childrenGrouped.orEmpty(),
        entity.responsiblePerson.orEmpty(),
        entity.nos.orEmpty(),
        entity.statement.orEmpty(),
        entity.qa1Strengths.orEmpty(),
        entity.qa2Strengths.orEmpty(),
        entity.qa3Strengths.orEmpty(),
        entity.qa4Strengths.orEmpty(),
        entity.qa5Strengths.orEmpty(),
        entity.qa6Strengths.orEmpty(),
        entity.qa7Strengths.orEmpty(),
        toModelList<QAModel>(QAModel::class.java, entity.qa1),
        toModelList<QAModel>(QAModel::class.java, entity.qa2),
        toModelList<QAModel>(QAModel::class.java, entity.qa3),
        toModelList<QAModel>(QAModel::class.java, entity.qa4),
        toModelList<QAModel>(QAModel::class.java, entity.qa5),
        toModelList<QAModel>(QAModel::class.java, entity.qa6),
        toModelList<QAModel>(QAModel::class.java, entity.qa7),
        toModelList<QAModel>(QAModel::class.java, entity.exceedingThemes),
        toModelList<MediaModel>(MediaModel::class.java, entity.qa1Images),
        toModelList<MediaModel>(MediaModel::class.java, entity.qa2Images),
        toModelList<MediaModel>(MediaModel::class.java, entity.qa3Images),
        toModelList<MediaModel>(MediaModel::class.java, entity.qa4Images),
        toModelList<MediaModel>(MediaModel::class.java, entity.qa5Images),
        toModelList<MediaModel>(MediaModel::class.java, entity.qa6Images),
        toModelList<MediaModel>(MediaModel::class.java, entity.qa7Images),
        entity.lastUpdated?.toDate()
    )
}

/**
 * All tag and id lists come from toSafeList, so they are never null. Some take differently named
 * sources: staffIds from teamMembers, outcomes from outcomeIds and tags from outcomes.
 */
fun toReflectionModel(entity: ReflectionEntity): ReflectionModel {
    return ReflectionModel(
        entity.id,
        entity.title.orEmpty(),
        entity.reflection.orEmpty(),
        entity.reflectionType.orEmpty(),
        entity.notes.orEmpty(),
        entity.mediaUrls.orEmpty(),
        entity.staffId.orEmpty(),
        entity.managersFeedback.orEmpty(),
        entity.staff.orEmpty(),
        entity.draft,
        entity.dateAdded?.toDate(),
        toSafeList(entity.nqs),
        toSafeList(entity.nqsId),
        toSafeList(entity.theorists),
        toSafeList(entity.theoristsId),
        toSafeList(entity.mtopOutcomes),
        toSafeList(entity.mtopOutcomesId),
        toSafeList(entity.teamMembers),
        toSafeList(entity.outcomeIds),
        toSafeList(entity.kindyOutcomes),
        toSafeList(entity.aboriginalWay),
        toSafeList(entity.outcomes)
    )
}

/**
 * mIsPending is true only when pending is exactly true, so a missing value reads as not pending.
 * Two temperature fields stay apart: temperature holds enterTemperature and mTemperature holds
 * temperature. The bottle, applied-time and sleep lists recurse into ReportModel when their
 * entries are ReportEntity.
 */
fun toReportModel(entity: ReportEntity): ReportModel {
    return ReportModel(
        entity.id,
        entity.staffId.orEmpty(),
        entity.userName.orEmpty(),
        entity.staff.orEmpty(),
        entity.child.orEmpty(),
        entity.room.orEmpty(),
        entity.roomId.orEmpty(),
        entity.roomName.orEmpty(),
        entity.childId.orEmpty(),
        entity.changeBy.orEmpty(),
        entity.changeType.orEmpty(),
        entity.notes.orEmpty(),
        entity.signOutParentId.orEmpty(),
        entity.signInParentId.orEmpty(),
        entity.signInParent.orEmpty(),
        entity.signOutParent.orEmpty(),
        entity.bottleId.orEmpty(),
        entity.note.orEmpty(),
        entity.sytalioType.orEmpty(),
        entity.sessionOfCare.orEmpty(),
        entity.feesMatrixId.orEmpty(),
        entity.comments.orEmpty(),
        entity.staffComments.orEmpty(),
        entity.handover.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.position.orEmpty(),
        entity.tag.orEmpty(),
        entity.afternoonTeaText.orEmpty(),
        entity.morningTeaText.orEmpty(),
        entity.breakfastText.orEmpty(),
        entity.lunch1Text.orEmpty(),
        entity.bottleText.orEmpty(),
        entity.lunch2Text.orEmpty(),
        entity.lateSnakeText.orEmpty(),
        entity.dinnerText.orEmpty(),
        entity.breakfastNote.orEmpty(),
        entity.morningTeaNote.orEmpty(),
        entity.afternoonTeaNote.orEmpty(),
        entity.lateSnackNote.orEmpty(),
        entity.lunch1Note.orEmpty(),
        entity.lunch2Note.orEmpty(),
        entity.dinnerNote.orEmpty(),
        entity.sunScreenAm.orEmpty(),
        entity.sunScreenPm.orEmpty(),
        entity.insectRepellent.orEmpty(),
        entity.enterTemperature.orEmpty(),
        entity.temperature.orEmpty(),
        entity.signatureIn.orEmpty(),
        entity.signatureOut.orEmpty(),
        entity.attendanceDate.orEmpty(),
        entity.amount,
        entity.water,
        entity.milk,
        entity.status,
        entity.isAttending,
        entity.isNorroTia,
        entity.pending == true,
        entity.isInCentre,
        entity.isSunscreen,
        entity.timestamp?.toDate(),
        entity.dateAdded?.toDate(),
        entity.signIn?.toDate(),
        entity.signOut?.toDate(),
        entity.bottleTimeDate?.toDate(),
        entity.appliedTime?.toDate(),
        entity.temperatureTime?.toDate(),
        AttendanceReportMapper.toAttendanceReportModel(entity.attendanceReport),
        toModelList<ReportModel>(ReportModel::class.java, entity.bottles),
        toModelList<AttendanceModel>(AttendanceModel::class.java, entity.attendances),
        toModelList<ReportModel>(ReportModel::class.java, entity.appliedTimes),
        toModelList<ReportModel>(ReportModel::class.java, entity.sleep)
    )
}

/**
 * mToDate and mFromDate are always empty strings, since nothing from the entity feeds them. Child
 * and staff lists map UserEntity entries through toUserModel.
 */
fun toRoomModel(entity: RoomEntity): RoomModel {
    return RoomModel(
        entity.id,
        entity.room.orEmpty(),
        entity.roomId.orEmpty(),
        entity.roomName.orEmpty(),
        entity.roomNameId,
        entity.totalChildrenInCentre,
        entity.totalStaffInRooms,
        entity.centreStaffRequirements,
        entity.staffReqD,
        entity.childrenInRoom,
        entity.isRatio,
        toModelList<UserModel>(UserModel::class.java, entity.child),
        toModelList<UserModel>(UserModel::class.java, entity.staffs),
        "",
        ""
    )
}

/**
 * The per-day lists and the shift-bidding list recurse into RosterModel for RosterEntity entries.
 * Leaves and acknowledgements map UserEntity entries to UserModel.
 */
fun toRosterModel(entity: RosterEntity): RosterModel {
    return RosterModel(
        entity.id,
        entity.comments.orEmpty(),
        entity.day.orEmpty(),
        entity.staffId.orEmpty(),
        entity.roomId.orEmpty(),
        entity.staff.orEmpty(),
        entity.room.orEmpty(),
        entity.lunch.orEmpty(),
        entity.shift.orEmpty(),
        entity.start.orEmpty(),
        entity.end.orEmpty(),
        entity.qualifications.orEmpty(),
        entity.notes.orEmpty(),
        entity.session.orEmpty(),
        entity.weekStarting.orEmpty(),
        entity.isAsthma,
        entity.isFirstAid,
        entity.isAnaphylaxis,
        toModelList<RosterModel>(RosterModel::class.java, entity.rp),
        toModelList<RosterModel>(RosterModel::class.java, entity.monday),
        toModelList<RosterModel>(RosterModel::class.java, entity.tuesday),
        toModelList<RosterModel>(RosterModel::class.java, entity.wednesday),
        toModelList<RosterModel>(RosterModel::class.java, entity.thursday),
        toModelList<RosterModel>(RosterModel::class.java, entity.friday),
        toModelList<RosterModel>(RosterModel::class.java, entity.saturday),
        toModelList<RosterModel>(RosterModel::class.java, entity.sunday),
        toModelList<UserModel>(UserModel::class.java, entity.leaves),
        toModelList<UserModel>(UserModel::class.java, entity.acknowledgement),
        toModelList<RosterModel>(RosterModel::class.java, entity.shiftBidding)
    )
}

/**
 * mURL takes url while mUrl takes mediaUrl; these are two separate fields despite the similar
 * names. mQuestion is null whenever the entity has no questions.
 */
fun toSettingModel(entity: SettingEntity): SettingModel {
    return SettingModel(
        entity.id,
        entity.url.orEmpty(),
        entity.docId.orEmpty(),
        entity.name.orEmpty(),
        entity.roomId.orEmpty(),
        entity.roomName.orEmpty(),
        entity.title.orEmpty(),
        entity.document.orEmpty(),
        entity.folder.orEmpty(),
        entity.docType.orEmpty(),
        entity.summary.orEmpty(),
        entity.notes.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.res,
        entity.res1,
        entity.expiryDate?.toDate(),
        toModelList<UserModel>(UserModel::class.java, entity.track),
        entity.questions?.let {
            // The five questions are copied field by field, with no empty-string fallback like the
            // surrounding fields get.
            DocumentQuestionModel(
                it.question1,
                it.question2,
                it.question3,
                it.question4,
                it.question5
            )
        }
    )
}

/**
 * No id is set. notes and leaves are always empty strings, and the entity's own notes land in
 * jobNotes.
 */
fun toTimeSheetModel(entity: TimeSheetEntity): TimeSheetModel {
    return TimeSheetModel(
        entity.staffId.orEmpty(),
        entity.staffName.orEmpty(),
        entity.rosterIn.orEmpty(),
        entity.rosterOut.orEmpty(),
        entity.rosterHours.orEmpty(),
        entity.checkInTime.orEmpty(),
        entity.checkOutTime.orEmpty(),
        entity.fromInOut.orEmpty(),
        "",
        "",
        entity.reportDate.orEmpty(),
        entity.dayOfWeek.orEmpty(),
        entity.lunch.orEmpty(),
        entity.leaveType.orEmpty(),
        entity.notes.orEmpty()
    )
}

/**
 * koolKidzModel is always a new empty list, since the entity is not read for it. The other lists
 * map OutcomeEntity entries, with sources of different names, for example veyldfModel from
 * learningOutcomes and sevenPModel from principlesPractices.
 */
fun toUploadTagModel(entity: UploadTagEntity): UploadTagModel {
    return UploadTagModel(
        toModelList<OutComeModel>(OutComeModel::class.java, entity.aboriginalWays),
        toModelList<OutComeModel>(OutComeModel::class.java, entity.phoenixCups),
        ArrayList<Any>(),
        toModelList<OutComeModel>(OutComeModel::class.java, entity.nqs),
        toModelList<OutComeModel>(OutComeModel::class.java, entity.theorists),
        toModelList<OutComeModel>(OutComeModel::class.java, entity.learningOutcomes),
        toModelList<OutComeModel>(OutComeModel::class.java, entity.principlesPractices),
        toModelList<OutComeModel>(OutComeModel::class.java, entity.developmentalMilestones),
        toModelList<OutComeModel>(OutComeModel::class.java, entity.mtopOutcome),
        toModelList<OutComeModel>(OutComeModel::class.java, entity.qldKindergartenOutcomes)
    )
}

/**
 * mRoom holds the room id, not a name, and mIsAvailable holds isInCentre. attendanceModel is
 * always null. Children map through toModelList as ReportModel entries.
 */
fun toUserModel(entity: UserEntity): UserModel {
    return UserModel(
        entity.id,
        entity.staffId.orEmpty(),
        entity.userId.orEmpty(),
        entity.username.orEmpty(),
        entity.userType.orEmpty(),
        entity.staffName.orEmpty(),
        entity.staffType.orEmpty(),
        entity.title.orEmpty(),
        entity.firstName.orEmpty(),
        entity.surname.orEmpty(),
        entity.child.orEmpty(),
        entity.childId.orEmpty(),
        entity.token.orEmpty(),
        entity.parentId.orEmpty(),
        entity.parentName.orEmpty(),
        entity.roomId.orEmpty(),
        entity.roomName.orEmpty(),
        entity.roomId2.orEmpty(),
        entity.roomName2.orEmpty(),
        entity.info.orEmpty(),
        entity.sytalio.orEmpty(),
        entity.sytalioTime.orEmpty(),
        entity.sytalioType.orEmpty(),
        entity.staff.orEmpty(),
        entity.allergiesDescription.orEmpty(),
        entity.result.orEmpty(),
        entity.severeMedicalCondition.orEmpty(),
        entity.relationship.orEmpty(),
        entity.phone.orEmpty(),
        entity.workPhone.orEmpty(),
        entity.homePhone.orEmpty(),
        entity.photoId.orEmpty(),
        entity.visitorPicture.orEmpty(),
        entity.status.orEmpty(),
        entity.crn.orEmpty(),
        entity.position.orEmpty(),
        entity.centreId.orEmpty(),
        entity.centre.orEmpty(),
        entity.profile.orEmpty(),
        entity.state.orEmpty(),
        entity.suburb.orEmpty(),
        entity.address.orEmpty(),
        entity.postCode.orEmpty(),
        entity.emailAddress.orEmpty(),
        entity.emergencyContact.orEmpty(),
        entity.emergencyContactNo.orEmpty(),
        entity.nextOfKin.orEmpty(),
        entity.taxId.orEmpty(),
        entity.bankBsb.orEmpty(),
        entity.bankAccount.orEmpty(),
        entity.contactNo.orEmpty(),
        entity.usi.orEmpty(),
        entity.qualification.orEmpty(),
        entity.organisation.orEmpty(),
        entity.wwcc.orEmpty(),
        entity.reason.orEmpty(),
        entity.company.orEmpty(),
        entity.user.orEmpty(),
        entity.name.orEmpty(),
        entity.day,
        entity.isAllergies,
        entity.isInCentre,
        entity.isNoPost,
        entity.isSytalioRashCream,
        entity.isMedication,
        entity.isAttending,
        entity.isSocialMedia,
        entity.isContactNoPrivate,
        entity.isMonday,
        entity.isMondayAlt,
        entity.isMonday2,
        entity.isMonday2Alt,
        entity.isTuesday,
        entity.isTuesdayAlt,
        entity.isTuesday2,
        entity.isTuesday2Alt,
        entity.isWednesday,
        entity.isWednesdayAlt,
        entity.isWednesday2,
        entity.isWednesday2Alt,
        entity.isThursday,
        entity.isThursdayAlt,
        entity.isThursday2,
        entity.isThursday2Alt,
        entity.isFriday,
        entity.isFridayAlt,
        entity.isFriday2,
        entity.isFriday2Alt,
        entity.statusDate?.toDate(),
        when (val dob = entity.dob) {
            is BaseEntity.DateEntity -> dob.toDate()
            else -> null
        },
        entity.datetime?.toDate(),
        toModelList<OutComeModel>(OutComeModel::class.java, entity.tags),
        toModelList<ReportModel>(ReportModel::class.java, entity.children),
        toModelList<RoomModel>(RoomModel::class.java, entity.rooms),
        toSafeList(entity.registeredPositions),
        toSafeList(entity.medicalQualifications),
        toModelList<ReportModel>(ReportModel::class.java, entity.sleep),
        null
    )
}

/**
 * Any missing link in the group chain gives a neutral value instead of an exception. For example,
 * a group without community yields 0 views and a 0.0 rating while still keeping the thumbnail URL
 * if present.
 */
fun toYouTubeFeedModel(feed: YoutubeFeed): YouTubeFeedModel {
    return YouTubeFeedModel(
        feed.id,
        feed.title.orEmpty(),
        feed.group?.thumbnail?.url.orEmpty(),
        feed.videoId.orEmpty(),
        feed.group?.community?.statistics?.views ?: 0,
        feed.group?.community?.starRating?.average ?: 0.0
    )
}

/**
 * The cast to List<T> is unchecked, so nothing here verifies that the produced elements really are
 * T. A mismatch only shows up as a ClassCastException where a caller reads an element as T.
 */
@Suppress("UNCHECKED_CAST")
fun <T> toModelList(c: Class<*>, list: List<*>?): List<T> {
    // This one mutable list is filled by the loop and also returned as is for null or empty input,
    // so callers never receive null from this function.
    val dataList = mutableListOf<Any>()
    // Null and empty input both yield an empty list. Because of this, nested lists missing from an
    // entity map to empty lists, never to null.
    if (list.isNullOrEmpty()) return dataList as List<T>

    // Lists of plain values (strings, numbers) are not mapped, only copied.
    val item = list[0]
    // Only the first element is inspected. A list that starts with a String or number goes down
    // the plain-value path as a whole. A list that starts with an entity but holds plain values
    // later sends those later values to the else branch, where they become BaseModel.
    if (item is Comparable<*>) {
        // The result is cast unchecked to List<T>, so T has to be the plain element type itself,
        // for example String for a list of strings.
        return tb1.b(list) as List<T>
    }

    // Output order and size match the input: every item yields exactly one element. A null item
    // matches no type test and becomes a BaseModel rather than being dropped, so indexes stay
    // aligned with the source list.
    for (model in list) {
        dataList.add(when (model) {
            is MediaEntity -> when {
                // This is the only place the class argument c is consulted. For every other entity
                // type the item's own runtime type picks the mapping, and c is ignored. A
                // MediaEntity list requested as anything other than PostModel, MediaModel or
                // MessageModel comes back as BaseModel elements.
                c == PostModel::class.java -> toPostModel(model)
                c == MediaModel::class.java -> model.toMediaModel()
                c == MessageModel::class.java -> model.toMessageModel()
                else -> BaseModel()
            }
            is UserEntity -> toUserModel(model)
            is AttendanceEntity -> BaseModel()
            is BoardEntity -> model.toBoardModel()
            is CalendarEntity -> model.toCalendarModel()
            is CasualEntity -> model.toCasualModel()
            is ChecklistEntity -> model.toCheckListModel()
            is ChildDetailEntity -> model.toChildDetailModel()
            is ChildDetailV2Entity -> model.toChildDetailV2Model()
            is GarnoToEntity -> model.toGarnoToModel()
            is CommentEntity -> model.toCommentModel()
            is DayAvailabilityEntity -> model.toDayAvailabilityModel()
            is BranoTorEntity -> model.toDevSummaryModel()
            is DiaryEntity -> model.toDiaryModel()
            is FormElementEntity -> FormElementModel(
                model.type.orEmpty(),
                model.label.orEmpty(),
                model.placeholder.orEmpty(),
                model.value.orEmpty(),
                model.selected,
                model.required,
                model.multiple,
                toModelList<FormElementModel>(FormElementModel::class.java, model.values)
            )
            is FormBuilderEntity -> model.toFormBuilderModel()
            is HazardEntity -> model.toHazardModel()
            is InfoEntity -> model.toInfoModel()
            is InjuryEntity -> model.toInjuryModel()
            is LibraryEntity -> model.toLibraryModel()
            is MarketEntity -> model.toMarketModel()
            is MealEntity -> model.toMealModel()
            is MedicationEntity -> model.toMedicationModel()
            is MeetingEntity -> model.toMeetingModel()
            is NotificationEntity -> model.toNotificationModel()
            is OutcomeEntity -> model.toOutComeModel()
            is PollEntity -> model.toPollModel()
            is ProgramEntity -> toProgramModel(model)
            is QipEntity -> toQipModel(model)
            is ReflectionEntity -> toReflectionModel(model)
            is ReportEntity -> toReportModel(model)
            is RoomEntity -> toRoomModel(model)
            is WaitListEntity -> WaitListModel(
                model.centre.orEmpty(),
                model.centreId.orEmpty(),
                model.phone.orEmpty(),
                model.email.orEmpty(),
                model.parentSurName.orEmpty(),
                model.parentFirstName.orEmpty(),
                model.relationship.orEmpty(),
                model.child1Days.orEmpty(),
                model.child1Age.orEmpty(),
                model.child1SurName.orEmpty(),
                model.child1FirstName.orEmpty(),
                model.child1Gender.orEmpty(),
                model.child2Days.orEmpty(),
                model.child2Age.orEmpty(),
                model.child2SurName.orEmpty(),
                model.child2FirstName.orEmpty(),
                model.child2Gender.orEmpty(),
                model.additionalInformation.orEmpty()
            )
            is RosterEntity -> toRosterModel(model)
            is TimeSheetEntity -> toTimeSheetModel(model)
            is SettingEntity -> toSettingModel(model)
            is PollResultEntity -> PollResultModel(
                model.vote.orEmpty(),
                model.userId.orEmpty(),
                model.userName.orEmpty(),
                model.other.orEmpty()
            )
            is UploadTagEntity -> toUploadTagModel(model)
            is ConfigEntity -> ConfigModel()
            is YoutubeFeed -> toYouTubeFeedModel(model)
            is QipEntity.QA -> QAModel(
                model.standard.orEmpty(),
                model.shaped.orEmpty(),
                model.embedded.orEmpty(),
                model.informed.orEmpty(),
                model.identifiedIssue.orEmpty(),
                model.outcomeOrGoal.orEmpty(),
                model.priority.orEmpty(),
                model.steps.orEmpty(),
                model.successMeasure.orEmpty(),
                model.byWhen.orEmpty(),
                model.progress.orEmpty()
            )
            is MedicationEntity.Administered -> AdministeredModel(
                model.method.orEmpty(),
                model.time.orEmpty(),
                model.dosage.orEmpty(),
                model.dateTime.orEmpty(),
                model.staffName.orEmpty(),
                model.staffSignature.orEmpty(),
                model.witness.orEmpty(),
                model.witnessSignature.orEmpty()
            )
            is ProgramEntity.Program -> DailyProgramModel(
                model.categoryId.orEmpty(),
                model.category.orEmpty(),
                model.learningExperience.orEmpty(),
                model.programId.orEmpty(),
                model.program.orEmpty(),
                model.evaluation.orEmpty(),
                model.evaluationMediaUrl.orEmpty(),
                model.completed
            )
            is BranoTorEntity.GarnoTo -> {
                // Only the id and title come from the goal; every other field keeps the model's default.
                val goalModel = GarnoToModel()
                // Taking the defaults from a freshly built GarnoToModel keeps this branch in
                // step with the model's constructor defaults if they change. Id and title are
                // passed through without an empty-string fallback.
                GarnoToModel(
                    model.garnoToId,
                    model.title,
                    goalModel.startDate,
                    goalModel.endDate,
                    goalModel.status,
                    goalModel.initialComments,
                    goalModel.mediaUrl,
                    goalModel.commentsForParents,
                    goalModel.goal1,
                    goalModel.goal2,
                    goalModel.goal3,
                    goalModel.goal4,
                    goalModel.goal5,
                    goalModel.goal6,
                    goalModel.goal7,
                    goalModel.goal8,
                    goalModel.goal9,
                    goalModel.goal10,
                    goalModel.goal1Completed,
                    goalModel.goal2Completed,
                    goalModel.goal3Completed,
                    goalModel.goal4Completed,
                    goalModel.goal5Completed,
                    goalModel.goal6Completed,
                    goalModel.goal7Completed,
                    goalModel.goal8Completed,
                    goalModel.goal9Completed,
                    goalModel.goal10Completed,
                    goalModel.date
                )
            }
            else -> BaseModel()
        })
    }
    // Elements of different runtime types can sit side by side here, because fallback branches
    // produce BaseModel while other branches produce specific models.
    return dataList as List<T>
}

/**
 * This never returns null: when the call yields null, a new empty ArrayList stands in. Model list
 * fields filled through it can therefore be iterated without null checks.
 */
fun toSafeList(list: List<String>?): List<String> {
    return tb1.b(list) ?: ArrayList()
}

/**
 * A MediaEntity read as a post. mtopOutcome takes mtopOutcomesId while mMtopOutcomesNew takes
 * mtopOutcomes, and staffIds takes the staffId list. pollModel and mSmartLinkModel stay null when
 * the entity has no poll or smart link.
 */
fun toPostModel(entity: MediaEntity): PostModel {
    return PostModel(
        entity.id,
        entity.userId.orEmpty(),
        entity.mediaType.orEmpty(),
        entity.mediaUrl.orEmpty(),
        entity.username.orEmpty(),
        entity.title.orEmpty(),
        entity.uploadedUrl.orEmpty(),
        entity.url.orEmpty(),
        entity.post.orEmpty(),
        entity.grid.orEmpty(),
        entity.children.orEmpty(),
        entity.programId.orEmpty(),
        entity.portfolio.orEmpty(),
        entity.linkTo.orEmpty(),
        entity.linkToTitle.orEmpty(),
        entity.evaluation.orEmpty(),
        entity.observation.orEmpty(),
        entity.followUpDate.orEmpty(),
        entity.obDate.orEmpty(),
        entity.obStart.orEmpty(),
        entity.obEnd.orEmpty(),
        entity.whereToNext.orEmpty(),
        entity.likes,
        entity.comments,
        entity.isPrivate,
        entity.customProgram,
        entity.isParent,
        entity.isDraft,
        entity.isPinned,
        entity.isReview,
        entity.isAnnouncement,
        entity.isCustom,
        entity.isNoCommenting,
        toSafeList(entity.nqs),
        toSafeList(entity.koolkidz),
        toSafeList(entity.theorists),
        toSafeList(entity.devMilestones),
        toSafeList(entity.principles),
        toSafeList(entity.sevenPillars),
        toSafeList(entity.mtopOutcomesId),
        toSafeList(entity.kindyOutcomes),
        toModelList<OutComeModel>(OutComeModel::class.java, entity.veyldf),
        toSafeList(entity.customTags),
        toSafeList(entity.phoenixCups),
        toSafeList(entity.outcomes),
        toSafeList(entity.aboriginalWay),
        toSafeList(entity.likedBy),
        toSafeList(entity.childrenGoals),
        toSafeList(entity.childrenIds),
        toSafeList(entity.mtopOutcomes),
        toSafeList(entity.staffId),
        toSafeList(entity.devMilestonesId),
        toSafeList(entity.theoristsId),
        toSafeList(entity.nqsId),
        toSafeList(entity.outcomeIds),
        toModelList<UserModel>(UserModel::class.java, entity.tracks),
        toModelList<DiaryModel>(DiaryModel::class.java, entity.program_2),
        toModelList<CommentModel>(CommentModel::class.java, entity.feedback),
        toModelList<CommentModel>(CommentModel::class.java, entity.allComments),
        toModelList<PollResultModel>(PollResultModel::class.java, entity.pollResults),
        entity.dateAdded?.toDate(),
        entity.poll?.toPollModel(),
        entity.smartLink?.let {
            // Both id and screen fall back to empty strings, so a present smart link never carries
            // null text.
            SmartLinkModel(
                it.id.orEmpty(),
                it.screen.orEmpty()
            )
        }
    )
}

/**
 * A null receiver gives null, so a missing timestamp stays null in the model instead of becoming a
 * default date. The stored value goes straight into java.util.Date. As a long it counts
 * milliseconds since the epoch, so a value kept in seconds would land about a thousand times
 * closer to the epoch.
 */
fun BaseEntity.DateEntity?.toDate(): Date? {
    return this?.let { Date(it.date) }
}

/**
 * No id is carried over. mDate, size and isFromGallery are passed through without defaults.
 */
fun MediaEntity.toMediaModel(): MediaModel {
    return MediaModel(
        mediaUrl.orEmpty(),
        mediaType.orEmpty(),
        extension.orEmpty(),
        this.data.orEmpty(),
        thumbnail.orEmpty(),
        uploadedUrl.orEmpty(),
        title.orEmpty(),
        date,
        size,
        isFromGallery
    )
}

/**
 * Three comment-like lists come from different sources: commentList from allComments, listComment
 * from messageComments and mReadList from messageLikes.
 */
fun MediaEntity.toMessageModel(): MessageModel {
    return MessageModel(
        id,
        userId.orEmpty(),
        username.orEmpty(),
        post.orEmpty(),
        mediaUrl.orEmpty(),
        likes,
        isPinned,
        dateAdded?.toDate(),
        toSafeList(staffIds),
        toSafeList(staffNames),
        toModelList<CommentModel>(CommentModel::class.java, allComments),
        toModelList<CommentModel>(CommentModel::class.java, messageLikes),
        toModelList<UserModel>(UserModel::class.java, readConfirmation),
        toModelList<CommentModel>(CommentModel::class.java, messageComments)
    )
}

/**
 * listData is filled from boardList and boardList from cardOnList, so the model's boardList is not
 * the entity's boardList. taskId comes from longId.
 */
fun BoardEntity.toBoardModel(): BoardModel {
    return BoardModel(
        id,
        name.orEmpty(),
        creator.orEmpty(),
        creatorId.orEmpty(),
        description.orEmpty(),
        relevance.orEmpty(),
        boardId.orEmpty(),
        mediaUrl.orEmpty(),
        listId.orEmpty(),
        longId,
        toModelList<UserModel>(UserModel::class.java, staff),
        toModelList<BoardModel>(BoardModel::class.java, boardList),
        toModelList<BoardModel>(BoardModel::class.java, cardOnList),
        dateAdded?.toDate(),
        dueDate?.toDate()
    )
}

/**
 * pollModel is built from rvsp entries as CalendarModel, which recurses when they are
 * CalendarEntity. The boolean flags are paired by position in this call, not by name; excursion,
 * for instance, takes isValid.
 */
fun CalendarEntity.toCalendarModel(): CalendarModel {
    return CalendarModel(
        id,
        day.orEmpty(),
        title.orEmpty(),
        description.orEmpty(),
        attending.orEmpty(),
        parentId.orEmpty(),
        picture.orEmpty(),
        time,
        eventType,
        isValid,
        isSun,
        isToday,
        isHasEvent,
        isCentreClosed,
        isRsvpReq,
        startDate?.toDate(),
        endDate?.toDate(),
        toModelList<RoomModel>(RoomModel::class.java, rooms),
        toModelList<CalendarModel>(CalendarModel::class.java, rvsp)
    )
}

/**
 * index is not a constructor parameter, so it is set after construction from statusResId. userId
 * holds the child field.
 */
fun CasualEntity.toCasualModel(): CasualModel {
    return CasualModel(
        id,
        child.orEmpty(),
        childId.orEmpty(),
        status.orEmpty(),
        roomName.orEmpty(),
        roomId.orEmpty(),
        attendanceDate.orEmpty()
    ).also { it.index = statusResId }
}

/**
 * Most properties are filled from entity fields of a different name, for example mStaffId from due
 * and mDueDate from group. The pairing is by position in this call. The signOff and checklist
 * lists recurse into CheckListModel.
 */
fun ChecklistEntity.toCheckListModel(): CheckListModel {
    return CheckListModel(
        id,
        listType.orEmpty(),
        status.orEmpty(),
        staffName.orEmpty(),
        due.orEmpty(),
        group.orEmpty(),
        mediaUrl.orEmpty(),
        item.orEmpty(),
        answerType.orEmpty(),
        value.orEmpty(),
        uploadSignUrl,
        dateAdded?.toDate(),
        inputBitmap,
        toModelList<CheckListModel>(CheckListModel::class.java, signOff),
        toModelList<CheckListModel>(CheckListModel::class.java, checklist)
    )
}

/**
 * item is null when the entity has no child, while both report lists are at worst empty.
 */
fun ChildDetailEntity.toChildDetailModel(): ChildDetailModel {
    return ChildDetailModel(
        id,
        child?.let { toUserModel(it) },
        toModelList<ReportModel>(ReportModel::class.java, notes),
        toModelList<ReportModel>(ReportModel::class.java, sytalioChanges)
    )
}

/**
 * menuModel, itemModel and modelItem are each null when their source is missing. Every list field
 * is at worst empty.
 */
fun ChildDetailV2Entity.toChildDetailV2Model(): ChildDetailV2Model {
    return ChildDetailV2Model(
        id,
        menu?.toMealModel(),
        child?.let { toUserModel(it) },
        dailyInformation?.let { toReportModel(it) },
        toModelList<UserModel>(UserModel::class.java, parents),
        toModelList<ReportModel>(ReportModel::class.java, notes),
        toModelList<ReportModel>(ReportModel::class.java, calvoTor),
        toModelList<ReportModel>(ReportModel::class.java, sunscreens),
        toModelList<ReportModel>(ReportModel::class.java, sytalioChanges),
        toModelList<ReportModel>(ReportModel::class.java, temperature),
        toModelList<ReportModel>(ReportModel::class.java, attendance)
    )
}

/**
 * Missing goal texts become empty strings, and a missing completion flag counts as not completed.
 */
fun GarnoToEntity.toGarnoToModel(): GarnoToModel {
    return GarnoToModel(
        id,
        title.orEmpty(),
        startDate.orEmpty(),
        endDate.orEmpty(),
        status.orEmpty(),
        initialComments.orEmpty(),
        mediaUrl.orEmpty(),
        commentsForParents.orEmpty(),
        goal1.orEmpty(),
        goal2.orEmpty(),
        goal3.orEmpty(),
        goal4.orEmpty(),
        goal5.orEmpty(),
        goal6.orEmpty(),
        goal7.orEmpty(),
        goal8.orEmpty(),
        goal9.orEmpty(),
        goal10.orEmpty(),
        goal1Completed == true,
        goal2Completed == true,
        goal3Completed == true,
        goal4Completed == true,
        goal5Completed == true,
        goal6Completed == true,
        goal7Completed == true,
        goal8Completed == true,
        goal9Completed == true,
        goal10Completed == true,
        date
    )
}

/**
 * likedBy entries are UserEntity and map to UserModel, so likeModel holds users rather than
 * comments.
 */
fun CommentEntity.toCommentModel(): CommentModel {
    return CommentModel(
        id,
        comment.orEmpty(),
        staffId.orEmpty(),
        staff.orEmpty(),
        username.orEmpty(),
        userId.orEmpty(),
        userType.orEmpty(),
        mediaUrl.orEmpty(),
        user.orEmpty(),
        dateAdded?.toDate(),
        toModelList<UserModel>(UserModel::class.java, likedBy)
    )
}

fun DayAvailabilityEntity.toDayAvailabilityModel(): DayAvailabilityModel {
    // itemNorroTiaModel is null when there is no casual booking. Inside it, mRoomName takes
    // formName and mFormName takes roomName.
    val itemNorroTiaModel = norroTia?.let {
        NorroTiaModel(
            it.id,
            it.roomId.orEmpty(),
            it.formName.orEmpty(),
            it.attendanceDate.orEmpty(),
            it.roomName.orEmpty(),
            it.excursion.orEmpty(),
            it.excursionsId.orEmpty(),
            it.formBuildersId.orEmpty(),
            it.fee,
            it.sessionOfCare.orEmpty(),
            it.feesMatrixId.orEmpty()
        )
    }
    // A missing fee becomes 0.0F in mRoomName. The other properties are filled by position from
    // fields of different names, for example mDate from time and mFormId from vacancy.
    return DayAvailabilityModel(
        id,
        day.orEmpty(),
        time,
        vacancy,
        fee ?: 0.0F,
        isSun,
        isValid,
        isPassDay,
        isHasEvent,
        isSelected,
        isHasForm,
        itemNorroTiaModel,
        toSafeList(bookedChildIds)
    )
}

/**
 * The text properties are filled from the next entity field along, for example mUserName from
 * childId and mRoom from period. The learning-outcome values are passed through unchanged.
 */
fun BranoTorEntity.toDevSummaryModel(): DevSummaryModel {
    return DevSummaryModel(
        id,
        staff.orEmpty(),
        childId.orEmpty(),
        childName.orEmpty(),
        age.orEmpty(),
        room.orEmpty(),
        period.orEmpty(),
        summaryDate.orEmpty(),
        experiences.orEmpty(),
        friends.orEmpty(),
        educatorsNotes.orEmpty(),
        leadersNotes.orEmpty(),
        goals.orEmpty(),
        mediaUrl.orEmpty(),
        lo11,
        lo12,
        lo13,
        lo14,
        lo21,
        lo22,
        lo23,
        lo24,
        lo31,
        lo32,
        lo41,
        lo42,
        lo43,
        lo44,
        lo51,
        lo52,
        lo53,
        lo54,
        lo55,
        note1.orEmpty(),
        note2.orEmpty(),
        note3.orEmpty(),
        note4.orEmpty(),
        note5.orEmpty(),
        toSafeList(devmileStones),
        toModelList<GarnoToModel>(GarnoToModel::class.java, childrenGoals)
    )
}

/**
 * longId and dateTaskId are always -1. isCustom is true only when customProgram is exactly true.
 * selected is set after construction from isChecked.
 */
fun DiaryEntity.toDiaryModel(): DiaryModel {
    return DiaryModel(
        id,
        title.orEmpty(),
        type.orEmpty(),
        cost.orEmpty(),
        excursionTitle.orEmpty(),
        document.orEmpty(),
        parentId.orEmpty(),
        mediaUrl.orEmpty(),
        description.orEmpty(),
        excursionDate.orEmpty(),
        emergencyContact.orEmpty(),
        emergencyContactNo.orEmpty(),
        relationship.orEmpty(),
        parentContactNo.orEmpty(),
        children.orEmpty(),
        parentName.orEmpty(),
        signature.orEmpty(),
        colour.orEmpty(),
        postId.orEmpty(),
        stringRooms,
        completed,
        -1,
        -1,
        isExcursion,
        isDiary,
        isLoyalty,
        customProgram == true,
        isTaskCompleted,
        dateAdded?.toDate(),
        startDateTime?.toDate(),
        endDateTime?.toDate(),
        toSafeList(arrayStaffIds),
        toModelList<DiaryModel>(DiaryModel::class.java, parentPermission),
        toSafeList(childrenId)
    ).also { it.selected = isChecked }
}

/**
 * formJson entries are FormElementEntity. Their nested values map recursively into
 * FormElementModel lists.
 */
fun FormBuilderEntity.toFormBuilderModel(): FormBuilderModel {
    return FormBuilderModel(
        id,
        formName.orEmpty(),
        children.orEmpty(),
        formDescription.orEmpty(),
        signatureRequired,
        toModelList<FormElementModel>(FormElementModel::class.java, formJson),
        toSafeList(childrenId)
    )
}

fun HazardEntity.toHazardModel(): HazardModel {
    return HazardModel(
        id,
        issue.orEmpty(),
        dueDate.orEmpty(),
        location.orEmpty(),
        description.orEmpty(),
        solution.orEmpty(),
        progressNotes.orEmpty(),
        status.orEmpty(),
        mediaUrl.orEmpty(),
        staff.orEmpty(),
        priority,
        dateAdded?.toDate(),
        toSafeList(teamMembers)
    )
}

/**
 * mCentreEmail takes name and mCentre takes email, and mWaterTime holds uv. The pairing is by
 * position in this call, not by name.
 */
fun InfoEntity.toInfoModel(): InfoModel {
    return InfoModel(
        id,
        uv.orEmpty(),
        logo.orEmpty(),
        title.orEmpty(),
        mediaUrl.orEmpty(),
        name.orEmpty(),
        email.orEmpty(),
        phone.orEmpty(),
        afterHourContact.orEmpty(),
        centreAddress.orEmpty(),
        operatingInfo.orEmpty(),
        openingTime.orEmpty(),
        closingTime.orEmpty(),
        websiteUrl.orEmpty(),
        facebookUrl.orEmpty(),
        acecqa.orEmpty(),
        welteRexDetails.orEmpty(),
        toSafeList(sessionTimes)
    )
}

/**
 * Nearly every text property is filled from an entity field of a different name, for example
 * mPainLevel from location and mTitle from actionTaken. Edit by the pairing shown here, not by
 * property name.
 */
fun InjuryEntity.toInjuryModel(): InjuryModel {
    return InjuryModel(
        id,
        token.orEmpty(),
        child.orEmpty(),
        staffId.orEmpty(),
        centreId.orEmpty(),
        centre.orEmpty(),
        childId.orEmpty(),
        incidentDate.orEmpty(),
        location.orEmpty(),
        generalActivity.orEmpty(),
        injuryTrauma.orEmpty(),
        illness.orEmpty(),
        missing.orEmpty(),
        takenOrRemoved.orEmpty(),
        actionTaken.orEmpty(),
        actionTakenDetails.orEmpty(),
        stepsTaken.orEmpty(),
        draft.orEmpty(),
        mediaUrl.orEmpty(),
        parentSignature.orEmpty(),
        parentComments.orEmpty(),
        parentName.orEmpty(),
        incidentType.orEmpty(),
        staffName.orEmpty(),
        parentNotified.orEmpty(),
        parentNotifiedDateTime.orEmpty(),
        directorNotified.orEmpty(),
        directorNotifiedDateTime.orEmpty(),
        otherAgency.orEmpty(),
        otherAgencyDateTime.orEmpty(),
        regulatoryAuthority.orEmpty(),
        regulatoryAuthorityDateTime.orEmpty(),
        additionalNotes.orEmpty(),
        witnessName.orEmpty(),
        witnessSignature.orEmpty(),
        personCompletingSignature.orEmpty(),
        rpName.orEmpty(),
        rpSignature.orEmpty(),
        adminSignOf.orEmpty(),
        adminSignature.orEmpty(),
        isMedicalAttention,
        isEmergencyServicesAttend,
        parentDate?.toDate(),
        dateAdded?.toDate(),
        toSafeList(affected),
        toModelList<UserModel>(UserModel::class.java, viewed)
    )
}

/**
 * mEmail holds totalLikes and mPhone holds the added date. Both borrowers and likes recurse as
 * LibraryModel lists.
 */
fun LibraryEntity.toLibraryModel(): LibraryModel {
    return LibraryModel(
        id,
        isbnNumber.orEmpty(),
        title.orEmpty(),
        description.orEmpty(),
        author.orEmpty(),
        thumbnail.orEmpty(),
        bibKey.orEmpty(),
        picture.orEmpty(),
        userId.orEmpty(),
        status.orEmpty(),
        user.orEmpty(),
        review.orEmpty(),
        totalLikes,
        dateAdded?.toDate(),
        toModelList<LibraryModel>(LibraryModel::class.java, borrowers),
        toModelList<LibraryModel>(LibraryModel::class.java, likes)
    )
}

/**
 * viewed and messageComments are requested as BaseModel, but each entry is still mapped by its own
 * entity type.
 */
fun MarketEntity.toMarketModel(): MarketModel {
    return MarketModel(
        id,
        userId.orEmpty(),
        userName.orEmpty(),
        title.orEmpty(),
        description.orEmpty(),
        price.orEmpty(),
        category.orEmpty(),
        status.orEmpty(),
        mediaurl.orEmpty(),
        toModelList<BaseModel>(BaseModel::class.java, viewed),
        toModelList<BaseModel>(BaseModel::class.java, messageComments)
    )
}

fun MealEntity.toMealModel(): MealModel {
    return MealModel(
        breakFast.orEmpty(),
        morningTea.orEmpty(),
        afternoonTea.orEmpty(),
        dinner.orEmpty(),
        notes.orEmpty(),
        lateAfternoonTea.orEmpty(),
        lunch.orEmpty(),
        picture.orEmpty()
    )
}

/**
 * tobeAdministered feeds administeredModel and medicationAdministered feeds trackedModel. Entries
 * are MedicationEntity.Administered.
 */
fun MedicationEntity.toMedicationModel(): MedicationModel {
    return MedicationModel(
        id,
        child.orEmpty(),
        childId.orEmpty(),
        parentSignature.orEmpty(),
        parentName.orEmpty(),
        authorisationComments.orEmpty(),
        medicationName.orEmpty(),
        lastAdministered.orEmpty(),
        expiryDate.orEmpty(),
        comments.orEmpty(),
        mediaUrl.orEmpty(),
        acknowledgement.orEmpty(),
        parent.orEmpty(),
        isCompleted,
        isAdminCheck,
        contactedDate?.toDate(),
        acknowledgementDate?.toDate(),
        dateAdded?.toDate(),
        toSafeList(authorisationReceived),
        toModelList<AdministeredModel>(AdministeredModel::class.java, tobeAdministered),
        toModelList<AdministeredModel>(AdministeredModel::class.java, medicationAdministered)
    )
}

fun MeetingEntity.toMeetingModel(): MeetingModel {
    return MeetingModel(
        id,
        title.orEmpty(),
        staff.orEmpty(),
        staffId.orEmpty(),
        meetingTime.orEmpty(),
        notes.orEmpty(),
        meetingDate.orEmpty(),
        mediaUrl.orEmpty(),
        agenda.orEmpty(),
        nextMeeting.orEmpty(),
        minutes.orEmpty(),
        dateAdded?.toDate(),
        toModelList<UserModel>(UserModel::class.java, attending),
        toModelList<UserModel>(UserModel::class.java, apologies),
        toModelList<MeetingModel>(MeetingModel::class.java, staffAgendas),
        toSafeList(staffRequireIds),
        toSafeList(staffRequireNames)
    )
}

/**
 * _IsPrevious carries isRead.
 */
fun NotificationEntity.toNotificationModel(): NotificationModel {
    return NotificationModel(
        id,
        notification.orEmpty(),
        post.orEmpty(),
        staffMessage.orEmpty(),
        event.orEmpty(),
        child.orEmpty(),
        medication.orEmpty(),
        incidentReport.orEmpty(),
        staffDocuments.orEmpty(),
        usefulDocuments.orEmpty(),
        roster.orEmpty(),
        velnoVex.orEmpty(),
        attendances.orEmpty(),
        checklist.orEmpty(),
        excursion.orEmpty(),
        program.orEmpty(),
        dalveLix.orEmpty(),
        tasks.orEmpty(),
        boards.orEmpty(),
        userName.orEmpty(),
        title.orEmpty(),
        action.orEmpty(),
        postId.orEmpty(),
        reflection.orEmpty(),
        isRead,
        scheduleDate?.toDate(),
        createdDate?.toDate()
    )
}

fun OutcomeEntity.toOutComeModel(): OutComeModel {
    return OutComeModel(
        id,
        tag.orEmpty(),
        tagId.orEmpty(),
        outcome.orEmpty(),
        description.orEmpty(),
        area.orEmpty(),
        qldOutcome.orEmpty(),
        outcomeId.orEmpty(),
        primary.orEmpty(),
        primaryId.orEmpty(),
        achieved,
        monthRange
    ).also {
        // isExpanded and isSelected are not constructor parameters, so they are set after
        // construction. isExpanded takes isHeaderObject.
        it.isExpanded = isHeaderObject
        it.isSelected = isSelected
    }
}

/**
 * All answers and counters are passed through as they are, with no defaults applied.
 */
fun PollEntity.toPollModel(): PollModel {
    return PollModel(
        other,
        a1,
        a2,
        a3,
        a4,
        a5,
        a6,
        a7,
        a8,
        a9,
        a10,
        distinct
    )
}
