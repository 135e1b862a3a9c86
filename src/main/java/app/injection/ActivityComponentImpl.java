/*
 * Serves as the per-activity dependency graph: it implements every feature's injector interface
 * and hands out what activities and their fragments request, drawing on the retained component it
 * was created from. View model lookups combine the key set from ApiClientProvider with the
 * parent's view model component builder. Fragment components are built as FragmentComponentImpl
 * instances that are given this activity component. Beyond the reference to its parent it holds no
 * state, so everything it returns either comes from the parent or is built fresh on each call.
 */
package app.injection;

import app.attendance.AttendanceDetailInjector;
import app.attendance.AttendanceListInjector;
import app.calendar.CalendarInjector;
import app.checklists.ChecklistsInjector;
import app.children.ChildDetailInjector;
import app.children.ChildListInjector;
import app.documents.DocumentsInjector;
import app.forms.FormsInjector;
import app.gallery.GalleryInjector;
import app.incidents.IncidentsInjector;
import app.invoices.InvoicesInjector;
import app.leave.LeaveInjector;
import app.login.LoginInjector;
import app.meals.MealsInjector;
import app.medication.MedicationInjector;
import app.messages.MessagesInjector;
import app.sytalio.SytalioInjector;
import app.newsfeed.NewsfeedInjector;
import app.notifications.NotificationsInjector;
import app.observations.ObservationsInjector;
import app.payments.PaymentsInjector;
import app.policies.PoliciesInjector;
import app.profile.ProfileInjector;
import app.programs.ProgramsInjector;
import app.publicmode.BookingRepository;
import app.publicmode.PublicModeInjector;
import app.publicmode.PublicModeSignInInjector;
import app.reports.ReportsInjector;
import app.rooms.RoomsInjector;
import app.rosters.RostersInjector;
import app.settings.SettingsInjector;
import app.sleep.SleepInjector;
import app.staff.StaffInjector;
import app.surveys.SurveysInjector;
import app.timesheet.TimeSheetComponent;
import app.visitors.VisitorsInjector;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Every injector interface is satisfied by this one object, so a feature that casts its component
 * to its own injector type gets this instance whichever screen asked.
 */
public final class ActivityComponentImpl implements LoginInjector, AttendanceListInjector, AttendanceDetailInjector,
        ChildListInjector, ChildDetailInjector, CalendarInjector, MessagesInjector, NewsfeedInjector, GalleryInjector,
        FormsInjector, ReportsInjector, DocumentsInjector, IncidentsInjector, TimeSheetComponent, MedicationInjector,
        MealsInjector, SleepInjector, SytalioInjector, ObservationsInjector, PublicModeInjector,
        PublicModeSignInInjector, BookingRepository, ProgramsInjector, RoomsInjector, StaffInjector,
        InvoicesInjector, PaymentsInjector, PoliciesInjector, SurveysInjector, SettingsInjector, ProfileInjector,
        NotificationsInjector, ChecklistsInjector, VisitorsInjector, RostersInjector, LeaveInjector,
        ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

    /**
     * The retained component this one was created from; the view model path reaches view model
     * components only through it, so it must be set before getHiltInternalFactoryFactory is
     * called.
     */
    public final ActivityRetainedComponentImpl parentComponent;

    /**
     * Instances are built per activity by the retained component; the parent is the only argument
     * and nothing else is set up here.
     */
    public ActivityComponentImpl(ActivityRetainedComponentImpl parentComponent) {
        this.parentComponent = parentComponent;
    }

    /** The view model factory of the activity and its fragments: every view model Hilt provides. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new internal factory is built on every call, from a fresh copy of the class-name key
        // set and the parent's view model component builder, so no factory object is shared
        // between calls.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApiClientProvider.viewModelKeys(),
                parentComponent.viewModelComponentBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // The fragment argument is neither checked nor stored, so the component built
                // afterwards is the same whichever fragment is passed, and null is accepted here.
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build call creates a new FragmentComponentImpl with this activity component
                // as its parent; repeated builds never return the same instance.
                return new FragmentComponentImpl(ActivityComponentImpl.this);
            }
        };
    }
}
