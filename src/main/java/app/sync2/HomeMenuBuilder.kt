/*
 * Builds the home screen menu as grouped BaseModel sections and emits it once through the given
 * FlowCollector. Loads for users, child info, diaries, forms, curriculum and library start
 * concurrently in the caller's scope, each optional load only when its show flag is set, and all
 * are awaited before any grouping. Results are mapped to models and child ids and names are saved
 * to preferences. Groups are then appended in a fixed order: family account, forms, curriculum,
 * newsletters, centre. The forms and curriculum groups appear only when their data exists; the
 * other three are always added.
 */
package app.sync2

import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.entity.DiaryEntity
import api.ApiResult
import api.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import account.AccountRepository
import au.com.dortelio.R
import me.AppUtils
import mapper.EntityMapper
import java.util.Calendar
import kotlinx.coroutines.async

/**
 * If a load throws, the exception surfaces at its await and the function ends without emitting
 * anything.
 */
suspend fun CoroutineScope.buildHomeMenu(
    showChild: Boolean,
    showParent: Boolean,
    showForm: Boolean,
    showCurriculum: Boolean,
    showLibrary: Boolean,
    isEducator: Boolean,
    userId: String,
    centreId: String,
    token: String,
    isMuteSubsidyShow: Boolean,
    isMuteToggle: Boolean,
    newLetterTitle: String,
    isLibraryShow: Boolean,
    newLetterYear: String,
    isCmsRosterShow: Boolean,
    isRosterShow: Boolean,
    faceBookUrl: String,
    emitter: FlowCollector<ApiResult<MutableList<BaseModel>?>>,
    api: AccountRepository
) {
    // 0. Launch async calls in parallel
    val userDeferred = async {
            api.loadUsers(centreId, userId, token)
    }
    // A disabled section leaves its Deferred null, so the later ?.await() gives null and the
    // mapped data for that section stays null.
    val childInfoDeferred = if (showChild) {
        async {
                api.loadChildEntity(
                    userId, centreId, token, 0, isBpUser = false
                )
        }
    } else null
    val diaryDeferred = if (showParent) {
        async {
            api.loadDiaries(userId, centreId, token)
        }
    } else null
    val formDeferred = if (showForm) {
        async {
            api.loadForms(userId, centreId, token)
        }
    } else null
    val curriculumDeferred = if (showCurriculum) {
        async {
                api.loadCurriculum(centreId, userId, 0, token)
        }
    } else null
    val libraryDeferred = if (showLibrary) {
        async {
            api.loadLibrary(centreId, userId, token, 0)
        }
    } else null

    // 1. await items
    val userResult = userDeferred.await()
    // Awaiting one after another still lets all loads overlap, because every one was started above
    // before the first await.
    val childInfoResult = childInfoDeferred?.await()
    val diaryResult = diaryDeferred?.await()
    val formResult = formDeferred?.await()
    val curriculumResult = curriculumDeferred?.await()
    val libraryResult = libraryDeferred?.await()

    // Only the user load is unconditional, but its data may still be null, in which case no user
    // items are added and empty preference values are stored.
    val userData = userResult.data?.map { EntityMapper.toUserModel(it) }
    // A null result (showChild off) or any non-success result falls back to BaseEntity(true)
    // instead of using the loaded data.
    val childInfoEntity = if (childInfoResult is SuccessResult) {
        childInfoResult.data
    } else {
        BaseEntity(true)
    }
    val diaryData = diaryResult?.data?.map {
        EntityMapper.toDiaryModel(it)
    }
    val formData = formResult?.data?.map { EntityMapper.toFormBuilderModel(it) }
    // Kept mutable because a show-more entry is appended to it when the curriculum group is built.
    val curriculumData = curriculumResult?.data?.map { EntityMapper.toDiaryModel(it) }
        ?.toMutableList()
    val libraryData = libraryResult?.data?.map { EntityMapper.toDiaryModel(it) }

    // 2. Organize data
    val finalResult = mutableListOf<BaseModel>()

    // Family account items
    val familyAccount = mutableListOf<BaseModel>()

    if (userData != null) {
        familyAccount.addAll(userData)
    }

    // family account view statement option
    if (isEducator.not()) {
        // Non-educators get a statements entry whose link is filled in from userId, centreId and
        // token by String.format.
        val diary = DiaryModel()
        val url = String.format(
            "https://www.portal.example/app/statements.aspx?cId=%s&pId=%s&tkn=%s", userId, centreId, token
        )
        familyAccount.add(
            DiaryModel.configured(diary, null, url, R.string.statement_invoices, false, false, -2097185)
        )
    }
    // family account view subsidy calculator
    if (isMuteSubsidyShow.not()) {
        // The subsidy calculator entry is added unless isMuteSubsidyShow is set, and its link is
        // fixed.
        val diary = DiaryModel()
        familyAccount.add(
            DiaryModel.configured(
                diary, null, "https://www.portal.example/app/subsidy-calculator.aspx", R.string.ccs_calculator,
                false, false, -2097185
            )
        )
    }

    // Store the child ids and names in the preferences
    val stringBuilder = StringBuilder()
    val stringBuilder2 = StringBuilder()
    val result = userData
    if (result != null) {
        // Ids are joined with a bare comma and names with a comma and a space, and index 0 gets no
        // separator; ids a, b with names Ann, Ben give "a,b" and "Ann, Ben".
        for ((index, userEntity) in result.withIndex()) {
            val signCode = if (index == 0) "" else ","
            stringBuilder.append(signCode).append(userEntity.id)

            // put child name
            val signName = if (index == 0) "" else ", "
            stringBuilder2.append(signName).append(userEntity.name)
        }
    }
    AppUtils.run {
        putStringPref("pref_child_ids", stringBuilder.toString())
        putStringPref("pref_child_name", stringBuilder2.toString())
    }
    // The group is built here, before the loyalty entries below are appended to familyAccount.
    val parentGroup = BaseModel(R.string.family_account, familyAccount, true)
    finalResult.add(parentGroup)

    // add loyalty program
    if (childInfoEntity?.isInitiallyExpanded == false) {
        // Runs only when the child info has isInitiallyExpanded set to false. The entity's result
        // text becomes the loyalty title and the document link carries centreId and userId. The
        // entry is appended to childList, and the whole childList is then mapped into
        // familyAccount.
        val diary = DiaryEntity()
        diary.title = childInfoEntity.result
        diary.isLoyalty = true
        diary.document = String.format(
            "%s?id=%s&cId=%s", "https://www.portal.example/", centreId, userId
        )
        childInfoEntity.childList.add(diary)
        familyAccount.addAll(childInfoEntity.childList.map { EntityMapper.toDiaryModel(it) })
    }
    // add excursion
    if (diaryData.isNullOrEmpty().not() || formData.isNullOrEmpty().not()) {
        // Shown when either diaries or forms are non-empty. Diaries come first, each retitled with
        // its excursionTitle, and the form models follow.
        val excursions = mutableListOf<BaseModel>()
        // forms title
        val formTitle = R.string.forms

        // Add excursion
        if (diaryData?.isNotEmpty() == true) {
            for (diary in diaryData) excursions.add(
                DiaryModel.configured(diary, diary.excursionTitle, null, 0, true, false, -8388611)
            )
        }
        // Add forms
        if (formData != null) excursions.addAll(formData)
        val excursionGroup = BaseModel(formTitle, excursions, false)
        finalResult.add(excursionGroup)
    }

    // add curriculum program
    if (curriculumData != null) {
        // The show-more entry goes into curriculumData itself, so it always ends the curriculum
        // list.
        val curriculumList = mutableListOf<DiaryModel>()

        // add show more
        val showMoreDiary = DiaryModel.configured(
            DiaryModel(), null, null, R.string.show_more, false, false, -2097153
        )
        curriculumData.add(showMoreDiary)

        // add curriculum
        curriculumList.addAll(curriculumData)

        val curriculumGroup = BaseModel(
            R.string.curriculum_program, curriculumList, false
        )
        finalResult.add(curriculumGroup)
    }

    // add newletter
    val newsletterList = mutableListOf<DiaryModel>()
    val newsTitle = R.string.parent_news
    // Unless muted, the newsletter list opens with a parent news entry marked expanded, and
    // library items follow in load order.
    if (!isMuteToggle) {
        val diary = DiaryModel.configured(
            DiaryModel(), null, null, newsTitle, false, false, -2097153
        )
        diary.expanded = true
        newsletterList.add(diary)
    }
    if (!libraryData.isNullOrEmpty()) {
        for (diary in libraryData) {
            newsletterList.add(
                DiaryModel.configured(diary, null, null, 0, false, true, -16777217)
            )
        }
    }
    // Always added, even when the toggle is muted and no library items load, which leaves the
    // newsletter list empty. It carries newLetterTitle as well as the resource title.
    val newsletterGroup = BaseModel(
        newLetterTitle, R.string.newsletters, newsletterList, false
    )
    finalResult.add(newsletterGroup)

    // add centre
    val centres = mutableListOf<DiaryModel>()
    // add library
    val libraryDiary = DiaryModel.configured(
        DiaryModel(), null, null, R.string.library, false, false, -2097153
    )
    // The library, useful documents, helpful websites and QIP entries are always present in the
    // centre group, in that order.
    centres.add(libraryDiary)

    // add library of YYYY + 1
    if (isLibraryShow) {
        // The title joins newLetterYear with the next calendar year from the device clock; for
        // newLetterYear X in year N it reads "X N+1".
        var libraryName = "%s %s"
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, 1)
        libraryName = libraryName.format(newLetterYear, calendar[Calendar.YEAR].toString())
        val libraryYear = DiaryModel.configured(DiaryModel(), libraryName, null, 0, false, false, -3)
        centres.add(libraryYear)
    }

    // add useful document
    val USEFUL_DOCUMENT_TITLE = R.string.useful_document
    val usefulDocument = DiaryModel.configured(DiaryModel(), null, null, USEFUL_DOCUMENT_TITLE, false, false, -2097153)
    centres.add(usefulDocument)

    // add helpful website
    val HELP_WEBSITE_TITLE = R.string.helpful_websites
    val helpWebsiteDiary = DiaryModel.configured(DiaryModel(), null, null, HELP_WEBSITE_TITLE, false, false, -2097153)
    centres.add(helpWebsiteDiary)

    // add QIP
    val STR_VIEW_CENTRE_QIP_TITLE = R.string.view_centre_qip
    centres.add(
        DiaryModel.configured(
            DiaryModel(), null, null, STR_VIEW_CENTRE_QIP_TITLE, false, false, -2097153
        )
    )

    // add centre roster
    if (isCmsRosterShow && !isRosterShow) {
        // The centre roster entry appears only when isCmsRosterShow is true and isRosterShow is
        // false.
        val STR_VIEW_CENTRE_ROSTER_TITLE = R.string.view_centre_roster
        val rosterDiary = DiaryModel.configured(
            DiaryModel(), null, null, STR_VIEW_CENTRE_ROSTER_TITLE, false, false, -2097153
        )
        centres.add(rosterDiary)
    }

    // add facebook link
    if (faceBookUrl.isEmpty().not()) {
        // The Facebook entry is added only for a non-empty URL, which is used unchanged as its
        // link.
        val facebookTitle = R.string.facebook_url
        val facebookDiary = DiaryModel.configured(
            DiaryModel(), null, faceBookUrl, facebookTitle, false, false, -2097185
        )
        centres.add(facebookDiary)
    }
    val centreTitle = R.string.centre
    val centreGroup = BaseModel(centreTitle, centres, false)
    finalResult.add(centreGroup)

    // Exactly one SuccessResult is emitted per call, after all groups are built; no loading or
    // error state is emitted here.
    emitter.emit(SuccessResult(finalResult))
}
