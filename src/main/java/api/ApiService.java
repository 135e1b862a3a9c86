/*
 * Declares the app's HTTP endpoints as a Retrofit service. Each method pairs a GET or POST path
 * with its parameters and the type the response body is converted into. Each one is a Kotlin
 * suspend function as Java sees it: it takes a Continuation last and returns Object, and its
 * result is wrapped in a Retrofit Response, so a non-2xx status comes back as a value rather than
 * an exception. Most reads put the centre id, user id and token into the URL path, and most writes
 * POST a JsonObject that the caller builds. The interface keeps no session state, so callers pass
 * credentials on every call.
 */
package api;

import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.entity.BoardEntity;
import au.com.dortelio.entity.CalendarEntity;
import au.com.dortelio.entity.CasualEntity;
import au.com.dortelio.entity.CheckInResultEntity;
import au.com.dortelio.entity.ChecklistEntity;
import au.com.dortelio.entity.ChildDetailEntity;
import au.com.dortelio.entity.GarnoToEntity;
import au.com.dortelio.entity.ChildNonAttendEntity;
import au.com.dortelio.entity.CommentEntity;
import au.com.dortelio.entity.ConfigEntity;
import au.com.dortelio.entity.DayAvailabilityEntity;
import au.com.dortelio.entity.BranoTorEntity;
import au.com.dortelio.entity.DiaryEntity;
import au.com.dortelio.entity.EvacuationEntity;
import au.com.dortelio.entity.FormBuilderEntity;
import au.com.dortelio.entity.HazardEntity;
import au.com.dortelio.entity.InfoEntity;
import au.com.dortelio.entity.InjuryEntity;
import au.com.dortelio.entity.LibraryEntity;
import au.com.dortelio.entity.MarketEntity;
import au.com.dortelio.entity.MediaEntity;
import au.com.dortelio.entity.MedicationEntity;
import au.com.dortelio.entity.MeetingEntity;
import au.com.dortelio.entity.NotificationEntity;
import au.com.dortelio.entity.OutcomeEntity;
import au.com.dortelio.entity.ProgramEntity;
import au.com.dortelio.entity.QipEntity;
import au.com.dortelio.entity.ReflectionEntity;
import au.com.dortelio.entity.ReportEntity;
import au.com.dortelio.entity.RoomEntity;
import au.com.dortelio.entity.RosterEntity;
import au.com.dortelio.entity.SettingEntity;
import au.com.dortelio.entity.TimeSheetEntity;
import au.com.dortelio.entity.UnreadMessageEntity;
import au.com.dortelio.entity.UploadTagEntity;
import au.com.dortelio.entity.UserEntity;

import com.google.gson.JsonObject;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Uses the same path as getCentreInfo, so one response is read as a ConfigEntity list here and
     * as an InfoEntity list there, and each caller sees only the fields its entity maps. No uid or
     * token is sent, unlike most centre reads.
     */
    @GET("centres/get/{centreId}")
    Object getCentreConfig(@Path("centreId") String centreId, Continuation<? super Response<List<ConfigEntity>>> cont);

    /**
     * Shares its URL with getCentreConfig; changing this path does not move the other one, so the
     * two must be edited together if the route changes.
     */
    @GET("centres/get/{centreId}")
    Object getCentreInfo(@Path("centreId") String centreId, Continuation<? super Response<List<InfoEntity>>> cont);

    /**
     * The body comes back as a raw ResponseBody with no entity conversion, so the caller parses
     * the room data itself. The uid and tkn credentials travel as the last two path segments.
     */
    @GET("centres/rooms/{centreId}/{uid}/{tkn}")
    Object getCentreRooms(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<ResponseBody>> cont);

    /**
     * The template token is spelled {CentreId} with a capital C and the annotation matches it; the
     * lookup is case-sensitive, so both must change together. The location is percent-encoded, so
     * a space in it is sent as %20.
     */
    @GET("centres/weather/{CentreId}/{location}")
    Object getCentreWeather(@Path("CentreId") String centreId, @Path("location") String location, Continuation<? super Response<List<InfoEntity>>> cont);

    /**
     * Lists every policy document as SettingEntity items; getCentrePolicy below adds a documentId
     * segment to narrow the same route.
     */
    @GET("centres/policies/{centreId}/{uid}/{tkn}")
    Object getCentrePolicies(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<SettingEntity>>> cont);

    /**
     * Same prefix and return type as getCentrePolicies, with documentId inserted between centreId
     * and the credentials; the result is still typed as a list even though one document id is
     * given.
     */
    @GET("centres/policies/{centreId}/{documentId}/{uid}/{tkn}")
    Object getCentrePolicy(@Path("centreId") String centreId, @Path("documentId") String documentId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<SettingEntity>>> cont);

    @GET("centres/usefulwebsites/{centreId}/{uid}/{tkn}")
    Object getUsefulWebsites(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<SettingEntity>>> cont);

    /**
     * Unlike most reads here, the body is mapped to one EvacuationEntity rather than a list.
     * updateEvacuationPlan posts changes under the same centres/evacuation prefix.
     */
    @GET("centres/evacuation/{centreid}/{uid}/{tkn}")
    Object getEvacuationPlan(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<EvacuationEntity>> cont);

    /**
     * Yields a single QipEntity. Writes for this data go through updateCentreQip and
     * addQipFeedback.
     */
    @GET("centres/qip/{centreid}/{uid}/{tkn}")
    Object getCentreQip(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<QipEntity>> cont);

    /**
     * Reads one InfoEntity; the matching write is addCentreWelterex under the same
     * centres/welterex prefix.
     */
    @GET("centres/welterex/get/{centreid}/{uid}/{tkn}")
    Object getCentreWelterex(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<InfoEntity>> cont);

    /**
     * The staff list is read as UserEntity, the same type used for children, parents and visitors
     * elsewhere in this interface.
     */
    @GET("staff/getall/{centreId}/{uid}/{tkn}")
    Object getAllStaff(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<UserEntity>>> cont);

    /**
     * Keyed by one staffId, yet the body is typed as a list, so callers pick the element they need
     * and must handle an empty list.
     */
    @GET("staff/get/{centreId}/{staffId}/{uid}/{tkn}")
    Object getStaffMember(@Path("centreId") String centreId, @Path("staffId") String staffId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<UserEntity>>> cont);

    @GET("staff/location/{centreId}/{uid}/{tkn}")
    Object getStaffLocations(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<UserEntity>>> cont);

    /**
     * Returns the raw body; addDalveLix and updateDalveLix post to the matching staff/diary
     * routes.
     */
    @GET("staff/diary/{centreId}/{uid}/{tkn}")
    Object getDalveLix(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<ResponseBody>> cont);

    /**
     * The path says left menu, but the body is read as a list of RoomEntity.
     */
    @GET("staff/dataforleftmenu/{centreId}/{uid}/{tkn}")
    Object getLeftMenuData(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<RoomEntity>>> cont);

    /**
     * messageId is the last segment, after the credentials, unlike the media routes where the post
     * id comes first.
     */
    @GET("staff/messageboard/message/{centreId}/{uid}/{tkn}/{messageId}")
    Object getMessageBoardMessage(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("messageId") String messageId, Continuation<? super Response<MediaEntity>> cont);

    /**
     * Yields one UnreadMessageEntity rather than a list, so the reply is a single summary object.
     */
    @GET("staff/messageboard/unread/{centreId}/{uid}/{tkn}")
    Object getUnreadMessages(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<UnreadMessageEntity>> cont);

    /**
     * The int values are written with their decimal text, in the order limit, skip, filter.
     * Example: limit 20 and skip 40 give a path ending in /20/40/ followed by the filter. The body
     * is returned raw.
     */
    @GET("staff/messageboard/{centreId}/{uid}/{tkn}/{limit}/{skip}/{filter}")
    Object getMessageBoard(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("limit") int limit, @Path("skip") int skip, @Path("filter") String filter, Continuation<? super Response<ResponseBody>> cont);

    /**
     * postId is the first path segment but the last named parameter; binding by name puts it in
     * the right place whatever the argument order.
     */
    @GET("media/getdetails/{postId}/{centreid}/{uid}/{tkn}")
    Object getMediaDetails(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("postId") String postId, Continuation<? super Response<MediaEntity>> cont);

    /**
     * A GET route for related posts that yields a BaseEntity; getRelatedPosts is a separate POST
     * route that returns a MediaEntity list.
     */
    @GET("media/getrelatedposts/{postId}/{centreid}/{uid}/{tkn}")
    Object getMediaRelatedPosts(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("postId") String postId, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Takes postId then centreId and no credentials; the likers come back as UserEntity items.
     */
    @GET("media/likes/get/{postId}/{centreId}")
    Object getMediaLikes(@Path("postId") String postId, @Path("centreId") String centreId, Continuation<? super Response<List<UserEntity>>> cont);

    /**
     * Sends only the centre id, with no uid or token, and returns a BaseEntity.
     */
    @GET("media/checklimit/{centreid}")
    Object checkMediaLimit(@Path("centreid") String centreId, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Returns users as UserEntity items from the media/nottagged route, keyed by centre and
     * credentials.
     */
    @GET("media/nottagged/{centreId}/{uid}/{tkn}")
    Object getUntaggedMediaUsers(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<UserEntity>>> cont);

    /**
     * Singular board/get path, unlike boards/all below. In the URL, boardId comes second and
     * status last, while the parameters run businessId, uid, tkn, boardId, status.
     */
    @GET("board/get/{businessId}/{boardId}/{uid}/{tkn}/{status}")
    Object getBoard(@Path("businessId") String businessId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("boardId") String boardId, @Path("status") String status, Continuation<? super Response<BoardEntity>> cont);

    /**
     * Scoped by businessId rather than centreId; status is the final segment.
     */
    @GET("boards/all/{businessId}/{uid}/{tkn}/{status}")
    Object getAllBoards(@Path("businessId") String businessId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("status") String status, Continuation<? super Response<List<BoardEntity>>> cont);

    /**
     * All children for the centre, read as UserEntity items.
     */
    @GET("children/get/{centreId}/{uid}/{tkn}")
    Object getChildren(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<UserEntity>>> cont);

    /**
     * searchfor is a path segment, so it is percent-encoded. Example: "ann lee" is sent as
     * ann%20lee, and a slash becomes %2F instead of starting a new segment. The body is returned
     * raw.
     */
    @GET("children/search/{centreId}/{uid}/{tkn}/{searchfor}")
    Object searchChildren(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("searchfor") String searchfor, Continuation<? super Response<ResponseBody>> cont);

    /**
     * roomId comes last, after the credentials.
     */
    @GET("children/today/{centreId}/{uid}/{tkn}/{roomId}")
    Object getChildrenToday(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("roomId") String roomId, Continuation<? super Response<List<UserEntity>>> cont);

    /**
     * The tags come back as a raw body, for the caller to parse.
     */
    @GET("children/tags/{centreId}/{uid}/{tkn}")
    Object getChildTags(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<ResponseBody>> cont);

    /**
     * filterBy is the first segment, ahead of centreId. Here skip comes before limit, the reverse
     * of most paged routes: skip 0 and limit 10 give a path ending in /0/10, so swapping the two
     * arguments silently changes the page.
     */
    @GET("children/attendances/{filterBy}/{centreId}/{childId}/{uid}/{tkn}/{skip}/{limit}")
    Object getChildAttendances(@Path("centreId") String centreId, @Path("filterBy") String filterBy, @Path("childId") String childId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("skip") int skip, @Path("limit") int limit, Continuation<? super Response<List<ReportEntity>>> cont);

    /**
     * Document entries are read as InfoEntity items.
     */
    @GET("children/documents/{centreId}/{childId}/{uid}/{tkn}")
    Object getChildDocuments(@Path("centreId") String centreId, @Path("childId") String childId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<InfoEntity>>> cont);

    /**
     * childId comes after the credentials; the centre-wide listing is getCentreMedication.
     */
    @GET("children/medication/{centreid}/{uid}/{tkn}/{childId}")
    Object getChildMedication(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("childId") String childId, Continuation<? super Response<List<MedicationEntity>>> cont);

    /**
     * The read side of the goals data; addChildGoals posts new entries and gets the same
     * GarnoToEntity list type back.
     */
    @GET("children/goals/{centreId}/{uid}/{tkn}/{childId}")
    Object getChildGoals(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("childId") String childId, Continuation<? super Response<List<GarnoToEntity>>> cont);

    /**
     * Typed result: one ChildDetailEntity for the child and date. The date string is inserted as
     * given, so its format is the caller's concern.
     */
    @GET("children/dailystats/{centreId}/{uid}/{tkn}/{childId}/{date}")
    Object getChildDailyStats(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("childId") String childId, @Path("date") String date, Continuation<? super Response<ChildDetailEntity>> cont);

    /**
     * Same parameters as getChildDailyStats, but the dailystatsv2 route returns a raw body, which
     * the caller must parse itself.
     */
    @GET("children/dailystatsv2/{centreId}/{uid}/{tkn}/{childId}/{date}")
    Object getChildDailyStatsV2(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("childId") String childId, @Path("date") String date, Continuation<? super Response<ResponseBody>> cont);

    /**
     * childId comes before the credentials on this route, unlike getChildGoals.
     */
    @GET("children/branotor/{centreId}/{childId}/{uid}/{tkn}")
    Object getDevelopmentalSummaries(@Path("centreId") String centreId, @Path("childId") String childId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<BranoTorEntity>>> cont);

    /**
     * The body is read as a plain list of strings.
     */
    @GET("children/devmilestones/{centreId}/{childId}/{uid}/{tkn}")
    Object getDevelopmentMilestones(@Path("centreId") String centreId, @Path("childId") String childId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<String>>> cont);

    /**
     * A single excursion is still typed as a DiaryEntity list.
     */
    @GET("children/getexcursion/{centreid}/{excursionId}/{uid}/{tkn}")
    Object getChildExcursion(@Path("centreid") String centreId, @Path("excursionId") String excursionId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<DiaryEntity>>> cont);

    /**
     * All excursions for the centre, as DiaryEntity items.
     */
    @GET("children/getexcursions/{centreid}/{uid}/{tkn}")
    Object getChildExcursions(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<DiaryEntity>>> cont);

    /**
     * The daily diary shares the DiaryEntity type with the excursion routes.
     */
    @GET("children/getdailydiary/{centreid}/{uid}/{tkn}")
    Object getChildDailyDiary(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<DiaryEntity>>> cont);

    /**
     * The uid segment identifies the parent whose children are returned.
     */
    @GET("children/getbyparent/{centreId}/{uid}/{tkn}")
    Object getChildrenByParent(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<UserEntity>>> cont);

    /**
     * The parameters start with uid, but the URL starts with centreid; name binding reorders them.
     * The path ends with filterby, limit, skip, in that order.
     */
    @GET("timeline/getfiltered/{centreid}/{uid}/{tkn}/{filterby}/{limit}/{skip}")
    Object getFilteredTimeline(@Path("uid") String uid, @Path("tkn") String tkn, @Path("centreid") String centreId, @Path("filterby") String filterBy, @Path("limit") int limit, @Path("skip") int skip, Continuation<? super Response<ResponseBody>> cont);

    /**
     * Same path layout as getFilteredTimeline without filterby, but the result is typed as a
     * MediaEntity list rather than a raw body.
     */
    @GET("timeline/getcollage/{centreid}/{uid}/{tkn}/{limit}/{skip}")
    Object getCollageTimeline(@Path("uid") String uid, @Path("tkn") String tkn, @Path("centreid") String centreId, @Path("limit") int limit, @Path("skip") int skip, Continuation<? super Response<List<MediaEntity>>> cont);

    /**
     * apitType fills the segment after timeline/, so one method covers several timeline routes.
     * Because it is percent-encoded, it cannot span segments: "a/b" is sent as a%2Fb.
     */
    @GET("timeline/{apitType}/{centreid}/{uid}/{tkn}/{filterby}/{limit}/{skip}")
    Object getTimelineByType(@Path("apitType") String apitType, @Path("uid") String uid, @Path("tkn") String tkn, @Path("centreid") String centreId, @Path("filterby") String filterBy, @Path("limit") int limit, @Path("skip") int skip, Continuation<? super Response<ResponseBody>> cont);

    /**
     * reportDate is the final segment; the results are ChecklistEntity items.
     */
    @GET("tasks/checklisttype/{centreId}/{uid}/{tkn}/{reportDate}")
    Object getChecklistTypes(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("reportDate") String reportDate, Continuation<? super Response<List<ChecklistEntity>>> cont);

    /**
     * The filter comes before the date; both are strings passed as given.
     */
    @GET("tasks/checklistbydate/{centreId}/{uid}/{tkn}/{filter}/{date}")
    Object getChecklistByDate(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("filter") String filter, @Path("date") String date, Continuation<? super Response<List<ChecklistEntity>>> cont);

    /**
     * Custom tags are typed as OutcomeEntity items.
     */
    @GET("tasks/getcustomtags/{centreId}/{uid}/{tkn}")
    Object getCustomTags(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<OutcomeEntity>>> cont);

    /**
     * Yields one UploadTagEntity, not a list.
     */
    @GET("tasks/gettags/{centreId}/{uid}/{tkn}")
    Object getUploadTags(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<UploadTagEntity>> cont);

    /**
     * In the URL, roomId sits before the credentials, but it is the last parameter in the
     * signature. The body is returned raw.
     */
    @GET("tasks/dailyinformationbyroom/{centreId}/{roomId}/{uid}/{tkn}")
    Object getDailyInformationByRoom(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("roomId") String roomId, Continuation<? super Response<ResponseBody>> cont);

    /**
     * Children with allergy data come back as UserEntity items.
     */
    @GET("tasks/allergies/{centreId}/{uid}/{tkn}")
    Object getAllergies(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<UserEntity>>> cont);

    /**
     * childId comes last; addPrivateNote posts new entries to the matching route.
     */
    @GET("tasks/privatenotes/{centreId}/{uid}/{tkn}/{childId}")
    Object getPrivateNotes(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("childId") String childId, Continuation<? super Response<List<ReportEntity>>> cont);

    /**
     * The matching writes are updateCalvoTor and deleteCalvoTor, which post to the v2 routes.
     */
    @GET("tasks/sleepcheckandsleeptimes/{centreId}/{uid}/{tkn}/{roomId}")
    Object getCalvoTorAndTimes(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("roomId") String roomId, Continuation<? super Response<List<ReportEntity>>> cont);

    /**
     * Sunscreen records are read as ReportEntity items; the writes are updateSunscreen and
     * deleteSunscreen.
     */
    @GET("tasks/sunscreen/report/{centreId}/{uid}/{tkn}")
    Object getSunscreenReport(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<ReportEntity>>> cont);

    /**
     * Temperature records are read as ReportEntity items; addTemperatureRecord and
     * deleteTemperatureRecord change them.
     */
    @GET("tasks/temperature/report/{centreId}/{uid}/{tkn}")
    Object getTemperatureReport(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<ReportEntity>>> cont);

    /**
     * Keyed by room id and returns UserEntity items, while the today variant below returns
     * ReportEntity items, so the two results are not interchangeable.
     */
    @GET("tasks/nappychanges/{centreId}/{uid}/{tkn}/{roomId}")
    Object getSytalioChanges(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("roomId") String roomId, Continuation<? super Response<List<UserEntity>>> cont);

    /**
     * Takes the room name, not the room id used by getSytalioChanges.
     */
    @GET("tasks/nappychangestoday/{centreId}/{uid}/{tkn}/{roomName}")
    Object getSytalioChangesToday(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("roomName") String roomName, Continuation<? super Response<List<ReportEntity>>> cont);

    /**
     * Six path values: attendanceDate, roomId and tag follow the credentials, in that order.
     */
    @GET("tasks/attendances/bydate/{centreId}/{uid}/{tkn}/{attendanceDate}/{roomId}/{tag}")
    Object getAttendancesByDate(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("attendanceDate") String attendanceDate, @Path("roomId") String roomId, @Path("tag") String tag, Continuation<? super Response<List<ReportEntity>>> cont);

    /**
     * Same layout as getAttendancesByDate without the tag segment.
     */
    @GET("tasks/attendances/byweek/{centreId}/{uid}/{tkn}/{attendanceDate}/{roomId}")
    Object getAttendancesByWeek(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("attendanceDate") String attendanceDate, @Path("roomId") String roomId, Continuation<? super Response<List<ReportEntity>>> cont);

    /**
     * The status segment filters the centre's incident reports, which come back as InjuryEntity
     * items.
     */
    @GET("tasks/centresincidentreports/{centreId}/{uid}/{tkn}/{status}")
    Object getCentreIncidentReports(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("status") String status, Continuation<? super Response<List<InjuryEntity>>> cont);

    /**
     * The per-child listing under tasks/galneza/child; getGalneZa reads by record id instead.
     */
    @GET("tasks/galneza/child/{centreId}/{uid}/{tkn}/{childId}")
    Object getChildInjuryReports(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("childId") String childId, Continuation<? super Response<List<InjuryEntity>>> cont);

    /**
     * Fetching by one id still returns an InjuryEntity list.
     */
    @GET("tasks/galneza/get/{centreId}/{uid}/{tkn}/{id}")
    Object getGalneZa(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("id") String id, Continuation<? super Response<List<InjuryEntity>>> cont);

    /**
     * Needs both parentId and childId, in that order, after the credentials.
     */
    @GET("tasks/injuryreportoutstanding/child/{centreId}/{uid}/{tkn}/{parentId}/{childId}")
    Object getOutstandingInjuryReports(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("parentId") String parentId, @Path("childId") String childId, Continuation<? super Response<List<InjuryEntity>>> cont);

    /**
     * The template names are userId and token, bound to the Java parameters uid and tkn; only the
     * annotation names have to match the path.
     */
    @GET("curriculum/getdetails/{centreId}/{userId}/{token}/{programId}")
    Object getCurriculumDetails(@Path("centreId") String centreId, @Path("userId") String uid, @Path("token") String tkn, @Path("programId") String programId, Continuation<? super Response<List<ProgramEntity>>> cont);

    /**
     * Uses the same userId and token names as getCurriculumDetails; the results are DiaryEntity
     * items.
     */
    @GET("curriculum/get/{centreId}/{userId}/{token}/{filter}")
    Object getCurriculum(@Path("centreId") String centreId, @Path("userId") String uid, @Path("token") String tkn, @Path("filter") String filter, Continuation<? super Response<List<DiaryEntity>>> cont);

    /**
     * A singular centre/ prefix. The path order is filter, skip, limit, with skip before limit
     * like getChildAttendances.
     */
    @GET("centre/medication/{centreId}/{uid}/{tkn}/{filter}/{skip}/{limit}")
    Object getCentreMedication(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("filter") String filter, @Path("skip") int skip, @Path("limit") int limit, Continuation<? super Response<List<MedicationEntity>>> cont);

    /**
     * The records are typed as MeetingEntity; addStaffMeeting and updateStaffMeeting post to the
     * same centre/velnovex prefix.
     */
    @GET("centre/velnovex/get/{centreId}/{uid}/{tkn}")
    Object getVelnoVex(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<MeetingEntity>>> cont);

    /**
     * Reads from the centre/elterex route as HazardEntity items; addElteRex and updateElteRex post
     * to that prefix.
     */
    @GET("centre/elterex/get/{centreId}/{uid}/{tkn}")
    Object getRalbeVik(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<HazardEntity>>> cont);

    /**
     * Regular visitors come from a separate route from getVisitors; both return UserEntity items.
     */
    @GET("visitors/regular/get/{centreid}/{uid}/{tkn}")
    Object getRegularVisitors(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<UserEntity>>> cont);

    /**
     * Visitor entries are read as UserEntity items; logVisitor posts new ones.
     */
    @GET("visitors/get/{centreid}/{uid}/{tkn}")
    Object getVisitors(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<UserEntity>>> cont);

    /**
     * parentId takes the slot that uid fills on other routes, followed by the token.
     */
    @GET("bookings/children/rooms/{centreId}/{parentId}/{tkn}")
    Object getBookingChildrenRooms(@Path("centreId") String centreId, @Path("parentId") String parentId, @Path("tkn") String tkn, Continuation<? super Response<List<UserEntity>>> cont);

    /**
     * Waitlist entries come back as CasualEntity items.
     */
    @GET("bookings/waitlist/{centreId}/{uid}/{tkn}")
    Object getBookingWaitlist(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<CasualEntity>>> cont);

    /**
     * Booked entries share the CasualEntity type with the waitlist.
     */
    @GET("bookings/booked/{centreId}/{uid}/{tkn}")
    Object getBookedCasuals(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<CasualEntity>>> cont);

    /**
     * weekStarting is a string passed verbatim, so the caller fixes its format.
     */
    @GET("bookings/vacancy/{centreId}/{uid}/{tkn}/{filter}/{weekStarting}")
    Object getVacancy(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("filter") String filter, @Path("weekStarting") String weekStarting, Continuation<? super Response<List<DayAvailabilityEntity>>> cont);

    /**
     * year and month are ints written as decimal text with no padding: month 3 is sent as /3, not
     * /03. getEventsByMonth takes strings instead, so "03" stays "03" there.
     */
    @GET("bookings/vacancy/monthly/{centreId}/{uid}/{tkn}/{filter}/{year}/{month}")
    Object getMonthlyVacancy(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("filter") String filter, @Path("year") int year, @Path("month") int month, Continuation<? super Response<List<DayAvailabilityEntity>>> cont);

    /**
     * The uid identifies the parent whose details are returned.
     */
    @GET("parents/details/get/{centreId}/{uid}/{tkn}")
    Object getParentDetails(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<UserEntity>>> cont);

    /**
     * childId is the first segment, ahead of centreId and the credentials.
     */
    @GET("parents/details/getbychild/{childId}/{centreId}/{uid}/{tkn}")
    Object getParentDetailsByChild(@Path("childId") String childId, @Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<UserEntity>>> cont);

    /**
     * The date is the final segment; the results are ChildNonAttendEntity items.
     */
    @GET("parents/children/nonattendances/{centreId}/{uid}/{tkn}/{date}")
    Object getChildNonAttendances(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("date") String date, Continuation<? super Response<List<ChildNonAttendEntity>>> cont);

    /**
     * Same layout, under parents/children/attendances, with attendanceDate last.
     */
    @GET("parents/children/attendances/{centreId}/{uid}/{tkn}/{attendanceDate}")
    Object getParentChildAttendances(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("attendanceDate") String attendanceDate, Continuation<? super Response<List<ReportEntity>>> cont);

    /**
     * Posts to waitlist/add, a different route from the bookings/waitlist/ used by
     * addBookingWaitlist.
     */
    @POST("waitlist/add")
    Object addWaitlistEntry(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Takes only a date and a region, with no centre or credentials.
     */
    @GET("weather/{date}/{region}")
    Object getWeather(@Path("date") String date, @Path("region") String region, Continuation<? super Response<List<InfoEntity>>> cont);

    /**
     * notificationType precedes limit and skip; the body is returned raw.
     */
    @GET("notifications/get/{centreid}/{uid}/{tkn}/{notificationType}/{limit}/{skip}")
    Object getNotifications(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("notificationType") String notificationType, @Path("limit") int limit, @Path("skip") int skip, Continuation<? super Response<ResponseBody>> cont);

    /**
     * The same paging as getNotifications, but typed as NotificationEntity items.
     */
    @GET("notifications/staff/{centreid}/{uid}/{tkn}/{limit}/{skip}")
    Object getStaffNotifications(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("limit") int limit, @Path("skip") int skip, Continuation<? super Response<List<NotificationEntity>>> cont);

    /**
     * startDate is the final segment; the timesheet body is returned raw.
     */
    @GET("staff/timesheet/{centreId}/{uid}/{tkn}/{startDate}")
    Object getStaffTimesheet(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("startDate") String startDate, Continuation<? super Response<ResponseBody>> cont);

    /**
     * The template token is weekStarting, bound to the Java parameter startDate.
     */
    @GET("staff/timesheet/personal/{centreId}/{uid}/{tkn}/{weekStarting}")
    Object getPersonalTimesheet(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("weekStarting") String startDate, Continuation<? super Response<List<TimeSheetEntity>>> cont);

    /**
     * The roster uses the same weekStarting-to-startDate binding as the personal timesheet.
     */
    @GET("staff/roster/{centreId}/{uid}/{tkn}/{weekStarting}")
    Object getStaffRoster(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("weekStarting") String startDate, Continuation<? super Response<List<RosterEntity>>> cont);

    /**
     * Staff documents are typed as SettingEntity, like the policy routes.
     */
    @GET("staff/documents/{centreId}/{uid}/{tkn}")
    Object getStaffDocuments(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<SettingEntity>>> cont);

    /**
     * addStaffPersonalDocument posts to the matching add route.
     */
    @GET("staff/personaldocuments/{centreId}/{uid}/{tkn}")
    Object getStaffPersonalDocuments(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<SettingEntity>>> cont);

    /**
     * Typed as ReflectionEntity; addStaffReflection and updateStaffReflection post new and changed
     * entries.
     */
    @GET("staff/reflections/get/{centreId}/{uid}/{tkn}")
    Object getTalteZo(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<ReflectionEntity>>> cont);

    /**
     * No uid segment: staffId and tkn come first and centreId last.
     */
    @GET("staff/centrestatus/{staffId}/{tkn}/{centreId}")
    Object getStaffCentreStatus(@Path("staffId") String staffId, @Path("tkn") String tkn, @Path("centreId") String centreId, Continuation<? super Response<BaseEntity>> cont);

    /**
     * The credentials come before centreId here; the body is returned raw.
     */
    @GET("staff/responsibleperson/{uid}/{tkn}/{centreId}")
    Object getResponsiblePerson(@Path("uid") String uid, @Path("tkn") String tkn, @Path("centreId") String centreId, Continuation<? super Response<ResponseBody>> cont);

    /**
     * year and month lead the path and are strings inserted unchanged; the body is returned raw.
     */
    @GET("events/get/{year}/{month}/{centreid}/{uid}/{tkn}")
    Object getEventsByMonth(@Path("year") String year, @Path("month") String month, @Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<ResponseBody>> cont);

    /**
     * A single event id still yields a CalendarEntity list.
     */
    @GET("events/getbyid/{centreid}/{uid}/{tkn}/{eventid}")
    Object getEventById(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("eventid") String eventid, Continuation<? super Response<List<CalendarEntity>>> cont);

    /**
     * The getpdf route's result is typed as a CalendarEntity list.
     */
    @GET("events/getpdf/{centreid}/{uid}/{tkn}")
    Object getEventsPdf(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<CalendarEntity>>> cont);

    /**
     * No centreId on swapshop routes; the path ends with filter, limit, skip.
     */
    @GET("swapshop/all/{uid}/{tkn}/{filter}/{limit}/{skip}")
    Object getAllSwapshopItems(@Path("uid") String uid, @Path("tkn") String tkn, @Path("filter") String filter, @Path("limit") int limit, @Path("skip") int skip, Continuation<? super Response<List<MarketEntity>>> cont);

    /**
     * The productid token is bound to productId; one product is returned as a list.
     */
    @GET("swapshop/get/{uid}/{tkn}/{productid}")
    Object getSwapshopProduct(@Path("uid") String uid, @Path("tkn") String tkn, @Path("productid") String productId, Continuation<? super Response<List<MarketEntity>>> cont);

    /**
     * The path token is itemid but the Java parameter is productId; only the annotation name
     * matters.
     */
    @GET("swapshop/comments/get/{itemid}/{uid}/{tkn}/{limit}/{skip}")
    Object getSwapshopComments(@Path("itemid") String productId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("limit") int limit, @Path("skip") int skip, Continuation<? super Response<List<CommentEntity>>> cont);

    /**
     * The token is spelled libaryItemId, and the annotation matches it; if either is edited
     * without the other, Retrofit rejects the method.
     */
    @GET("library/getitem/{uid}/{tkn}/{centreId}/{libaryItemId}")
    Object getLibraryItem(@Path("uid") String uid, @Path("tkn") String tkn, @Path("centreId") String centreId, @Path("libaryItemId") String itemId, Continuation<? super Response<List<LibraryEntity>>> cont);

    /**
     * Library routes put uid and tkn before centreId; the categories come back as strings.
     */
    @GET("library/categories/{uid}/{tkn}/{centreId}")
    Object getLibraryCategories(@Path("uid") String uid, @Path("tkn") String tkn, @Path("centreId") String centreId, Continuation<? super Response<List<String>>> cont);

    /**
     * The path ends with filter, sortBy, limit, skip, in that order.
     */
    @GET("library/getitems/{uid}/{tkn}/{centreId}/{filter}/{sortBy}/{limit}/{skip}")
    Object getLibraryItems(@Path("uid") String uid, @Path("tkn") String tkn, @Path("centreId") String centreId, @Path("filter") String filter, @Path("sortBy") String sortBy, @Path("limit") int limit, @Path("skip") int skip, Continuation<? super Response<List<LibraryEntity>>> cont);

    /**
     * An absolute URL replaces the base URL entirely: the schooling videos' feed, at the address
     * YoutubeFeedSuspendLambda reads from its setting.
     */
    @GET
    Object getYoutubeFeed(@Url String url, Continuation<? super Response<ResponseBody>> cont);

    /**
     * A relative URL is resolved against the service's base URL; an absolute one replaces it. The
     * response body is returned raw.
     */
    @GET
    Object getByUrl(@Url String url, Continuation<? super Response<ResponseBody>> cont);

    /**
     * The absolute URL in the annotation overrides the base URL, so this calls the Open Library
     * books endpoint directly. Query values are URL-encoded, a null one is left out, and the body
     * arrives as a Gson JsonObject.
     */
    @GET("https://openlibrary.org/api/books")
    Object getOpenLibraryBooks(@Query("bibkeys") String bibkeys, @Query("jscmd") String jscmd, @Query("format") String format, Continuation<? super Response<JsonObject>> cont);

    /**
     * The loyalty points come back as a single BaseEntity.
     */
    @GET("loyaltypoints/user/{centreId}/{uid}/{tkn}")
    Object getLoyaltyPoints(@Path("centreId") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<BaseEntity>> cont);

    /**
     * For this and most POST routes, the request JsonObject is written as the body by the
     * converter on the Retrofit instance. The interface fixes no field names, so the caller owns
     * the body's shape.
     */
    @POST("users/update")
    Object updateUser(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("users/logdevice")
    Object logUserDevice(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Returns a UserEntity rather than BaseEntity, so the login reply is mapped to user data.
     */
    @POST("users/freemium/login")
    Object loginFreemiumUser(@Body JsonObject request, Continuation<? super Response<UserEntity>> cont);

    /**
     * Posts to the v2 route, users/requestaccessv2.
     */
    @POST("users/requestaccessv2")
    Object requestUserAccess(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("users/forgotpassword")
    Object forgotPassword(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("users/log")
    Object logUserAction(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("notifications/markread")
    Object markNotificationRead(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("notifications/post/mute")
    Object muteNotificationPost(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("notifications/delete")
    Object deleteNotification(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * The push request's content comes entirely from the caller's JsonObject.
     */
    @POST("notifications/push")
    Object sendPushNotification(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("visitors/log")
    Object logVisitor(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("families/invite")
    Object inviteFamily(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("parents/details/update")
    Object updateParentDetails(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("parents/child/signin")
    Object signInParentChild(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("parents/child/signout")
    Object signOutParentChild(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("parents/device/signin")
    Object signInParentDevice(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("parents/device/signout")
    Object signOutParentDevice(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * A POST that reads data: the pin travels in the body, and the child comes back as a
     * UserEntity.
     */
    @POST("parents/getchildbypin")
    Object getChildByPin(@Body JsonObject request, Continuation<? super Response<UserEntity>> cont);

    @POST("children/update")
    Object updateChild(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Unlike most writes, the reply is the GarnoToEntity list type that getChildGoals reads.
     */
    @POST("children/goals")
    Object addChildGoals(@Body JsonObject request, Continuation<? super Response<List<GarnoToEntity>>> cont);

    @POST("children/attendance/update")
    Object updateChildAttendance(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("children/nonattendance")
    Object addChildNonAttendance(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("children/medication/add")
    Object addChildMedication(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Combines a JSON body with a path id; the id goes into the URL, not the body, unless the
     * caller also puts it there.
     */
    @POST("children/medication/update/{id}")
    Object updateChildMedication(@Body JsonObject request, @Path("id") String medicationId, Continuation<? super Response<BaseEntity>> cont);

    @POST("children/document/add")
    Object addChildDocument(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("children/handover/add")
    Object addChildHandover(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("children/excursions/update")
    Object updateChildExcursion(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("children/immunisation/add")
    Object addChildImmunisation(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("children/branotor/track")
    Object trackBranoTor(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Paired with checkOutChild below; both post to staff/children routes.
     */
    @POST("staff/children/checkin")
    Object checkInChild(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/children/checkout")
    Object checkOutChild(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Posts to staff/checkin/comments; addStaffCheckoutComment is the checkout counterpart.
     */
    @POST("staff/checkin/comments")
    Object addAltaVioComment(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/checkout/comments")
    Object addStaffCheckoutComment(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/rp/signin")
    Object signInResponsiblePerson(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/reflection/add")
    Object addStaffReflection(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/reflection/update")
    Object updateStaffReflection(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/diary/add")
    Object addDalveLix(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/diary/update")
    Object updateDalveLix(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/documents/acknowledge")
    Object acknowledgeStaffDocument(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/documents/feedback")
    Object addStaffDocumentFeedback(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/status/update")
    Object updateStaffStatus(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/update")
    Object updateStaff(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/checkinout/admin")
    Object adminCheckInOut(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Its reply is a CheckInResultEntity, distinct from the BaseEntity of adminCheckInOut.
     */
    @POST("staff/checkinout/pin")
    Object checkInOutByPin(@Body JsonObject request, Continuation<? super Response<CheckInResultEntity>> cont);

    /**
     * The pin login returns a UserEntity, like loginFreemiumUser.
     */
    @POST("staff/login/pin")
    Object loginStaffByPin(@Body JsonObject request, Continuation<? super Response<UserEntity>> cont);

    @POST("staff/messageboard/comment")
    Object addMessageBoardComment(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/messageboard/add")
    Object addMessageBoardPost(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/messageboard/update")
    Object updateMessageBoardPost(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/messageboard/like")
    Object likeMessageBoardPost(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/messageboard/pin")
    Object pinMessageBoardPost(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/messageboard/delete")
    Object deleteMessageBoardMessage(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/messageboard/comment/delete")
    Object deleteMessageBoardComment(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/messageboard/read")
    Object markMessageBoardRead(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/messageboard/allread")
    Object markAllMessageBoardRead(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/roster/shiftbid")
    Object bidOnShift(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/roster/verifyshifts")
    Object verifyRosterShifts(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("staff/personaldocuments/add")
    Object addStaffPersonalDocument(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Three separate write routes exist for this data: add, update and edit, each taking a
     * caller-built body.
     */
    @POST("tasks/galneza/add")
    Object addGalneZa(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/galneza/update")
    Object updateGalneZa(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/galneza/edit")
    Object editGalneZa(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/privatenotes/add")
    Object addPrivateNote(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/notes/add")
    Object addNote(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Posts to the v3 route, tasks/dailyinformationv3/update.
     */
    @POST("tasks/dailyinformationv3/update")
    Object updateDailyInformation(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/temperature/add")
    Object addTemperatureRecord(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/temperature/delete")
    Object deleteTemperatureRecord(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Posts to the updatev2 route; deleteCalvoTor uses deletev2.
     */
    @POST("tasks/calvotor/updatev2")
    Object updateCalvoTor(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/calvotor/deletev2")
    Object deleteCalvoTor(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/bottles/update")
    Object updateBottleRecord(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/bottles/delete")
    Object deleteBottleRecord(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/bottles/receipt")
    Object addBottleReceipt(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/attendances/update")
    Object updateAttendance(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Shares the tasks/attendances prefix with updateAttendance and addSecondAttendanceEntry.
     */
    @POST("tasks/attendances/revert")
    Object revertAttendance(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/attendances/secondentry")
    Object addSecondAttendanceEntry(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/nappychanges/update")
    Object updateSytalioChange(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/nappychanges/delete")
    Object deleteSytalioChange(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/checklist/update")
    Object updateChecklist(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/sunscreen/update")
    Object updateSunscreen(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("tasks/sunscreen/delete")
    Object deleteSunscreen(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("media/post/update")
    Object updateMediaPost(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("media/post/delete")
    Object deleteMediaPost(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("media/post")
    Object createMediaPost(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("media/post/pin")
    Object pinMediaPost(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("media/comments")
    Object addMediaComment(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("media/comments/delete")
    Object deleteMediaComment(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("media/activity/track")
    Object trackMediaActivity(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("media/activity/likecomment")
    Object likeMediaComment(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Unlike the other like routes, this reply is read as a MediaEntity rather than a BaseEntity.
     */
    @POST("media/activity/like")
    Object likeMediaActivity(@Body JsonObject request, Continuation<? super Response<MediaEntity>> cont);

    @POST("boards/add")
    Object addBoard(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("boards/update")
    Object updateBoard(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("boards/cards/delete")
    Object deleteBoardCard(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * The card order travels entirely in the request body.
     */
    @POST("boards/cards/update/order")
    Object updateBoardCardOrder(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("boards/cards/add")
    Object addBoardCard(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("boards/cards/update")
    Object updateBoardCard(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("boards/list/add")
    Object addBoardList(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("boards/list/update")
    Object updateBoardList(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("swapshop/add")
    Object addSwapshopItem(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("swapshop/update")
    Object updateSwapshopItem(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("swapshop/comments/add")
    Object addSwapshopComment(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("library/add")
    Object addLibraryItem(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("library/borrow")
    Object borrowLibraryItem(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("library/review")
    Object addLibraryReview(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("library/like")
    Object likeLibraryItem(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("newsletter/track")
    Object trackNewsletter(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("posts/feedback/add")
    Object addPostFeedback(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * A POST that returns data: the query goes in the body, and the result is a MediaEntity list.
     */
    @POST("posts/related")
    Object getRelatedPosts(@Body JsonObject request, Continuation<? super Response<List<MediaEntity>>> cont);

    @POST("events/rsvp")
    Object rsvpEvent(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("centre/elterex/add")
    Object addElteRex(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("centre/elterex/update")
    Object updateElteRex(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("centre/documents/acknowledge")
    Object acknowledgeCentreDocument(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("centre/velnovex/add")
    Object addStaffMeeting(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("centre/velnovex/update")
    Object updateStaffMeeting(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("centre/forms/add")
    Object addCentreForm(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * Form definitions come back as FormBuilderEntity items; addCentreForm posts new ones.
     */
    @GET("centre/forms/{centreid}/{uid}/{tkn}")
    Object getCentreForms(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, Continuation<? super Response<List<FormBuilderEntity>>> cont);

    /**
     * One form is still typed as a FormBuilderEntity list, with formid as the final segment.
     */
    @GET("centre/forms/form/{centreid}/{uid}/{tkn}/{formid} ")
    Object getCentreForm(@Path("centreid") String centreId, @Path("uid") String uid, @Path("tkn") String tkn, @Path("formid") String formId, Continuation<? super Response<List<FormBuilderEntity>>> cont);

    @POST("centres/welterex/add")
    Object addCentreWelterex(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("centres/qip/update")
    Object updateCentreQip(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("centres/policies/feedback")
    Object addPolicyFeedback(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("centres/qip/feedback")
    Object addQipFeedback(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("centres/evacuation/update")
    Object updateEvacuationPlan(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("curriculum/updatefamilyfeedback")
    Object updateCurriculumFamilyFeedback(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("curriculum/updatecompleted")
    Object updateCurriculumCompleted(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("curriculum/stafffeedback")
    Object addCurriculumStaffFeedback(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("curriculum/experience/evaluation")
    Object addExperienceEvaluation(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("bookings/casualday")
    Object addCasualDay(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("bookings/casualdays")
    Object addCasualDays(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    @POST("bookings/casualday/cancel")
    Object cancelCasualDay(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * The path keeps its trailing slash, and it is a separate route from waitlist/add.
     */
    @POST("bookings/waitlist/")
    Object addBookingWaitlist(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

    /**
     * The vote request's body is built by the caller; the reply is a BaseEntity.
     */
    @POST("poll/vote")
    Object votePoll(@Body JsonObject request, Continuation<? super Response<BaseEntity>> cont);

}
