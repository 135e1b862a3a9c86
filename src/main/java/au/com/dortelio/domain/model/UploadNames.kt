package au.com.dortelio.domain.model

// The upload screen (UploadActivity, editing or extending a post) reads the post, its related
// post and the tagging outcomes under these names; each is the model field EntityMapper fills from
// the same MediaEntity field. The tagging lists follow the extras the screen hands the tagging
// picker (UploadClickListener: learning = outcomeIds, nqs = nqsId, theorists = theoristsId,
// principles, milestones = devMilestonesId, mtop = mtopOutcomesId, qld = kindyOutcomes,
// aboriginal = aboriginalWay).

@Suppress("UNCHECKED_CAST")
private fun List<*>?.strings(): List<String> = (this ?: emptyList<Any?>()).map { it?.toString().orEmpty() }

/** The post's media grid layout: the screen keeps it in postId, as it keeps the media editor's (UploadResultCallback). */
val PostModel.postId: String get() = grid ?: ""
val PostModel.text: String get() = post ?: ""
val PostModel.filePath: String get() = mediaUrl ?: ""
val PostModel.mode: String get() = portfolio ?: ""
val PostModel.planning: List<*> get() = programs
/** Tagged children: their ids, and their names comma-separated (paired by index). */
val PostModel.userTags: List<String> get() = childrenIds.strings()
val PostModel.allowViewIds: String get() = children ?: ""
/** The tagged users (staff ids). */
val PostModel.taggedFamilies: List<String> get() = staffId.strings()
val PostModel.postIDRelated: String get() = linkTo ?: ""
val PostModel.postNoRelated: String get() = linkToTitle ?: ""
val PostModel.showAsAnnouncement: Boolean get() = isAnnouncement
val PostModel.isCommentOff: Boolean get() = isNoCommenting
val PostModel.mediaOutComeId: List<String> get() = principles.strings()
val PostModel.kbcOutcomes: List<String> get() = devMilestonesId.strings()
val PostModel.sevenPillarsOutcomes: List<String> get() = theoristsId.strings()
val PostModel.subjectIds: List<String> get() = nqsId.strings()
val PostModel.curriculumIds: List<String> get() = outcomeIds.strings()
val PostModel.mtopIds: List<String> get() = mtopOutcomesId.strings()
val PostModel.kindergartenOutcomeIds: List<String> get() = kindyOutcomes.strings()
val PostModel.curriculumWays: List<String> get() = aboriginalWay.strings()
/** The children's (KBC) outcomes. */
val PostModel.childrenOutComes: List<String> get() = koolKidz.strings()
val PostModel.hashTags: List<String> get() = customTags.strings()
/** The children's goals tagged on the post. */
val PostModel.staffIds: List<String> get() = childrenGoals.strings()
val PostModel.evalPurpose: String get() = evaluation ?: ""
val PostModel.observationDate: String get() = obDate ?: ""
val PostModel.timeFrom: String get() = obStart ?: ""
val PostModel.timeTo: String get() = obEnd ?: ""
val PostModel.chronology: String get() = observation ?: ""

/** The related post: its id and the label shown for it (its post text). */
var RelatedPostModel.postId: String
    get() = id ?: ""
    set(value) { id = value }
var RelatedPostModel.postNo: String
    get() = post ?: ""
    set(value) { post = value }

var OutComeModel.hasSelected: Boolean
    get() = isSelected
    set(value) { isSelected = value }

/** nameEn: the outcome's name; nameHashTag: a hash tag's text (tag). */
fun OutComeModel.copy(id: String = this.id, nameEn: String = this.outcome, nameHashTag: String = this.tag): OutComeModel =
    OutComeModel(id, nameHashTag, tagId, nameEn, description, area, qldOutcome, outcomeId, primary, primaryId, achieved,
        monthRange, resId, isSelected)
