/*
 * Holds the rooms and tags state for the tag-people screen as two MutableStateFlows that start
 * with the same OptionalFieldsModel. loadTagPeople builds a cold flow from a RoomListLoader
 * carrying the session credentials, the two labels, the rooms and the tagged users. It hands that
 * flow to a TagPeopleUpdater bound to this view model. containsAnyTag is a standalone check used
 * to match a user's outcome tag ids against a set of ids.
 */
package au.com.dortelio.ui.tagpeople;

import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.UserModel;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;

import me.SessionHolder;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

import people.TagPeopleUpdater;

import app.sync2.EventRequests;
import app.sync2.RequestFactory;
import app.sync2.RoomListLoader;

import app.ui.listing.SessionPrefs;

import model.OptionalFieldsModel;

import app.ui.base.BaseViewModel;

public final class TagPeopleViewModel extends BaseViewModel {

    public final RequestFactory api;
    public final EventRequests dataSource;

    public final MutableStateFlow roomsState;
    /**
     * The same object as roomsState, not a read-only view, so observers of roomsFlow see every
     * value written to roomsState.
     */
    public final MutableStateFlow roomsFlow;

    public final MutableStateFlow tagsState;
    public final MutableStateFlow tagsFlow;

    public TagPeopleViewModel(EventRequests dataSource, RequestFactory api) {
        super();
        this.api = api;
        this.dataSource = dataSource;
        this.roomsState = StateFlowKt.MutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.roomsFlow = roomsState;

        this.tagsState = StateFlowKt.MutableStateFlow(new OptionalFieldsModel(false, true, null, null, null, 29));
        this.tagsFlow = tagsState;
    }

    // Check if any tag id of the user's outcomes exists in the provided tag ids list
    public static boolean containsAnyTag(UserModel user, ArrayList tagIdsToMatch) {
        // An empty list returns false at once; outcomes must be non-null or this line throws.
        // Example: outcome tag ids [4, 7] with tagIdsToMatch [7] returns true on the second
        // outcome.
        if (user.outcomes.isEmpty()) return false;
        for (OutComeModel ol : (List<OutComeModel>) user.outcomes) {
            // Matching uses equals, so a tagId only matches a list element of the same type and
            // value.
            if (tagIdsToMatch.contains(ol.tagId)) {
                return true;
            }
        }
        return false;
    }

    // Uses session data and the repository flow
    public final void loadTagPeople(String focusLabel, String tagsLabel, List selectedRooms, List users) {
        // Credentials are read from SessionPrefs on each call, so a reload after a session change
        // uses the new values.
        SessionPrefs session = SessionHolder.session;

        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getUserToken();

        EventRequests e = this.dataSource;
        RoomListLoader loader = new RoomListLoader(
            e,
            centreId,
            userId,
            token,
            focusLabel,
            selectedRooms,
            tagsLabel,
            users,
            null
        );

        // A cold flow: the loader body does nothing until the flow is collected on the next line.
        kotlinx.coroutines.flow.Flow apiFlow = FlowKt.flow(loader);

        kn0.Z(kn0.f0(apiFlow, new TagPeopleUpdater(this, null)), d_2.B(this));
    }
}
