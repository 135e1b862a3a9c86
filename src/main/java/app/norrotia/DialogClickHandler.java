/*
 * Runs one of two dialog actions picked by kind and ignores which button was pressed. Kind 0 turns
 * the availability day's time into a date string and asks the casual view model to book that day
 * for the child and room. Any other kind acts only when the roster activity has a selected date.
 * It then builds a SubmitBid request from session credentials and the stored strings and runs it
 * as a flow on the IO dispatcher, collected by a RosterRefreshCollector bound to the roster view
 * model.
 */
package app.norrotia;

import android.content.DialogInterface;
import android.os.Parcelable;

import au.com.dortelio.domain.model.DayAvailabilityModel;
import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;
import au.com.dortelio.ui.norrotia.CasualViewModel;
import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.roster.RosterViewModel;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.Dispatchers;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import me.SessionHolder;

import app.ui.base.BaseFragment;
import app.ui.listing.SessionPrefs;
import app.roster.RosterFragment;
import app.roster.RosterRefreshCollector;
import app.datetimepicker.DateFormatUtils;

import app.sync2.ReportRequestFactory;
import app.sync2.SubmitBid;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A shared dialog listener. Kind 0 books a casual day from NorroTiaActivity, and any other
 * kind submits a roster bid from RosterFragment. The Object fields are cast per kind, so the
 * constructor arguments must match the kind.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Holds the DayAvailabilityModel for kind 0 and the HomePopupModel for other kinds.
     */
    public final Parcelable parcelable;
    public final Object child;
    public final Object item;
    public final Object owner;

    public DialogClickHandler(Object owner, Object item, Object child, Parcelable parcelable, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.child = child;
        this.parcelable = parcelable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        String formattedDate = null;
        Parcelable parcelable = this.parcelable;

        Object obj = this.child;

        Object obj2 = this.item;
        Object obj3 = this.owner;

        switch (kind) {
            case 0: {
                NorroTiaActivity norroTiaActivity = (NorroTiaActivity) obj3;
                RoomModel roomModel = (RoomModel) obj2;
                UserModel userModel = (UserModel) obj;
                DayAvailabilityModel dayAvailabilityModel = (DayAvailabilityModel) parcelable;

                int defaultIndex = NorroTiaActivity.defaultIndex;
                jb1.h(norroTiaActivity, "this$0");
                jb1.h(userModel, "$child");
                jb1.h(dayAvailabilityModel, "$model");
                CasualViewModel viewModel = norroTiaActivity.getViewModel();
                // A null room passes a null room id and name on to bookDay rather than stopping
                // the booking.
                String roomId = roomModel != null ? roomModel.roomId : null;
                String roomName = roomModel != null ? roomModel.roomName : null;
                String userId = userModel.userId;
                String dob = userModel.getBirthDate();

                TimeZone timeZone = DateFormatUtils.DEFAULT_TIME_ZONE;
                Long time = dayAvailabilityModel.time;
                // Turns the epoch-millisecond time into yyyy-MM-dd text in the pickers' time zone,
                // with Locale.US so the digits stay ASCII.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                simpleDateFormat.setTimeZone(timeZone);
                // Any exception while formatting is swallowed and formattedDate stays null, so
                // bookDay still runs with a null date; for example, with a UTC zone a time of 0 ms
                // formats to 1970-01-01.
                try {
                    jb1.e(time);
                    formattedDate = simpleDateFormat.format(time);
                } catch (Exception unused) {
                }
                viewModel.bookDay(roomId, roomName, userId, dob, formattedDate);
                return;
            }
            default: {
                BaseFragment baseFragment = (RosterFragment) obj3;
                String str3 = (String) obj2;
                String str4 = (String) obj;
                HomePopupModel homePopupModel = (HomePopupModel) parcelable;

                int initialState = RosterFragment.INITIAL_STATE;
                jb1.h(baseFragment, "this$0");
                jb1.h(homePopupModel, "$item");
                // getBaseActivity must return a RosterActivity here, or the cast throws
                // ClassCastException.
                RosterActivity rosterActivity = (RosterActivity) baseFragment.getBaseActivity();
                String str5 = homePopupModel.roomId;
                String shift = ct.j_2.k0(homePopupModel.shift, " ", "");
                // With no selected date the click does nothing and no bid is sent.
                if (rosterActivity.getSelectedDate() != null) {
                    RosterViewModel rosterViewModel = rosterActivity.getRosterViewModel();
                    SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
                    String userId2 = SessionPrefs.getUserId();
                    String centreId = SessionPrefs.getCentreId();
                    String userToken = SessionPrefs.getUserToken();
                    ReportRequestFactory reportRequestFactory = rosterViewModel.homePopupRepository;
                    // getClass() on a null repository throws NullPointerException before the
                    // request is built.
                    reportRequestFactory.getClass();
                    // Argument order: repository, centre id, user id, token, item string, child
                    // string, room id, shift, then null.
                    SubmitBid submitBid = new SubmitBid(reportRequestFactory, centreId, userId2, userToken, str3, str4, str5, shift, null);
                    // FlowKt.flow turns the SubmitBid block into a cold flow; the kn0 calls
                    // combine it with Dispatchers.getIO() and a RosterRefreshCollector, under a
                    // scope taken from the view model.
                    kn0.Z(kn0.f0(kn0.J(FlowKt.flow(submitBid), Dispatchers.getIO()), new RosterRefreshCollector(rosterViewModel, null)), com.bumptech.glide.d_2.B(rosterViewModel));
                }
                return;
            }
        }
    }
}
