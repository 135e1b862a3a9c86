/*
 * Acts as the view model component: it holds one ViewModelFactory for each of 129 view model
 * classes and builds the network clients and repositories those view models use. The factories are
 * created in the constructor with ids 0 to 128, and getHiltViewModelMap pairs each with the class
 * name at the same index of VIEW_MODEL_KEYS, which is how Hilt finds the factory for a requested
 * view model. The client-building methods all go through createApiService, which picks a base URL
 * on each call and wraps a Retrofit ApiService in a new ContextHolder. The Gson, OkHttpClient, DAO
 * and the other shared objects come from the cached providers of SingletonComponentImpl. This
 * class caches nothing itself, so each call returns new objects.
 */
package app.injection;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import api.ApiService;

import account.AccountRepository;

import app.db.account.AccountDao;
import app.download.MediaUploader;
import app.helpers.ContextHelper;
import app.receiver.ApiClient;
import app.receiver.TaggedHolder;
import app.sync.ContextHolder;
import app.sync2.CentreRequests;
import app.sync2.EventRequests;
import app.sync2.ReportRequests;
import me.AppUtils;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.jb1;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * One instance serves one view model component; its factories are fixed at construction and every
 * field is final, so nothing here changes after the constructor returns.
 */
public final class ApiClientProvider implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

    /**
     * Source of every shared dependency used in this class: Gson, the OkHttpClient, the DAO, the
     * storage object, the context helper, Glide's request manager and the content resolver all
     * come from its DoubleCheck providers, so repeated calls receive the same instances.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * The numeric suffix of each serviceProviderN field equals the id its factory is built with
     * and the index of its class name in VIEW_MODEL_KEYS. Adding or removing a view model means
     * changing the field, its constructor line, its place in the array in getHiltViewModelMap and
     * its key, all at the same position.
     */
    public final ViewModelFactory serviceProvider0;
    public final ViewModelFactory serviceProvider1;
    public final ViewModelFactory serviceProvider2;
    public final ViewModelFactory serviceProvider3;
    public final ViewModelFactory serviceProvider4;
    public final ViewModelFactory serviceProvider5;
    public final ViewModelFactory serviceProvider6;
    public final ViewModelFactory serviceProvider7;
    public final ViewModelFactory serviceProvider8;
    public final ViewModelFactory serviceProvider9;
    public final ViewModelFactory serviceProvider10;
    public final ViewModelFactory serviceProvider11;
    public final ViewModelFactory serviceProvider12;
    public final ViewModelFactory serviceProvider13;
    public final ViewModelFactory serviceProvider14;
    public final ViewModelFactory serviceProvider15;
    public final ViewModelFactory serviceProvider16;
    public final ViewModelFactory serviceProvider17;
    public final ViewModelFactory serviceProvider18;
    public final ViewModelFactory serviceProvider19;
    public final ViewModelFactory serviceProvider20;
    public final ViewModelFactory serviceProvider21;
    public final ViewModelFactory serviceProvider22;
    public final ViewModelFactory serviceProvider23;
    public final ViewModelFactory serviceProvider24;
    public final ViewModelFactory serviceProvider25;
    public final ViewModelFactory serviceProvider26;
    public final ViewModelFactory serviceProvider27;
    public final ViewModelFactory serviceProvider28;
    public final ViewModelFactory serviceProvider29;
    public final ViewModelFactory serviceProvider30;
    public final ViewModelFactory serviceProvider31;
    public final ViewModelFactory serviceProvider32;
    public final ViewModelFactory serviceProvider33;
    public final ViewModelFactory serviceProvider34;
    public final ViewModelFactory serviceProvider35;
    public final ViewModelFactory serviceProvider36;
    public final ViewModelFactory serviceProvider37;
    public final ViewModelFactory serviceProvider38;
    public final ViewModelFactory serviceProvider39;
    public final ViewModelFactory serviceProvider40;
    public final ViewModelFactory serviceProvider41;
    public final ViewModelFactory serviceProvider42;
    public final ViewModelFactory serviceProvider43;
    public final ViewModelFactory serviceProvider44;
    public final ViewModelFactory serviceProvider45;
    public final ViewModelFactory serviceProvider46;
    public final ViewModelFactory serviceProvider47;
    public final ViewModelFactory serviceProvider48;
    public final ViewModelFactory serviceProvider49;
    public final ViewModelFactory serviceProvider50;
    public final ViewModelFactory serviceProvider51;
    public final ViewModelFactory serviceProvider52;
    public final ViewModelFactory serviceProvider53;
    public final ViewModelFactory serviceProvider54;
    public final ViewModelFactory serviceProvider55;
    public final ViewModelFactory serviceProvider56;
    public final ViewModelFactory serviceProvider57;
    public final ViewModelFactory serviceProvider58;
    public final ViewModelFactory serviceProvider59;
    public final ViewModelFactory serviceProvider60;
    public final ViewModelFactory serviceProvider61;
    public final ViewModelFactory serviceProvider62;
    public final ViewModelFactory serviceProvider63;
    /**
     * Id 64, which the map pairs with the 65th key, the LoginViewModel class name.
     */
    public final ViewModelFactory serviceProvider64;
    public final ViewModelFactory serviceProvider65;
    public final ViewModelFactory serviceProvider66;
    public final ViewModelFactory serviceProvider67;
    public final ViewModelFactory serviceProvider68;
    public final ViewModelFactory serviceProvider69;
    public final ViewModelFactory serviceProvider70;
    public final ViewModelFactory serviceProvider71;
    public final ViewModelFactory serviceProvider72;
    public final ViewModelFactory serviceProvider73;
    public final ViewModelFactory serviceProvider74;
    public final ViewModelFactory serviceProvider75;
    public final ViewModelFactory serviceProvider76;
    public final ViewModelFactory serviceProvider77;
    public final ViewModelFactory serviceProvider78;
    public final ViewModelFactory serviceProvider79;
    public final ViewModelFactory serviceProvider80;
    public final ViewModelFactory serviceProvider81;
    public final ViewModelFactory serviceProvider82;
    public final ViewModelFactory serviceProvider83;
    public final ViewModelFactory serviceProvider84;
    public final ViewModelFactory serviceProvider85;
    public final ViewModelFactory serviceProvider86;
    public final ViewModelFactory serviceProvider87;
    public final ViewModelFactory serviceProvider88;
    public final ViewModelFactory serviceProvider89;
    public final ViewModelFactory serviceProvider90;
    public final ViewModelFactory serviceProvider91;
    public final ViewModelFactory serviceProvider92;
    public final ViewModelFactory serviceProvider93;
    public final ViewModelFactory serviceProvider94;
    public final ViewModelFactory serviceProvider95;
    public final ViewModelFactory serviceProvider96;
    public final ViewModelFactory serviceProvider97;
    public final ViewModelFactory serviceProvider98;
    public final ViewModelFactory serviceProvider99;
    public final ViewModelFactory serviceProvider100;
    public final ViewModelFactory serviceProvider101;
    public final ViewModelFactory serviceProvider102;
    public final ViewModelFactory serviceProvider103;
    public final ViewModelFactory serviceProvider104;
    public final ViewModelFactory serviceProvider105;
    public final ViewModelFactory serviceProvider106;
    public final ViewModelFactory serviceProvider107;
    public final ViewModelFactory serviceProvider108;
    public final ViewModelFactory serviceProvider109;
    public final ViewModelFactory serviceProvider110;
    public final ViewModelFactory serviceProvider111;
    public final ViewModelFactory serviceProvider112;
    public final ViewModelFactory serviceProvider113;
    public final ViewModelFactory serviceProvider114;
    public final ViewModelFactory serviceProvider115;
    public final ViewModelFactory serviceProvider116;
    public final ViewModelFactory serviceProvider117;
    public final ViewModelFactory serviceProvider118;
    public final ViewModelFactory serviceProvider119;
    public final ViewModelFactory serviceProvider120;
    public final ViewModelFactory serviceProvider121;
    public final ViewModelFactory serviceProvider122;
    public final ViewModelFactory serviceProvider123;
    public final ViewModelFactory serviceProvider124;
    public final ViewModelFactory serviceProvider125;
    public final ViewModelFactory serviceProvider126;
    public final ViewModelFactory serviceProvider127;
    /**
     * Last factory, id 128, paired with the final key, the WaitListViewModel class name; both the
     * key array and the factory array hold 129 entries, so this is index factories.length - 1.
     */
    public final ViewModelFactory serviceProvider128;

    /**
     * Each factory receives the singleton component, this provider and its own id, and all 129 are
     * created before the constructor returns. The singleton component must not be null, since
     * every factory and every client-building method reads from it.
     */
    public ApiClientProvider(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityComponent) {
        // Stored first; the client-building methods later reach the shared Gson, OkHttpClient and
        // DAO only through this field.
        this.singletonComponent = singletonComponent;
        // Id 0 matches index 0 of VIEW_MODEL_KEYS, the AddBoardViewModel class name. Passing this
        // hands the factory a reference to a provider whose later fields are not yet assigned, so
        // a factory must not read them from its own constructor.
        this.serviceProvider0 = new ViewModelFactory(singletonComponent, this, 0);
        this.serviceProvider1 = new ViewModelFactory(singletonComponent, this, 1);
        this.serviceProvider2 = new ViewModelFactory(singletonComponent, this, 2);
        this.serviceProvider3 = new ViewModelFactory(singletonComponent, this, 3);
        this.serviceProvider4 = new ViewModelFactory(singletonComponent, this, 4);
        this.serviceProvider5 = new ViewModelFactory(singletonComponent, this, 5);
        this.serviceProvider6 = new ViewModelFactory(singletonComponent, this, 6);
        this.serviceProvider7 = new ViewModelFactory(singletonComponent, this, 7);
        this.serviceProvider8 = new ViewModelFactory(singletonComponent, this, 8);
        this.serviceProvider9 = new ViewModelFactory(singletonComponent, this, 9);
        this.serviceProvider10 = new ViewModelFactory(singletonComponent, this, 10);
        this.serviceProvider11 = new ViewModelFactory(singletonComponent, this, 11);
        this.serviceProvider12 = new ViewModelFactory(singletonComponent, this, 12);
        this.serviceProvider13 = new ViewModelFactory(singletonComponent, this, 13);
        this.serviceProvider14 = new ViewModelFactory(singletonComponent, this, 14);
        this.serviceProvider15 = new ViewModelFactory(singletonComponent, this, 15);
        this.serviceProvider16 = new ViewModelFactory(singletonComponent, this, 16);
        this.serviceProvider17 = new ViewModelFactory(singletonComponent, this, 17);
        this.serviceProvider18 = new ViewModelFactory(singletonComponent, this, 18);
        this.serviceProvider19 = new ViewModelFactory(singletonComponent, this, 19);
        this.serviceProvider20 = new ViewModelFactory(singletonComponent, this, 20);
        this.serviceProvider21 = new ViewModelFactory(singletonComponent, this, 21);
        this.serviceProvider22 = new ViewModelFactory(singletonComponent, this, 22);
        this.serviceProvider23 = new ViewModelFactory(singletonComponent, this, 23);
        this.serviceProvider24 = new ViewModelFactory(singletonComponent, this, 24);
        this.serviceProvider25 = new ViewModelFactory(singletonComponent, this, 25);
        this.serviceProvider26 = new ViewModelFactory(singletonComponent, this, 26);
        this.serviceProvider27 = new ViewModelFactory(singletonComponent, this, 27);
        this.serviceProvider28 = new ViewModelFactory(singletonComponent, this, 28);
        this.serviceProvider29 = new ViewModelFactory(singletonComponent, this, 29);
        this.serviceProvider30 = new ViewModelFactory(singletonComponent, this, 30);
        this.serviceProvider31 = new ViewModelFactory(singletonComponent, this, 31);
        this.serviceProvider32 = new ViewModelFactory(singletonComponent, this, 32);
        this.serviceProvider33 = new ViewModelFactory(singletonComponent, this, 33);
        this.serviceProvider34 = new ViewModelFactory(singletonComponent, this, 34);
        this.serviceProvider35 = new ViewModelFactory(singletonComponent, this, 35);
        this.serviceProvider36 = new ViewModelFactory(singletonComponent, this, 36);
        this.serviceProvider37 = new ViewModelFactory(singletonComponent, this, 37);
        this.serviceProvider38 = new ViewModelFactory(singletonComponent, this, 38);
        this.serviceProvider39 = new ViewModelFactory(singletonComponent, this, 39);
        this.serviceProvider40 = new ViewModelFactory(singletonComponent, this, 40);
        this.serviceProvider41 = new ViewModelFactory(singletonComponent, this, 41);
        this.serviceProvider42 = new ViewModelFactory(singletonComponent, this, 42);
        this.serviceProvider43 = new ViewModelFactory(singletonComponent, this, 43);
        this.serviceProvider44 = new ViewModelFactory(singletonComponent, this, 44);
        this.serviceProvider45 = new ViewModelFactory(singletonComponent, this, 45);
        this.serviceProvider46 = new ViewModelFactory(singletonComponent, this, 46);
        this.serviceProvider47 = new ViewModelFactory(singletonComponent, this, 47);
        this.serviceProvider48 = new ViewModelFactory(singletonComponent, this, 48);
        this.serviceProvider49 = new ViewModelFactory(singletonComponent, this, 49);
        this.serviceProvider50 = new ViewModelFactory(singletonComponent, this, 50);
        this.serviceProvider51 = new ViewModelFactory(singletonComponent, this, 51);
        this.serviceProvider52 = new ViewModelFactory(singletonComponent, this, 52);
        this.serviceProvider53 = new ViewModelFactory(singletonComponent, this, 53);
        this.serviceProvider54 = new ViewModelFactory(singletonComponent, this, 54);
        this.serviceProvider55 = new ViewModelFactory(singletonComponent, this, 55);
        this.serviceProvider56 = new ViewModelFactory(singletonComponent, this, 56);
        this.serviceProvider57 = new ViewModelFactory(singletonComponent, this, 57);
        this.serviceProvider58 = new ViewModelFactory(singletonComponent, this, 58);
        this.serviceProvider59 = new ViewModelFactory(singletonComponent, this, 59);
        this.serviceProvider60 = new ViewModelFactory(singletonComponent, this, 60);
        this.serviceProvider61 = new ViewModelFactory(singletonComponent, this, 61);
        this.serviceProvider62 = new ViewModelFactory(singletonComponent, this, 62);
        this.serviceProvider63 = new ViewModelFactory(singletonComponent, this, 63);
        this.serviceProvider64 = new ViewModelFactory(singletonComponent, this, 64);
        this.serviceProvider65 = new ViewModelFactory(singletonComponent, this, 65);
        this.serviceProvider66 = new ViewModelFactory(singletonComponent, this, 66);
        this.serviceProvider67 = new ViewModelFactory(singletonComponent, this, 67);
        this.serviceProvider68 = new ViewModelFactory(singletonComponent, this, 68);
        this.serviceProvider69 = new ViewModelFactory(singletonComponent, this, 69);
        this.serviceProvider70 = new ViewModelFactory(singletonComponent, this, 70);
        this.serviceProvider71 = new ViewModelFactory(singletonComponent, this, 71);
        this.serviceProvider72 = new ViewModelFactory(singletonComponent, this, 72);
        this.serviceProvider73 = new ViewModelFactory(singletonComponent, this, 73);
        this.serviceProvider74 = new ViewModelFactory(singletonComponent, this, 74);
        this.serviceProvider75 = new ViewModelFactory(singletonComponent, this, 75);
        this.serviceProvider76 = new ViewModelFactory(singletonComponent, this, 76);
        this.serviceProvider77 = new ViewModelFactory(singletonComponent, this, 77);
        this.serviceProvider78 = new ViewModelFactory(singletonComponent, this, 78);
        this.serviceProvider79 = new ViewModelFactory(singletonComponent, this, 79);
        this.serviceProvider80 = new ViewModelFactory(singletonComponent, this, 80);
        this.serviceProvider81 = new ViewModelFactory(singletonComponent, this, 81);
        this.serviceProvider82 = new ViewModelFactory(singletonComponent, this, 82);
        this.serviceProvider83 = new ViewModelFactory(singletonComponent, this, 83);
        this.serviceProvider84 = new ViewModelFactory(singletonComponent, this, 84);
        this.serviceProvider85 = new ViewModelFactory(singletonComponent, this, 85);
        this.serviceProvider86 = new ViewModelFactory(singletonComponent, this, 86);
        this.serviceProvider87 = new ViewModelFactory(singletonComponent, this, 87);
        this.serviceProvider88 = new ViewModelFactory(singletonComponent, this, 88);
        this.serviceProvider89 = new ViewModelFactory(singletonComponent, this, 89);
        this.serviceProvider90 = new ViewModelFactory(singletonComponent, this, 90);
        this.serviceProvider91 = new ViewModelFactory(singletonComponent, this, 91);
        this.serviceProvider92 = new ViewModelFactory(singletonComponent, this, 92);
        this.serviceProvider93 = new ViewModelFactory(singletonComponent, this, 93);
        this.serviceProvider94 = new ViewModelFactory(singletonComponent, this, 94);
        this.serviceProvider95 = new ViewModelFactory(singletonComponent, this, 95);
        this.serviceProvider96 = new ViewModelFactory(singletonComponent, this, 96);
        this.serviceProvider97 = new ViewModelFactory(singletonComponent, this, 97);
        this.serviceProvider98 = new ViewModelFactory(singletonComponent, this, 98);
        this.serviceProvider99 = new ViewModelFactory(singletonComponent, this, 99);
        this.serviceProvider100 = new ViewModelFactory(singletonComponent, this, 100);
        this.serviceProvider101 = new ViewModelFactory(singletonComponent, this, 101);
        this.serviceProvider102 = new ViewModelFactory(singletonComponent, this, 102);
        this.serviceProvider103 = new ViewModelFactory(singletonComponent, this, 103);
        this.serviceProvider104 = new ViewModelFactory(singletonComponent, this, 104);
        this.serviceProvider105 = new ViewModelFactory(singletonComponent, this, 105);
        this.serviceProvider106 = new ViewModelFactory(singletonComponent, this, 106);
        this.serviceProvider107 = new ViewModelFactory(singletonComponent, this, 107);
        this.serviceProvider108 = new ViewModelFactory(singletonComponent, this, 108);
        this.serviceProvider109 = new ViewModelFactory(singletonComponent, this, 109);
        this.serviceProvider110 = new ViewModelFactory(singletonComponent, this, 110);
        this.serviceProvider111 = new ViewModelFactory(singletonComponent, this, 111);
        this.serviceProvider112 = new ViewModelFactory(singletonComponent, this, 112);
        this.serviceProvider113 = new ViewModelFactory(singletonComponent, this, 113);
        this.serviceProvider114 = new ViewModelFactory(singletonComponent, this, 114);
        this.serviceProvider115 = new ViewModelFactory(singletonComponent, this, 115);
        this.serviceProvider116 = new ViewModelFactory(singletonComponent, this, 116);
        this.serviceProvider117 = new ViewModelFactory(singletonComponent, this, 117);
        this.serviceProvider118 = new ViewModelFactory(singletonComponent, this, 118);
        this.serviceProvider119 = new ViewModelFactory(singletonComponent, this, 119);
        this.serviceProvider120 = new ViewModelFactory(singletonComponent, this, 120);
        this.serviceProvider121 = new ViewModelFactory(singletonComponent, this, 121);
        this.serviceProvider122 = new ViewModelFactory(singletonComponent, this, 122);
        this.serviceProvider123 = new ViewModelFactory(singletonComponent, this, 123);
        this.serviceProvider124 = new ViewModelFactory(singletonComponent, this, 124);
        this.serviceProvider125 = new ViewModelFactory(singletonComponent, this, 125);
        this.serviceProvider126 = new ViewModelFactory(singletonComponent, this, 126);
        this.serviceProvider127 = new ViewModelFactory(singletonComponent, this, 127);
        // After this line all 129 fields are set; getHiltViewModelMap copies them into an array
        // and relies on none of them being null.
        this.serviceProvider128 = new ViewModelFactory(singletonComponent, this, 128);
    }

    /**
     * taggedHolder() is called twice, so the repository and its EventRequests each get a
     * separate ServiceApi proxy. Both proxies still sit on the same shared Gson and HttpClient.
     */
    public static AccountRepository accountRepository(ApiClientProvider provider) {
        // Takes the provider as an argument instead of using this. The raw provider result is cast
        // to AccountDao, and the DAO is the one cached instance, while both holders and the
        // EventRequests are built new on every call.
        return new AccountRepository((AccountDao) provider.singletonComponent.databaseDaoProvider.get(),
                provider.taggedHolder(), new EventRequests(provider.taggedHolder(), 6));
    }

    /**
     * Every call goes through createApiService, so it rereads the development preference and the
     * system property and returns a new holder around a new ApiService. A caller that wants a
     * single client has to keep the result.
     */
    public final TaggedHolder taggedHolder() {
        return new TaggedHolder(createApiService());
    }

    /**
     * The four collaborators come from DoubleCheck providers, so every MediaUploader shares the
     * same instances. The casts are unchecked against the raw Provider type and would throw
     * ClassCastException if the matching SwitchingProvider case returned another type.
     */
    public final MediaUploader uploadRepository() {
        return new MediaUploader(
                (com.google.firebase.storage.b_2) singletonComponent.objectProvider.get(),
                (ContextHelper) singletonComponent.contextHelperProvider.get(),
                (RequestManager) singletonComponent.glideRequestManagerProvider.get(),
                (ContentResolver) singletonComponent.contentResolverProvider.get()
        );
    }

    public final ReportRequests reportRequests() {
        // Gets its own new TaggedHolder and therefore its own ApiService proxy; the 9 is passed to
        // ReportRequests unchanged.
        return new ReportRequests(taggedHolder(), 9);
    }

    /**
     * Unlike the other request builders it wraps its client in the object from sessionHolder
     * rather than in a TaggedHolder; the 2 is passed on unchanged.
     */
    public final CentreRequests centreRequests() {
        // This goes through sessionHolder, which builds yet another API client.
        return new CentreRequests(sessionHolder(), 2);
    }

    /**
     * Built the same way as taggedHolder but wrapped in an ApiClient; ApiClient and TaggedHolder
     * objects from these methods never share an ApiService instance.
     */
    public final ApiClient apiClient() {
        return new ApiClient(createApiService());
    }

    /**
     * Builds the ApiService client with Retrofit: base URL, Gson converter, shared OkHttpClient. The URL is chosen on every call. Toggling the
     * development preference therefore affects only clients built afterwards; existing ones keep
     * their URL.
     */
    public final ContextHolder createApiService() {
        // AppUtils.prefs is read once per call and may still be null if nothing has assigned it
        // yet; that case is handled below.
        SharedPreferences prefs = AppUtils.prefs;
        String baseUrl;
        if (prefs != null) {
            // Example: a stored true selects the test service base URL, while a missing key
            // defaults to false and selects the production one.
            if (prefs.getBoolean("pref_is_development_mode_enabled", false)) {
                baseUrl = "https://testservice.example/Service.svc/";
            } else {
                baseUrl = "https://service.example/Service.svc/";
            }
        } else {
            // With no preferences the production base URL is used, the same as when the flag is
            // false. Either way this is only a fallback, because a set system property replaces
            // whichever URL was picked, with or without preferences.
            baseUrl = "https://service.example/Service.svc/";
        }
        // A local replacement of the service (tests, the start command) is chosen by this setting.
        baseUrl = System.getProperty("dortelio.api.url", baseUrl);

        // Both come from DoubleCheck providers, so every Retrofit instance built here shares one
        // Gson and one OkHttpClient, including its connection pool, timeouts and interceptors.
        Gson gson = (Gson) singletonComponent.gsonProvider.get();
        OkHttpClient httpClient = (OkHttpClient) singletonComponent.httpClientProvider.get();

        jb1.h(gson, "gson");
        jb1.h(httpClient, "httpClient");
        // A trailing slash is required; Retrofit rejects a base URL without one.
        Object instance = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient).build().create(ApiService.class);
        jb1.g(instance, "create(...)");
        // The Retrofit object is not kept; only the ApiService proxy it created survives, inside
        // the returned holder.
        return new ContextHolder((ApiService) instance);
    }

    /**
     * Returns a new h_2 on each call with a freshly built client stored in its field X; this
     * method sets no other field of it.
     */
    public final android.support.v4.media.session.h_2 sessionHolder() {
        ContextHolder apiService = createApiService();
        android.support.v4.media.session.h_2 holder = new android.support.v4.media.session.h_2();
        holder.X = apiService;
        return holder;
    }
    /**
     * The view model class names, in providerId order: entry i is what ViewModelFactory id i
     * builds. Hilt looks view models up by class name.
     */
    public static final String[] VIEW_MODEL_KEYS = {
            "au.com.dortelio.ui.board.addboard.AddBoardViewModel",
            "au.com.dortelio.ui.board.addcard.AddCardViewModel",
            "au.com.dortelio.ui.garnoto.addgoal.AddGarnoToViewModel",
            "au.com.dortelio.ui.library.add.AddLibraryItemViewModel",
            "au.com.dortelio.ui.messageboard.add.AddMessageViewModel",
            "au.com.dortelio.ui.postfeedback.add.AddPostFeedbackViewModel",
            "au.com.dortelio.ui.privatenotes.add.AddPrivateNoteViewModel",
            "au.com.dortelio.ui.lanlenix.add.AddSellItemViewModel",
            "au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixViewModel",
            "au.com.dortelio.ui.velnovex.add.AddStaffMeetingViewModel",
            "au.com.dortelio.ui.attendancedetail.AttendanceDetailViewModel",
            "au.com.dortelio.ui.report.attendances.AttendancesViewModel",
            "au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel",
            "au.com.dortelio.ui.bottlesdetail.LanreZaViewModel",
            "au.com.dortelio.ui.bottlereceipt.BottleReceiptViewModel",
            "au.com.dortelio.ui.report.bottles.BottlesViewModel",
            "au.com.dortelio.ui.calendar.CalendarViewModel",
            "au.com.dortelio.ui.talletra.TalleTraViewModel",
            "au.com.dortelio.ui.norrotia.CasualViewModel",
            "au.com.dortelio.ui.centercheckin.CentreCheckInViewModel",
            "au.com.dortelio.ui.checklist.CheckListTypeViewModel",
            "au.com.dortelio.ui.checklist.ChecklistViewModel",
            "au.com.dortelio.ui.childdetail.ChildDetailSharedViewModel",
            "au.com.dortelio.ui.childdetail.ChildDetailViewModel",
            "au.com.dortelio.ui.childdocument.ChildDocumentViewModel",
            "au.com.dortelio.ui.garnoto.goals.GarnoToViewModel",
            "au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel",
            "au.com.dortelio.ui.childrencollage.CollageViewModel",
            "au.com.dortelio.ui.contact.ContactViewModel",
            "au.com.dortelio.ui.curriculum.CurriculumViewModel",
            "au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel",
            "au.com.dortelio.ui.report.dailyinfo.DailyViewModel",
            "au.com.dortelio.ui.branotor.details.JalleTecDetailViewModel",
            "au.com.dortelio.ui.branotor.list.BranoTorViewModel",
            "au.com.dortelio.ui.dietaryrequirement.DietaryViewModel",
            "au.com.dortelio.ui.documents.details.DocumentDetailViewModel",
            "au.com.dortelio.ui.documents.questions.DocumentQuestionViewModel",
            "au.com.dortelio.ui.documents.list.DocumentViewModel",
            "au.com.dortelio.ui.base.viewmodel.DownloadViewModel",
            "au.com.dortelio.ui.employeedetails.EmployeeDetailsViewModel",
            "au.com.dortelio.ui.evacuation.EvacuationViewModel",
            "au.com.dortelio.ui.eventdetail.EventDetailViewModel",
            "au.com.dortelio.ui.excursion.ExcursionViewModel",
            "au.com.dortelio.ui.feedback.FeedbackViewModel",
            "au.com.dortelio.ui.forgotpassword.ForgotViewModel",
            "au.com.dortelio.ui.forms.details.FormDetailsViewModel",
            "au.com.dortelio.ui.forms.list.FormListViewModel",
            "au.com.dortelio.ui.gallery.GalleryModelView",
            "au.com.dortelio.ui.handover.HandOverViewModel",
            "au.com.dortelio.ui.ralbevik.add.ElteRexAddViewModel",
            "au.com.dortelio.ui.ralbevik.details.ElteRexDetailsViewModel",
            "au.com.dortelio.ui.ralbevik.list.ElteRexViewModel",
            "au.com.dortelio.ui.alrilia.AlriLiaViewModel",
            "au.com.dortelio.ui.home.HomeViewModel",
            "au.com.dortelio.ui.immunisationrecord.ImmunisationViewModel",
            "au.com.dortelio.ui.injurylist.IncidentListViewModel",
            "au.com.dortelio.ui.injurydetails.InjuryDetailViewModel",
            "au.com.dortelio.ui.galneza.GalneZaViewModel",
            "au.com.dortelio.ui.invitefamilymembers.InviteMembersViewModel",
            "au.com.dortelio.ui.dormevia.DormeViaViewModel",
            "au.com.dortelio.ui.library.details.LibraryDetailsViewModel",
            "au.com.dortelio.ui.library.listing.LibraryViewModel",
            "au.com.dortelio.ui.board.listboard.ListBoardViewModel",
            "au.com.dortelio.ui.report.listing.ListingViewModel",
            "au.com.dortelio.ui.login.LoginViewModel",
            "au.com.dortelio.ui.main.MainModelView",
            "au.com.dortelio.ui.lanlenix.details.MarketItemDetailViewModel",
            "au.com.dortelio.ui.lanlenix.list.MarketViewModel",
            "au.com.dortelio.ui.medicationdetail.MedicationDetailViewModel",
            "au.com.dortelio.ui.medicationform.MedicationFormViewModel",
            "au.com.dortelio.ui.medicationlist.MedicationListViewModel",
            "au.com.dortelio.ui.menu.MenuViewModel",
            "au.com.dortelio.ui.messageboard.list.MessageListViewModel",
            "au.com.dortelio.ui.view.messageview.MessageViewModel",
            "au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsViewModel",
            "au.com.dortelio.ui.telrifen.SytalioDetailViewModel",
            "au.com.dortelio.ui.report.nappychanges.SytalioViewModel",
            "au.com.dortelio.ui.newsletter.NewsletterViewModel",
            "au.com.dortelio.ui.quasadex.QuasaDexViewModel",
            "au.com.dortelio.ui.nottagged.NotTaggedViewModel",
            "au.com.dortelio.ui.notifications.NotificationsViewModel",
            "au.com.dortelio.ui.parentdetails.ParentDetailsViewModel",
            "au.com.dortelio.ui.parentincidentreports.ParentIncidentReportsViewModel",
            "au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel",
            "au.com.dortelio.ui.parenttagchild.ParentTagChildrenViewModel",
            "au.com.dortelio.ui.postdetails.PostDetailViewModel",
            "au.com.dortelio.ui.view.postview.PostViewModel",
            "au.com.dortelio.ui.privatenotes.list.PrivateNoteViewModel",
            "au.com.dortelio.ui.programdetails.ProgramDetailViewModel",
            "au.com.dortelio.ui.publicmode.PublicModeHomeViewModel",
            "au.com.dortelio.ui.publicmode.PublicModeViewModel",
            "au.com.dortelio.ui.pushnoti.PushViewModel",
            "au.com.dortelio.ui.qip.QIPViewModel",
            "au.com.dortelio.ui.reenrolments.WelteRexViewModel",
            "au.com.dortelio.ui.reflections.addreflection.ReflectionViewModel",
            "au.com.dortelio.ui.relatedposts.RelatedPostViewModel",
            "au.com.dortelio.ui.report.reports.ReportsViewModel",
            "au.com.dortelio.ui.requestaccess.RequestAccessViewModel",
            "au.com.dortelio.ui.resetpassword.ResetPasswordViewModel",
            "au.com.dortelio.ui.responsiveperson.ResponsiveViewModel",
            "au.com.dortelio.ui.roster.RosterViewModel",
            "au.com.dortelio.ui.schoolingonline.SchoolingViewModel",
            "au.com.dortelio.ui.setting.SettingViewModel",
            "au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel",
            "au.com.dortelio.ui.report.calvotor.CalvoTorViewModel",
            "au.com.dortelio.ui.splash.SplashViewModel",
            "au.com.dortelio.ui.documents.staffadd.StaffAddDocumentViewModel",
            "au.com.dortelio.ui.altavio.AltaVioViewModel",
            "au.com.dortelio.ui.staffcommunications.diary.DalveLixViewModel",
            "au.com.dortelio.ui.velnovex.details.StaffMeetingDetailsViewModel",
            "au.com.dortelio.ui.velnovex.list.StaffMeetingViewModel",
            "au.com.dortelio.ui.calvelix.CalveLixViewModel",
            "au.com.dortelio.ui.notificationstaff.StaffNotificationViewModel",
            "au.com.dortelio.ui.staffprofile.StaffProfileViewModel",
            "au.com.dortelio.ui.reflections.taltezo.TalteZoViewModel",
            "au.com.dortelio.ui.obtarex.ObtaRexViewModel",
            "au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel",
            "au.com.dortelio.ui.report.sunscreen.SunscreenViewModel",
            "au.com.dortelio.ui.tagpeople.TagPeopleViewModel",
            "au.com.dortelio.ui.tagstaff.TagStaffViewModel",
            "au.com.dortelio.ui.report.jaltenia.JalteNiaViewModel",
            "au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel",
            "au.com.dortelio.ui.base.viewmodel.TrackViewModel",
            "au.com.dortelio.ui.updateprogram.UpdateProgramViewModel",
            "au.com.dortelio.ui.childdocument.add.UploadChildDocumentViewModel",
            "au.com.dortelio.ui.upload.UploadViewModel",
            "au.com.dortelio.ui.publicmode.VisitorSignInViewModel",
            "au.com.dortelio.ui.publicmode.VisitorSignOutViewModel",
            "au.com.dortelio.ui.waitlist.WaitListViewModel",
    };

    /**
     * Returns a new mutable set on each call, so changes to it cannot reach VIEW_MODEL_KEYS. A
     * class name listed twice in the array would appear only once here.
     */
    public static Set<String> viewModelKeys() {
        return new HashSet<>(Arrays.asList(VIEW_MODEL_KEYS));
    }

    @Override
    public Map getHiltViewModelMap() {
        // Array order must match VIEW_MODEL_KEYS exactly, because position is the only link
        // between a factory and its class name; both hold 129 entries.
        ViewModelFactory[] factories = {serviceProvider0, serviceProvider1, serviceProvider2, serviceProvider3, serviceProvider4, serviceProvider5, serviceProvider6, serviceProvider7, serviceProvider8, serviceProvider9, serviceProvider10, serviceProvider11, serviceProvider12, serviceProvider13, serviceProvider14, serviceProvider15, serviceProvider16, serviceProvider17, serviceProvider18, serviceProvider19, serviceProvider20, serviceProvider21, serviceProvider22, serviceProvider23, serviceProvider24, serviceProvider25, serviceProvider26, serviceProvider27, serviceProvider28, serviceProvider29, serviceProvider30, serviceProvider31, serviceProvider32, serviceProvider33, serviceProvider34, serviceProvider35, serviceProvider36, serviceProvider37, serviceProvider38, serviceProvider39, serviceProvider40, serviceProvider41, serviceProvider42, serviceProvider43, serviceProvider44, serviceProvider45, serviceProvider46, serviceProvider47, serviceProvider48, serviceProvider49, serviceProvider50, serviceProvider51, serviceProvider52, serviceProvider53, serviceProvider54, serviceProvider55, serviceProvider56, serviceProvider57, serviceProvider58, serviceProvider59, serviceProvider60, serviceProvider61, serviceProvider62, serviceProvider63, serviceProvider64, serviceProvider65, serviceProvider66, serviceProvider67, serviceProvider68, serviceProvider69, serviceProvider70, serviceProvider71, serviceProvider72, serviceProvider73, serviceProvider74, serviceProvider75, serviceProvider76, serviceProvider77, serviceProvider78, serviceProvider79, serviceProvider80, serviceProvider81, serviceProvider82, serviceProvider83, serviceProvider84, serviceProvider85, serviceProvider86, serviceProvider87, serviceProvider88, serviceProvider89, serviceProvider90, serviceProvider91, serviceProvider92, serviceProvider93, serviceProvider94, serviceProvider95, serviceProvider96, serviceProvider97, serviceProvider98, serviceProvider99, serviceProvider100, serviceProvider101, serviceProvider102, serviceProvider103, serviceProvider104, serviceProvider105, serviceProvider106, serviceProvider107, serviceProvider108, serviceProvider109, serviceProvider110, serviceProvider111, serviceProvider112, serviceProvider113, serviceProvider114, serviceProvider115, serviceProvider116, serviceProvider117, serviceProvider118, serviceProvider119, serviceProvider120, serviceProvider121, serviceProvider122, serviceProvider123, serviceProvider124, serviceProvider125, serviceProvider126, serviceProvider127, serviceProvider128};
        // A new map is built on every call. A repeated key would keep only the factory put last.
        Map map = new HashMap<>();
        // Bounded by the factory count, so VIEW_MODEL_KEYS must be at least as long as the factory
        // array, or the lookup below throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < factories.length; i++) {
            // Example: i = 0 maps the AddBoardViewModel class name to serviceProvider0, and i =
            // 128 maps the WaitListViewModel class name to serviceProvider128.
            map.put(VIEW_MODEL_KEYS[i], factories[i]);
        }
        return map;
    }
}
