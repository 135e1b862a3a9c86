/*
 * Converts stored entity objects into domain model objects, using top-level functions, extensions
 * on the entity types and branches inside toModelList. Nullable text becomes an empty string
 * through orEmpty. Nullable DateEntity wrappers become java.util.Date or null through toDate.
 * String lists go through toSafeList. Nested lists go through toModelList, which picks each
 * element's converter from its runtime type, so the converters and toModelList call each other
 * recursively to whatever depth the entity tree has. No function here keeps state between calls;
 * each result is built only from the argument passed in.
 */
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

import app.mapper.factory.AdministeredModel
import app.mapper.factory.BoardModel
import app.mapper.factory.CalendarModel
import app.mapper.factory.CasualModel
import app.mapper.factory.CheckListModel
import app.mapper.factory.ChildDetailModel
import app.mapper.factory.ChildDetailV2Model
import app.mapper.factory.CommentModel
import app.mapper.factory.DailyProgramModel
import app.mapper.factory.DayAvailabilityModel
import app.mapper.factory.DevSummaryModel
import app.mapper.factory.DiaryModel
import app.mapper.factory.DocumentQuestionModel
import app.mapper.factory.FormBuilderModel
import app.mapper.factory.FormElementModel
import app.mapper.factory.GarnoToModel
import app.mapper.factory.HazardModel
import app.mapper.factory.InfoModel
import app.mapper.factory.InjuryModel
import app.mapper.factory.LibraryModel
import app.mapper.factory.MarketModel
import app.mapper.factory.MealModel
import app.mapper.factory.MediaModel
import app.mapper.factory.MedicationModel
import app.mapper.factory.MeetingModel
import app.mapper.factory.MessageModel
import app.mapper.factory.NorroTiaModel
import app.mapper.factory.NotificationModel
import app.mapper.factory.OutComeModel
import app.mapper.factory.PollModel
import app.mapper.factory.PollResultModel
import app.mapper.factory.PostModel
import app.mapper.factory.ProgramModel
import app.mapper.factory.QAModel
import app.mapper.factory.QipModel
import app.mapper.factory.ReflectionModel
import app.mapper.factory.ReportModel
import app.mapper.factory.RoomModel
import app.mapper.factory.RosterModel
import app.mapper.factory.SettingModel
import app.mapper.factory.SmartLinkModel
import app.mapper.factory.TimeSheetModel
import app.mapper.factory.UploadTagModel
import app.mapper.factory.UserModel
import app.mapper.factory.WaitListModel
import app.mapper.factory.YouTubeFeedModel
import app.mapper.factory.isMarked
import app.mapper.factory.mGoal1
import app.mapper.factory.mGoal1Completed
import app.mapper.factory.mGoal2
import app.mapper.factory.mGoal2Completed
import app.mapper.factory.mGoal3
import app.mapper.factory.mGoal3Completed
import app.mapper.factory.mGoal4
import app.mapper.factory.mGoal4Completed
import app.mapper.factory.mGoal5
import app.mapper.factory.mGoal5Completed
import app.mapper.factory.mGoal6
import app.mapper.factory.mGoal6Completed
import app.mapper.factory.mGoal7
import app.mapper.factory.mGoal7Completed
import app.mapper.factory.mGoal8
import app.mapper.factory.mGoal8Completed
import app.mapper.factory.mGoal9
import app.mapper.factory.mGoal9Completed
import app.mapper.factory.mGoal10
import app.mapper.factory.mGoal10Completed
import app.mapper.factory.mMediaUrl

import ks.AttendanceReportMapper

import java.util.Date

/**
 * Builds a ProgramModel with every nullable text field defaulted to empty. The five weekday lists,
 * monday to friday only, go through toModelList with DailyProgramModel, so ProgramEntity.Program
 * elements reach the DailyProgramModel branch there. programReflection goes through the same call
 * with ProgramModel, so any ProgramEntity elements in it recurse back into this function. A null
 * or empty day list gives an empty list, never null.
 */
fun toProgramModel(entity: ProgramEntity): ProgramModel {
    // Named arguments let the weekday lists appear out of calendar order without changing which
    // parameter each fills; they are still evaluated in the order written.
    return ProgramModel(
        id = entity.id,
        mTitle = entity.title.orEmpty(),
        mProgramPdf = entity.programPdf.orEmpty(),
        mRoom = entity.room.orEmpty(),
        mStaff = entity.staff.orEmpty(),
        mSummary = entity.summary.orEmpty(),
        mWeekCommencing = entity.weekCommencing.orEmpty(),
        mGoals = entity.goals.orEmpty(),
        mProgramEvaluation = entity.programEvaluation.orEmpty(),
        mProgramType = entity.programType.orEmpty(),
        mReflection = entity.reflection.orEmpty(),
        mondayProgramModel = toModelList<DailyProgramModel>(
            DailyProgramModel::class.java,
            entity.monday
        ),
        thursdayProgramModel = toModelList<DailyProgramModel>(
            DailyProgramModel::class.java,
            entity.thursday
        ),
        wednesdayProgramModel = toModelList<DailyProgramModel>(
            DailyProgramModel::class.java,
            entity.wednesday
        ),
        tuesdayProgramModel = toModelList<DailyProgramModel>(
            DailyProgramModel::class.java,
            entity.tuesday
        ),
        fridayProgramModel = toModelList<DailyProgramModel>(
            DailyProgramModel::class.java,
            entity.friday
        ),
        reflectionModel = toModelList<ProgramModel>(
            ProgramModel::class.java,
            entity.programReflection
        ),
        staffIds = toSafeList(entity.staffIds)
    )
}

/**
 * Maps a quality improvement plan record. The seven strengths texts default to empty, and each qa1
 * to qa7 list becomes QAModel items through the QipEntity.QA branch of toModelList, where all
 * eleven QA fields default to empty. Each qaNImages list becomes MediaModel items; because the
 * target class there is MediaModel, MediaEntity elements take toMediaModel rather than
 * toPostModel.
 */
fun toQipModel(entity: QipEntity): QipModel {
    // exceedingThemes fills mHistoryModel through the same QAModel path. lastUpdated stays null
    // when the entity has no date, and every list parameter receives an empty list rather than
    // null when its source is missing.
    return QipModel(
        id = entity.id,
        mQipPdf = entity.qipPdf.orEmpty(),
        mCentre = entity.centre.orEmpty(),
        mAdditionalInfo = entity.additionalInfo.orEmpty(),
        mChildrenGrouped = entity.childrenGrouped.orEmpty(),
        mResponsiblePerson = entity.responsiblePerson.orEmpty(),
        mNos = entity.nos.orEmpty(),
        mStatement = entity.statement.orEmpty(),
        mQa1Strengths = entity.qa1Strengths.orEmpty(),
        mQa2Strengths = entity.qa2Strengths.orEmpty(),
        mQa3Strengths = entity.qa3Strengths.orEmpty(),
        mQa4Strengths = entity.qa4Strengths.orEmpty(),
        mQa5Strengths = entity.qa5Strengths.orEmpty(),
        mQa6Strengths = entity.qa6Strengths.orEmpty(),
        mQa7Strengths = entity.qa7Strengths.orEmpty(),
        mQa1Model = toModelList<QAModel>(QAModel::class.java, entity.qa1),
        mQa2Model = toModelList<QAModel>(QAModel::class.java, entity.qa2),
        mQa3Model = toModelList<QAModel>(QAModel::class.java, entity.qa3),
        mQa4Model = toModelList<QAModel>(QAModel::class.java, entity.qa4),
        mQa5Model = toModelList<QAModel>(QAModel::class.java, entity.qa5),
        mQa6Model = toModelList<QAModel>(QAModel::class.java, entity.qa6),
        mQa7Model = toModelList<QAModel>(QAModel::class.java, entity.qa7),
        mHistoryModel = toModelList<QAModel>(QAModel::class.java, entity.exceedingThemes),
        mQa1ImageModel = toModelList<MediaModel>(MediaModel::class.java, entity.qa1Images),
        mQa2ImageModel = toModelList<MediaModel>(MediaModel::class.java, entity.qa2Images),
        mQa3ImageModel = toModelList<MediaModel>(MediaModel::class.java, entity.qa3Images),
        mQa4ImageModel = toModelList<MediaModel>(MediaModel::class.java, entity.qa4Images),
        mQa5ImageModel = toModelList<MediaModel>(MediaModel::class.java, entity.qa5Images),
        mQa6ImageModel = toModelList<MediaModel>(MediaModel::class.java, entity.qa6Images),
        mQa7ImageModel = toModelList<MediaModel>(MediaModel::class.java, entity.qa7Images),
        lastUpdated = entity.lastUpdated?.toDate()
    )
}

/**
 * Maps a reflection. Every id and tag list goes through toSafeList, so each falls back to a new
 * empty ArrayList whenever tb1.b gives null. The pairs go by the names written here, not by
 * matching names: staffIds takes teamMembers, tags takes outcomes, outcomes takes outcomeIds, and
 * mtopOutcome takes mtopOutcomes while mtopOutcomesId takes mtopOutcomesId.
 */
fun toReflectionModel(entity: ReflectionEntity): ReflectionModel {
    // mDraft is copied as it stands, with no fallback, while mDate is null whenever dateAdded is
    // absent.
    return ReflectionModel(
        id = entity.id,
        mTitle = entity.title.orEmpty(),
        mReflection = entity.reflection.orEmpty(),
        mReflectionType = entity.reflectionType.orEmpty(),
        mNotes = entity.notes.orEmpty(),
        mMediaUrls = entity.mediaUrls.orEmpty(),
        mStaffId = entity.staffId.orEmpty(),
        mManagersFeedback = entity.managersFeedback.orEmpty(),
        mStaff = entity.staff.orEmpty(),
        mDraft = entity.draft,
        mDate = entity.dateAdded?.toDate(),
        nqs = toSafeList(entity.nqs),
        nqsId = toSafeList(entity.nqsId),
        theorists = toSafeList(entity.theorists),
        theoristsId = toSafeList(entity.theoristsId),
        mtopOutcome = toSafeList(entity.mtopOutcomes),
        mtopOutcomesId = toSafeList(entity.mtopOutcomesId),
        staffIds = toSafeList(entity.teamMembers),
        outcomes = toSafeList(entity.outcomeIds),
        kindyOutcomes = toSafeList(entity.kindyOutcomes),
        aboriginalWays = toSafeList(entity.aboriginalWay),
        tags = toSafeList(entity.outcomes)
    )
}

/**
 * Flattens one report record into a ReportModel, covering sign-in and sign-out, meals, bottles,
 * sunscreen, repellent and temperature. Text defaults to empty. amount, water, milk, status and
 * the is flags are copied unchanged, except pending, where == true makes null count as false: null
 * gives false, true gives true. Each DateEntity field becomes a Date or null through toDate.
 */
fun toReportModel(entity: ReportEntity): ReportModel {
    // The model keeps two temperature fields: temperature takes enterTemperature and mTemperature
    // takes temperature. bottles, appliedTimes and sleep go back through toModelList with
    // ReportModel, so ReportEntity elements recurse into this function. attendances become
    // AttendanceModel through the inline branch there. attendanceReport is handed to
    // AttendanceReportMapper as it stands.
    return ReportModel(
        id = entity.id,
        staffId = entity.staffId.orEmpty(),
        mUserName = entity.userName.orEmpty(),
        mStaffName = entity.staff.orEmpty(),
        mChild = entity.child.orEmpty(),
        mRoom = entity.room.orEmpty(),
        mRoomId = entity.roomId.orEmpty(),
        mRoomName = entity.roomName.orEmpty(),
        mChildId = entity.childId.orEmpty(),
        changeBy = entity.changeBy.orEmpty(),
        changeType = entity.changeType.orEmpty(),
        notes = entity.notes.orEmpty(),
        mSignOutId = entity.signOutParentId.orEmpty(),
        mSignInId = entity.signInParentId.orEmpty(),
        mSignInParent = entity.signInParent.orEmpty(),
        mSignOutParent = entity.signOutParent.orEmpty(),
        mBottleId = entity.bottleId.orEmpty(),
        mName = entity.note.orEmpty(),
        mSytalioType = entity.sytalioType.orEmpty(),
        mSessionOfCare = entity.sessionOfCare.orEmpty(),
        mFeesMatrixId = entity.feesMatrixId.orEmpty(),
        mComments = entity.comments.orEmpty(),
        mStaffComments = entity.staffComments.orEmpty(),
        mHandover = entity.handover.orEmpty(),
        mify = entity.mediaUrl.orEmpty(),
        position = entity.position.orEmpty(),
        tag = entity.tag.orEmpty(),
        afternoonTeaText = entity.afternoonTeaText.orEmpty(),
        morningTeaText = entity.morningTeaText.orEmpty(),
        mBreakfast = entity.breakfastText.orEmpty(),
        lunch1Text = entity.lunch1Text.orEmpty(),
        mBottle = entity.bottleText.orEmpty(),
        lunch2Text = entity.lunch2Text.orEmpty(),
        lateSnackText = entity.lateSnakeText.orEmpty(),
        mDinner = entity.dinnerText.orEmpty(),
        breakfastNote = entity.breakfastNote.orEmpty(),
        morningTeaNote = entity.morningTeaNote.orEmpty(),
        afternoonTeaNote = entity.afternoonTeaNote.orEmpty(),
        lateSnackNote = entity.lateSnackNote.orEmpty(),
        lunch1Note = entity.lunch1Note.orEmpty(),
        lunch2Note = entity.lunch2Note.orEmpty(),
        dinnerNote = entity.dinnerNote.orEmpty(),
        mSunScreenAm = entity.sunScreenAm.orEmpty(),
        mSunScreenPm = entity.sunScreenPm.orEmpty(),
        mInsectRepellent = entity.insectRepellent.orEmpty(),
        temperature = entity.enterTemperature.orEmpty(),
        mTemperature = entity.temperature.orEmpty(),
        signatureIn = entity.signatureIn.orEmpty(),
        signatureOut = entity.signatureOut.orEmpty(),
        attendanceDate = entity.attendanceDate.orEmpty(),
        mAmount = entity.amount,
        mWater = entity.water,
        milk = entity.milk,
        mStatus = entity.status,
        mIsAttending = entity.isAttending,
        mIsNorroTia = entity.isNorroTia,
        mIsPending = entity.pending == true,
        mIsInCentre = entity.isInCentre,
        mIsSunscreen = entity.isSunscreen,
        mTimeStamp = entity.timestamp?.toDate(),
        mDate = entity.dateAdded?.toDate(),
        mSignIn = entity.signIn?.toDate(),
        mSignOut = entity.signOut?.toDate(),
        bottleDate = entity.bottleTimeDate?.toDate(),
        appliedTimeDate = entity.appliedTime?.toDate(),
        temperatureDate = entity.temperatureTime?.toDate(),
        mAttendanceReport = AttendanceReportMapper.toAttendanceReportModel(entity.attendanceReport),
        bottleModel = toModelList<ReportModel>(ReportModel::class.java, entity.bottles),
        mAttendanceModel = toModelList<AttendanceModel>(AttendanceModel::class.java, entity.attendances),
        appliedTimeModel = toModelList<ReportModel>(ReportModel::class.java, entity.appliedTimes),
        sleepModel = toModelList<ReportModel>(ReportModel::class.java, entity.sleep)
    )
}

/**
 * Maps a room. The head counts, staff requirements and ratio flag are copied unchanged. The child
 * and staffs lists become UserModel items, with UserEntity elements going through toUserModel.
 * mToDate and mFromDate are never read from the entity and always start as empty strings here.
 */
fun toRoomModel(entity: RoomEntity): RoomModel {
    // roomNameId is passed without orEmpty, unlike the other room texts. isRatio is the source of
    // mIsRaisioCall.
    return RoomModel(
        id = entity.id,
        mRoom = entity.room.orEmpty(),
        mRoomId = entity.roomId.orEmpty(),
        mRoomName = entity.roomName.orEmpty(),
        roomNameId = entity.roomNameId,
        mTotalChildrenInCentre = entity.totalChildrenInCentre,
        mTotalStaffInRooms = entity.totalStaffInRooms,
        mCentreStaffRequirements = entity.centreStaffRequirements,
        mStaffReqD = entity.staffReqD,
        mChildrenInRoom = entity.childrenInRoom,
        mIsRaisioCall = entity.isRatio,
        mChildModel = toModelList<UserModel>(UserModel::class.java, entity.child),
        mStaffModel = toModelList<UserModel>(UserModel::class.java, entity.staffs),
        mToDate = "",
        mFromDate = ""
    )
}

/**
 * Maps a roster entry or a whole week. Shift texts default to empty and the asthma, first aid and
 * anaphylaxis flags are copied. Each day list, plus rp and shiftBidding, goes back through
 * toModelList with RosterModel, so RosterEntity elements recurse here to whatever nesting depth
 * the data has.
 */
fun toRosterModel(entity: RosterEntity): RosterModel {
    // leaves and acknowledgement become UserModel lists. A day with no entries gives an empty list
    // rather than null, so callers can iterate any of the seven day lists without null checks.
    return RosterModel(
        id = entity.id,
        comments = entity.comments.orEmpty(),
        day = entity.day.orEmpty(),
        staffId = entity.staffId.orEmpty(),
        roomId = entity.roomId.orEmpty(),
        staff = entity.staff.orEmpty(),
        room = entity.room.orEmpty(),
        lunch = entity.lunch.orEmpty(),
        shift = entity.shift.orEmpty(),
        start = entity.start.orEmpty(),
        end = entity.end.orEmpty(),
        qualifications = entity.qualifications.orEmpty(),
        notes = entity.notes.orEmpty(),
        session = entity.session.orEmpty(),
        weekStarting = entity.weekStarting.orEmpty(),
        asthma = entity.isAsthma,
        firstAid = entity.isFirstAid,
        anaphylaxis = entity.isAnaphylaxis,
        rpModel = toModelList<RosterModel>(RosterModel::class.java, entity.rp),
        mondayModel = toModelList<RosterModel>(RosterModel::class.java, entity.monday),
        tuesdayModel = toModelList<RosterModel>(RosterModel::class.java, entity.tuesday),
        wednesdayModel = toModelList<RosterModel>(RosterModel::class.java, entity.wednesday),
        thursdayModel = toModelList<RosterModel>(RosterModel::class.java, entity.thursday),
        fridayModel = toModelList<RosterModel>(RosterModel::class.java, entity.friday),
        saturdayModel = toModelList<RosterModel>(RosterModel::class.java, entity.saturday),
        sundayModel = toModelList<RosterModel>(RosterModel::class.java, entity.sunday),
        leaveModel = toModelList<UserModel>(UserModel::class.java, entity.leaves),
        acknowledgementModel = toModelList<UserModel>(UserModel::class.java, entity.acknowledgement),
        shiftModel = toModelList<RosterModel>(RosterModel::class.java, entity.shiftBidding)
    )
}

/**
 * Maps a document or setting record. expiryDate becomes a Date or null, track becomes UserModel
 * items through toUserModel, and res and res1 are copied unchanged.
 */
fun toSettingModel(entity: SettingEntity): SettingModel {
    // mURL is filled from url and mUrl from mediaUrl; these are two separate fields that differ
    // only in letter case.
    return SettingModel(
        id = entity.id,
        mURL = entity.url.orEmpty(),
        docId = entity.docId.orEmpty(),
        name = entity.name.orEmpty(),
        roomId = entity.roomId.orEmpty(),
        roomName = entity.roomName.orEmpty(),
        title = entity.title.orEmpty(),
        document = entity.document.orEmpty(),
        folder = entity.folder.orEmpty(),
        docType = entity.docType.orEmpty(),
        summary = entity.summary.orEmpty(),
        notes = entity.notes.orEmpty(),
        mUrl = entity.mediaUrl.orEmpty(),
        mRes = entity.res,
        mRes1 = entity.res1,
        mExpiryDate = entity.expiryDate?.toDate(),
        mUserModel = toModelList<UserModel>(UserModel::class.java, entity.track),
        mQuestion = entity.questions?.let {
            // Built only when questions is present, so mQuestion is null otherwise. The five
            // questions are passed without orEmpty.
            DocumentQuestionModel(
                q1 = it.question1,
                q2 = it.question2,
                q3 = it.question3,
                q4 = it.question4,
                q5 = it.question5
            )
        }
    )
}

/**
 * Maps one timesheet line. No id is passed, notes and leaves are always empty strings, and the
 * entity's notes land in jobNotes instead. Every other text defaults to empty.
 */
fun toTimeSheetModel(entity: TimeSheetEntity): TimeSheetModel {
    // Roster and check-in times and hours stay as the strings the entity holds; nothing here
    // parses, compares or totals them.
    return TimeSheetModel(
        staffId = entity.staffId.orEmpty(),
        staffName = entity.staffName.orEmpty(),
        rosterIn = entity.rosterIn.orEmpty(),
        rosterOut = entity.rosterOut.orEmpty(),
        rosterHours = entity.rosterHours.orEmpty(),
        checkInTime = entity.checkInTime.orEmpty(),
        checkOutTime = entity.checkOutTime.orEmpty(),
        fromInOut = entity.fromInOut.orEmpty(),
        notes = "",
        leaves = "",
        reportDate = entity.reportDate.orEmpty(),
        dayOfWeek = entity.dayOfWeek.orEmpty(),
        lunch = entity.lunch.orEmpty(),
        leaveType = entity.leaveType.orEmpty(),
        jobNotes = entity.notes.orEmpty()
    )
}

/**
 * Gathers the tag catalogues into one model. Each catalogue list becomes OutComeModel items
 * through toOutComeModel inside toModelList, and an absent catalogue yields an empty list.
 */
fun toUploadTagModel(entity: UploadTagEntity): UploadTagModel {
    // koolKidzModel is never read from the entity and always starts as a new empty ArrayList. The
    // other pairs go by the names written: veyldfModel takes learningOutcomes, sevenPModel takes
    // principlesPractices, devModel takes developmentalMilestones and kindyModel takes
    // qldKindergartenOutcomes.
    return UploadTagModel(
        aboriginalWayModel = toModelList<OutComeModel>(OutComeModel::class.java, entity.aboriginalWays),
        phoenixCupModel = toModelList<OutComeModel>(OutComeModel::class.java, entity.phoenixCups),
        koolKidzModel = ArrayList(),
        nqsModel = toModelList<OutComeModel>(OutComeModel::class.java, entity.nqs),
        theoristModel = toModelList<OutComeModel>(OutComeModel::class.java, entity.theorists),
        veyldfModel = toModelList<OutComeModel>(OutComeModel::class.java, entity.learningOutcomes),
        sevenPModel = toModelList<OutComeModel>(OutComeModel::class.java, entity.principlesPractices),
        devModel = toModelList<OutComeModel>(OutComeModel::class.java, entity.developmentalMilestones),
        mtopModel = toModelList<OutComeModel>(OutComeModel::class.java, entity.mtopOutcome),
        kindyModel = toModelList<OutComeModel>(OutComeModel::class.java, entity.qldKindergartenOutcomes)
    )
}

/**
 * Maps a user record onto UserModel. Text fields default to empty, and the flags are copied
 * unchanged, including the twenty weekday attendance flags (monday to friday, each with Alt, 2 and
 * 2Alt forms). statusDate and datetime go through toDate. mIsAvailable takes isInCentre.
 */
fun toUserModel(entity: UserEntity): UserModel {
    // dob may be a DateEntity or a yyyy-MM-dd string; any other type gives null. The string form
    // uses parse(String, ParsePosition), which returns null instead of throwing on failure and
    // ignores text after the date, so "2019-03-07T10:00" gives 7 March 2019 at local midnight. The
    // format is lenient by default, so "2019-13-01" rolls over to 1 January 2020. attendanceModel
    // is always null here.
    return UserModel(
        id = entity.id,
        _StaffId = entity.staffId.orEmpty(),
        _UserId = entity.userId.orEmpty(),
        username = entity.username.orEmpty(),
        userType = entity.userType.orEmpty(),
        staffName = entity.staffName.orEmpty(),
        mStaffType = entity.staffType.orEmpty(),
        mTitle = entity.title.orEmpty(),
        mFirstName = entity.firstName.orEmpty(),
        mSurName = entity.surname.orEmpty(),
        mChild = entity.child.orEmpty(),
        mChildId = entity.childId.orEmpty(),
        mToken = entity.token.orEmpty(),
        mParentId = entity.parentId.orEmpty(),
        mParents = entity.parentName.orEmpty(),
        mRoom = entity.roomId.orEmpty(),
        mRoomName = entity.roomName.orEmpty(),
        mRoomId2 = entity.roomId2.orEmpty(),
        mRoomName2 = entity.roomName2.orEmpty(),
        mInfo = entity.info.orEmpty(),
        mSytalio = entity.sytalio.orEmpty(),
        mSytalioTime = entity.sytalioTime.orEmpty(),
        mSytalioType = entity.sytalioType.orEmpty(),
        mStaffName = entity.staff.orEmpty(),
        mAllergiesDescription = entity.allergiesDescription.orEmpty(),
        mUserResult = entity.result.orEmpty(),
        mSevereMedicalCondition = entity.severeMedicalCondition.orEmpty(),
        mRelationShip = entity.relationship.orEmpty(),
        phone = entity.phone.orEmpty(),
        workPhone = entity.workPhone.orEmpty(),
        mHomePhone = entity.homePhone.orEmpty(),
        mImage = entity.photoId.orEmpty(),
        visitorPicture = entity.visitorPicture.orEmpty(),
        mWorkingStatus = entity.status.orEmpty(),
        crn = entity.crn.orEmpty(),
        mPosition = entity.position.orEmpty(),
        centreId = entity.centreId.orEmpty(),
        mCentre = entity.centre.orEmpty(),
        mProfile = entity.profile.orEmpty(),
        state = entity.state.orEmpty(),
        Suburb = entity.suburb.orEmpty(),
        Address = entity.address.orEmpty(),
        PostCode = entity.postCode.orEmpty(),
        Email = entity.emailAddress.orEmpty(),
        EmergencyContact = entity.emergencyContact.orEmpty(),
        EmergencyContactNo = entity.emergencyContactNo.orEmpty(),
        nextOfKin = entity.nextOfKin.orEmpty(),
        taxId = entity.taxId.orEmpty(),
        bankBSB = entity.bankBsb.orEmpty(),
        bankAccount = entity.bankAccount.orEmpty(),
        mContactNo = entity.contactNo.orEmpty(),
        usi = entity.usi.orEmpty(),
        Qualification = entity.qualification.orEmpty(),
        Organisation = entity.organisation.orEmpty(),
        wwcc = entity.wwcc.orEmpty(),
        reason = entity.reason.orEmpty(),
        mCompany = entity.company.orEmpty(),
        mUser = entity.user.orEmpty(),
        mRelationShipName = entity.name.orEmpty(),
        mAttendanceDay = entity.day,
        mIsAllergies = entity.isAllergies,
        mIsAvailable = entity.isInCentre,
        mIsNoPost = entity.isNoPost,
        sytalioRashCream = entity.isSytalioRashCream,
        medication = entity.isMedication,
        isAttending = entity.isAttending,
        isSocialMedia = entity.isSocialMedia,
        contactNoPrivate = entity.isContactNoPrivate,
        monday = entity.isMonday,
        mondayAlt = entity.isMondayAlt,
        monday2 = entity.isMonday2,
        monday2Alt = entity.isMonday2Alt,
        tuesday = entity.isTuesday,
        tuesdayAlt = entity.isTuesdayAlt,
        tuesday2 = entity.isTuesday2,
        tuesday2Alt = entity.isTuesday2Alt,
        wednesday = entity.isWednesday,
        wednesdayAlt = entity.isWednesdayAlt,
        wednesday2 = entity.isWednesday2,
        wednesday2Alt = entity.isWednesday2Alt,
        thursday = entity.isThursday,
        thursdayAlt = entity.isThursdayAlt,
        thursday2 = entity.isThursday2,
        thursday2Alt = entity.isThursday2Alt,
        friday = entity.isFriday,
        fridayAlt = entity.isFridayAlt,
        friday2 = entity.isFriday2,
        friday2Alt = entity.isFriday2Alt,
        mStatusDate = entity.statusDate?.toDate(),
        mDob = when (val dob = entity.dob) {
            is BaseEntity.DateEntity -> dob.toDate()
            is String -> java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(dob, java.text.ParsePosition(0))
            else -> null
        },
        mDateTime = entity.datetime?.toDate(),
        mTagModel = toModelList<OutComeModel>(OutComeModel::class.java, entity.tags),
        mChildModel = toModelList<ReportModel>(ReportModel::class.java, entity.children),
        mRoomModel = toModelList<RoomModel>(RoomModel::class.java, entity.rooms),
        registeredPositionId = toSafeList(entity.registeredPositions),
        medicalId = toSafeList(entity.medicalQualifications),
        newSleepModel = toModelList<ReportModel>(ReportModel::class.java, entity.sleep),
        attendanceModel = null
    )
}

/**
 * Maps a video feed entry. The nested group, community, statistics and starRating objects may each
 * be absent, and any break in the chain gives an empty thumbnail, 0 views or a 0.0 rating.
 */
fun toYouTubeFeedModel(feed: YoutubeFeed): YouTubeFeedModel {
    // Example: a feed whose group has a thumbnail but no community keeps its thumbnail url and
    // gets mResult 0 and rating 0.0. channelId takes the feed's id without any fallback.
    return YouTubeFeedModel(
        channelId = feed.id,
        mTitle = feed.title.orEmpty(),
        mThumbnailImage = feed.group?.thumbnail?.url.orEmpty(),
        mVideoId = feed.videoId.orEmpty(),
        mResult = feed.group?.community?.statistics?.views ?: 0,
        rating = feed.group?.community?.starRating?.average ?: 0.0
    )
}

/**
 * Converts a list of entities, or of plain values, into a list typed as T. c is consulted only for
 * MediaEntity elements; every other element picks its converter from its own runtime type. The
 * cast to List<T> is unchecked: nothing compares the built objects with T or with c, so the caller
 * must pass a list whose elements map to T.
 */
@Suppress("UNCHECKED_CAST")
fun <T> toModelList(c: Class<*>, list: List<*>?): List<T> {
    // A fresh mutable list is returned even when the input is null or empty, so callers get an
    // empty list and never null.
    val dataList = mutableListOf<Any>()
    // Null and empty inputs share this exit, and each call gets its own empty list, so one result
    // is never shared with another.
    if (list.isNullOrEmpty()) return dataList as List<T>

    // Lists of plain values (strings, numbers) are not mapped, only copied.
    val item = list[0]
    // Only the first element decides this path. If it is a String, a number or any other
    // Comparable, the whole list goes to tb1.b and no later element reaches the mapping loop, even
    // when it is an entity. Example: a list holding a string followed by a UserEntity never runs
    // toUserModel.
    if (item is Comparable<*>) {
        // Whatever tb1.b returns is cast unchecked to List<T>.
        return tb1.b(list) as List<T>
    }

    // Elements are converted in input order, so the output has the same length and order as the
    // input. Any element that no branch recognises, including a null element, becomes a plain
    // BaseModel() at its position.
    for (model in list) {
        // Branches are tested top to bottom and the first match wins, so a branch for a subtype
        // must sit above any branch for its supertype. Several models are built inline here:
        // AttendanceModel takes nine positional arguments in a fixed order, FormElementModel
        // recurses on values, and ConfigEntity yields an empty ConfigModel() with no fields
        // copied.
        dataList.add(when (model) {
            is MediaEntity -> when {
                // For MediaEntity the target class c chooses the converter. Example: the same
                // MediaEntity gives a PostModel when called with PostModel::class.java and a
                // MediaModel when called with MediaModel::class.java.
                c == PostModel::class.java -> toPostModel(model)
                // The QIP image lists take this path, because toQipModel passes
                // MediaModel::class.java.
                c == MediaModel::class.java -> model.toMediaModel()
                // A MediaEntity with any other target class, such as BaseModel::class.java from
                // toMarketModel, falls through to a plain BaseModel() that carries none of its
                // fields.
                c == MessageModel::class.java -> model.toMessageModel()
                else -> BaseModel()
            }
            is UserEntity -> toUserModel(model)
            is AttendanceEntity -> AttendanceModel(
                model.isAttending, model.signInPerson.orEmpty(), model.signInPersonId.orEmpty(),
                model.signatureIn.orEmpty(), model.signOutPerson.orEmpty(), model.signOutPersonId.orEmpty(),
                model.signatureOut.orEmpty(), model.signInTime?.toDate(), model.signOutTime?.toDate()
            )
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
                type = model.type.orEmpty(),
                label = model.label.orEmpty(),
                placeholder = model.placeholder.orEmpty(),
                answers = model.value.orEmpty(),
                isSelected = model.selected,
                isRequired = model.required,
                isMultiple = model.multiple,
                mValues = toModelList<FormElementModel>(FormElementModel::class.java, model.values)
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
                mCentre = model.centre.orEmpty(),
                mCentreId = model.centreId.orEmpty(),
                mPhoneNo = model.phone.orEmpty(),
                mEmail = model.email.orEmpty(),
                mParentSurName = model.parentSurName.orEmpty(),
                mParentName = model.parentFirstName.orEmpty(),
                mRelationship = model.relationship.orEmpty(),
                mChild1AttendanceType = model.child1Days.orEmpty(),
                mChild1Age = model.child1Age.orEmpty(),
                mChild1SurName = model.child1SurName.orEmpty(),
                mChild1ChildName = model.child1FirstName.orEmpty(),
                mChild1Gender = model.child1Gender.orEmpty(),
                mChild2AttendanceType = model.child2Days.orEmpty(),
                mChild2Age = model.child2Age.orEmpty(),
                mChild2SurName = model.child2SurName.orEmpty(),
                mChild2ChildName = model.child2FirstName.orEmpty(),
                mChild2Gender = model.child2Gender.orEmpty(),
                mAdditionalInformation = model.additionalInformation.orEmpty()
            )
            is RosterEntity -> toRosterModel(model)
            is TimeSheetEntity -> toTimeSheetModel(model)
            is SettingEntity -> toSettingModel(model)
            is PollResultEntity -> PollResultModel(
                vote = model.vote.orEmpty(),
                userId = model.userId.orEmpty(),
                userName = model.userName.orEmpty(),
                other = model.other.orEmpty()
            )
            is UploadTagEntity -> toUploadTagModel(model)
            is ConfigEntity -> ConfigModel()
            is YoutubeFeed -> toYouTubeFeedModel(model)
            is QipEntity.QA -> QAModel(
                standard = model.standard.orEmpty(),
                shaped = model.shaped.orEmpty(),
                embedded = model.embedded.orEmpty(),
                informed = model.informed.orEmpty(),
                identifiedIssue = model.identifiedIssue.orEmpty(),
                outcomeOrGoal = model.outcomeOrGoal.orEmpty(),
                priority = model.priority.orEmpty(),
                recommendedSteps = model.steps.orEmpty(),
                successMeasure = model.successMeasure.orEmpty(),
                byWhen = model.byWhen.orEmpty(),
                progress = model.progress.orEmpty()
            )
            is MedicationEntity.Administered -> AdministeredModel(
                administerWay = model.method.orEmpty(),
                administerTime = model.time.orEmpty(),
                mDosage = model.dosage.orEmpty(),
                mDateTime = model.dateTime.orEmpty(),
                mStaffName = model.staffName.orEmpty(),
                mStaffSignature = model.staffSignature.orEmpty(),
                mNumberOfWitness = model.witness.orEmpty(),
                mSignature = model.witnessSignature.orEmpty()
            )
            is ProgramEntity.Program -> DailyProgramModel(
                categoryId = model.categoryId.orEmpty(),
                readingDay = model.category.orEmpty(),
                mCategory = model.learningExperience.orEmpty(),
                programId = model.programId.orEmpty(),
                mPrograms = model.program.orEmpty(),
                evaluation = model.evaluation.orEmpty(),
                evaluationMediaUrl = model.evaluationMediaUrl.orEmpty(),
                isCompleted = model.completed
            )
            is BranoTorEntity.GarnoTo -> {
                // Only the id and title come from the goal; every other field keeps the model's default.
                val goalModel = GarnoToModel()
                // Taking the defaults from a freshly built GarnoToModel keeps this branch in
                // step with the model's constructor defaults if they change. Id and title are
                // passed through without an empty-string fallback.
                GarnoToModel(
                    id = model.garnoToId,
                    mTitle = model.title,
                    startDate = goalModel.startDate,
                    endDate = goalModel.endDate,
                    status = goalModel.status,
                    initialComments = goalModel.initialComments,
                    mMediaUrl = goalModel.mMediaUrl,
                    commentsForParents = goalModel.commentsForParents,
                    mGoal1 = goalModel.mGoal1,
                    mGoal2 = goalModel.mGoal2,
                    mGoal3 = goalModel.mGoal3,
                    mGoal4 = goalModel.mGoal4,
                    mGoal5 = goalModel.mGoal5,
                    mGoal6 = goalModel.mGoal6,
                    mGoal7 = goalModel.mGoal7,
                    mGoal8 = goalModel.mGoal8,
                    mGoal9 = goalModel.mGoal9,
                    mGoal10 = goalModel.mGoal10,
                    mGoal1Completed = goalModel.mGoal1Completed,
                    mGoal2Completed = goalModel.mGoal2Completed,
                    mGoal3Completed = goalModel.mGoal3Completed,
                    mGoal4Completed = goalModel.mGoal4Completed,
                    mGoal5Completed = goalModel.mGoal5Completed,
                    mGoal6Completed = goalModel.mGoal6Completed,
                    mGoal7Completed = goalModel.mGoal7Completed,
                    mGoal8Completed = goalModel.mGoal8Completed,
                    mGoal9Completed = goalModel.mGoal9Completed,
                    mGoal10Completed = goalModel.mGoal10Completed,
                    date = goalModel.date
                )
            }
            else -> BaseModel()
        })
    }
    // The list is built as MutableList<Any> and returned under an unchecked cast. Because generics
    // are erased, a wrong T shows up only later, as a ClassCastException at the point where an
    // element is read as T.
    return dataList as List<T>
}

/**
 * Returns whatever tb1.b gives for the string list, or a new empty ArrayList when that result is
 * null, so every model string list filled through here is non-null.
 */
fun toSafeList(list: List<String>?): List<String> {
    // A new ArrayList is created on each fallback, so two models that both fell back never hold
    // the same list object.
    return tb1.b(list) ?: ArrayList()
}

/**
 * Maps a MediaEntity as a feed post; toModelList calls this when the target class is PostModel.
 * Text defaults to empty, likes, comments and flags are copied, the tag and id lists go through
 * toSafeList, and the nested tracks, program_2, feedback, allComments and pollResults lists go
 * through toModelList.
 */
fun toPostModel(entity: MediaEntity): PostModel {
    // mDate is null when dateAdded is absent, and poll is converted only when present, leaving
    // pollModel null otherwise. Pairs go by the names written: staffIds takes staffId, mtopOutcome
    // takes mtopOutcomesId, mMtopOutcomesNew takes mtopOutcomes and diaryList takes program_2.
    return PostModel(
        id = entity.id,
        userId = entity.userId.orEmpty(),
        mMediaType = entity.mediaType.orEmpty(),
        mUrl = entity.mediaUrl.orEmpty(),
        mUserName = entity.username.orEmpty(),
        mTitle = entity.title.orEmpty(),
        mUploadMediaUrl = entity.uploadedUrl.orEmpty(),
        mDocUrl = entity.url.orEmpty(),
        mPost = entity.post.orEmpty(),
        mGrid = entity.grid.orEmpty(),
        mChildren = entity.children.orEmpty(),
        mProgramId = entity.programId.orEmpty(),
        mPortfolio = entity.portfolio.orEmpty(),
        linkTo = entity.linkTo.orEmpty(),
        linkToTitle = entity.linkToTitle.orEmpty(),
        mEvaluation = entity.evaluation.orEmpty(),
        observation = entity.observation.orEmpty(),
        followUpDate = entity.followUpDate.orEmpty(),
        obDate = entity.obDate.orEmpty(),
        obStart = entity.obStart.orEmpty(),
        obEnd = entity.obEnd.orEmpty(),
        whereNext = entity.whereToNext.orEmpty(),
        mLike = entity.likes,
        mComments = entity.comments,
        private = entity.isPrivate,
        customProgram = entity.customProgram,
        parent = entity.isParent,
        isDraft = entity.isDraft,
        isPinned = entity.isPinned,
        isReview = entity.isReview,
        isAnnouncement = entity.isAnnouncement,
        isCustom = entity.isCustom,
        mNoCommenting = entity.isNoCommenting,
        nqs = toSafeList(entity.nqs),
        mKoolKidz = toSafeList(entity.koolkidz),
        theorist = toSafeList(entity.theorists),
        mDevMilestone = toSafeList(entity.devMilestones),
        mPrinciples = toSafeList(entity.principles),
        pillars = toSafeList(entity.sevenPillars),
        mtopOutcome = toSafeList(entity.mtopOutcomesId),
        mKindyOutcomes = toSafeList(entity.kindyOutcomes),
        veyldfTags = toModelList<OutComeModel>(OutComeModel::class.java, entity.veyldf),
        customTags = toSafeList(entity.customTags),
        mCup = toSafeList(entity.phoenixCups),
        outcomes = toSafeList(entity.outcomes),
        awts = toSafeList(entity.aboriginalWay),
        userLikes = toSafeList(entity.likedBy),
        mChildGoalsId = toSafeList(entity.childrenGoals),
        mySelectedChildIds = toSafeList(entity.childrenIds),
        mMtopOutcomesNew = toSafeList(entity.mtopOutcomes),
        staffIds = toSafeList(entity.staffId),
        devMilestonesId = toSafeList(entity.devMilestonesId),
        theoristsId = toSafeList(entity.theoristsId),
        nqsId = toSafeList(entity.nqsId),
        outcomeIds = toSafeList(entity.outcomeIds),
        tracks = toModelList<UserModel>(UserModel::class.java, entity.tracks),
        diaryList = toModelList<DiaryModel>(DiaryModel::class.java, entity.program_2),
        commentList = toModelList<CommentModel>(CommentModel::class.java, entity.feedback),
        allCommentList = toModelList<CommentModel>(CommentModel::class.java, entity.allComments),
        pollResultList = toModelList<PollResultModel>(PollResultModel::class.java, entity.pollResults),
        mDate = entity.dateAdded?.toDate(),
        pollModel = entity.poll?.toPollModel(),
        mSmartLinkModel = entity.smartLink?.let {
            // Created only when smartLink exists. Its id and screen default to empty, so a present
            // link never carries null strings, while an absent link leaves mSmartLinkModel null.
            SmartLinkModel(
                id = it.id.orEmpty(),
                screen = it.screen.orEmpty()
            )
        }
    )
}

/**
 * An extension on a nullable DateEntity, so callers can write field?.toDate() or field.toDate()
 * alike. A null receiver returns null, and a present one is wrapped in a new java.util.Date built
 * from its date value.
 */
fun BaseEntity.DateEntity?.toDate(): Date? {
    // let runs only for a non-null receiver. Each call builds a new Date, so changing the returned
    // object does not alter the entity.
    return this?.let { Date(it.date) }
}

/**
 * Maps the attachment view of a MediaEntity; toModelList calls this for the MediaModel target.
 * date, size and isFromGallery are copied unchanged, unlike the post and message paths, which
 * convert dateAdded through toDate. No id is passed.
 */
fun MediaEntity.toMediaModel(): MediaModel {
    // Only the receiver's own properties are read; data is qualified with this, and every text
    // field defaults to empty.
    return MediaModel(
        url = mediaUrl.orEmpty(),
        mediaType = mediaType.orEmpty(),
        extension = extension.orEmpty(),
        data = this.data.orEmpty(),
        thumbnail = thumbnail.orEmpty(),
        uploadedUrl = uploadedUrl.orEmpty(),
        title = title.orEmpty(),
        mDate = date,
        size = size,
        isFromGallery = isFromGallery
    )
}

/**
 * Maps a MediaEntity as a message; toModelList calls this for the MessageModel target. likes
 * becomes mNumberOfLikes. Four nested lists go through toModelList: allComments and
 * messageComments become comments, messageLikes becomes mReadList as comments, and
 * readConfirmation becomes users.
 */
fun MediaEntity.toMessageModel(): MessageModel {
    // staffIds and staffNames go through toSafeList separately, so nothing here keeps the two
    // lists the same length.
    return MessageModel(
        id = id,
        userId = userId.orEmpty(),
        userName = username.orEmpty(),
        mPost = post.orEmpty(),
        mMessageMediaUrl = mediaUrl.orEmpty(),
        mNumberOfLikes = likes,
        isPinned = isPinned,
        mDate = dateAdded?.toDate(),
        staffIds = toSafeList(staffIds),
        staffNames = toSafeList(staffNames),
        commentList = toModelList<CommentModel>(CommentModel::class.java, allComments),
        mReadList = toModelList<CommentModel>(CommentModel::class.java, messageLikes),
        readConfirmationList = toModelList<UserModel>(UserModel::class.java, readConfirmation),
        listComment = toModelList<CommentModel>(CommentModel::class.java, messageComments)
    )
}

/**
 * Maps a task board, list or card. staff becomes UserModel members. boardList and cardOnList
 * recurse through toModelList with BoardModel, so BoardEntity children come back here; boardList
 * fills listData and cardOnList fills boardList. taskId takes longId unchanged, and dateAdded and
 * dueDate become a Date or null.
 */
fun BoardEntity.toBoardModel(): BoardModel {
    return BoardModel(
        id = id,
        name = name.orEmpty(),
        creator = creator.orEmpty(),
        creatorId = creatorId.orEmpty(),
        description = description.orEmpty(),
        relevance = relevance.orEmpty(),
        boardId = boardId.orEmpty(),
        cardImg = mediaUrl.orEmpty(),
        listId = listId.orEmpty(),
        taskId = longId,
        members = toModelList<UserModel>(UserModel::class.java, staff),
        listData = toModelList<BoardModel>(BoardModel::class.java, boardList),
        boardList = toModelList<BoardModel>(BoardModel::class.java, cardOnList),
        addAt = dateAdded?.toDate(),
        mDueDate = dueDate?.toDate()
    )
}

/**
 * Maps a calendar day or event. The rsvp start and end dates become a Date or null, rooms become
 * RoomModel items, and rvsp recurses through toModelList with CalendarModel, so CalendarEntity
 * items in it map back through here. time, eventType and the flags are copied unchanged.
 */
fun CalendarEntity.toCalendarModel(): CalendarModel {
    return CalendarModel(
        id = id,
        day = day.orEmpty(),
        title = title.orEmpty(),
        event = description.orEmpty(),
        attending = attending.orEmpty(),
        parentId = parentId.orEmpty(),
        pictures = picture.orEmpty(),
        eventTypes = time,
        immediate = eventType,
        excursion = isValid,
        isSunndayRoster = isSun,
        today = isToday,
        booking = isHasEvent,
        centreClosure = isCentreClosed,
        isRsvp = isRsvpReq,
        rsvpStartDate = startDate?.toDate(),
        rsvpEndDate = endDate?.toDate(),
        roomsModel = toModelList<RoomModel>(RoomModel::class.java, rooms),
        pollModel = toModelList<CalendarModel>(CalendarModel::class.java, rvsp)
    )
}

/**
 * Maps a casual attendance request. statusResId is not a constructor parameter, so it is written
 * to index inside also after construction, and also still returns the built model.
 */
fun CasualEntity.toCasualModel(): CasualModel {
    return CasualModel(
        id = id,
        userId = child.orEmpty(),
        childId = childId.orEmpty(),
        status = status.orEmpty(),
        roomName = roomName.orEmpty(),
        roomId = roomId.orEmpty(),
        date = attendanceDate.orEmpty()
    ).also { it.index = statusResId }
}

/**
 * Maps a checklist or one of its items. signOff and checklist recurse through toModelList with
 * CheckListModel, so items and sign-offs come back through this function to any depth.
 * uploadSignUrl and inputBitmap are copied without orEmpty, and dateAdded becomes a Date or null.
 */
fun ChecklistEntity.toCheckListModel(): CheckListModel {
    return CheckListModel(
        id = id,
        groupId = listType.orEmpty(),
        packName = status.orEmpty(),
        mStaffName = staffName.orEmpty(),
        mStaffId = due.orEmpty(),
        mDueDate = group.orEmpty(),
        mId = mediaUrl.orEmpty(),
        groupName = item.orEmpty(),
        category = answerType.orEmpty(),
        itemFamily = value.orEmpty(),
        frequencyId = uploadSignUrl,
        mDateTime = dateAdded?.toDate(),
        isInputTemperature = inputBitmap,
        groupModel = toModelList<CheckListModel>(CheckListModel::class.java, signOff),
        itemModel = toModelList<CheckListModel>(CheckListModel::class.java, checklist)
    )
}

/**
 * child is optional: without it, item is null rather than an empty UserModel. notes and
 * sytalioChanges become ReportModel lists through toReportModel.
 */
fun ChildDetailEntity.toChildDetailModel(): ChildDetailModel {
    return ChildDetailModel(
        id = id,
        item = child?.let { toUserModel(it) },
        items = toModelList<ReportModel>(ReportModel::class.java, notes),
        itemList = toModelList<ReportModel>(ReportModel::class.java, sytalioChanges)
    )
}

/**
 * Builds a child's day view from its parts. The menu, child and daily information are each
 * converted only when present and are null otherwise. parents become UserModel items, and the
 * note, sleep, sunscreen, sytalio, temperature and attendance lists become ReportModel items;
 * newSleepModel is filled from calvoTor.
 */
fun ChildDetailV2Entity.toChildDetailV2Model(): ChildDetailV2Model {
    return ChildDetailV2Model(
        _Id = id,
        menuModel = menu?.toMealModel(),
        itemModel = child?.let { toUserModel(it) },
        modelItem = dailyInformation?.let { toReportModel(it) },
        contactModel = toModelList<UserModel>(UserModel::class.java, parents),
        newNoteModel = toModelList<ReportModel>(ReportModel::class.java, notes),
        newSleepModel = toModelList<ReportModel>(ReportModel::class.java, calvoTor),
        newSunScreenModel = toModelList<ReportModel>(ReportModel::class.java, sunscreens),
        newSytalioModel = toModelList<ReportModel>(ReportModel::class.java, sytalioChanges),
        temperatureModel = toModelList<ReportModel>(ReportModel::class.java, temperature),
        attendanceModel = toModelList<ReportModel>(ReportModel::class.java, attendance)
    )
}

/**
 * Maps a child goal record with up to ten goal texts and completion flags. Each text defaults to
 * empty, and each flag uses == true, so null becomes false; for example, goal3Completed null gives
 * mGoal3Completed false. date is copied unchanged. The BranoTorEntity.GarnoTo branch in
 * toModelList builds the same model type but fills only id and title.
 */
fun GarnoToEntity.toGarnoToModel(): GarnoToModel {
    return GarnoToModel(
        id = id,
        mTitle = title.orEmpty(),
        startDate = startDate.orEmpty(),
        endDate = endDate.orEmpty(),
        status = status.orEmpty(),
        initialComments = initialComments.orEmpty(),
        mMediaUrl = mediaUrl.orEmpty(),
        commentsForParents = commentsForParents.orEmpty(),
        mGoal1 = goal1.orEmpty(),
        mGoal2 = goal2.orEmpty(),
        mGoal3 = goal3.orEmpty(),
        mGoal4 = goal4.orEmpty(),
        mGoal5 = goal5.orEmpty(),
        mGoal6 = goal6.orEmpty(),
        mGoal7 = goal7.orEmpty(),
        mGoal8 = goal8.orEmpty(),
        mGoal9 = goal9.orEmpty(),
        mGoal10 = goal10.orEmpty(),
        mGoal1Completed = goal1Completed == true,
        mGoal2Completed = goal2Completed == true,
        mGoal3Completed = goal3Completed == true,
        mGoal4Completed = goal4Completed == true,
        mGoal5Completed = goal5Completed == true,
        mGoal6Completed = goal6Completed == true,
        mGoal7Completed = goal7Completed == true,
        mGoal8Completed = goal8Completed == true,
        mGoal9Completed = goal9Completed == true,
        mGoal10Completed = goal10Completed == true,
        date = date
    )
}

/**
 * Maps a comment. likedBy recurses through toModelList with UserModel, each text defaults to
 * empty, and dateAdded becomes a Date or null.
 */
fun CommentEntity.toCommentModel(): CommentModel {
    return CommentModel(
        id = id,
        comment = comment.orEmpty(),
        staffId = staffId.orEmpty(),
        staff = staff.orEmpty(),
        username = username.orEmpty(),
        userId = userId.orEmpty(),
        userType = userType.orEmpty(),
        mediaUrl = mediaUrl.orEmpty(),
        mUser = user.orEmpty(),
        mDate = dateAdded?.toDate(),
        likeModel = toModelList<UserModel>(UserModel::class.java, likedBy)
    )
}

/**
 * Maps one day of a booking calendar. The optional nested norroTia record is converted first, so
 * it can be passed into the single constructor call as a finished value.
 */
fun DayAvailabilityEntity.toDayAvailabilityModel(): DayAvailabilityModel {
    // itemNorroTiaModel is null when there is no casual booking. Inside it, mRoomName takes
    // formName and mFormName takes roomName.
    val itemNorroTiaModel = norroTia?.let {
        // Inside the nested model the texts default to empty, but it.fee goes in without a
        // fallback, unlike the outer fee below.
        NorroTiaModel(
            id = it.id,
            mRoomId = it.roomId.orEmpty(),
            mRoomName = it.formName.orEmpty(),
            mDate = it.attendanceDate.orEmpty(),
            mFormName = it.roomName.orEmpty(),
            mExcursion = it.excursion.orEmpty(),
            mExcursionId = it.excursionsId.orEmpty(),
            mFormId = it.formBuildersId.orEmpty(),
            mFee = it.fee,
            mSessionOfCare = it.sessionOfCare.orEmpty(),
            mFeesMatrixId = it.feesMatrixId.orEmpty()
        )
    }
    // The outer fee falls back to 0.0F when null, so a day with no fee carries zero. time, vacancy
    // and the is flags are copied unchanged, and bookedChildIds go through toSafeList.
    return DayAvailabilityModel(
        id = id,
        mRoomId = day.orEmpty(),
        mDate = time,
        mFormId = vacancy,
        mRoomName = fee ?: 0.0F,
        mFormName = isSun,
        mRoomName2 = isValid,
        mExcursion = isPassDay,
        taskNotification = isHasEvent,
        booked = isSelected,
        mFormActive = isHasForm,
        itemNorroTiaModel = itemNorroTiaModel,
        bookedChildList = toSafeList(bookedChildIds)
    )
}

/**
 * Maps a developmental summary. Texts default to empty, the nineteen lo flags and the five notes
 * are carried over (the notes through orEmpty), and devmileStones becomes the string list
 * parentName. childrenGoals goes through toModelList with GarnoToModel: BranoTorEntity.GarnoTo
 * items get only id and title there, while GarnoToEntity items get the full toGarnoToModel
 * mapping.
 */
fun BranoTorEntity.toDevSummaryModel(): DevSummaryModel {
    return DevSummaryModel(
        id = id,
        staffId = staff.orEmpty(),
        mUserName = childId.orEmpty(),
        mStaffName = childName.orEmpty(),
        mChildId = age.orEmpty(),
        mId = room.orEmpty(),
        mRoom = period.orEmpty(),
        mRoomId = summaryDate.orEmpty(),
        mRoomName = experiences.orEmpty(),
        userId = friends.orEmpty(),
        staff = educatorsNotes.orEmpty(),
        mChildName = leadersNotes.orEmpty(),
        mAge = goals.orEmpty(),
        summaryDate = mediaUrl.orEmpty(),
        lo11 = lo11,
        lo12 = lo12,
        lo13 = lo13,
        lo14 = lo14,
        lo21 = lo21,
        lo22 = lo22,
        lo23 = lo23,
        lo24 = lo24,
        lo31 = lo31,
        lo32 = lo32,
        lo41 = lo41,
        lo42 = lo42,
        lo43 = lo43,
        lo44 = lo44,
        lo51 = lo51,
        lo52 = lo52,
        lo53 = lo53,
        lo54 = lo54,
        lo55 = lo55,
        note1 = note1.orEmpty(),
        note2 = note2.orEmpty(),
        note3 = note3.orEmpty(),
        note4 = note4.orEmpty(),
        note5 = note5.orEmpty(),
        parentName = toSafeList(devmileStones),
        itemModel = toModelList<GarnoToModel>(GarnoToModel::class.java, childrenGoals)
    )
}

/**
 * Maps a diary, excursion or loyalty entry. longId and dateTaskId are always -1 here, and
 * customProgram uses == true, so null counts as false. isMarked, imported from the factory
 * package, is assigned from isChecked after construction. parentPermission recurses through
 * toModelList with DiaryModel.
 */
fun DiaryEntity.toDiaryModel(): DiaryModel {
    // stringRooms, completed and the is flags are copied unchanged. startDateTime and endDateTime
    // become excursionStartDate and excursionEndData, each null when absent, and arrayStaffIds and
    // childrenId become string lists.
    return DiaryModel(
        id = id,
        mTitle = title.orEmpty(),
        mDiaryType = type.orEmpty(),
        mCost = cost.orEmpty(),
        mExcursion = excursionTitle.orEmpty(),
        mDocument = document.orEmpty(),
        mUser = parentId.orEmpty(),
        mChild = mediaUrl.orEmpty(),
        mDescription = description.orEmpty(),
        mExcursionDate = excursionDate.orEmpty(),
        emergencyContact = emergencyContact.orEmpty(),
        emergencyContactNo = emergencyContactNo.orEmpty(),
        relationship = relationship.orEmpty(),
        parentContactNo = parentContactNo.orEmpty(),
        mChildName = children.orEmpty(),
        mParentName = parentName.orEmpty(),
        mSignature = signature.orEmpty(),
        mColour = colour.orEmpty(),
        postId = postId.orEmpty(),
        stringRooms = stringRooms,
        excursionTaskComplete = completed,
        longId = -1,
        dateTaskId = -1,
        isExcursion = isExcursion,
        isDiary = isDiary,
        isLoyalty = isLoyalty,
        isCustom = customProgram == true,
        isTaskCompleted = isTaskCompleted,
        mDate = dateAdded?.toDate(),
        excursionStartDate = startDateTime?.toDate(),
        excursionEndData = endDateTime?.toDate(),
        staffIds = toSafeList(arrayStaffIds),
        parentPermissionSlip = toModelList<DiaryModel>(DiaryModel::class.java, parentPermission),
        childList = toSafeList(childrenId)
    ).also { it.isMarked = isChecked }
}

/**
 * Maps a form definition. formJson goes through toModelList, where each FormElementEntity becomes
 * a FormElementModel whose values list recurses the same way, so option lists nested inside
 * elements are mapped as well. childrenId becomes a string list.
 */
fun FormBuilderEntity.toFormBuilderModel(): FormBuilderModel {
    return FormBuilderModel(
        id = id,
        mFormName = formName.orEmpty(),
        mChild = children.orEmpty(),
        formDescription = formDescription.orEmpty(),
        isSignatureRequired = signatureRequired,
        elementModel = toModelList<FormElementModel>(FormElementModel::class.java, formJson),
        mChildList = toSafeList(childrenId)
    )
}

/**
 * Maps a hazard report. priority is copied unchanged, dateAdded becomes a Date or null, and
 * teamMembers becomes a string list through toSafeList.
 */
fun HazardEntity.toHazardModel(): HazardModel {
    return HazardModel(
        id = id,
        mIssue = issue.orEmpty(),
        mDueDate = dueDate.orEmpty(),
        mLocation = location.orEmpty(),
        mDescription = description.orEmpty(),
        mSolution = solution.orEmpty(),
        mProgress = progressNotes.orEmpty(),
        mStatus = status.orEmpty(),
        mediaUrl = mediaUrl.orEmpty(),
        mStaff = staff.orEmpty(),
        priority = priority,
        mDate = dateAdded?.toDate(),
        teamMemberList = toSafeList(teamMembers)
    )
}

/**
 * Maps centre information. Every text defaults to empty and sessionTimes becomes a string list; no
 * date fields are converted here.
 */
fun InfoEntity.toInfoModel(): InfoModel {
    return InfoModel(
        id = id,
        mWaterTime = uv.orEmpty(),
        mCentreLogo = logo.orEmpty(),
        mCentreName = title.orEmpty(),
        mCentreDocUrl = mediaUrl.orEmpty(),
        mCentreEmail = name.orEmpty(),
        mCentre = email.orEmpty(),
        mCentrePhone = phone.orEmpty(),
        mCentreAfterHours = afterHourContact.orEmpty(),
        mCentreAddress = centreAddress.orEmpty(),
        mCentreOperatingTiming = operatingInfo.orEmpty(),
        mCentreOpen = openingTime.orEmpty(),
        mCentreCloseTime = closingTime.orEmpty(),
        mCentreWebsite = websiteUrl.orEmpty(),
        mCentreFacebook = facebookUrl.orEmpty(),
        mAcecqaUrl = acecqa.orEmpty(),
        mRe_EnrolmentUrl = welteRexDetails.orEmpty(),
        sessionTimes = toSafeList(sessionTimes)
    )
}

/**
 * Maps an incident report. All texts default to empty, the medical attention and emergency
 * services flags copy into isOra and isLab, parentDate and dateAdded become a Date or null,
 * affected becomes a string list and viewed a UserModel list. Each model parameter takes the
 * entity property written beside it, so trace a field by this list rather than by name.
 */
fun InjuryEntity.toInjuryModel(): InjuryModel {
    return InjuryModel(
        id = id,
        mDateTime = token.orEmpty(),
        mPractice = child.orEmpty(),
        staffId = staffId.orEmpty(),
        mCentreId = centreId.orEmpty(),
        centre = centre.orEmpty(),
        mChildId = childId.orEmpty(),
        mIncidentTime = incidentDate.orEmpty(),
        mPainLevel = location.orEmpty(),
        mContacts = generalActivity.orEmpty(),
        mRashes = injuryTrauma.orEmpty(),
        mAddress = illness.orEmpty(),
        mIncidentLocation = missing.orEmpty(),
        mCurrentWeather = takenOrRemoved.orEmpty(),
        mTitle = actionTaken.orEmpty(),
        mPhone = actionTakenDetails.orEmpty(),
        mID = stepsTaken.orEmpty(),
        mWOofficeApproval = draft.orEmpty(),
        mActivity = mediaUrl.orEmpty(),
        mParentSignature = parentSignature.orEmpty(),
        mParentComments = parentComments.orEmpty(),
        mPBSName = parentName.orEmpty(),
        mPBSType = incidentType.orEmpty(),
        mContactTime = staffName.orEmpty(),
        mSignature = parentNotified.orEmpty(),
        mPBSTitle = parentNotifiedDateTime.orEmpty(),
        mFirstAid = directorNotified.orEmpty(),
        mDescription = directorNotifiedDateTime.orEmpty(),
        mRestraint = otherAgency.orEmpty(),
        mTreatmentGiven = otherAgencyDateTime.orEmpty(),
        mParentOrCarerSigned = regulatoryAuthority.orEmpty(),
        mParentFullName = regulatoryAuthorityDateTime.orEmpty(),
        mParentOrSignature = additionalNotes.orEmpty(),
        mQAORepSignature = witnessName.orEmpty(),
        mSigned = witnessSignature.orEmpty(),
        mOfficerReceived = personCompletingSignature.orEmpty(),
        mStaffName = rpName.orEmpty(),
        mParentContacted = rpSignature.orEmpty(),
        mNameOfOfficer = adminSignOf.orEmpty(),
        mRetainNoParent = adminSignature.orEmpty(),
        isOra = isMedicalAttention,
        isLab = isEmergencyServicesAttend,
        parentDateTime = parentDate?.toDate(),
        date = dateAdded?.toDate(),
        mPersonsAffectedModel = toSafeList(affected),
        viewedStaff = toModelList<UserModel>(UserModel::class.java, viewed)
    )
}

/**
 * Maps a book. borrowers and likes recurse through toModelList with LibraryModel, so LibraryEntity
 * items in them come back through this function. totalLikes is copied unchanged, and dateAdded
 * becomes a Date or null.
 */
fun LibraryEntity.toLibraryModel(): LibraryModel {
    return LibraryModel(
        id = id,
        mISBN = isbnNumber.orEmpty(),
        mTitle = title.orEmpty(),
        mDescription = description.orEmpty(),
        mAuthor = author.orEmpty(),
        mThumbnail = thumbnail.orEmpty(),
        mBibKey = bibKey.orEmpty(),
        bookPicture = picture.orEmpty(),
        availability = userId.orEmpty(),
        mStatus = status.orEmpty(),
        mUserName = user.orEmpty(),
        name = review.orEmpty(),
        mEmail = totalLikes,
        mPhone = dateAdded?.toDate(),
        borrowers = toModelList<LibraryModel>(LibraryModel::class.java, borrowers),
        likesModel = toModelList<LibraryModel>(LibraryModel::class.java, likes)
    )
}

/**
 * Maps a marketplace item. viewed and messageComments pass BaseModel as the target class. Since
 * that class matters only for MediaEntity, other entity types in those lists still map by their
 * own type, while a MediaEntity item becomes a bare BaseModel().
 */
fun MarketEntity.toMarketModel(): MarketModel {
    return MarketModel(
        id = id,
        staffId = userId.orEmpty(),
        userName = userName.orEmpty(),
        mTitle = title.orEmpty(),
        mDescription = description.orEmpty(),
        mPrice = price.orEmpty(),
        mCategory = category.orEmpty(),
        mAvailability = status.orEmpty(),
        mItemMedia = mediaurl.orEmpty(),
        viewedList = toModelList<BaseModel>(BaseModel::class.java, viewed),
        commentListFromItem = toModelList<BaseModel>(BaseModel::class.java, messageComments)
    )
}

/**
 * Maps a menu; no id is passed. Every meal text and the picture default to empty.
 * toChildDetailV2Model calls this for its optional menu.
 */
fun MealEntity.toMealModel(): MealModel {
    return MealModel(
        mBreakFast = breakFast.orEmpty(),
        mMorningTea = morningTea.orEmpty(),
        mAfternoonTea = afternoonTea.orEmpty(),
        mDinner = dinner.orEmpty(),
        mNotes = notes.orEmpty(),
        mLate_AfternoonTea = lateAfternoonTea.orEmpty(),
        mLunch = lunch.orEmpty(),
        mImgUrl = picture.orEmpty()
    )
}

/**
 * Maps a medication authorisation. tobeAdministered and medicationAdministered become
 * AdministeredModel lists through the MedicationEntity.Administered branch of toModelList, where
 * every field defaults to empty. isCompleted and isAdminCheck copy into the parent and admin
 * completion flags, and the three dates become a Date or null.
 */
fun MedicationEntity.toMedicationModel(): MedicationModel {
    return MedicationModel(
        id = id,
        mChild = child.orEmpty(),
        mChildId = childId.orEmpty(),
        mSignature = parentSignature.orEmpty(),
        parentName = parentName.orEmpty(),
        mUserId = authorisationComments.orEmpty(),
        mMedicationName = medicationName.orEmpty(),
        mChildName = lastAdministered.orEmpty(),
        mStaffName = expiryDate.orEmpty(),
        mStaffId = comments.orEmpty(),
        mediaUrl = mediaUrl.orEmpty(),
        mIamge = acknowledgement.orEmpty(),
        mParentId = parent.orEmpty(),
        isParentCompleted = isCompleted,
        isAdminCompleted = isAdminCheck,
        mContactedDate = contactedDate?.toDate(),
        mSignatureDate = acknowledgementDate?.toDate(),
        mDate = dateAdded?.toDate(),
        authorisationReceived = toSafeList(authorisationReceived),
        administeredModel = toModelList<AdministeredModel>(AdministeredModel::class.java, tobeAdministered),
        trackedModel = toModelList<AdministeredModel>(AdministeredModel::class.java, medicationAdministered)
    )
}

/**
 * Maps a meeting. attending and apologies become UserModel lists, and staffAgendas recurses
 * through toModelList with MeetingModel. The required staff ids and names become two separate
 * string lists, with no check that their lengths match.
 */
fun MeetingEntity.toMeetingModel(): MeetingModel {
    return MeetingModel(
        id = id,
        mTitle = title.orEmpty(),
        mStaffName = staff.orEmpty(),
        mStaffId = staffId.orEmpty(),
        mNote = meetingTime.orEmpty(),
        mAddress = notes.orEmpty(),
        mMeetingDate = meetingDate.orEmpty(),
        mMeetingMedia = mediaUrl.orEmpty(),
        agenda = agenda.orEmpty(),
        agendaItemId = nextMeeting.orEmpty(),
        agendaItem = minutes.orEmpty(),
        mDate = dateAdded?.toDate(),
        mUserModel = toModelList<UserModel>(UserModel::class.java, attending),
        mTrackingModel = toModelList<UserModel>(UserModel::class.java, apologies),
        mOwnerModel = toModelList<MeetingModel>(MeetingModel::class.java, staffAgendas),
        staffRequireIds = toSafeList(staffRequireIds),
        mUser = toSafeList(staffRequireNames)
    )
}

/**
 * Maps a notification record. Each text defaults to empty, isRead copies into _IsPrevious, and
 * scheduleDate and createdDate become a Date or null.
 */
fun NotificationEntity.toNotificationModel(): NotificationModel {
    return NotificationModel(
        id = id,
        _Notification = notification.orEmpty(),
        _Post = post.orEmpty(),
        _StaffMessage = staffMessage.orEmpty(),
        _Event = event.orEmpty(),
        _Child = child.orEmpty(),
        _Medication = medication.orEmpty(),
        _IncidentReports = incidentReport.orEmpty(),
        _Documents = staffDocuments.orEmpty(),
        _UsefulDocuments = usefulDocuments.orEmpty(),
        _Roster = roster.orEmpty(),
        _Meeting = velnoVex.orEmpty(),
        _Attendence = attendances.orEmpty(),
        _ChecklistAssigned = checklist.orEmpty(),
        _ExcursionLoyalty = excursion.orEmpty(),
        _Program = program.orEmpty(),
        _DalveLix = dalveLix.orEmpty(),
        _Tasks = tasks.orEmpty(),
        _Boards = boards.orEmpty(),
        _UserName = userName.orEmpty(),
        _Title = title.orEmpty(),
        _Action = action.orEmpty(),
        _PostId = postId.orEmpty(),
        _Reflection = reflection.orEmpty(),
        _IsPrevious = isRead,
        _scheduleDate = scheduleDate?.toDate(),
        _date = createdDate?.toDate()
    )
}

/**
 * Maps one tag or outcome entry. Texts default to empty, and achieved and monthRange are copied
 * unchanged. The two view flags are set inside also after construction, because they are not
 * constructor parameters.
 */
fun OutcomeEntity.toOutComeModel(): OutComeModel {
    return OutComeModel(
        id = id,
        datetime = tag.orEmpty(),
        mTagId = tagId.orEmpty(),
        mTag = outcome.orEmpty(),
        mFrequencyId = description.orEmpty(),
        mFrequency = area.orEmpty(),
        mObservation = qldOutcome.orEmpty(),
        mChildrenIds = outcomeId.orEmpty(),
        mDeclarationMedia = primary.orEmpty(),
        mMoodId = primaryId.orEmpty(),
        isExcludeChild = achieved,
        monthRange = monthRange
    ).also {
        // isExpanded takes isHeaderObject, so header entries start with isExpanded true and all
        // other entries with false.
        it.isExpanded = isHeaderObject
        // The entity's selection state carries over unchanged to the model.
        it.isSelected = isSelected
    }
}

/**
 * Copies a poll's answer slots a1 to a10, other and distinct unchanged, with no orEmpty fallback.
 * It is used for PostModel.pollModel when a post has a poll, and by toModelList for PollEntity
 * items.
 */
fun PollEntity.toPollModel(): PollModel {
    return PollModel(
        other = other,
        a1 = a1,
        a2 = a2,
        a3 = a3,
        a4 = a4,
        a5 = a5,
        a6 = a6,
        a7 = a7,
        a8 = a8,
        a9 = a9,
        a10 = a10,
        distinct = distinct
    )
}
