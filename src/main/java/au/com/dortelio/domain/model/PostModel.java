/*
 * Holds one post record (text fields, counts, flags, tag and id lists, nested models, poll data)
 * and carries it between Android components as a Parcelable. New values enter only through the
 * full constructor. The no-arg constructor fills it with empty defaults, and copy$default fills it
 * from an existing post under a bit mask. equals, hashCode, toString and writeToParcel each walk
 * the data fields in declaration order. A field added to the class therefore has to be added to
 * all of them, to both constructors, to copy$default, and at the matching position in the parcel
 * reader behind CREATOR.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import model.ModelCreator;

import util.JsonUtils;

/**
 * This is a Parcelable post. Value equality covers every data field except isSelected and
 * nativeAd. Most fields are final, but likes, comments and likedBy can change after
 * construction.
 */
public final class PostModel implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds a PostModel from a parcel. The
     * reader it supplies must consume values in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<PostModel> CREATOR = new ModelCreator(14);
    /**
     * nativeAd and isSelected take no part in equals, hashCode, toString or parceling. Two
     * posts that differ only in these compare equal, and both fields are lost when the post is
     * parceled and read back.
     */
    public NativeAd nativeAd;
    /**
     * Only the first two fields are left out of the value methods. Every field from id down to
     * smartLink is compared, hashed, printed and parceled.
     */
    public boolean isSelected;
    /**
     * hashCode calls id.hashCode() directly with no null branch, so id has to be non-null whenever
     * a post is hashed.
     */
    public final String id;
    public final String userId;
    public final String mediaType;
    public final String mediaUrl;
    public final String userName;
    public final String title;
    public final String uploadedUrl;
    public final String url;
    public final String post;
    public final String grid;
    public final String children;
    public final String programId;
    public final String portfolio;
    public final String linkTo;
    public final String linkToTitle;
    public final String evaluation;
    public final String observation;
    public final String followUpDate;
    public final String obDate;
    public final String obStart;
    public final String obEnd;
    public final String whereToNext;
    /**
     * likes and comments are mutable yet feed hashCode and equals. Changing either while the post
     * sits in a HashSet or is a HashMap key leaves it filed under the old hash, so lookups stop
     * finding it.
     */
    public int likes;
    public int comments;
    public final boolean isPrivate;
    public final boolean customProgram;
    public final boolean isParent;
    public final boolean isDraft;
    public final boolean isPinned;
    public final boolean isReview;
    public final boolean isAnnouncement;
    public final boolean isCustom;
    public final boolean isNoCommenting;
    /**
     * These lists are raw types. writeToParcel sends most of them through writeStringList, so
     * their elements are written as strings.
     */
    public final List nqs;
    public final List koolKidz;
    public final List theorists;
    public final List devMilestones;
    public final List principles;
    public final List<String> sevenPillars;
    public final List mtopOutcomesId;
    public final List kindyOutcomes;
    /**
     * veyldf is one of the typed lists. writeToParcel writes each element through its own
     * writeToParcel instead of as a string.
     */
    public final List<OutComeModel> veyldf;
    public final List customTags;
    public final List<String> phoenixCups;
    public final List outcomes;
    public final List aboriginalWay;
    /**
     * likedBy can be reassigned as well as mutated. Like likes and comments, it takes part in
     * equals and hashCode, so the same caution about hashed collections applies.
     */
    public List likedBy;
    public final List childrenGoals;
    public final List childrenIds;
    public final List mtopOutcomes;
    /**
     * staffId is the one list the full constructor does not pass to jb1.h. hashCode gives it an
     * explicit null branch, so the rest of the class treats it as possibly null.
     */
    public final List staffId;
    public final List devMilestonesId;
    public final List theoristsId;
    public final List nqsId;
    public final List outcomeIds;
    /**
     * writeToParcel casts tracks elements to UserModel, programs elements to DiaryModel, and
     * feedback and allComments elements to CommentModel. A list holding any other type fails with
     * ClassCastException while parceling.
     */
    public final List tracks;
    public final List programs;
    public final List feedback;
    public final List allComments;
    public final List<PollResultModel> pollResults;
    /**
     * dateAdded, poll and smartLink can be null. The no-arg constructor passes null for all three,
     * and hashCode and writeToParcel each handle the null case.
     */
    public final Date dateAdded;
    public final PollModel poll;
    public final SmartLinkModel smartLink;

    /**
     * Builds an empty post: an empty string for every text field, zero counts and false flags.
     * Every list gets its own new ArrayList, so adding to one default post's list never shows up
     * in another. dateAdded, poll and smartLink stay null.
     */
    public PostModel() {
        this("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0, 0, false, false,
                false, false, false, false, false, false, false, new ArrayList(), new ArrayList(), new ArrayList(),
                new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(),
                new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(),
                new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(),
                new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(),
                null, null, null);
    }

    /*
     * Each set bit in mask takes that value from postModel; an unset bit uses the matching argument,
     * or null/zero/false where there is no argument for it.
     */
    public static PostModel copy$default(PostModel postModel, String userId, String mediaType, String userName,
            String title, String uploadedUrl, int mask) {
        // Example: mask 0x22 sets bits 1 and 5, so userId and title come from postModel.
        // mediaType, userName and uploadedUrl take the arguments, and id, mediaUrl, url and the
        // other argument-less strings become null. A mask of -1 sets all 32 bits and copies every
        // masked field, ignoring the string arguments.
        String newId = (mask & 1) != 0 ? postModel.id : null;
        String newUserId = (mask & 2) != 0 ? postModel.userId : userId;
        String newMediaType = (mask & 4) != 0 ? postModel.mediaType : mediaType;
        String newMediaUrl = (mask & 8) != 0 ? postModel.mediaUrl : null;
        String newUserName = (mask & 0x10) != 0 ? postModel.userName : userName;
        String newTitle = (mask & 0x20) != 0 ? postModel.title : title;
        String newUploadedUrl = (mask & 0x40) != 0 ? postModel.uploadedUrl : uploadedUrl;
        String newUrl = (mask & 0x80) != 0 ? postModel.url : null;
        String newPost = (mask & 0x100) != 0 ? postModel.post : null;
        String newGrid = (mask & 0x200) != 0 ? postModel.grid : null;
        String newChildren = (mask & 0x400) != 0 ? postModel.children : null;
        String newProgramId = (mask & 0x800) != 0 ? postModel.programId : null;
        String newPortfolio = (mask & 0x1000) != 0 ? postModel.portfolio : null;
        String newLinkTo = (mask & 0x2000) != 0 ? postModel.linkTo : null;
        String newLinkToTitle = (mask & 0x4000) != 0 ? postModel.linkToTitle : null;
        String newEvaluation = (mask & 0x8000) != 0 ? postModel.evaluation : null;
        String newObservation = (mask & 0x10000) != 0 ? postModel.observation : null;
        String newFollowUpDate = (mask & 0x20000) != 0 ? postModel.followUpDate : null;
        String newObDate = (mask & 0x40000) != 0 ? postModel.obDate : null;
        String newObStart = (mask & 0x80000) != 0 ? postModel.obStart : null;
        String newObEnd = (mask & 0x100000) != 0 ? postModel.obEnd : null;
        String newWhereToNext = (mask & 0x200000) != 0 ? postModel.whereToNext : null;
        // With their bits unset, the counts fall back to 0 rather than to the source post's
        // values. A copy made with a partial mask can therefore lose likes and comments.
        int newLikes = (mask & 0x400000) != 0 ? postModel.likes : 0;
        int newComments = (0x800000 & mask) != 0 ? postModel.comments : 0;
        boolean newIsPrivate = (0x1000000 & mask) != 0 ? postModel.isPrivate : false;
        boolean newCustomProgram = (0x2000000 & mask) != 0 ? postModel.customProgram : false;
        boolean newIsParent = (0x4000000 & mask) != 0 ? postModel.isParent : false;
        boolean newIsDraft = (0x8000000 & mask) != 0 ? postModel.isDraft : false;
        boolean newIsPinned = (0x10000000 & mask) != 0 ? postModel.isPinned : false;
        boolean newIsReview = (0x20000000 & mask) != 0 ? postModel.isReview : false;
        boolean newIsAnnouncement = (0x40000000 & mask) != 0 ? postModel.isAnnouncement : false;
        // 0x80000000 is the int sign bit, so isCustom is controlled by bit 31 and any negative
        // mask keeps it.
        boolean newIsCustom = (mask & 0x80000000) != 0 ? postModel.isCustom : false;
        // Only 32 mask bits exist and they run out at isCustom. From isNoCommenting onward, every
        // field is taken from postModel whatever the mask holds.
        boolean newIsNoCommenting = postModel.isNoCommenting;
        // The copy receives the same list, Date and model objects as the source post. Mutating
        // likedBy or any other list through one post changes it in the other.
        List likedBy = postModel.likedBy;
        List staffId = postModel.staffId;
        List pollResults = postModel.pollResults;
        Date dateAdded = postModel.dateAdded;
        PollModel poll = postModel.poll;
        SmartLinkModel smartLink = postModel.smartLink;
        // Every resolved string and every list except staffId goes through jb1.h with its field
        // name, in the same way the full constructor treats them. A null produced by an unset bit
        // reaches this call before any PostModel is created.
        jb1.h(newId, "id");
        jb1.h(newUserId, "userId");
        jb1.h(newMediaType, "mediaType");
        jb1.h(newMediaUrl, "mediaUrl");
        jb1.h(newUserName, "userName");
        jb1.h(newTitle, "title");
        jb1.h(newUploadedUrl, "uploadedUrl");
        jb1.h(newUrl, "url");
        jb1.h(newPost, "post");
        jb1.h(newGrid, "grid");
        jb1.h(newChildren, "children");
        jb1.h(newProgramId, "programId");
        jb1.h(newPortfolio, "portfolio");
        jb1.h(newLinkTo, "linkTo");
        jb1.h(newLinkToTitle, "linkToTitle");
        jb1.h(newEvaluation, "evaluation");
        jb1.h(newObservation, "observation");
        jb1.h(newFollowUpDate, "followUpDate");
        jb1.h(newObDate, "obDate");
        jb1.h(newObStart, "obStart");
        jb1.h(newObEnd, "obEnd");
        jb1.h(newWhereToNext, "whereToNext");
        List nqs = postModel.nqs;
        jb1.h(nqs, "nqs");
        List koolKidz = postModel.koolKidz;
        jb1.h(koolKidz, "koolKidz");
        List theorists = postModel.theorists;
        jb1.h(theorists, "theorists");
        List devMilestones = postModel.devMilestones;
        jb1.h(devMilestones, "devMilestones");
        List principles = postModel.principles;
        jb1.h(principles, "principles");
        List sevenPillars = postModel.sevenPillars;
        jb1.h(sevenPillars, "sevenPillars");
        List mtopOutcomesId = postModel.mtopOutcomesId;
        jb1.h(mtopOutcomesId, "mtopOutcomesId");
        List kindyOutcomes = postModel.kindyOutcomes;
        jb1.h(kindyOutcomes, "kindyOutcomes");
        List veyldf = postModel.veyldf;
        jb1.h(veyldf, "veyldf");
        List customTags = postModel.customTags;
        jb1.h(customTags, "customTags");
        List phoenixCups = postModel.phoenixCups;
        jb1.h(phoenixCups, "phoenixCups");
        List outcomes = postModel.outcomes;
        jb1.h(outcomes, "outcomes");
        List aboriginalWay = postModel.aboriginalWay;
        jb1.h(aboriginalWay, "aboriginalWay");
        jb1.h(likedBy, "likedBy");
        List childrenGoals = postModel.childrenGoals;
        jb1.h(childrenGoals, "childrenGoals");
        List childrenIds = postModel.childrenIds;
        jb1.h(childrenIds, "childrenIds");
        List mtopOutcomes = postModel.mtopOutcomes;
        jb1.h(mtopOutcomes, "mtopOutcomes");
        List devMilestonesId = postModel.devMilestonesId;
        jb1.h(devMilestonesId, "devMilestonesId");
        List theoristsId = postModel.theoristsId;
        jb1.h(theoristsId, "theoristsId");
        List nqsId = postModel.nqsId;
        jb1.h(nqsId, "nqsId");
        List outcomeIds = postModel.outcomeIds;
        jb1.h(outcomeIds, "outcomeIds");
        List tracks = postModel.tracks;
        jb1.h(tracks, "tracks");
        List programs = postModel.programs;
        jb1.h(programs, "programs");
        List feedback = postModel.feedback;
        jb1.h(feedback, "feedback");
        List allComments = postModel.allComments;
        jb1.h(allComments, "allComments");
        jb1.h(pollResults, "pollResults");
        // Arguments go to the full constructor in field declaration order. Its checks run again on
        // the values resolved above.
        return new PostModel(newId, newUserId, newMediaType, newMediaUrl, newUserName, newTitle, newUploadedUrl,
                newUrl, newPost, newGrid, newChildren, newProgramId, newPortfolio, newLinkTo, newLinkToTitle,
                newEvaluation, newObservation, newFollowUpDate, newObDate, newObStart, newObEnd, newWhereToNext,
                newLikes, newComments, newIsPrivate, newCustomProgram, newIsParent, newIsDraft, newIsPinned,
                newIsReview, newIsAnnouncement, newIsCustom, newIsNoCommenting, nqs, koolKidz, theorists,
                devMilestones, principles, sevenPillars, mtopOutcomesId, kindyOutcomes, veyldf, customTags,
                phoenixCups, outcomes, aboriginalWay, likedBy, childrenGoals, childrenIds, mtopOutcomes, staffId,
                devMilestonesId, theoristsId, nqsId, outcomeIds, tracks, programs, feedback, allComments, pollResults,
                dateAdded, poll, smartLink);
    }

    /**
     * Compares every data field in the order it is declared. Keep it in step with hashCode: any
     * field compared here must also feed the hash, or equal posts could hash differently.
     */
    @Override
    public final boolean equals(Object obj) {
        // A post compared with itself returns true at once, skipping the long chain of field
        // comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        // Because the class is final, no subclass can break symmetry here.
        if (!(obj instanceof PostModel)) {
            return false;
        }
        PostModel postModel = (PostModel) obj;
        // Each field pair goes through jb1.a, and the && chain stops at the first pair that fails.
        // The int counts and boolean flags are compared with == directly.
        if (jb1.a(this.id, postModel.id) && jb1.a(this.userId, postModel.userId) && jb1.a(this.mediaType, postModel.mediaType) && jb1.a(this.mediaUrl, postModel.mediaUrl) && jb1.a(this.userName, postModel.userName) && jb1.a(this.title, postModel.title) && jb1.a(this.uploadedUrl, postModel.uploadedUrl) && jb1.a(this.url, postModel.url) && jb1.a(this.post, postModel.post) && jb1.a(this.grid, postModel.grid) && jb1.a(this.children, postModel.children) && jb1.a(this.programId, postModel.programId) && jb1.a(this.portfolio, postModel.portfolio) && jb1.a(this.linkTo, postModel.linkTo) && jb1.a(this.linkToTitle, postModel.linkToTitle) && jb1.a(this.evaluation, postModel.evaluation) && jb1.a(this.observation, postModel.observation) && jb1.a(this.followUpDate, postModel.followUpDate) && jb1.a(this.obDate, postModel.obDate) && jb1.a(this.obStart, postModel.obStart) && jb1.a(this.obEnd, postModel.obEnd) && jb1.a(this.whereToNext, postModel.whereToNext) && this.likes == postModel.likes && this.comments == postModel.comments && this.isPrivate == postModel.isPrivate && this.customProgram == postModel.customProgram && this.isParent == postModel.isParent && this.isDraft == postModel.isDraft && this.isPinned == postModel.isPinned && this.isReview == postModel.isReview && this.isAnnouncement == postModel.isAnnouncement && this.isCustom == postModel.isCustom && this.isNoCommenting == postModel.isNoCommenting && jb1.a(this.nqs, postModel.nqs) && jb1.a(this.koolKidz, postModel.koolKidz) && jb1.a(this.theorists, postModel.theorists) && jb1.a(this.devMilestones, postModel.devMilestones) && jb1.a(this.principles, postModel.principles) && jb1.a(this.sevenPillars, postModel.sevenPillars) && jb1.a(this.mtopOutcomesId, postModel.mtopOutcomesId) && jb1.a(this.kindyOutcomes, postModel.kindyOutcomes) && jb1.a(this.veyldf, postModel.veyldf) && jb1.a(this.customTags, postModel.customTags) && jb1.a(this.phoenixCups, postModel.phoenixCups) && jb1.a(this.outcomes, postModel.outcomes) && jb1.a(this.aboriginalWay, postModel.aboriginalWay) && jb1.a(this.likedBy, postModel.likedBy) && jb1.a(this.childrenGoals, postModel.childrenGoals) && jb1.a(this.childrenIds, postModel.childrenIds) && jb1.a(this.mtopOutcomes, postModel.mtopOutcomes) && jb1.a(this.staffId, postModel.staffId) && jb1.a(this.devMilestonesId, postModel.devMilestonesId) && jb1.a(this.theoristsId, postModel.theoristsId) && jb1.a(this.nqsId, postModel.nqsId) && jb1.a(this.outcomeIds, postModel.outcomeIds) && jb1.a(this.tracks, postModel.tracks) && jb1.a(this.programs, postModel.programs) && jb1.a(this.feedback, postModel.feedback) && jb1.a(this.allComments, postModel.allComments) && jb1.a(this.pollResults, postModel.pollResults) && jb1.a(this.dateAdded, postModel.dateAdded) && jb1.a(this.poll, postModel.poll) && jb1.a(this.smartLink, postModel.smartLink)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the usual multiply-by-31 scheme over the same fields equals compares, in the same
     * order. Int overflow wraps silently, which does no harm to a hash.
     */
    @Override
    public final int hashCode() {
        // The hash starts from id alone, multiplied by 31. Each later helper call folds in one
        // more field with the same multiplier.
        int result = this.id.hashCode() * 31;
        result = JsonUtils.hashCombine(this.userId, result, 31);
        result = JsonUtils.hashCombine(this.mediaType, result, 31);
        result = JsonUtils.hashCombine(this.mediaUrl, result, 31);
        result = JsonUtils.hashCombine(this.userName, result, 31);
        result = JsonUtils.hashCombine(this.title, result, 31);
        result = JsonUtils.hashCombine(this.uploadedUrl, result, 31);
        result = JsonUtils.hashCombine(this.url, result, 31);
        result = JsonUtils.hashCombine(this.post, result, 31);
        result = JsonUtils.hashCombine(this.grid, result, 31);
        result = JsonUtils.hashCombine(this.children, result, 31);
        result = JsonUtils.hashCombine(this.programId, result, 31);
        result = JsonUtils.hashCombine(this.portfolio, result, 31);
        result = JsonUtils.hashCombine(this.linkTo, result, 31);
        result = JsonUtils.hashCombine(this.linkToTitle, result, 31);
        result = JsonUtils.hashCombine(this.evaluation, result, 31);
        result = JsonUtils.hashCombine(this.observation, result, 31);
        result = JsonUtils.hashCombine(this.followUpDate, result, 31);
        result = JsonUtils.hashCombine(this.obDate, result, 31);
        result = JsonUtils.hashCombine(this.obStart, result, 31);
        result = JsonUtils.hashCombine(this.obEnd, result, 31);
        // Folds in whereToNext, then adds the counts directly. If the helper returns h, likes is 2
        // and comments is 3, the result is ((h + 2) * 31 + 3) * 31.
        result = ((JsonUtils.hashCombine(this.whereToNext, result, 31) + this.likes) * 31 + this.comments) * 31;
        // Each flag adds 1 for true and 0 for false before the next multiply by 31. The order of
        // the flags matters: swapping two of them changes the hash.
        result = (result + (this.isPrivate ? 1 : 0)) * 31;
        result = (result + (this.customProgram ? 1 : 0)) * 31;
        result = (result + (this.isParent ? 1 : 0)) * 31;
        result = (result + (this.isDraft ? 1 : 0)) * 31;
        result = (result + (this.isPinned ? 1 : 0)) * 31;
        result = (result + (this.isReview ? 1 : 0)) * 31;
        result = (result + (this.isAnnouncement ? 1 : 0)) * 31;
        result = (result + (this.isCustom ? 1 : 0)) * 31;
        result = (result + (this.isNoCommenting ? 1 : 0)) * 31;
        result = uj_2.o(this.nqs, result, 31);
        result = uj_2.o(this.koolKidz, result, 31);
        result = uj_2.o(this.theorists, result, 31);
        result = uj_2.o(this.devMilestones, result, 31);
        result = uj_2.o(this.principles, result, 31);
        result = uj_2.o(this.sevenPillars, result, 31);
        result = uj_2.o(this.mtopOutcomesId, result, 31);
        result = uj_2.o(this.kindyOutcomes, result, 31);
        result = uj_2.o(this.veyldf, result, 31);
        result = uj_2.o(this.customTags, result, 31);
        result = uj_2.o(this.phoenixCups, result, 31);
        result = uj_2.o(this.outcomes, result, 31);
        result = uj_2.o(this.aboriginalWay, result, 31);
        result = uj_2.o(this.likedBy, result, 31);
        result = uj_2.o(this.childrenGoals, result, 31);
        result = uj_2.o(this.childrenIds, result, 31);
        result = uj_2.o(this.mtopOutcomes, result, 31);
        List staffId = this.staffId;
        // staffId is handled inline rather than through uj_2.o, and a null list counts as 0,
        // matching its nullable use elsewhere.
        result = (result + (staffId == null ? 0 : staffId.hashCode())) * 31;
        result = uj_2.o(this.devMilestonesId, result, 31);
        result = uj_2.o(this.theoristsId, result, 31);
        result = uj_2.o(this.nqsId, result, 31);
        result = uj_2.o(this.outcomeIds, result, 31);
        result = uj_2.o(this.tracks, result, 31);
        result = uj_2.o(this.programs, result, 31);
        result = uj_2.o(this.feedback, result, 31);
        result = uj_2.o(this.allComments, result, 31);
        result = uj_2.o(this.pollResults, result, 31);
        Date date = this.dateAdded;
        // dateAdded, poll and smartLink each add 0 when null, so posts with these unset still hash
        // without error.
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        PollModel pollModel = this.poll;
        result = (result + (pollModel == null ? 0 : pollModel.hashCode())) * 31;
        SmartLinkModel smartLinkModel = this.smartLink;
        // The last field is added without a trailing multiply by 31, which ends the chain.
        return result + (smartLinkModel != null ? smartLinkModel.hashCode() : 0);
    }

    /**
     * Lists, the date and the nested models appear through their own toString, so the output grows
     * with the size of every list.
     */
    @Override
    public final String toString() {
        return "PostModel(id=" + this.id + ", userId=" + this.userId + ", mediaType=" + this.mediaType
                + ", mediaUrl=" + this.mediaUrl + ", userName=" + this.userName + ", title=" + this.title
                + ", uploadedUrl=" + this.uploadedUrl + ", url=" + this.url + ", post=" + this.post
                + ", grid=" + this.grid + ", children=" + this.children + ", programId=" + this.programId
                + ", portfolio=" + this.portfolio + ", linkTo=" + this.linkTo + ", linkToTitle=" + this.linkToTitle
                + ", evaluation=" + this.evaluation + ", observation=" + this.observation
                + ", followUpDate=" + this.followUpDate + ", obDate=" + this.obDate + ", obStart=" + this.obStart
                + ", obEnd=" + this.obEnd + ", whereToNext=" + this.whereToNext + ", likes=" + this.likes
                + ", comments=" + this.comments + ", isPrivate=" + this.isPrivate
                + ", customProgram=" + this.customProgram + ", isParent=" + this.isParent
                + ", isDraft=" + this.isDraft + ", isPinned=" + this.isPinned + ", isReview=" + this.isReview
                + ", isAnnouncement=" + this.isAnnouncement + ", isCustom=" + this.isCustom
                + ", isNoCommenting=" + this.isNoCommenting + ", nqs=" + this.nqs + ", koolKidz=" + this.koolKidz
                + ", theorists=" + this.theorists + ", devMilestones=" + this.devMilestones
                + ", principles=" + this.principles + ", sevenPillars=" + this.sevenPillars
                + ", mtopOutcomesId=" + this.mtopOutcomesId + ", kindyOutcomes=" + this.kindyOutcomes
                + ", veyldf=" + this.veyldf + ", customTags=" + this.customTags + ", phoenixCups=" + this.phoenixCups
                + ", outcomes=" + this.outcomes + ", aboriginalWay=" + this.aboriginalWay
                + ", likedBy=" + this.likedBy + ", childrenGoals=" + this.childrenGoals
                + ", childrenIds=" + this.childrenIds + ", mtopOutcomes=" + this.mtopOutcomes
                + ", staffId=" + this.staffId + ", devMilestonesId=" + this.devMilestonesId
                + ", theoristsId=" + this.theoristsId + ", nqsId=" + this.nqsId + ", outcomeIds=" + this.outcomeIds
                + ", tracks=" + this.tracks + ", programs=" + this.programs + ", feedback=" + this.feedback
                + ", allComments=" + this.allComments + ", pollResults=" + this.pollResults
                + ", dateAdded=" + this.dateAdded + ", poll=" + this.poll + ", smartLink=" + this.smartLink + ")";
    }

    /**
     * Write order is the wire format. The reader behind CREATOR must read the same fields, in the
     * same order and with the same encodings, or every later value is misread. The flags argument
     * i8 is passed on unchanged to each nested model.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i8) {
        // The parcel goes through jb1.h under the name "out" before anything is written.
        jb1.h(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.userId);
        parcel.writeString(this.mediaType);
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.userName);
        parcel.writeString(this.title);
        parcel.writeString(this.uploadedUrl);
        parcel.writeString(this.url);
        parcel.writeString(this.post);
        parcel.writeString(this.grid);
        parcel.writeString(this.children);
        parcel.writeString(this.programId);
        parcel.writeString(this.portfolio);
        parcel.writeString(this.linkTo);
        parcel.writeString(this.linkToTitle);
        parcel.writeString(this.evaluation);
        parcel.writeString(this.observation);
        parcel.writeString(this.followUpDate);
        parcel.writeString(this.obDate);
        parcel.writeString(this.obStart);
        parcel.writeString(this.obEnd);
        parcel.writeString(this.whereToNext);
        parcel.writeInt(this.likes);
        parcel.writeInt(this.comments);
        // Booleans go out as ints, 1 for true and 0 for false, and the reader must turn them back
        // the same way.
        parcel.writeInt(this.isPrivate ? 1 : 0);
        parcel.writeInt(this.customProgram ? 1 : 0);
        parcel.writeInt(this.isParent ? 1 : 0);
        parcel.writeInt(this.isDraft ? 1 : 0);
        parcel.writeInt(this.isPinned ? 1 : 0);
        parcel.writeInt(this.isReview ? 1 : 0);
        parcel.writeInt(this.isAnnouncement ? 1 : 0);
        parcel.writeInt(this.isCustom ? 1 : 0);
        parcel.writeInt(this.isNoCommenting ? 1 : 0);
        // String lists are written with writeStringList, which handles a null list itself. This
        // covers staffId, the list that may be null.
        parcel.writeStringList(this.nqs);
        parcel.writeStringList(this.koolKidz);
        parcel.writeStringList(this.theorists);
        parcel.writeStringList(this.devMilestones);
        parcel.writeStringList(this.principles);
        parcel.writeStringList(this.sevenPillars);
        parcel.writeStringList(this.mtopOutcomesId);
        parcel.writeStringList(this.kindyOutcomes);
        // For veyldf, JsonUtils.writeSizeAndIterate receives the list and the parcel and returns
        // an iterator. Each OutComeModel then writes itself into the same parcel, in list order.
        Iterator itM = JsonUtils.writeSizeAndIterate(this.veyldf, parcel);
        while (itM.hasNext()) {
            ((OutComeModel) itM.next()).writeToParcel(parcel, i8);
        }
        parcel.writeStringList(this.customTags);
        parcel.writeStringList(this.phoenixCups);
        parcel.writeStringList(this.outcomes);
        parcel.writeStringList(this.aboriginalWay);
        parcel.writeStringList(this.likedBy);
        parcel.writeStringList(this.childrenGoals);
        parcel.writeStringList(this.childrenIds);
        parcel.writeStringList(this.mtopOutcomes);
        parcel.writeStringList(this.staffId);
        parcel.writeStringList(this.devMilestonesId);
        parcel.writeStringList(this.theoristsId);
        parcel.writeStringList(this.nqsId);
        parcel.writeStringList(this.outcomeIds);
        // tracks, programs, feedback, allComments and pollResults follow the same iterator pattern
        // as veyldf. The cast in each loop fixes the element type the list must hold.
        Iterator itM2 = JsonUtils.writeSizeAndIterate(this.tracks, parcel);
        while (itM2.hasNext()) {
            ((UserModel) itM2.next()).writeToParcel(parcel, i8);
        }
        Iterator itM3 = JsonUtils.writeSizeAndIterate(this.programs, parcel);
        while (itM3.hasNext()) {
            ((DiaryModel) itM3.next()).writeToParcel(parcel, i8);
        }
        Iterator itM4 = JsonUtils.writeSizeAndIterate(this.feedback, parcel);
        while (itM4.hasNext()) {
            ((CommentModel) itM4.next()).writeToParcel(parcel, i8);
        }
        Iterator itM5 = JsonUtils.writeSizeAndIterate(this.allComments, parcel);
        while (itM5.hasNext()) {
            ((CommentModel) itM5.next()).writeToParcel(parcel, i8);
        }
        Iterator itM6 = JsonUtils.writeSizeAndIterate(this.pollResults, parcel);
        while (itM6.hasNext()) {
            ((PollResultModel) itM6.next()).writeToParcel(parcel, i8);
        }
        // dateAdded goes out through Java serialization rather than as a number. writeSerializable
        // accepts null, so an unset date round-trips.
        parcel.writeSerializable(this.dateAdded);
        PollModel pollModel = this.poll;
        // A 0/1 presence flag comes before each nullable nested model. A null poll writes only the
        // 0, and the reader must check the flag before reading a PollModel.
        if (pollModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            pollModel.writeToParcel(parcel, i8);
        }
        SmartLinkModel smartLinkModel = this.smartLink;
        if (smartLinkModel == null) {
            parcel.writeInt(0);
            // A null smartLink also ends the parcel with just its 0 flag, since nothing else
            // follows it.
            return;
        }
        parcel.writeInt(1);
        smartLinkModel.writeToParcel(parcel, i8);
    }

    /**
     * Returns 0, the Parcelable value for content holding no file descriptors or other special
     * objects.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Stores every argument by reference, with no defensive copies. Lists passed in become the
     * post's own lists, so a caller that keeps and mutates them changes the post. Argument order
     * matches the field order used by the no-arg constructor and copy$default.
     */
    public PostModel(String id, String userId, String mediaType, String mediaUrl, String userName, String title,
            String uploadedUrl, String url, String post, String grid, String children, String programId,
            String portfolio, String linkTo, String linkToTitle, String evaluation, String observation,
            String followUpDate, String obDate, String obStart, String obEnd, String whereToNext, int likes,
            int comments, boolean isPrivate, boolean customProgram, boolean isParent, boolean isDraft,
            boolean isPinned, boolean isReview, boolean isAnnouncement, boolean isCustom, boolean isNoCommenting,
            List nqs, List koolKidz, List theorists, List devMilestones, List principles, List sevenPillars,
            List mtopOutcomesId, List kindyOutcomes, List veyldf, List customTags, List phoenixCups, List outcomes,
            List aboriginalWay, List likedBy, List childrenGoals, List childrenIds, List mtopOutcomes, List staffId,
            List devMilestonesId, List theoristsId, List nqsId, List outcomeIds, List tracks, List programs,
            List feedback, List allComments, List pollResults, Date dateAdded, PollModel poll,
            SmartLinkModel smartLink) {
        // The strings and every list except staffId go through jb1.h with their names. staffId,
        // dateAdded, poll and smartLink are stored without that call.
        jb1.h(id, "id");
        jb1.h(userId, "userId");
        jb1.h(mediaType, "mediaType");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(userName, "userName");
        jb1.h(title, "title");
        jb1.h(uploadedUrl, "uploadedUrl");
        jb1.h(url, "url");
        jb1.h(post, "post");
        jb1.h(grid, "grid");
        jb1.h(children, "children");
        jb1.h(programId, "programId");
        jb1.h(portfolio, "portfolio");
        jb1.h(linkTo, "linkTo");
        jb1.h(linkToTitle, "linkToTitle");
        jb1.h(evaluation, "evaluation");
        jb1.h(observation, "observation");
        jb1.h(followUpDate, "followUpDate");
        jb1.h(obDate, "obDate");
        jb1.h(obStart, "obStart");
        jb1.h(obEnd, "obEnd");
        jb1.h(whereToNext, "whereToNext");
        jb1.h(nqs, "nqs");
        jb1.h(koolKidz, "koolKidz");
        jb1.h(theorists, "theorists");
        jb1.h(devMilestones, "devMilestones");
        jb1.h(principles, "principles");
        jb1.h(sevenPillars, "sevenPillars");
        jb1.h(mtopOutcomesId, "mtopOutcomesId");
        jb1.h(kindyOutcomes, "kindyOutcomes");
        jb1.h(veyldf, "veyldf");
        jb1.h(customTags, "customTags");
        jb1.h(phoenixCups, "phoenixCups");
        jb1.h(outcomes, "outcomes");
        jb1.h(aboriginalWay, "aboriginalWay");
        jb1.h(likedBy, "likedBy");
        jb1.h(childrenGoals, "childrenGoals");
        jb1.h(childrenIds, "childrenIds");
        jb1.h(mtopOutcomes, "mtopOutcomes");
        jb1.h(devMilestonesId, "devMilestonesId");
        jb1.h(theoristsId, "theoristsId");
        jb1.h(nqsId, "nqsId");
        jb1.h(outcomeIds, "outcomeIds");
        jb1.h(tracks, "tracks");
        jb1.h(programs, "programs");
        jb1.h(feedback, "feedback");
        jb1.h(allComments, "allComments");
        jb1.h(pollResults, "pollResults");
        // Assignment comes only after all the jb1.h calls. A call that stops construction leaves
        // no partly filled post behind.
        this.id = id;
        this.userId = userId;
        this.mediaType = mediaType;
        this.mediaUrl = mediaUrl;
        this.userName = userName;
        this.title = title;
        this.uploadedUrl = uploadedUrl;
        this.url = url;
        this.post = post;
        this.grid = grid;
        this.children = children;
        this.programId = programId;
        this.portfolio = portfolio;
        this.linkTo = linkTo;
        this.linkToTitle = linkToTitle;
        this.evaluation = evaluation;
        this.observation = observation;
        this.followUpDate = followUpDate;
        this.obDate = obDate;
        this.obStart = obStart;
        this.obEnd = obEnd;
        this.whereToNext = whereToNext;
        this.likes = likes;
        this.comments = comments;
        this.isPrivate = isPrivate;
        this.customProgram = customProgram;
        this.isParent = isParent;
        this.isDraft = isDraft;
        this.isPinned = isPinned;
        this.isReview = isReview;
        this.isAnnouncement = isAnnouncement;
        this.isCustom = isCustom;
        this.isNoCommenting = isNoCommenting;
        this.nqs = nqs;
        this.koolKidz = koolKidz;
        this.theorists = theorists;
        this.devMilestones = devMilestones;
        this.principles = principles;
        this.sevenPillars = sevenPillars;
        this.mtopOutcomesId = mtopOutcomesId;
        this.kindyOutcomes = kindyOutcomes;
        this.veyldf = veyldf;
        this.customTags = customTags;
        this.phoenixCups = phoenixCups;
        this.outcomes = outcomes;
        this.aboriginalWay = aboriginalWay;
        this.likedBy = likedBy;
        this.childrenGoals = childrenGoals;
        this.childrenIds = childrenIds;
        this.mtopOutcomes = mtopOutcomes;
        this.staffId = staffId;
        this.devMilestonesId = devMilestonesId;
        this.theoristsId = theoristsId;
        this.nqsId = nqsId;
        this.outcomeIds = outcomeIds;
        this.tracks = tracks;
        this.programs = programs;
        this.feedback = feedback;
        this.allComments = allComments;
        this.pollResults = pollResults;
        this.dateAdded = dateAdded;
        this.poll = poll;
        this.smartLink = smartLink;
    }
}
