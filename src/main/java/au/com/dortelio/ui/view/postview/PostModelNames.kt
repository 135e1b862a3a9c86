/*
 * Declares read-only extension properties that expose PostModel, DiaryModel, SmartLinkModel,
 * PollModel and PollResultModel fields under the names PostView uses. Nullable strings read as ""
 * when null, so callers can test for emptiness without null checks. Lists come back as they are,
 * with unchecked casts where an element type is named. Booleans and counts pass straight through.
 */
package au.com.dortelio.ui.view.postview

import au.com.dortelio.domain.model.DiaryModel
import au.com.dortelio.domain.model.PollModel
import au.com.dortelio.domain.model.PollResultModel
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.domain.model.SmartLinkModel
import au.com.dortelio.domain.model.UserModel
import java.util.Date

// PostView reads the post, poll and poll-result fields under these names; each one is the model
// field EntityMapper fills from the same MediaEntity field.

val PostModel.isParentPost: Boolean get() = isParent
/**
 * Each getter reads its field on every access and caches nothing, so a changed model field shows
 * at the next read.
 */
val PostModel.isCustomProgram: Boolean get() = customProgram
/** The review flag: the post waits for a requested review. */
val PostModel.isRequested: Boolean get() = isReview
/**
 * A post whose post field is null gives a description of "", the same as an empty post.
 */
val PostModel.description: String get() = post ?: ""
val PostModel.mediaUrls: String get() = mediaUrl ?: ""
val PostModel.gridStyle: String get() = grid ?: ""
val PostModel.postType: String get() = portfolio ?: ""
val PostModel.category: String get() = mediaType ?: ""
val PostModel.childNames: String get() = children ?: ""
@Suppress("UNCHECKED_CAST")
val PostModel.childIds: List<String?> get() = childrenIds as List<String?>
val PostModel.likeCount: Int get() = likes
val PostModel.commentCount: Int get() = comments
@Suppress("UNCHECKED_CAST")
val PostModel.likedUserIds: List<String?> get() = likedBy as List<String?>
val PostModel.viewedBy: List<*> get() = tracks
val PostModel.createdDate: Date? get() = dateAdded
@Suppress("UNCHECKED_CAST")
val PostModel.diaries: List<DiaryModel> get() = programs as List<DiaryModel>

// The outcome lists of the post's stats (the info button hides when all are empty).
val PostModel.practices: List<*> get() = sevenPillars
/**
 * These return the model's lists as the same objects, with no copying and no element typing.
 */
val PostModel.eylfOutcomes: List<*> get() = kindyOutcomes
val PostModel.nqsAreas: List<*> get() = nqs
val PostModel.curriculumItems: List<*> get() = customTags
val PostModel.learningAreas: List<*> get() = veyldf
val PostModel.milestones: List<*> get() = devMilestones
val PostModel.goals: List<*> get() = childrenGoals
val PostModel.attachments: List<*> get() = phoenixCups
val PostModel.skills: List<*> get() = koolKidz
val PostModel.reflections: List<*> get() = aboriginalWay

val DiaryModel.content: String get() = mediaUrl ?: ""
val SmartLinkModel.type: String get() = screen ?: ""

/**
 * There are ten option getters, one each for fields a1 to a10. An unset option reads as "".
 */
val PollModel.option1: String get() = a1 ?: ""
val PollModel.option2: String get() = a2 ?: ""
val PollModel.option3: String get() = a3 ?: ""
val PollModel.option4: String get() = a4 ?: ""
val PollModel.option5: String get() = a5 ?: ""
val PollModel.option6: String get() = a6 ?: ""
val PollModel.option7: String get() = a7 ?: ""
val PollModel.option8: String get() = a8 ?: ""
val PollModel.option9: String get() = a9 ?: ""
val PollModel.option10: String get() = a10 ?: ""
val PollModel.hasOther: Boolean get() = other

/**
 * Both read "" when unset, so a vote without an other answer gives an otherAnswer of "".
 */
val PollResultModel.answer: String get() = vote ?: ""
val PollResultModel.otherAnswer: String get() = other ?: ""
