/*
 * Holds the roster screen's state and event holders and filters roster groups for one user or one
 * filter value. The constructor stores five injected dependencies and builds three state holders
 * from the same initial OptionalFieldsModel and four event holders from identical
 * FlowFactory.sharedFlow arguments. Each holder is also reachable through a second field that
 * points to the same object. filterRosters reads the user id from SessionHolder and returns a new
 * list with one rebuilt RosterModel per input group.
 */
package au.com.dortelio.ui.roster;

import app.ui.base.BaseViewModel;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.domain.model.RosterModel;
import au.com.dortelio.domain.model.UserModel;

import com.google.android.gms.internal.ads.jb1;

import flow.DiaryCache;
import flow.DiaryRepository;
import flow.FlowFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.SessionHolder;

import model.OptionalFieldsModel;

import app.sync2.CentreRequests;
import app.sync2.ReportRequestFactory;
import app.sync2.ReportRequests;
import app.sync2.ScheduleRepository;

public final class RosterViewModel extends BaseViewModel {
    public final ReportRequests rosterRepository;
    public final ScheduleRepository rosterCache;
    public final ReportRequestFactory userRepository;
    public final ReportRequestFactory homePopupRepository;
    public final CentreRequests settingsStore;
    public final DiaryCache filterState;
    /**
     * filterStateFlow refers to the very same object as filterState, and each later field ending
     * in Flow pairs with the field before it in the same way.
     */
    public final DiaryCache filterStateFlow;
    public final DiaryCache rosterLoadState;
    public final DiaryCache rosterLoadStateFlow;
    public final DiaryRepository filterEvents;
    public final DiaryRepository filterEventsFlow;
    public final DiaryRepository refreshEvents;
    public final DiaryRepository refreshEventsFlow;
    public final DiaryCache rosterState;
    public final DiaryCache rosterStateFlow;
    public final DiaryRepository messageEvents;
    public final DiaryRepository messageEventsFlow;
    public final DiaryRepository navigationEvents;
    public final DiaryRepository navigationEventsFlow;

    public RosterViewModel(
            ReportRequests rosterRepository,
            ScheduleRepository rosterCache,
            ReportRequestFactory userRepository,
            ReportRequestFactory homePopupRepository,
            CentreRequests settingsStore
    ) {
        this.rosterRepository = rosterRepository;
        this.rosterCache = rosterCache;
        this.userRepository = userRepository;
        this.homePopupRepository = homePopupRepository;
        this.settingsStore = settingsStore;
        // Each state holder gets its own new OptionalFieldsModel, so the three states start equal
        // but never share an instance.
        this.filterState = FlowFactory.stateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.filterStateFlow = this.filterState;
        this.rosterLoadState = FlowFactory.stateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.rosterLoadStateFlow = this.rosterLoadState;
        this.filterEvents = FlowFactory.sharedFlow(0, null, 7);
        this.filterEventsFlow = this.filterEvents;
        this.refreshEvents = FlowFactory.sharedFlow(0, null, 7);
        this.refreshEventsFlow = this.refreshEvents;
        this.rosterState = FlowFactory.stateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.rosterStateFlow = this.rosterState;
        this.messageEvents = FlowFactory.sharedFlow(0, null, 7);
        this.messageEventsFlow = this.messageEvents;
        this.navigationEvents = FlowFactory.sharedFlow(0, null, 7);
        this.navigationEventsFlow = this.navigationEvents;
    }

    /**
     * The output has exactly one entry per input RosterModel, in input order. A group whose
     * entries all fail the tests still appears, with an empty entry list.
     */
    public static ArrayList filterRosters(
            RosterViewModel rosterViewModel,
            List list,
            boolean filterByStaff,
            boolean filterByChild,
            String filterValue
    ) {
        // Read once, before the loop, so every group is tested against the same user id.
        String userId = SessionHolder.prefs.getUserId();

        ArrayList result = new ArrayList();

        Iterator iterator = list.iterator();

        // Only the first matching user of the whole list gets its preceding entry added.
        boolean inserted = false;

        while(iterator.hasNext()) {
            RosterModel item = (RosterModel) iterator.next();

            List childList = item.childList;
            ArrayList targetList = new ArrayList();

            // Starts at -1 and is incremented before each read, so inside the loop it equals the
            // current entry's position in childList.
            int index = -1;

            Iterator childIterator = childList.iterator();

            while(childIterator.hasNext()) {
                index++;

                BaseModel childModel = (BaseModel) childIterator.next();

                // Popup entries test staffId against the user id when filterByStaff is set, and
                // roomId against filterValue otherwise. User entries below use filterByChild the
                // other way round: staffId when it is false, roomId when it is true.
                if(childModel instanceof HomePopupModel) {
                    if(filterByStaff && jb1.a(((HomePopupModel) childModel).staffId, userId)
                            || !filterByStaff && jb1.a(((HomePopupModel) childModel).roomId, filterValue)
                    ) {
                        targetList.add(childModel);
                    }
                } else if(childModel instanceof UserModel
                        && (!filterByChild && jb1.a(((UserModel) childModel).staffId, userId)
                        || filterByChild && jb1.a(((UserModel) childModel).roomId, filterValue))
                ) {
                    if(!inserted) {
                        // The entry just before the match is added whatever its type, unless it is
                        // already in the group. A match at index 0 adds nothing but still sets the flag.
                        int previousIndex = index - 1;

                        // Example: if the first user match is at index 3 and the group's last kept
                        // entry is not childList[2], then childList[2] is added before the match.
                        // If childList[2] was already kept as a popup, the reference check skips
                        // it.
                        if(previousIndex >= 0 && (targetList.isEmpty()
                                || targetList.get(targetList.size() - 1) != childList.get(previousIndex))) {
                            targetList.add(childList.get(previousIndex));
                        }

                        inserted = true;
                    }

                    targetList.add(childModel);
                }
            }

            // The copy takes weekStarting and rp from the source group. Its entries are then
            // replaced by the filtered list, while groupTitle is kept.
            BaseModel copy = RosterModel.copy(new RosterModel(), item.weekStarting, item.rp, 536592383);

            copy.setGroup(item.groupTitle, targetList);

            result.add(copy);
        }

        return result;
    }
}
