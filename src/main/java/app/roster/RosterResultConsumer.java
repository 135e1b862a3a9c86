/*
 * Acts on two kinds of emitted value. On the roster screen, a true value turns the user's own
 * shifts into calendar events. The class roster is filtered for my shift, and each HomePopupModel
 * child of every group becomes a CalendarModel with its room, shift and dates. That list is passed
 * to the calendar view model. On the diary add screen, any value sets the staff list up as a grid
 * sized to its width, attaches the staff selection adapter and hides the list.
 */
package app.roster;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.CalendarModel;
import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.domain.model.RosterModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.calendar.CalendarViewModel;
import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.roster.RosterViewModel;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixActivity;
import au.com.dortelio.ui.view.GridLayoutManagerWrapper;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.injection.DimenRes;
import app.injection.StringRes;
import databinding.AddStaffDiaryBinding;
import js.m_2;
import reactive.ValueConsumer;

/**
 * Shared consumer selected by type. Type 0 needs a RosterActivity; every other type needs an
 * AddDalveLixActivity. A mismatched activity fails with ClassCastException.
 */
public final class RosterResultConsumer implements ValueConsumer
{
    public final int          type;
    public final BaseActivity activity;
    
    public RosterResultConsumer(final BaseActivity activity, final int type) {
        super();
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void accept(final Object o) {
        switch (this.type) {
            default: {
                final Object unit = o;
                jb1.h(unit, "it");
                final AddDalveLixActivity addDalveLixActivity = (AddDalveLixActivity)this.activity;
                // One grid column per member item that fits in the list width
                final int n = (int)addDalveLixActivity.getResources().getDimension(DimenRes.item_refection_member);
                // Example: a 1000 px wide list with a 240 px member item gives 1000 / 240 = 4
                // columns, since integer division drops the fraction. A list not yet measured has
                // width 0 and gets 0 columns.
                final int n2 = ((AddStaffDiaryBinding)addDalveLixActivity.getBinding()).staffRecyclerView.getWidth() / n;
                ((AddStaffDiaryBinding)addDalveLixActivity.getBinding()).staffRecyclerView.setLayoutManager(new GridLayoutManagerWrapper(n2));
                ((AddStaffDiaryBinding)addDalveLixActivity.getBinding()).staffRecyclerView.setAdapter(addDalveLixActivity.staffSelection);
                ((AddStaffDiaryBinding)addDalveLixActivity.getBinding()).staffRecyclerView.setVisibility(8);
                return;
            }
            case 0: {
                // A false value does nothing, and a null value throws NullPointerException on
                // unboxing.
                if (((Boolean)o).booleanValue()) {
                    final RosterActivity rosterActivity = (RosterActivity)this.activity;
                    final int default_POSITION = RosterActivity.DEFAULT_POSITION;
                    final RosterViewModel rosterViewModel = rosterActivity.getRosterViewModel();
                    final List classItems = rosterActivity.classItems;
                    final String string = rosterActivity.getString(StringRes.my_shift);
                    jb1.g(string, "getString(...)");
                    final List b = RosterViewModel.filterRosters(rosterViewModel, classItems, true, false, string);
                    final ArrayList list = new ArrayList();
                    final Iterator<Object> iterator = b.iterator();
                    while (iterator.hasNext()) {
                        // Each group's childList is walked. Children of any other type are
                        // skipped, so a group without HomePopupModel children adds no events.
                        for (final BaseModel baseModel : (List<BaseModel>)((RosterModel)iterator.next()).childList) {
                            if (baseModel instanceof HomePopupModel) {
                                // Only roomName, shift, startDate and endDate come from the child.
                                // The other arguments are fixed, so every event gets the same
                                // defaults.
                                list.add(CalendarModel.copy$default(new CalendarModel(), null, ((HomePopupModel)baseModel).roomName, ((HomePopupModel)baseModel).shift, 0L, 0, false, ((HomePopupModel)baseModel).startDate, ((HomePopupModel)baseModel).endDate, 425971));
                            }
                        }
                    }
                    ((CalendarViewModel)rosterActivity.calendarViewModel.getValue()).setEvents(-1, (List<CalendarModel>)list);
                }
                return;
            }
        }
    }
}
