/*
 * Dialog click handler for AltaVioActivity that acts on one RoomModel, with its behaviour fixed by
 * the constructor that built it. In mode 0 it starts a room sign-in request through the activity's
 * AltaVioViewModel. In mode 1 it collapses the room and refreshes the activity's whole adapter.
 * The dialog and button arguments are not read.
 */
package app.altavio;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import flow.ApiFlow;
import app.sync2.CentreRequests;
import app.sync2.SignInRoomCheckCoroutine;
import app.ui.listing.SessionPrefs;
import me.SessionHolder;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.altavio.AltaVioActivity;
import au.com.dortelio.ui.altavio.AltaVioViewModel;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.Dispatchers;

public final class AltaVioClickListener implements DialogInterface.OnClickListener {
    public final RoomModel model;
    public final AltaVioActivity activity;
    /**
     * Set only by the constructors: the (model, activity) order gives 1 and the (activity, model)
     * order gives 0.
     */
    public final int mode;

    public AltaVioClickListener(RoomModel model, AltaVioActivity activity) {
        mode = 1;
        this.model = model;
        this.activity = activity;
    }

    public AltaVioClickListener(AltaVioActivity activity, RoomModel model) {
        mode = 0;
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                int flags = AltaVioActivity.$stable;
                jb1.h(activity, "this$0");
                AltaVioViewModel altaVioViewModel = (AltaVioViewModel) activity.altaVioViewModel$delegate.getValue();
                String roomId = model.id;
                String roomName = model.getDisplayName(activity);
                jb1.h(roomId, "roomId");
                jb1.h(roomName, "roomName");

                // Centre id, user id and token come from static SessionPrefs getters, while the
                // full name comes from the SessionHolder.session instance.
                SessionPrefs session = SessionHolder.session;
                String centreId = SessionPrefs.getCentreId();
                String staffId = SessionPrefs.getUserId();
                String token = SessionPrefs.getUserToken();
                String staffName = session.getFullName();
                CentreRequests repository = altaVioViewModel.roomRepository;
                jb1.h(staffName, "staffName");
                // The request carries the room's id, its name as displayed by this activity, and
                // the fixed action "signin".
                SignInRoomCheckCoroutine request = new SignInRoomCheckCoroutine(repository, centreId, staffId, token,
                        staffName, roomId, roomName, "signin", null);
                // The request is wrapped in an ApiFlow and combined with Dispatchers.getIO() and a
                // CheckInCoroutine for the same view model. The result is then passed along with a
                // value derived from that view model.
                kn0.Z(kn0.f0(kn0.J(new ApiFlow(request), Dispatchers.getIO()), new CheckInCoroutine(
                        altaVioViewModel, null)), com.bumptech.glide.d_2.B(altaVioViewModel));
                return;
            }
            default: {
                AltaVioActivity altaVioActivity = activity;
                int flags = AltaVioActivity.$stable;
                jb1.h(altaVioActivity, "this$0");
                // The flag is cleared before notifying, so rebound rows read the collapsed state.
                // notifyDataSetChanged redraws every row, not just this room's row.
                model.expanded = false;

                RecyclerView.Adapter adapter = altaVioActivity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    jb1.B("adapter");
                    throw null;
                }
            }
        }
    }
}
