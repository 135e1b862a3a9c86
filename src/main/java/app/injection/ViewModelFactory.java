/*
 * Builds one of many view model objects on demand, choosing which one from an integer id that is
 * fixed when the factory is created. Each call to get() splits the id into a table number (id /
 * 100) and a slot (id % 100), then runs the matching case. That case builds the view model's
 * collaborators and calls the view model's constructor with them. Most collaborators come from
 * accessor methods on the activity-level component, or are new request-helper objects that take
 * one of those accessors' results plus a small integer. Nothing is cached here: every get() call
 * builds a new view model and new helper objects. Ids outside 0–99 and 100–128 end in an
 * AssertionError carrying the id.
 */
package app.injection;

import android.app.Application;
import android.content.ContentResolver;
import android.support.v4.media.session.h_2;

import account.AccountRepository;

import au.com.dortelio.ui.attendancedetail.AttendanceDetailViewModel;
import au.com.dortelio.ui.base.viewmodel.DownloadViewModel;
import au.com.dortelio.ui.base.viewmodel.TrackViewModel;
import au.com.dortelio.ui.board.addboard.AddBoardViewModel;
import au.com.dortelio.ui.board.addcard.AddCardViewModel;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel;
import au.com.dortelio.ui.board.listboard.ListBoardViewModel;
import au.com.dortelio.ui.bottlereceipt.BottleReceiptViewModel;
import au.com.dortelio.ui.bottlesdetail.LanreZaViewModel;
import au.com.dortelio.ui.lanlenix.add.AddSellItemViewModel;
import au.com.dortelio.ui.lanlenix.details.MarketItemDetailViewModel;
import au.com.dortelio.ui.lanlenix.list.MarketViewModel;
import au.com.dortelio.ui.calendar.CalendarViewModel;
import au.com.dortelio.ui.norrotia.CasualViewModel;
import au.com.dortelio.ui.talletra.TalleTraViewModel;
import au.com.dortelio.ui.centercheckin.CentreCheckInViewModel;
import au.com.dortelio.ui.checklist.CheckListTypeViewModel;
import au.com.dortelio.ui.checklist.ChecklistViewModel;
import au.com.dortelio.ui.childdetail.ChildDetailSharedViewModel;
import au.com.dortelio.ui.childdetail.ChildDetailViewModel;
import au.com.dortelio.ui.childdocument.ChildDocumentViewModel;
import au.com.dortelio.ui.childdocument.add.UploadChildDocumentViewModel;
import au.com.dortelio.ui.garnoto.addgoal.AddGarnoToViewModel;
import au.com.dortelio.ui.garnoto.goals.GarnoToViewModel;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel;
import au.com.dortelio.ui.childrencollage.CollageViewModel;
import au.com.dortelio.ui.contact.ContactViewModel;
import au.com.dortelio.ui.curriculum.CurriculumViewModel;
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailViewModel;
import au.com.dortelio.ui.branotor.details.JalleTecDetailViewModel;
import au.com.dortelio.ui.branotor.list.BranoTorViewModel;
import au.com.dortelio.ui.dietaryrequirement.DietaryViewModel;
import au.com.dortelio.ui.documents.details.DocumentDetailViewModel;
import au.com.dortelio.ui.documents.list.DocumentViewModel;
import au.com.dortelio.ui.documents.questions.DocumentQuestionViewModel;
import au.com.dortelio.ui.documents.staffadd.StaffAddDocumentViewModel;
import au.com.dortelio.ui.employeedetails.EmployeeDetailsViewModel;
import au.com.dortelio.ui.evacuation.EvacuationViewModel;
import au.com.dortelio.ui.eventdetail.EventDetailViewModel;
import au.com.dortelio.ui.excursion.ExcursionViewModel;
import au.com.dortelio.ui.feedback.FeedbackViewModel;
import au.com.dortelio.ui.forgotpassword.ForgotViewModel;
import au.com.dortelio.ui.forms.details.FormDetailsViewModel;
import au.com.dortelio.ui.forms.list.FormListViewModel;
import au.com.dortelio.ui.gallery.GalleryModelView;
import au.com.dortelio.ui.handover.HandOverViewModel;
import au.com.dortelio.ui.ralbevik.add.ElteRexAddViewModel;
import au.com.dortelio.ui.ralbevik.details.ElteRexDetailsViewModel;
import au.com.dortelio.ui.ralbevik.list.ElteRexViewModel;
import au.com.dortelio.ui.alrilia.AlriLiaViewModel;
import au.com.dortelio.ui.home.HomeViewModel;
import au.com.dortelio.ui.immunisationrecord.ImmunisationViewModel;
import au.com.dortelio.ui.injurydetails.InjuryDetailViewModel;
import au.com.dortelio.ui.injurylist.IncidentListViewModel;
import au.com.dortelio.ui.galneza.GalneZaViewModel;
import au.com.dortelio.ui.invitefamilymembers.InviteMembersViewModel;
import au.com.dortelio.ui.dormevia.DormeViaViewModel;
import au.com.dortelio.ui.library.add.AddLibraryItemViewModel;
import au.com.dortelio.ui.library.details.LibraryDetailsViewModel;
import au.com.dortelio.ui.library.listing.LibraryViewModel;
import au.com.dortelio.ui.login.LoginViewModel;
import au.com.dortelio.ui.main.MainModelView;
import au.com.dortelio.ui.medicationdetail.MedicationDetailViewModel;
import au.com.dortelio.ui.medicationform.MedicationFormViewModel;
import au.com.dortelio.ui.medicationlist.MedicationListViewModel;
import au.com.dortelio.ui.menu.MenuViewModel;
import au.com.dortelio.ui.messageboard.add.AddMessageViewModel;
import au.com.dortelio.ui.messageboard.list.MessageListViewModel;
import au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsViewModel;
import au.com.dortelio.ui.telrifen.SytalioDetailViewModel;
import au.com.dortelio.ui.newsletter.NewsletterViewModel;
import au.com.dortelio.ui.quasadex.QuasaDexViewModel;
import au.com.dortelio.ui.notifications.NotificationsViewModel;
import au.com.dortelio.ui.notificationstaff.StaffNotificationViewModel;
import au.com.dortelio.ui.nottagged.NotTaggedViewModel;
import au.com.dortelio.ui.parentdetails.ParentDetailsViewModel;
import au.com.dortelio.ui.parentincidentreports.ParentIncidentReportsViewModel;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel;
import au.com.dortelio.ui.parenttagchild.ParentTagChildrenViewModel;
import au.com.dortelio.ui.postdetails.PostDetailViewModel;
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackViewModel;
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteViewModel;
import au.com.dortelio.ui.privatenotes.list.PrivateNoteViewModel;
import au.com.dortelio.ui.programdetails.ProgramDetailViewModel;
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel;
import au.com.dortelio.ui.publicmode.PublicModeViewModel;
import au.com.dortelio.ui.publicmode.VisitorSignInViewModel;
import au.com.dortelio.ui.publicmode.VisitorSignOutViewModel;
import au.com.dortelio.ui.pushnoti.PushViewModel;
import au.com.dortelio.ui.qip.QIPViewModel;
import au.com.dortelio.ui.reenrolments.WelteRexViewModel;
import au.com.dortelio.ui.reflections.addreflection.ReflectionViewModel;
import au.com.dortelio.ui.reflections.taltezo.TalteZoViewModel;
import au.com.dortelio.ui.relatedposts.RelatedPostViewModel;
import au.com.dortelio.ui.report.attendances.AttendancesViewModel;
import au.com.dortelio.ui.report.bottles.BottlesViewModel;
import au.com.dortelio.ui.report.dailyinfo.DailyViewModel;
import au.com.dortelio.ui.report.listing.ListingViewModel;
import au.com.dortelio.ui.report.nappychanges.SytalioViewModel;
import au.com.dortelio.ui.report.reports.ReportsViewModel;
import au.com.dortelio.ui.report.calvotor.CalvoTorViewModel;
import au.com.dortelio.ui.report.sunscreen.SunscreenViewModel;
import au.com.dortelio.ui.report.jaltenia.JalteNiaViewModel;
import au.com.dortelio.ui.requestaccess.RequestAccessViewModel;
import au.com.dortelio.ui.resetpassword.ResetPasswordViewModel;
import au.com.dortelio.ui.responsiveperson.ResponsiveViewModel;
import au.com.dortelio.ui.roster.RosterViewModel;
import au.com.dortelio.ui.schoolingonline.SchoolingViewModel;
import au.com.dortelio.ui.setting.SettingViewModel;
import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsViewModel;
import au.com.dortelio.ui.splash.SplashViewModel;
import au.com.dortelio.ui.altavio.AltaVioViewModel;
import au.com.dortelio.ui.staffcommunications.diary.DalveLixViewModel;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixViewModel;
import au.com.dortelio.ui.velnovex.add.AddStaffMeetingViewModel;
import au.com.dortelio.ui.velnovex.details.StaffMeetingDetailsViewModel;
import au.com.dortelio.ui.velnovex.list.StaffMeetingViewModel;
import au.com.dortelio.ui.calvelix.CalveLixViewModel;
import au.com.dortelio.ui.staffprofile.StaffProfileViewModel;
import au.com.dortelio.ui.obtarex.ObtaRexViewModel;
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel;
import au.com.dortelio.ui.tagpeople.TagPeopleViewModel;
import au.com.dortelio.ui.tagstaff.TagStaffViewModel;
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel;
import au.com.dortelio.ui.updateprogram.UpdateProgramViewModel;
import au.com.dortelio.ui.upload.UploadViewModel;
import au.com.dortelio.ui.view.messageview.MessageViewModel;
import au.com.dortelio.ui.view.postview.PostViewModel;
import au.com.dortelio.ui.waitlist.WaitListViewModel;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.kn0;

import providers.ContentProviderHolder;

import remote.ApiClient;
import receiver.BoardRepository;
import app.receiver.TaggedHolder;

import app.db.account.AccountDao;

import state.SessionUploader;
import app.state.TypedHolder;
import app.state.UserRepositoryHolder;

import app.download.MediaUploader;

import javax.inject.Provider;

import app.sync2.ApiCallFactory;
import app.sync2.ApiRequestFactory;
import app.sync2.AttendanceHolder;
import app.sync2.AttendanceSaver;
import app.sync2.CalendarEventSaver;
import app.sync2.CentreRequests;
import app.sync2.ChildRequests;
import app.sync2.ClientHolder;
import app.sync2.ConfigHolder;
import app.sync2.EventRequests;
import app.sync2.NoticeRequests;
import app.sync2.ReflectionRequestBuilder;
import app.sync2.ReportRequestFactory;
import app.sync2.ReportRequests;
import app.sync2.RequestFactory;
import app.sync2.RequestFactory2;
import app.sync2.RoomRequests;
import app.sync2.ScheduleRepository;
import app.sync2.TokenHolder;
import app.sync2.TokenRequests;
import app.sync2.ViewState;
import app.sync2.WeekScheduleRequests;
import app.sync2.ViewState;

/**
 * Implements the raw javax.inject.Provider, so get() is declared to return Object. The caller must
 * cast the result to the class that its id produces. For example, a factory made with id 64 yields
 * a LoginViewModel, and one made with id 113 yields a StaffProfileViewModel.
 */
public final class ViewModelFactory implements Provider {
    /**
     * Used in only two cases: id 59 reads its applicationModule to get the application context,
     * and id 102 reads its databaseDaoProvider. Every other dependency goes through
     * activityComponent.
     */
    public final SingletonComponentImpl component;
    /**
     * Source of almost every dependency. Its accessors (taggedHolder(), sessionHolder(),
     * uploadRepository(), apiClient(), reportRequests(), centreRequests()) are called again inside
     * each case, often several times in one case. Through its singletonComponent field it also
     * exposes the content-resolver and DAO providers.
     */
    public final ApiClientProvider activityComponent;
    /**
     * Read on every get() call and never changed, so a single factory instance always builds the
     * same view model class.
     */
    public final int providerId;

    /**
     * Stores its three arguments without checking them. An id that matches no case is only
     * detected later, when get() throws AssertionError(providerId).
     */
    public ViewModelFactory(SingletonComponentImpl component, ApiClientProvider activityComponent, int id) {
        this.component = component;
        this.activityComponent = activityComponent;
        this.providerId = id;
    }

    // Ids 0-99 come from the first table, 100-128 from the second.
    @Override
    public final Object get() {
        // Integer division picks the table. Ids 0–99 give 0, ids 100–199 give 1, and 200 or more
        // gives 2, which falls to the outer default. Negative ids from -1 to -99 also give 0,
        // because Java division truncates toward zero.
        switch (providerId / 100) {
            case 0:
                // In the first table the remainder equals the id itself for 0–99. Every value from
                // 0 to 99 has a case, so this inner switch reaches its default only for negative
                // ids. For example, -5 % 100 is -5.
                switch (providerId % 100) {
                    case 0: {
                        // The repository is created empty and its centreRequests field is set
                        // before it is passed to the view model. Reordering these lines would hand
                        // AddBoardViewModel a repository whose field is still unset.
                        CentreRequests centreRequests = this.activityComponent.centreRequests();
                        BoardRepository scopeRepositoryHolder = new BoardRepository();
                        scopeRepositoryHolder.centreRequests = centreRequests;
                        AddBoardViewModel store = new AddBoardViewModel(scopeRepositoryHolder, this.activityComponent.taggedHolder());
                        return store;
                    }
                    case 1:
                        // This case has no braces, so vm belongs to the whole inner switch scope.
                        // Any other unbraced case must use a different local name. Each of the
                        // three helpers gets its own taggedHolder() call. Here ApiRequestFactory
                        // takes taggedHolder first and uploadRepository second; case 4 passes them
                        // the other way round.
                        AddCardViewModel vm = new AddCardViewModel(new ReportRequests(this.activityComponent.taggedHolder(), 0), new ChildRequests(this.activityComponent.taggedHolder(), 0), new ApiRequestFactory(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 10));
                        return vm;
                    case 2: {
                        // Takes no constructor arguments. Cases 47 and 84 likewise build their
                        // view models with no dependencies.
                        AddGarnoToViewModel vm2 = new AddGarnoToViewModel();
                        return vm2;
                    }
                    case 3: {
                        // Both helpers wrap the same apiClient() accessor result type, with
                        // trailing values 0 and 1. Case 17 builds the same pair of types with
                        // values 1 and 2.
                        AddLibraryItemViewModel vm3 = new AddLibraryItemViewModel(new TokenHolder(this.activityComponent.apiClient(), 0), new ApiCallFactory(this.activityComponent.apiClient(), 1));
                        return vm3;
                    }
                    case 4: {
                        // The argument order (uploadRepository, taggedHolder, 6) is the reverse of
                        // case 1. Because the two parameter types differ, each order must match a
                        // constructor with those parameter types. Swapping the first two arguments
                        // picks a different constructor or fails to compile.
                        AddMessageViewModel vm4 = new AddMessageViewModel(new ApiRequestFactory(this.activityComponent.uploadRepository(), this.activityComponent.taggedHolder(), 6));
                        return vm4;
                    }
                    case 5: {
                        AddPostFeedbackViewModel vm5 = new AddPostFeedbackViewModel(new EventRequests(this.activityComponent.taggedHolder(), 2));
                        return vm5;
                    }
                    case 6: {
                        // Here sessionHolder is passed before uploadRepository. Cases 9, 94 and
                        // 109 put uploadRepository first, so the two orders go to different
                        // constructors.
                        AddPrivateNoteViewModel vm6 = new AddPrivateNoteViewModel(new ReflectionRequestBuilder(this.activityComponent.sessionHolder(), this.activityComponent.uploadRepository(), 0));
                        return vm6;
                    }
                    case 7: {
                        // Two separate ApiRequestFactory objects are built, with values 4 and 11.
                        // The view model tells them apart only by position, so swapping them still
                        // compiles.
                        AddSellItemViewModel vm7 = new AddSellItemViewModel(new ApiRequestFactory(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 4), new ApiRequestFactory(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 11));
                        return vm7;
                    }
                    case 8: {
                        // Passes the centreRequests() accessor result straight in. Case 0 instead
                        // wraps the same accessor's result inside a BoardRepository.
                        AddDalveLixViewModel vm8 = new AddDalveLixViewModel(new ReflectionRequestBuilder(this.activityComponent.sessionHolder(), this.activityComponent.uploadRepository(), 2), this.activityComponent.centreRequests());
                        return vm8;
                    }
                    case 9: {
                        // Both builders are ReflectionRequestBuilder, differing only in the
                        // trailing value (3, then 4). Case 109 reuses the value-4 form on its own
                        // for the meeting details screen.
                        AddStaffMeetingViewModel vm9 = new AddStaffMeetingViewModel(new ReflectionRequestBuilder(this.activityComponent.uploadRepository(), this.activityComponent.sessionHolder(), 3), new ReflectionRequestBuilder(this.activityComponent.uploadRepository(), this.activityComponent.sessionHolder(), 4));
                        return vm9;
                    }
                    case 10: {
                        // Gets a ReportRequests in two ways: a new one built from taggedHolder()
                        // with value 1, and the one returned by the reportRequests() accessor.
                        // Both are passed, in that order.
                        AttendanceDetailViewModel vm10 = new AttendanceDetailViewModel(new ReportRequests(this.activityComponent.taggedHolder(), 1), this.activityComponent.reportRequests());
                        return vm10;
                    }
                    case 11: {
                        // Seven positional arguments, three pairs of which share a type.
                        // ReportRequestFactory appears with 3 and with 1, NoticeRequests with 1
                        // and with 0, and sessionHolder() is passed raw as well as inside most
                        // helpers. Swapping two arguments of the same type compiles without error,
                        // so the order must be kept by hand.
                        AttendancesViewModel vm11 = new AttendancesViewModel(this.activityComponent.sessionHolder(), new ReportRequestFactory(this.activityComponent.sessionHolder(), 3), new RequestFactory(this.activityComponent.taggedHolder(), 8), new SessionUploader(this.activityComponent.sessionHolder(), this.activityComponent.uploadRepository()), new NoticeRequests(this.activityComponent.sessionHolder(), 1), new ReportRequestFactory(this.activityComponent.sessionHolder(), 1), new NoticeRequests(this.activityComponent.sessionHolder(), 0));
                        return vm11;
                    }
                    case 12: {
                        BoardDetailsViewModel vm12 = new BoardDetailsViewModel(this.activityComponent.taggedHolder(), new RequestFactory(this.activityComponent.taggedHolder(), 4), new EventRequests(this.activityComponent.taggedHolder(), 0), new ReportRequests(this.activityComponent.taggedHolder(), 15), new ApiRequestFactory(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 10));
                        return vm12;
                    }
                    case 13: {
                        // The three collaborators are fetched into locals first so that the report
                        // request factory can be put into the session object before the view model
                        // is constructed.
                        ReportRequests reportRequests = this.activityComponent.reportRequests();
                        TaggedHolder taggedHolder = this.activityComponent.taggedHolder();
                        ReportRequestFactory reportRequestFactory = new ReportRequestFactory(this.activityComponent.sessionHolder(), 4);
                        // Field X is assigned before the object is passed on, so
                        // LanreZaViewModel receives it already holding the report request
                        // factory.
                        h_2 session = new h_2();
                        session.X = reportRequestFactory;
                        LanreZaViewModel model = new LanreZaViewModel(reportRequests, taggedHolder, session);
                        return model;
                    }
                    case 14: {
                        // Declaring vm2 again is legal only because both this case and case 2 wrap
                        // their bodies in braces, which gives each its own scope.
                        BottleReceiptViewModel vm2 = new BottleReceiptViewModel(new RoomRequests(this.activityComponent.taggedHolder(), 0));
                        return vm2;
                    }
                    case 15:
                        // Unbraced, so model2 shares scope with every other unbraced case in this
                        // table. ReportRequestFactory with value 4 is also used in cases 13, 30
                        // and 31.
                        BottlesViewModel model2 = new BottlesViewModel(new ReportRequestFactory(this.activityComponent.sessionHolder(), 4), new NoticeRequests(this.activityComponent.sessionHolder(), 6));
                        return model2;
                    case 16: {
                        // The ContentResolver comes from
                        // singletonComponent.contentResolverProvider. Its get() result needs the
                        // explicit cast before it can be wrapped. The chain is resolver →
                        // ContentProviderHolder → ApiClient. Case 89 builds the same
                        // ContentProviderHolder but passes it without the ApiClient wrapper.
                        CalendarViewModel vm3 = new CalendarViewModel(new ApiClient(new ContentProviderHolder((ContentResolver) this.activityComponent.singletonComponent.contentResolverProvider.get())), new RequestFactory(this.activityComponent.taggedHolder(), 5), new RoomRequests(this.activityComponent.taggedHolder(), 8));
                        return vm3;
                    }
                    case 17: {
                        TalleTraViewModel vm4 = new TalleTraViewModel(new TokenHolder(this.activityComponent.apiClient(), 1), new ApiCallFactory(this.activityComponent.apiClient(), 2));
                        return vm4;
                    }
                    case 18: {
                        // Five helpers built from apiClient(): RequestFactory2 with 1 and 0,
                        // ApiCallFactory with 0 and 2, and one WeekScheduleRequests. The pairs
                        // share types, so only position tells them apart.
                        CasualViewModel vm5 = new CasualViewModel(new RequestFactory2(this.activityComponent.apiClient(), 1), new WeekScheduleRequests(this.activityComponent.apiClient(), 2), new ApiCallFactory(this.activityComponent.apiClient(), 0), new RequestFactory2(this.activityComponent.apiClient(), 0), new ApiCallFactory(this.activityComponent.apiClient(), 2));
                        return vm5;
                    }
                    case 19: {
                        // The same CalendarEventSaver (value 0) and RequestFactory (value 21)
                        // combination is built again in case 89, for the public-mode home screen.
                        CentreCheckInViewModel vm6 = new CentreCheckInViewModel(this.activityComponent.taggedHolder(), new NoticeRequests(this.activityComponent.sessionHolder(), 2), new CalendarEventSaver(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 0), new RequestFactory(this.activityComponent.taggedHolder(), 21));
                        return vm6;
                    }
                    case 20: {
                        CheckListTypeViewModel vm7 = new CheckListTypeViewModel(new ChildRequests(this.activityComponent.taggedHolder(), 4));
                        return vm7;
                    }
                    case 21: {
                        MediaUploader uploadRepository = this.activityComponent.uploadRepository();
                        // The upload repository is fetched once into a local and passed to
                        // ViewState alongside a fresh taggedHolder() result.
                        ViewState viewState = new ViewState(this.activityComponent.taggedHolder(), uploadRepository);
                        ChecklistViewModel vm8 = new ChecklistViewModel(viewState, new RequestFactory(this.activityComponent.taggedHolder(), 6));
                        return vm8;
                    }
                    case 22: {
                        ChildDetailSharedViewModel vm9 = new ChildDetailSharedViewModel(new RequestFactory(this.activityComponent.taggedHolder(), 0));
                        return vm9;
                    }
                    case 23: {
                        // Six collaborators. ChildRequests appears twice, with 1 and 11. The raw
                        // uploadRepository() and taggedHolder() results are passed as well as the
                        // helpers built from them.
                        ChildDetailViewModel vm10 = new ChildDetailViewModel(this.activityComponent.uploadRepository(), this.activityComponent.taggedHolder(), new RoomRequests(this.activityComponent.taggedHolder(), 5), new ChildRequests(this.activityComponent.taggedHolder(), 1), new ChildRequests(this.activityComponent.taggedHolder(), 11), new EventRequests(this.activityComponent.taggedHolder(), 16));
                        return vm10;
                    }
                    case 24: {
                        ChildDocumentViewModel vm11 = new ChildDocumentViewModel(new ChildRequests(this.activityComponent.taggedHolder(), 5));
                        return vm11;
                    }
                    case 25: {
                        GarnoToViewModel vm12 = new GarnoToViewModel(new EventRequests(this.activityComponent.taggedHolder(), 8));
                        return vm12;
                    }
                    case 26:
                        // Uses the three-argument AttendanceSaver with value 0, the same form as
                        // case 83. Case 127 in the second table uses a two-argument
                        // AttendanceSaver constructor instead.
                        ChildrenAttendancesViewModel vm13 = new ChildrenAttendancesViewModel(new AttendanceSaver(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 0), new SessionUploader(this.activityComponent.sessionHolder(), this.activityComponent.uploadRepository()), new ApiCallFactory(this.activityComponent.apiClient(), 3), new RoomRequests(this.activityComponent.taggedHolder(), 3));
                        return vm13;
                    case 27:
                        CollageViewModel vm14 = new CollageViewModel(new RoomRequests(this.activityComponent.taggedHolder(), 6));
                        return vm14;
                    case 28:
                        ContactViewModel vm15 = new ContactViewModel(new ReportRequests(this.activityComponent.taggedHolder(), 3));
                        return vm15;
                    case 29:
                        CurriculumViewModel vm16 = new CurriculumViewModel(new RoomRequests(this.activityComponent.taggedHolder(), 11));
                        return vm16;
                    case 30:
                        // Combines the reportRequests() accessor with a ReportRequestFactory built
                        // from sessionHolder(). The accessor supplies a ReportRequests without any
                        // trailing value.
                        DailyInfoDetailViewModel vm17 = new DailyInfoDetailViewModel(this.activityComponent.reportRequests(), new ReportRequestFactory(this.activityComponent.sessionHolder(), 4));
                        return vm17;
                    case 31:
                        // Two ReportRequestFactory objects, with 4 and 12. The first matches the
                        // one passed in cases 13, 15 and 30.
                        DailyViewModel vm18 = new DailyViewModel(new ReportRequestFactory(this.activityComponent.sessionHolder(), 4), new ReportRequestFactory(this.activityComponent.sessionHolder(), 12), new ReportRequests(this.activityComponent.taggedHolder(), 2));
                        return vm18;
                    case 32:
                        // The only dependency is the shared taggedHolder() result. No helper
                        // objects are built.
                        JalleTecDetailViewModel vm19 = new JalleTecDetailViewModel(this.activityComponent.taggedHolder());
                        return vm19;
                    case 33:
                        BranoTorViewModel vm20 = new BranoTorViewModel(new RequestFactory(this.activityComponent.taggedHolder(), 7));
                        return vm20;
                    case 34:
                        DietaryViewModel vm21 = new DietaryViewModel(new EventRequests(this.activityComponent.taggedHolder(), 5), this.activityComponent.reportRequests());
                        return vm21;
                    case 35:
                        DocumentDetailViewModel vm22 = new DocumentDetailViewModel(new EventRequests(this.activityComponent.taggedHolder(), 1), new RoomRequests(this.activityComponent.taggedHolder(), 7));
                        return vm22;
                    case 36:
                        DocumentQuestionViewModel vm23 = new DocumentQuestionViewModel(new EventRequests(this.activityComponent.taggedHolder(), 1));
                        return vm23;
                    case 37:
                        DocumentViewModel vm24 = new DocumentViewModel(new ReportRequests(this.activityComponent.taggedHolder(), 4));
                        return vm24;
                    case 38:
                        DownloadViewModel vm25 = new DownloadViewModel(this.activityComponent.uploadRepository());
                        return vm25;
                    case 39:
                        EmployeeDetailsViewModel vm26 = new EmployeeDetailsViewModel(new EventRequests(this.activityComponent.taggedHolder(), 19), new RequestFactory(this.activityComponent.taggedHolder(), 10));
                        return vm26;
                    case 40: {
                        // The body is braced so that the local uploadRepository can reuse a name
                        // also declared in cases 21, 42 and 127. Without braces these declarations
                        // would clash in one switch scope.
                        ChildRequests childRequests = new ChildRequests(this.activityComponent.taggedHolder(), 6);
                        MediaUploader uploadRepository = this.activityComponent.uploadRepository();
                        // Two-argument ClientHolder. Cases 57 and 126 call a three-argument form
                        // that adds a trailing value.
                        ClientHolder clientHolder = new ClientHolder(this.activityComponent.taggedHolder(), uploadRepository);
                        EvacuationViewModel vm27 = new EvacuationViewModel(childRequests, clientHolder);
                        return vm27;
                    }
                    case 41: {
                        // The locals are created in the opposite order to the constructor
                        // parameters. Creation order has no effect on which argument lands where,
                        // because each is passed by name.
                        RoomRequests roomRequests = new RoomRequests(this.activityComponent.taggedHolder(), 15);
                        EventRequests eventRequests = new EventRequests(this.activityComponent.taggedHolder(), 10);
                        EventDetailViewModel vm28 = new EventDetailViewModel(eventRequests, roomRequests);
                        return vm28;
                    }
                    case 42: {
                        MediaUploader uploadRepository = this.activityComponent.uploadRepository();
                        // ConfigHolder gets a fresh taggedHolder() result together with the upload
                        // repository fetched just above it.
                        ConfigHolder configHolder = new ConfigHolder(this.activityComponent.taggedHolder(), uploadRepository);
                        ExcursionViewModel vm29 = new ExcursionViewModel(configHolder, new ReportRequests(this.activityComponent.taggedHolder(), 5));
                        return vm29;
                    }
                    case 43:
                        FeedbackViewModel vm30 = new FeedbackViewModel(new RequestFactory(this.activityComponent.taggedHolder(), 3));
                        return vm30;
                    case 44:
                        ForgotViewModel vm31 = new ForgotViewModel(this.activityComponent.taggedHolder());
                        return vm31;
                    case 45:
                        // AttendanceHolder takes uploadRepository first, with value 0. Case 102
                        // builds the same type with value 1 for the settings screen.
                        FormDetailsViewModel vm32 = new FormDetailsViewModel(new AttendanceHolder(this.activityComponent.uploadRepository(), this.activityComponent.taggedHolder(), 0), new RequestFactory(this.activityComponent.taggedHolder(), 11));
                        return vm32;
                    case 46:
                        FormListViewModel vm33 = new FormListViewModel(new ChildRequests(this.activityComponent.taggedHolder(), 7));
                        return vm33;
                    case 47:
                        GalleryModelView vm34 = new GalleryModelView();
                        return vm34;
                    case 48:
                        // apiClient() is passed raw and also wrapped in an ApiCallFactory with
                        // value 3. Cases 26 and 93 use that same ApiCallFactory form.
                        HandOverViewModel vm35 = new HandOverViewModel(this.activityComponent.apiClient(), new ApiCallFactory(this.activityComponent.apiClient(), 3));
                        return vm35;
                    case 49:
                        ElteRexAddViewModel vm36 = new ElteRexAddViewModel(new ApiRequestFactory(this.activityComponent.uploadRepository(), this.activityComponent.taggedHolder(), 2));
                        return vm36;
                    case 50:
                        ElteRexDetailsViewModel vm37 = new ElteRexDetailsViewModel(new RoomRequests(this.activityComponent.taggedHolder(), 1));
                        return vm37;
                    case 51:
                        ElteRexViewModel vm38 = new ElteRexViewModel(new EventRequests(this.activityComponent.taggedHolder(), 11));
                        return vm38;
                    case 52:
                        AlriLiaViewModel vm39 = new AlriLiaViewModel(new RoomRequests(this.activityComponent.taggedHolder(), 9));
                        return vm39;
                    case 53:
                        HomeViewModel vm40 = new HomeViewModel(this.activityComponent.reportRequests(), new EventRequests(this.activityComponent.taggedHolder(), 14), new ReportRequests(this.activityComponent.taggedHolder(), 11), new RoomRequests(this.activityComponent.taggedHolder(), 12));
                        return vm40;
                    case 54:
                        ImmunisationViewModel vm41 = new ImmunisationViewModel(new ApiRequestFactory(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 3));
                        return vm41;
                    case 55:
                        IncidentListViewModel vm42 = new IncidentListViewModel(new ReportRequests(this.activityComponent.taggedHolder(), 6));
                        return vm42;
                    case 56:
                        InjuryDetailViewModel vm43 = new InjuryDetailViewModel(new AttendanceSaver(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 1));
                        return vm43;
                    case 57:
                        // Mixes helpers from both sources: a three-argument ClientHolder with 0, a
                        // RequestFactory2 from apiClient() with 3, and a ChildRequests from
                        // taggedHolder() with 8.
                        GalneZaViewModel vm44 = new GalneZaViewModel(new ClientHolder(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 0), new RequestFactory2(this.activityComponent.apiClient(), 3), new ChildRequests(this.activityComponent.taggedHolder(), 8));
                        return vm44;
                    case 58:
                        InviteMembersViewModel vm45 = new InviteMembersViewModel(new ChildRequests(this.activityComponent.taggedHolder(), 12));
                        return vm45;
                    case 59: {
                        // This is one of only two cases that read component rather than
                        // activityComponent. It gets the application context from
                        // component.applicationModule through Hilt's
                        // ApplicationContextModule_ProvideContextFactory.provideContext, then
                        // passes it through in0.t to get the Application argument.
                        Application application = in0.t(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule));
                        // Called with the Application before the view model is built. Anything it
                        // returns is discarded, so the call is made only for its effect. It must
                        // stay ahead of the constructor call.
                        kn0.k(application);
                        DormeViaViewModel vm46 = new DormeViaViewModel(application, this.activityComponent.taggedHolder(), new RequestFactory(this.activityComponent.taggedHolder(), 9));
                        return vm46;
                    }
                    case 60:
                        // Two WeekScheduleRequests, with 3 and then 1, followed by the raw
                        // apiClient() result. Only position separates the two helpers of the same
                        // type.
                        LibraryDetailsViewModel vm47 = new LibraryDetailsViewModel(new WeekScheduleRequests(this.activityComponent.apiClient(), 3), new WeekScheduleRequests(this.activityComponent.apiClient(), 1), this.activityComponent.apiClient());
                        return vm47;
                    case 61:
                        LibraryViewModel vm48 = new LibraryViewModel(this.activityComponent.apiClient(), new RequestFactory2(this.activityComponent.apiClient(), 2), new ApiCallFactory(this.activityComponent.apiClient(), 4));
                        return vm48;
                    case 62:
                        ListBoardViewModel vm49 = new ListBoardViewModel(new ChildRequests(this.activityComponent.taggedHolder(), 3));
                        return vm49;
                    case 63:
                        ListingViewModel vm50 = new ListingViewModel(new EventRequests(this.activityComponent.taggedHolder(), 6), new RequestFactory(this.activityComponent.taggedHolder(), 13), new ReportRequests(this.activityComponent.taggedHolder(), 10));
                        return vm50;
                    case 64:
                        // Goes through the static
                        // ApiClientProvider.accountRepository(activityComponent) rather than an
                        // instance accessor. Cases 90 and 102 get their account repository the
                        // same way.
                        LoginViewModel vm51 = new LoginViewModel(ApiClientProvider.accountRepository(this.activityComponent));
                        return vm51;
                    case 65:
                        MainModelView vm52 = new MainModelView(new EventRequests(this.activityComponent.taggedHolder(), 3), this.activityComponent.taggedHolder());
                        return vm52;
                    case 66:
                        MarketItemDetailViewModel vm53 = new MarketItemDetailViewModel(new EventRequests(this.activityComponent.taggedHolder(), 12), new RequestFactory(this.activityComponent.taggedHolder(), 1), new ChildRequests(this.activityComponent.taggedHolder(), 9));
                        return vm53;
                    case 67:
                        MarketViewModel vm54 = new MarketViewModel(new RoomRequests(this.activityComponent.taggedHolder(), 10));
                        return vm54;
                    case 68:
                        MedicationDetailViewModel vm55 = new MedicationDetailViewModel(new CalendarEventSaver(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 1), new ReportRequests(this.activityComponent.taggedHolder(), 7));
                        return vm55;
                    case 69:
                        MedicationFormViewModel vm56 = new MedicationFormViewModel(new ApiRequestFactory(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 9), new RequestFactory2(this.activityComponent.apiClient(), 3));
                        return vm56;
                    case 70:
                        MedicationListViewModel vm57 = new MedicationListViewModel(new RequestFactory(this.activityComponent.taggedHolder(), 14));
                        return vm57;
                    case 71:
                        // AccountRepository is built here from three accessors (taggedHolder,
                        // sessionHolder, apiClient). Case 81 calls a two-argument constructor
                        // (uploadRepository, apiClient), and cases 64, 90 and 102 use the static
                        // accessor.
                        MenuViewModel vm58 = new MenuViewModel(new EventRequests(this.activityComponent.taggedHolder(), 15), new ReportRequests(this.activityComponent.taggedHolder(), 14), new AccountRepository(this.activityComponent.taggedHolder(), this.activityComponent.sessionHolder(), this.activityComponent.apiClient()));
                        return vm58;
                    case 72:
                        // Builds CentreRequests from sessionHolder() with value 1 instead of using
                        // the centreRequests() accessor. Case 77 does the same with value 0.
                        MessageListViewModel vm59 = new MessageListViewModel(this.activityComponent.taggedHolder(), new CentreRequests(this.activityComponent.sessionHolder(), 1), new ReportRequestFactory(this.activityComponent.sessionHolder(), 5), new ReportRequests(this.activityComponent.taggedHolder(), 10));
                        return vm59;
                    case 73:
                        // Five helpers, two of them RequestFactory (with 19, then 2). Reordering
                        // those two would compile but change which object fills which parameter.
                        MessageViewModel vm60 = new MessageViewModel(new EventRequests(this.activityComponent.taggedHolder(), 17), new RequestFactory(this.activityComponent.taggedHolder(), 19), new RequestFactory(this.activityComponent.taggedHolder(), 2), new ReportRequests(this.activityComponent.taggedHolder(), 13), new ChildRequests(this.activityComponent.taggedHolder(), 2));
                        return vm60;
                    case 74:
                        MyWeeklyTimeSheetsViewModel vm61 = new MyWeeklyTimeSheetsViewModel(new ScheduleRepository(this.activityComponent.sessionHolder(), 0), new TokenRequests(this.activityComponent.sessionHolder(), 0));
                        return vm61;
                    case 75:
                        // TypedHolder wraps a ScheduleRepository (value 3) together with another
                        // sessionHolder() result. Case 76 builds the same ScheduleRepository form
                        // directly.
                        SytalioDetailViewModel vm62 = new SytalioDetailViewModel(this.activityComponent.reportRequests(), new ReportRequestFactory(this.activityComponent.sessionHolder(), 2), new TypedHolder(new ScheduleRepository(this.activityComponent.sessionHolder(), 3), this.activityComponent.sessionHolder()));
                        return vm62;
                    case 76:
                        SytalioViewModel vm63 = new SytalioViewModel(new ScheduleRepository(this.activityComponent.sessionHolder(), 3), new TokenRequests(this.activityComponent.sessionHolder(), 4), new ReportRequests(this.activityComponent.taggedHolder(), 2));
                        return vm63;
                    case 77:
                        NewsletterViewModel vm64 = new NewsletterViewModel(new CentreRequests(this.activityComponent.sessionHolder(), 0));
                        return vm64;
                    case 78:
                        QuasaDexViewModel vm65 = new QuasaDexViewModel(new WeekScheduleRequests(this.activityComponent.apiClient(), 5), new SessionUploader(this.activityComponent.sessionHolder(), this.activityComponent.uploadRepository()));
                        return vm65;
                    case 79:
                        NotTaggedViewModel vm66 = new NotTaggedViewModel(new NoticeRequests(this.activityComponent.sessionHolder(), 3));
                        return vm66;
                    case 80:
                        NotificationsViewModel vm67 = new NotificationsViewModel(this.activityComponent.taggedHolder(), new ChildRequests(this.activityComponent.taggedHolder(), 10));
                        return vm67;
                    case 81:
                        // Uses the two-argument AccountRepository constructor taking
                        // uploadRepository and apiClient, unlike the three-argument form in case
                        // 71.
                        ParentDetailsViewModel vm68 = new ParentDetailsViewModel(new AccountRepository(this.activityComponent.uploadRepository(), this.activityComponent.apiClient()), new WeekScheduleRequests(this.activityComponent.apiClient(), 4));
                        return vm68;
                    case 82:
                        ParentIncidentReportsViewModel vm69 = new ParentIncidentReportsViewModel(new RequestFactory(this.activityComponent.taggedHolder(), 12));
                        return vm69;
                    case 83:
                        // Seven arguments. ApiClient here wraps a ReportRequests (value 2). Case
                        // 16 wraps a ContentProviderHolder, and cases 89 and 107 call a
                        // constructor that takes reportRequests() and 0. These are three separate
                        // ApiClient constructors chosen by argument types.
                        MibeNoChildViewModel vm70 = new MibeNoChildViewModel(this.activityComponent.apiClient(), this.activityComponent.uploadRepository(), new ApiClient(new ReportRequests(this.activityComponent.taggedHolder(), 2)), new ChildRequests(this.activityComponent.taggedHolder(), 11), new RequestFactory(this.activityComponent.taggedHolder(), 17), new AttendanceSaver(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 0), new RequestFactory2(this.activityComponent.apiClient(), 4));
                        return vm70;
                    case 84:
                        ParentTagChildrenViewModel vm71 = new ParentTagChildrenViewModel();
                        return vm71;
                    case 85:
                        PostDetailViewModel vm72 = new PostDetailViewModel(this.activityComponent.taggedHolder(), new ReportRequests(this.activityComponent.taggedHolder(), 8), new ApiRequestFactory(this.activityComponent.uploadRepository(), this.activityComponent.taggedHolder(), 5), new EventRequests(this.activityComponent.taggedHolder(), 4), new RoomRequests(this.activityComponent.taggedHolder(), 14));
                        return vm72;
                    case 86:
                        // Six helpers, including two RequestFactory objects with 20 and 15. As in
                        // case 73, only their positions keep them apart.
                        PostViewModel vm73 = new PostViewModel(new EventRequests(this.activityComponent.taggedHolder(), 20), new RoomRequests(this.activityComponent.taggedHolder(), 2), new RequestFactory(this.activityComponent.taggedHolder(), 20), new ChildRequests(this.activityComponent.taggedHolder(), 13), new ReportRequests(this.activityComponent.taggedHolder(), 12), new RequestFactory(this.activityComponent.taggedHolder(), 15));
                        return vm73;
                    case 87:
                        PrivateNoteViewModel vm74 = new PrivateNoteViewModel(new ReportRequestFactory(this.activityComponent.sessionHolder(), 6));
                        return vm74;
                    case 88:
                        ProgramDetailViewModel vm75 = new ProgramDetailViewModel(this.activityComponent.taggedHolder(), new ApiRequestFactory(this.activityComponent.uploadRepository(), this.activityComponent.taggedHolder(), 1), new EventRequests(this.activityComponent.taggedHolder(), 13));
                        return vm75;
                    case 89:
                        // The largest case, with eight arguments. Several are rebuilt exactly as
                        // in other cases: the content-resolver chain from case 16,
                        // CalendarEventSaver 0 and RequestFactory 21 from case 19, and
                        // EventRequests 14 with ReportRequests 11 from cases 53 and 99.
                        PublicModeHomeViewModel vm76 = new PublicModeHomeViewModel(new ContentProviderHolder((ContentResolver) this.activityComponent.singletonComponent.contentResolverProvider.get()), new EventRequests(this.activityComponent.taggedHolder(), 14), new CalendarEventSaver(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 0), new ApiClient(this.activityComponent.reportRequests(), 0), new ReportRequests(this.activityComponent.taggedHolder(), 11), new EventRequests(this.activityComponent.taggedHolder(), 7), new RequestFactory(this.activityComponent.taggedHolder(), 21), new ChildRequests(this.activityComponent.taggedHolder(), 14));
                        return vm76;
                    case 90:
                        // Same account-repository source as the login case, so both screens get a
                        // repository built by the same static method.
                        PublicModeViewModel vm77 = new PublicModeViewModel(ApiClientProvider.accountRepository(this.activityComponent));
                        return vm77;
                    case 91:
                        PushViewModel vm78 = new PushViewModel(this.activityComponent.taggedHolder());
                        return vm78;
                    case 92:
                        QIPViewModel vm79 = new QIPViewModel(new ApiRequestFactory(this.activityComponent.uploadRepository(), this.activityComponent.taggedHolder(), 12), new RoomRequests(this.activityComponent.taggedHolder(), 8));
                        return vm79;
                    case 93:
                        // Two ApiCallFactory objects from apiClient(), with 3 and 5, after a
                        // WeekScheduleRequests with 0. The two factories share a type and differ
                        // only by position.
                        WelteRexViewModel vm80 = new WelteRexViewModel(new WeekScheduleRequests(this.activityComponent.apiClient(), 0), new ApiCallFactory(this.activityComponent.apiClient(), 3), new ApiCallFactory(this.activityComponent.apiClient(), 5));
                        return vm80;
                    case 94:
                        ReflectionViewModel vm81 = new ReflectionViewModel(new ReflectionRequestBuilder(this.activityComponent.uploadRepository(), this.activityComponent.sessionHolder(), 1), this.activityComponent.centreRequests());
                        return vm81;
                    case 95:
                        RelatedPostViewModel vm82 = new RelatedPostViewModel(new ReportRequestFactory(this.activityComponent.sessionHolder(), 7));
                        return vm82;
                    case 96:
                        ReportsViewModel vm83 = new ReportsViewModel(this.activityComponent.reportRequests());
                        return vm83;
                    case 97:
                        RequestAccessViewModel vm84 = new RequestAccessViewModel(this.activityComponent.taggedHolder());
                        return vm84;
                    case 98:
                        ResetPasswordViewModel vm85 = new ResetPasswordViewModel(new EventRequests(this.activityComponent.taggedHolder(), 18));
                        return vm85;
                    case 99:
                        // Gets the same EventRequests 14 and ReportRequests 11 pair as the home
                        // case, but as new objects, because nothing is shared between get() calls.
                        ResponsiveViewModel vm86 = new ResponsiveViewModel(new EventRequests(this.activityComponent.taggedHolder(), 14), new ReportRequests(this.activityComponent.taggedHolder(), 11));
                        return vm86;
                    default:
                        // Since cases 0–99 are all present, this line is reached only when
                        // providerId is between -1 and -99. In that range both the quotient and
                        // the remainder point into this table.
                        throw new AssertionError(this.providerId);
                }
            // Outer case 0 has no break. It never falls into this label only because every inner
            // case returns or throws. A new inner case that ends with break would leave the inner
            // switch and continue into the second table.
            case 1:
                // Slots 0–28 here correspond to ids 100–128. For example, id 113 gives 113 / 100 =
                // 1 and 113 % 100 = 13, which selects StaffProfileViewModel.
                switch (providerId % 100) {
                    case 0:
                        // Two ReportRequestFactory objects, with 13 and 0, passed between a
                        // ScheduleRepository and the centreRequests() accessor. The two factories
                        // are ordered by position only.
                        RosterViewModel vm87 = new RosterViewModel(this.activityComponent.reportRequests(), new ScheduleRepository(this.activityComponent.sessionHolder(), 2), new ReportRequestFactory(this.activityComponent.sessionHolder(), 13), new ReportRequestFactory(this.activityComponent.sessionHolder(), 0), this.activityComponent.centreRequests());
                        return vm87;
                    case 1:
                        SchoolingViewModel vm88 = new SchoolingViewModel(new RequestFactory(this.activityComponent.taggedHolder(), 18));
                        return vm88;
                    case 2:
                        // Reads the DAO provider twice: once from component and once from
                        // activityComponent.singletonComponent, each with its own get() call and
                        // AccountDao cast. The first DAO goes to the view model directly; the
                        // second goes into UserRepositoryHolder with a taggedHolder() result.
                        SettingViewModel vm89 = new SettingViewModel((AccountDao) this.component.databaseDaoProvider.get(), new AttendanceHolder(this.activityComponent.uploadRepository(), this.activityComponent.taggedHolder(), 1), new UserRepositoryHolder((AccountDao) this.activityComponent.singletonComponent.databaseDaoProvider.get(), this.activityComponent.taggedHolder()), ApiClientProvider.accountRepository(this.activityComponent));
                        return vm89;
                    case 3:
                        // Passes the raw sessionHolder() result and also builds a
                        // ReportRequestFactory from it with value 8. The temperature case 121
                        // follows the same raw-plus-helper pattern.
                        CalvoTorDetailsViewModel vm90 = new CalvoTorDetailsViewModel(this.activityComponent.sessionHolder(), this.activityComponent.reportRequests(), new ReportRequestFactory(this.activityComponent.sessionHolder(), 8));
                        return vm90;
                    case 4:
                        CalvoTorViewModel vm91 = new CalvoTorViewModel(new ScheduleRepository(this.activityComponent.sessionHolder(), 6), new NoticeRequests(this.activityComponent.sessionHolder(), 4));
                        return vm91;
                    case 5:
                        SplashViewModel vm92 = new SplashViewModel(new EventRequests(this.activityComponent.taggedHolder(), 6));
                        return vm92;
                    case 6:
                        StaffAddDocumentViewModel vm93 = new StaffAddDocumentViewModel(new ApiRequestFactory(this.activityComponent.uploadRepository(), this.activityComponent.taggedHolder(), 8));
                        return vm93;
                    case 7:
                        // Builds ApiClient from the reportRequests() accessor and 0, the same
                        // constructor form as case 89, paired with CentreRequests 4.
                        AltaVioViewModel vm94 = new AltaVioViewModel(new ApiClient(this.activityComponent.reportRequests(), 0), new CentreRequests(this.activityComponent.sessionHolder(), 4));
                        return vm94;
                    case 8:
                        DalveLixViewModel vm95 = new DalveLixViewModel(new TokenRequests(this.activityComponent.sessionHolder(), 1), new NoticeRequests(this.activityComponent.sessionHolder(), 7));
                        return vm95;
                    case 9:
                        // Reuses the ReflectionRequestBuilder form with value 4, the second
                        // builder that case 9 passes when adding a meeting.
                        StaffMeetingDetailsViewModel vm96 = new StaffMeetingDetailsViewModel(new ReflectionRequestBuilder(this.activityComponent.uploadRepository(), this.activityComponent.sessionHolder(), 4));
                        return vm96;
                    case 10:
                        StaffMeetingViewModel vm97 = new StaffMeetingViewModel(new ScheduleRepository(this.activityComponent.sessionHolder(), 4));
                        return vm97;
                    case 11:
                        CalveLixViewModel vm98 = new CalveLixViewModel(new NoticeRequests(this.activityComponent.sessionHolder(), 5));
                        return vm98;
                    case 12:
                        StaffNotificationViewModel vm99 = new StaffNotificationViewModel(new ReportRequestFactory(this.activityComponent.sessionHolder(), 9));
                        return vm99;
                    case 13:
                        StaffProfileViewModel vm100 = new StaffProfileViewModel(this.activityComponent.centreRequests());
                        return vm100;
                    case 14:
                        TalteZoViewModel vm101 = new TalteZoViewModel(new TokenRequests(this.activityComponent.sessionHolder(), 2));
                        return vm101;
                    case 15:
                        // Two ScheduleRepository objects, with 5 and 0. They share a type, so
                        // swapping them would compile silently.
                        ObtaRexViewModel vm102 = new ObtaRexViewModel(new ScheduleRepository(this.activityComponent.sessionHolder(), 5), new ScheduleRepository(this.activityComponent.sessionHolder(), 0));
                        return vm102;
                    case 16:
                        SunscreenDetailViewModel vm103 = new SunscreenDetailViewModel(this.activityComponent.reportRequests(), new ScheduleRepository(this.activityComponent.sessionHolder(), 1), new ReportRequestFactory(this.activityComponent.sessionHolder(), 10));
                        return vm103;
                    case 17:
                        // Two ReportRequestFactory objects, with 10 and 11. Value 10 matches the
                        // factory passed in case 116 for sunscreen details.
                        SunscreenViewModel vm104 = new SunscreenViewModel(new ReportRequestFactory(this.activityComponent.sessionHolder(), 10), new ReportRequestFactory(this.activityComponent.sessionHolder(), 11));
                        return vm104;
                    case 18: {
                        // The locals are built in the reverse order of the TagPeopleViewModel
                        // parameters: event requests come first in the call even though the
                        // request factory is created first.
                        RequestFactory requestFactory = new RequestFactory(this.activityComponent.taggedHolder(), 8);
                        EventRequests eventRequests = new EventRequests(this.activityComponent.taggedHolder(), 9);
                        TagPeopleViewModel vm105 = new TagPeopleViewModel(eventRequests, requestFactory);
                        return vm105;
                    }
                    case 19:
                        TagStaffViewModel vm106 = new TagStaffViewModel(this.activityComponent.centreRequests());
                        return vm106;
                    case 20:
                        JalteNiaViewModel vm107 = new JalteNiaViewModel(new ReportRequestFactory(this.activityComponent.sessionHolder(), 3), new TokenRequests(this.activityComponent.sessionHolder(), 3));
                        return vm107;
                    case 21:
                        // Passes the raw sessionHolder() result, the reportRequests() accessor,
                        // and a CentreRequests built from another sessionHolder() call with value
                        // 3.
                        TemperatureDetailViewModel vm108 = new TemperatureDetailViewModel(this.activityComponent.sessionHolder(), this.activityComponent.reportRequests(), new CentreRequests(this.activityComponent.sessionHolder(), 3));
                        return vm108;
                    case 22:
                        TrackViewModel vm109 = new TrackViewModel(this.activityComponent.apiClient(), this.activityComponent.taggedHolder());
                        return vm109;
                    case 23:
                        UpdateProgramViewModel vm110 = new UpdateProgramViewModel(this.activityComponent.sessionHolder());
                        return vm110;
                    case 24:
                        UploadChildDocumentViewModel vm111 = new UploadChildDocumentViewModel(new ApiRequestFactory(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 0));
                        return vm111;
                    case 25:
                        UploadViewModel vm112 = new UploadViewModel(new ApiRequestFactory(this.activityComponent.uploadRepository(), this.activityComponent.taggedHolder(), 7));
                        return vm112;
                    case 26:
                        VisitorSignInViewModel vm113 = new VisitorSignInViewModel(new ClientHolder(this.activityComponent.taggedHolder(), this.activityComponent.uploadRepository(), 2), new RequestFactory(this.activityComponent.taggedHolder(), 16));
                        return vm113;
                    case 27: {
                        MediaUploader uploadRepository = this.activityComponent.uploadRepository();
                        // Uses the two-argument AttendanceSaver constructor, without the trailing
                        // value that cases 26, 56 and 83 pass.
                        AttendanceSaver attendanceSaver = new AttendanceSaver(this.activityComponent.taggedHolder(), uploadRepository);
                        VisitorSignOutViewModel vm114 = new VisitorSignOutViewModel(attendanceSaver, new RoomRequests(this.activityComponent.taggedHolder(), 13));
                        return vm114;
                    }
                    case 28:
                        // Like case 100's TrackViewModel, this takes the raw apiClient() result
                        // with no wrapping helper.
                        WaitListViewModel vm115 = new WaitListViewModel(this.activityComponent.apiClient());
                        return vm115;
                    default:
                        // Reached for ids 129–199, whose remainders 29–99 have no case in this
                        // table. For example, id 129 gives table 1 and slot 29, which throws.
                        throw new AssertionError(this.providerId);
                }
            default:
                // Reached when id / 100 is neither 0 nor 1. This means ids of 200 or more, and ids
                // of -100 or less (for example, -150 / 100 is -1).
                throw new AssertionError(this.providerId);
        }
    }
}
