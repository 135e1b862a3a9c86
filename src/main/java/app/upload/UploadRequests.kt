/*
 * Wraps the upload screen's send in a cold flow. Nothing is sent until the flow is collected. Each
 * collection calls postSubmit once, passing it the flow's own collector together with the request
 * factory.
 */
package app.upload

import api.ApiResult
import app.sync2.ApiRequestFactory
import app.sync2.postSubmit
import app.ui.listing.SessionPrefs
import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.OutComeModel
import au.com.dortelio.domain.model.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The upload screen's send: uploads the media, then saves (or, with an editPostId, updates) the
 * post through postSubmit. values is the screen's positional form array (text, names, ids ...).
 */
@Suppress("UNCHECKED_CAST")
fun ApiRequestFactory.upload(
    mediaList: List<MediaModel>?,
    centreAlias: String,
    tagIds: String,
    editPostId: String,
    isParent: Boolean,
    userId: String,
    centreId: String,
    roomId: String,
    userName: String,
    token: String,
    calendar: String,
    isPrivate: Boolean,
    isAnnouncement: Boolean,
    isDraft: Boolean,
    isCommentOff: Boolean,
    phoenixCups: List<OutComeModel>?,
    veyldfOutcomes: List<OutComeModel>?,
    aboriginalWays: List<OutComeModel>?,
    hashTags: List<OutComeModel>?,
    sevenPillars: List<OutComeModel>?,
    kbcOptions: List<OutComeModel>?,
    taggedUsers: List<UserModel>?,
    programList: List<*>?,
    selectedGoals: List<OutComeModel>?,
    grid: String,
    vararg values: String,
): Flow<ApiResult<*>?> = flow {
    // The arguments are reordered for postSubmit: centreId comes before userId, and token comes
    // before userName. The centre name is read from SessionPrefs at collection time and placed
    // after userName. programList is cast unchecked to a list of DiaryModel, and values is spread
    // into a new array.
    postSubmit(
        this, this@upload, mediaList, centreAlias, tagIds, editPostId, isParent, centreId, userId,
        token, userName, SessionPrefs.getCentreName(), calendar, isPrivate, isAnnouncement, isDraft,
        isCommentOff, phoenixCups, veyldfOutcomes, aboriginalWays, hashTags, sevenPillars,
        kbcOptions, taggedUsers, programList as List<DiaryModel>?, selectedGoals, grid,
        arrayOf(*values),
    )
}
