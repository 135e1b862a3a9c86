/*
 * Serves as the object a Hilt fragment gets from generatedComponent(), and is cast to that
 * fragment's injector interface. This is why it implements many fragment injector and entry point
 * types at once. It holds only its activity component. Its one method passes the view model
 * factory request up to that component, so a fragment's Hilt view models come from the same
 * factory source as its activity's.
 */
package app.injection;

import app.dailyreport.FragmentInjector;
import app.garnoto.GarnoToFragment_GeneratedInjector;
import app.ui.access.RequestAccessFragmentInjector;

import bottles.BottlesFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: a Hilt fragment's generatedComponent(). It reaches the view models
 * through its activity's component; the fragments' injector interfaces are implemented here.
 */
public final class FragmentComponentImpl implements app.home.FragmentInjector, app.menu.MenuFragmentInjector, app.mibeno.MibeNoChildFragmentInjector, app.pin.GarnoToRepository,
        app.publicmode.PublicModeHiltModule, app.publicmode.VisitorSignInComponent, app.publicmode.BookingRepository,
        app.setting.InjectableComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent, app.ui.access.RequestAccessFragmentInjector, app.ui.listing.GeneratedComponentEntryPoint,
        app.ui.fragment.AttendanceServiceHolder,
        bottles.BottlesFragment_GeneratedInjector, app.dailyreport.FragmentInjector,
        app.garnoto.GarnoToFragment_GeneratedInjector, adapter.BaseHiltFragment_GeneratedInjector, app.media.PreviewFragmentInjector,
        app.dalvelix.FragmentGeneratedInjector, app.ralbelia.CalvoTorFragmentInjector, app.sytalio.SytalioChangesFragment_GeneratedInjector,
        app.timesheet.MyWeeklyTimeSheetsFragmentInjector {

    /**
     * Set once in the constructor. The component holds no other state.
     */
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // This delegates rather than building a factory here, so fragment and activity resolve
        // view models through one path.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
