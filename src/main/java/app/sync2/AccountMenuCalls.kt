package app.sync2

import account.AccountRepository
import app.sync.call
import app.sync.remote

/*
 * The account repository's calls that HomeMenuBuilder makes to build the parent's menu, each on the
 * service endpoint that serves it.
 */

/** The signed-in parent's children (children/getbyparent). */
suspend fun AccountRepository.loadUsers(userId: String, centreId: String, token: String) =
    holder.remote.call { getChildrenByParent(centreId, userId, token) }

/** The parent's loyalty points (loyaltypoints/user; result holds them). */
@Suppress("UNUSED_PARAMETER")
suspend fun AccountRepository.loadChildEntity(centreId: String, userId: String, token: String, skip: Int, isBpUser: Boolean) =
    holder.remote.call { getLoyaltyPoints(centreId, userId, token) }

/** The excursions of the parent's children (children/getexcursions). */
suspend fun AccountRepository.loadDiaries(centreId: String, userId: String, token: String) =
    holder.remote.call { getChildExcursions(centreId, userId, token) }

/** The centre's forms (centre/forms). */
suspend fun AccountRepository.loadForms(centreId: String, userId: String, token: String) =
    holder.remote.call { getCentreForms(centreId, userId, token) }

/** The curriculum programs, unfiltered as the curriculum list asks for them (curriculum/get). */
@Suppress("UNUSED_PARAMETER")
suspend fun AccountRepository.loadCurriculum(userId: String, centreId: String, skip: Int, token: String) =
    holder.remote.call { getCurriculum(centreId, userId, token, "-") }

/** The centre's newsletters (children/getdailydiary). */
@Suppress("UNUSED_PARAMETER")
suspend fun AccountRepository.loadLibrary(userId: String, centreId: String, token: String, skip: Int) =
    holder.remote.call { getChildDailyDiary(centreId, userId, token) }
