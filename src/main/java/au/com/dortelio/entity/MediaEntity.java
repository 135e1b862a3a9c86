/*
 * Holds one media post or upload: text fields, two counters, a run of boolean flags, many tag and
 * id lists, nested comment, poll, user and diary objects, and a small SmartLink pair. Several
 * concepts come as a name list and a parallel id list, for example theorists/theoristsId,
 * nqs/nqsId and devMilestones/devMilestonesId. The class stores each list on its own, keeping
 * neither length nor order in step. All members are plain accessors that store and return the same
 * references, so the entity can be filled, read and changed in any order.
 */
package au.com.dortelio.entity;

import java.util.List;

/**
 * JSON entity of the REST service, read by Gson field by field; EntityMapper turns it into its
 * domain model.
 */
public class MediaEntity extends BaseEntity {
    /**
     * String fields have no initializers, so each is null when its key is missing from the
     * payload.
     */
    private String userId;
    private String mediaType;
    private String mediaUrl;
    private String username;
    /**
     * mediaUrl, uploadedUrl and url are three separate keys. Nothing here picks one over another
     * or fills one from another.
     */
    private String title;
    private String uploadedUrl;
    private String url;
    private String post;
    private String grid;
    /**
     * children is a single string, while childrenIds further down is a list. The two are separate
     * keys with different shapes.
     */
    private String children;
    private String programId;
    private String portfolio;
    private String linkTo;
    private String linkToTitle;
    private String evaluation;
    private String observation;
    /**
     * Follow-up and observation dates and times are raw strings. Nothing checks their format or
     * that obStart comes before obEnd.
     */
    private String followUpDate;
    private String obDate;
    private String obStart;
    private String obEnd;
    private String whereToNext;
    /**
     * Primitive counters are 0 when absent. Nothing ties them to likedBy or allComments; a payload
     * with likes 3 and two likedBy ids keeps both as sent.
     */
    private int likes;
    private int comments;
    /**
     * Booleans are false when absent. Their JSON keys keep the is prefix because Gson matches
     * field names, while customProgram has no prefix and maps to the key "customProgram".
     */
    private boolean isPrivate;
    private boolean customProgram;
    private boolean isParent;
    private boolean isDraft;
    private boolean isPinned;
    private boolean isReview;
    private boolean isAnnouncement;
    private boolean isCustom;
    private boolean isNoCommenting;
    /**
     * Every list stays null, not empty, when its key is absent, so each needs a null check before
     * iteration.
     */
    private List<String> nqs;
    private List<String> koolkidz;
    private List<String> theorists;
    private List<String> devMilestones;
    private List<String> principles;
    private List<String> sevenPillars;
    private List<String> mtopOutcomesId;
    private List<String> kindyOutcomes;
    /**
     * Unlike its sibling outcome lists, which hold strings, veyldf holds nested OutcomeEntity
     * objects.
     */
    private List<OutcomeEntity> veyldf;
    private List<String> customTags;
    private List<String> phoenixCups;
    private List<String> outcomes;
    private List<String> aboriginalWay;
    private List<String> likedBy;
    private List<String> childrenGoals;
    private List<String> childrenIds;
    private List<String> mtopOutcomes;
    /**
     * Here staffId is a list of strings, and it is read independently of staffIds further down.
     * Both keys can be present with different contents.
     */
    private List<String> staffId;
    private List<String> devMilestonesId;
    private List<String> theoristsId;
    private List<String> nqsId;
    private List<String> outcomeIds;
    /**
     * Each track is decoded as a full UserEntity object.
     */
    private List<UserEntity> tracks;
    /**
     * The field name, underscore included, is the JSON key "program_2". Renaming it to camelCase
     * would stop it being filled.
     */
    private List<DiaryEntity> program_2;
    /**
     * feedback, allComments, messageComments and messageLikes are four separate CommentEntity
     * lists. Each is filled only from its own key.
     */
    private List<CommentEntity> feedback;
    private List<CommentEntity> allComments;
    private List<PollResultEntity> pollResults;
    /**
     * dateAdded is a nested DateEntity, while date further down is a long. The two are independent
     * values.
     */
    private DateEntity dateAdded;
    /**
     * The poll and its results are separate keys; nothing here checks that pollResults matches the
     * poll.
     */
    private PollEntity poll;
    /**
     * Null when the payload has no smartLink object.
     */
    private SmartLink smartLink;
    /**
     * extension, data and thumbnail are plain strings with no checks on their content.
     */
    private String extension;
    private String data;
    private String thumbnail;
    /**
     * date and size are longs and 0 when absent. Their units are not set by this class.
     */
    private long date;
    private long size;
    /**
     * False when the key isFromGallery is absent.
     */
    private boolean isFromGallery;
    /**
     * staffIds and staffNames are stored independently. Nothing keeps their lengths or order
     * matched.
     */
    private List<String> staffIds;
    private List<String> staffNames;
    private List<CommentEntity> messageLikes;
    /**
     * Each read confirmation is decoded as a full UserEntity.
     */
    private List<UserEntity> readConfirmation;
    private List<CommentEntity> messageComments;
    /**
     * centreId is a plain string, null when absent.
     */
    private String centreId;
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getMediaType() { return mediaType; }
    public void setMediaType(String mediaType) { this.mediaType = mediaType; }
    public String getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(String mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUploadedUrl() { return uploadedUrl; }
    public void setUploadedUrl(String uploadedUrl) { this.uploadedUrl = uploadedUrl; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getPost() { return post; }
    public void setPost(String post) { this.post = post; }
    public String getGrid() { return grid; }
    public void setGrid(String grid) { this.grid = grid; }
    public String getChildren() { return children; }
    public void setChildren(String children) { this.children = children; }
    public String getProgramId() { return programId; }
    public void setProgramId(String programId) { this.programId = programId; }
    public String getPortfolio() { return portfolio; }
    public void setPortfolio(String portfolio) { this.portfolio = portfolio; }
    public String getLinkTo() { return linkTo; }
    public void setLinkTo(String linkTo) { this.linkTo = linkTo; }
    public String getLinkToTitle() { return linkToTitle; }
    public void setLinkToTitle(String linkToTitle) { this.linkToTitle = linkToTitle; }
    public String getEvaluation() { return evaluation; }
    public void setEvaluation(String evaluation) { this.evaluation = evaluation; }
    public String getObservation() { return observation; }
    public void setObservation(String observation) { this.observation = observation; }
    public String getFollowUpDate() { return followUpDate; }
    public void setFollowUpDate(String followUpDate) { this.followUpDate = followUpDate; }
    public String getObDate() { return obDate; }
    public void setObDate(String obDate) { this.obDate = obDate; }
    public String getObStart() { return obStart; }
    public void setObStart(String obStart) { this.obStart = obStart; }
    public String getObEnd() { return obEnd; }
    public void setObEnd(String obEnd) { this.obEnd = obEnd; }
    public String getWhereToNext() { return whereToNext; }
    public void setWhereToNext(String whereToNext) { this.whereToNext = whereToNext; }
    public int getLikes() { return likes; }
    public void setLikes(int likes) { this.likes = likes; }
    public int getComments() { return comments; }
    public void setComments(int comments) { this.comments = comments; }
    public boolean isPrivate() { return isPrivate; }
    public void setPrivate(boolean isPrivate) { this.isPrivate = isPrivate; }
    /**
     * Returns a primitive boolean under a get prefix. JavaBeans accepts this as well as is, so the
     * bean property is customProgram.
     */
    public boolean getCustomProgram() { return customProgram; }
    public void setCustomProgram(boolean customProgram) { this.customProgram = customProgram; }
    public boolean isParent() { return isParent; }
    public void setParent(boolean isParent) { this.isParent = isParent; }
    public boolean isDraft() { return isDraft; }
    public void setDraft(boolean isDraft) { this.isDraft = isDraft; }
    public boolean isPinned() { return isPinned; }
    public void setPinned(boolean isPinned) { this.isPinned = isPinned; }
    public boolean isReview() { return isReview; }
    public void setReview(boolean isReview) { this.isReview = isReview; }
    public boolean isAnnouncement() { return isAnnouncement; }
    public void setAnnouncement(boolean isAnnouncement) { this.isAnnouncement = isAnnouncement; }
    public boolean isCustom() { return isCustom; }
    public void setCustom(boolean isCustom) { this.isCustom = isCustom; }
    public boolean isNoCommenting() { return isNoCommenting; }
    public void setNoCommenting(boolean isNoCommenting) { this.isNoCommenting = isNoCommenting; }
    public List<String> getNqs() { return nqs; }
    public void setNqs(List<String> nqs) { this.nqs = nqs; }
    public List<String> getKoolkidz() { return koolkidz; }
    public void setKoolkidz(List<String> koolkidz) { this.koolkidz = koolkidz; }
    public List<String> getTheorists() { return theorists; }
    public void setTheorists(List<String> theorists) { this.theorists = theorists; }
    public List<String> getDevMilestones() { return devMilestones; }
    public void setDevMilestones(List<String> devMilestones) { this.devMilestones = devMilestones; }
    public List<String> getPrinciples() { return principles; }
    public void setPrinciples(List<String> principles) { this.principles = principles; }
    public List<String> getSevenPillars() { return sevenPillars; }
    public void setSevenPillars(List<String> sevenPillars) { this.sevenPillars = sevenPillars; }
    public List<String> getMtopOutcomesId() { return mtopOutcomesId; }
    public void setMtopOutcomesId(List<String> mtopOutcomesId) { this.mtopOutcomesId = mtopOutcomesId; }
    public List<String> getKindyOutcomes() { return kindyOutcomes; }
    public void setKindyOutcomes(List<String> kindyOutcomes) { this.kindyOutcomes = kindyOutcomes; }
    public List<OutcomeEntity> getVeyldf() { return veyldf; }
    public void setVeyldf(List<OutcomeEntity> veyldf) { this.veyldf = veyldf; }
    public List<String> getCustomTags() { return customTags; }
    public void setCustomTags(List<String> customTags) { this.customTags = customTags; }
    public List<String> getPhoenixCups() { return phoenixCups; }
    public void setPhoenixCups(List<String> phoenixCups) { this.phoenixCups = phoenixCups; }
    public List<String> getOutcomes() { return outcomes; }
    public void setOutcomes(List<String> outcomes) { this.outcomes = outcomes; }
    public List<String> getAboriginalWay() { return aboriginalWay; }
    public void setAboriginalWay(List<String> aboriginalWay) { this.aboriginalWay = aboriginalWay; }
    public List<String> getLikedBy() { return likedBy; }
    public void setLikedBy(List<String> likedBy) { this.likedBy = likedBy; }
    public List<String> getChildrenGoals() { return childrenGoals; }
    public void setChildrenGoals(List<String> childrenGoals) { this.childrenGoals = childrenGoals; }
    public List<String> getChildrenIds() { return childrenIds; }
    public void setChildrenIds(List<String> childrenIds) { this.childrenIds = childrenIds; }
    public List<String> getMtopOutcomes() { return mtopOutcomes; }
    public void setMtopOutcomes(List<String> mtopOutcomes) { this.mtopOutcomes = mtopOutcomes; }
    public List<String> getStaffId() { return staffId; }
    public void setStaffId(List<String> staffId) { this.staffId = staffId; }
    public List<String> getDevMilestonesId() { return devMilestonesId; }
    public void setDevMilestonesId(List<String> devMilestonesId) { this.devMilestonesId = devMilestonesId; }
    public List<String> getTheoristsId() { return theoristsId; }
    public void setTheoristsId(List<String> theoristsId) { this.theoristsId = theoristsId; }
    public List<String> getNqsId() { return nqsId; }
    public void setNqsId(List<String> nqsId) { this.nqsId = nqsId; }
    public List<String> getOutcomeIds() { return outcomeIds; }
    public void setOutcomeIds(List<String> outcomeIds) { this.outcomeIds = outcomeIds; }
    public List<UserEntity> getTracks() { return tracks; }
    public void setTracks(List<UserEntity> tracks) { this.tracks = tracks; }
    /**
     * The accessor keeps the underscore so its name matches the field and JSON key.
     */
    public List<DiaryEntity> getProgram_2() { return program_2; }
    public void setProgram_2(List<DiaryEntity> program_2) { this.program_2 = program_2; }
    public List<CommentEntity> getFeedback() { return feedback; }
    public void setFeedback(List<CommentEntity> feedback) { this.feedback = feedback; }
    public List<CommentEntity> getAllComments() { return allComments; }
    public void setAllComments(List<CommentEntity> allComments) { this.allComments = allComments; }
    public List<PollResultEntity> getPollResults() { return pollResults; }
    public void setPollResults(List<PollResultEntity> pollResults) { this.pollResults = pollResults; }
    public DateEntity getDateAdded() { return dateAdded; }
    public void setDateAdded(DateEntity dateAdded) { this.dateAdded = dateAdded; }
    public PollEntity getPoll() { return poll; }
    public void setPoll(PollEntity poll) { this.poll = poll; }
    public SmartLink getSmartLink() { return smartLink; }
    public void setSmartLink(SmartLink smartLink) { this.smartLink = smartLink; }
    public String getExtension() { return extension; }
    public void setExtension(String extension) { this.extension = extension; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public String getThumbnail() { return thumbnail; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    /**
     * Returns 0 both when the payload held 0 and when the key was absent.
     */
    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public boolean isFromGallery() { return isFromGallery; }
    public void setFromGallery(boolean isFromGallery) { this.isFromGallery = isFromGallery; }
    public List<String> getStaffIds() { return staffIds; }
    public void setStaffIds(List<String> staffIds) { this.staffIds = staffIds; }
    public List<String> getStaffNames() { return staffNames; }
    public void setStaffNames(List<String> staffNames) { this.staffNames = staffNames; }
    public List<CommentEntity> getMessageLikes() { return messageLikes; }
    public void setMessageLikes(List<CommentEntity> messageLikes) { this.messageLikes = messageLikes; }
    public List<UserEntity> getReadConfirmation() { return readConfirmation; }
    public void setReadConfirmation(List<UserEntity> readConfirmation) { this.readConfirmation = readConfirmation; }
    public List<CommentEntity> getMessageComments() { return messageComments; }
    public void setMessageComments(List<CommentEntity> messageComments) { this.messageComments = messageComments; }
    public String getCentreId() { return centreId; }
    public void setCentreId(String centreId) { this.centreId = centreId; }

    /**
     * Being static, SmartLink needs no enclosing MediaEntity instance, so Gson can create it
     * directly from the nested smartLink object.
     */
    public static class SmartLink {
        /**
         * Both fields are strings and null when their keys are absent.
         */
        private String id;
        private String screen;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getScreen() { return screen; }
        public void setScreen(String screen) { this.screen = screen; }
    }
}
