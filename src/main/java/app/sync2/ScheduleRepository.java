/*
 * Serves schedule and roster data. Two static helpers build a placeholder user and turn roster
 * rows into dated home popups. The instance methods build cold flows around job objects passed
 * through kn0.J with Dispatchers.getIO(). The constructor stores the service in every branch, and
 * only loadSunscreen reads the mode; loadCentre and submitTimeSheet build the same job whatever
 * the mode.
 */
package app.sync2;

import app.injection.StringRes;
import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.domain.model.RosterModel;
import au.com.dortelio.domain.model.TimeSheetModel;
import au.com.dortelio.domain.model.UserModel;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import j1.SortComparator;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ScheduleRepository {
    public final int mode;
    public final android.support.v4.media.session.h_2 context;

    /**
     * Returns a new, preselected placeholder entry whose label comes from the leave_staffs string
     * resource instead of a name.
     */
    public static UserModel createDefaultUser() {
        UserModel userModel = new UserModel();
        userModel.nameRes = StringRes.leave_staffs;
        userModel.isSelected = true;
        userModel.isPlaceholder = true;
        return userModel;
    }

    public static ArrayList<HomePopupModel> buildHomePopups(List<RosterModel> list, Date currentDate) {
        // Returns null for a null list and an empty list for an empty one. Each roster yields one
        // popup, with its start and end times set on currentDate's calendar day.
        if(list == null) {
            return null;
        }
        ArrayList<HomePopupModel> arrayList = new ArrayList<>();
        for(RosterModel roster: list) {
            Date startDate;
            Date endDate;
            try {
                // This formatter and the parser below both use Locale.US and the default time
                // zone. The parsed instants therefore fall on the same day text that was
                // formatted.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                jb1.e(currentDate);
                String dateText = dateFormat.format(currentDate);
                StringBuilder fromBuilder = new StringBuilder();
                fromBuilder.append(dateText);
                fromBuilder.append(" ");
                fromBuilder.append(roster.start);
                // start must be HH:mm; "08:30" joined to the day text gives "<day> 08:30".
                // There is no day rollover, so an end earlier than start yields an end
                // before the start.
                String fromDateStr = fromBuilder.toString();
                StringBuilder toBuilder = new StringBuilder();
                toBuilder.append(dateText);
                toBuilder.append(" ");
                toBuilder.append(roster.end);
                String toDateStr = toBuilder.toString();
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                Date fromDate = simpleDateFormat.parse(fromDateStr);
                jb1.e(fromDate);
                long fromDateNumber = fromDate.getTime();
                Date toDate = simpleDateFormat.parse(toDateStr);
                jb1.e(toDate);
                long toDateNumber = toDate.getTime();
                startDate = new Date(fromDateNumber);
                endDate = new Date(toDateNumber);
            }
            catch(ParseException e) {
                // If start or end is not in HH:mm form, both times fall back to currentDate
                // itself, giving a zero-length span. A parse failure in either field discards the
                // other even when it was valid.
                jb1.e(currentDate);
                long fromDateNumber2 = currentDate.getTime();
                startDate = new Date(fromDateNumber2);
                long toDateNumber2 = currentDate.getTime();
                endDate = new Date(toDateNumber2);
            }
            // The mask 192 is 0x40 | 0x80, bits 6 and 7. These match the positions of the two null
            // arguments when roster.id is counted as position 0.
            arrayList.add(HomePopupModel.copy$default(new HomePopupModel(), roster.id, roster.staffId, roster.roomId, roster.staff, roster.room, roster.lunch, null, null, roster.shift, roster.start, roster.end, roster.qualifications, roster.isAsthma, roster.isFirstAid, roster.isAnaphylaxis, startDate, endDate, 192));
        }
        // Lists of zero or one popup skip the ks.n_2.m2 call with SortComparator(5).
        if(arrayList.size() > 1) {
            ks.n_2.m2(arrayList, new SortComparator(5));
        }
        return arrayList;
    }

    public ScheduleRepository(android.support.v4.media.session.h_2 service, int mode) {
        this.mode = mode;
        if(mode == 1) {
            this.context = service;
            return;
        }
        if(mode == 2) {
            this.context = service;
            return;
        }
        if(mode == 3) {
            this.context = service;
            return;
        }
        if(mode == 4) {
            this.context = service;
            return;
        }
        if(mode == 5) {
            this.context = service;
            return;
        }
        if(mode == 6) {
            this.context = service;
            return;
        }
        this.context = service;
    }

    public final Flow loadCentre(String centreId, String uid, String token, String staffId, boolean reportId) {
        // Ignores mode. The three ids are passed to jb1.h, while staffId and the boolean reportId
        // go to LoadGroupedUsersContinuation without that check.
        jb1.h(centreId, "centreId");
        jb1.h(uid, "uid");
        jb1.h(token, "token");
        LoadGroupedUsersContinuation flow = new LoadGroupedUsersContinuation(this, centreId, uid, token, staffId, reportId, null);
        return kn0.J(FlowKt.flow(flow), Dispatchers.getIO());
    }

    public final Flow loadSunscreen(String centreId, String centreCode, String modelToken, String staffId) {
        // Mode 1 treats staffId as a sunscreen id and builds DeleteSunscreenContinuation. Every
        // other mode builds TimeSheetLoader from the same strings.
        if(mode != 1) {
            return kn0.J(FlowKt.flow(new TimeSheetLoader(this, centreId, centreCode, modelToken, staffId, null)), Dispatchers.getIO());
        }
        jb1.h(staffId, "sunscreenId");
        return kn0.J(FlowKt.flow(new DeleteSunscreenContinuation(this, centreId, centreCode, modelToken, staffId, null)), Dispatchers.getIO());
    }

    public final Flow submitTimeSheet(String centreCode, String centreId, String modelToken, String staffId, TimeSheetModel timeSheet) {
        // Ignores mode. Only timeSheet goes to jb1.h before CheckInOutStatusCoroutine receives it
        // as its last value.
        jb1.h(timeSheet, "timeSheet");
        CheckInOutStatusCoroutine flow = new CheckInOutStatusCoroutine(this, centreCode, centreId, modelToken, staffId, timeSheet, null);
        return kn0.J(FlowKt.flow(flow), Dispatchers.getIO());
    }
}
