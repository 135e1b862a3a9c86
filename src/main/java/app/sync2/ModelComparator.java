/*
 * Supplies three two-argument comparison functions as shared static instances, one per mode, for
 * ordering reports, attendance records and users. Each returns an Integer in comparator form
 * (negative, zero or positive). This lets a Comparator adapter such as FunctionComparator wrap it.
 */
package app.sync2;

import au.com.dortelio.domain.model.AttendanceModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.UserModel;
import com.google.android.gms.internal.ads.jb1;
import java.util.Date;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ModelComparator extends Lambda implements Function2 {
    public static final ModelComparator byAttendanceDate;
    public static final ModelComparator byReportDate;
    public static final ModelComparator byUserName;
    public final int mode;

    static {
        byReportDate = new ModelComparator(0);
        byAttendanceDate = new ModelComparator(1);
        byUserName = new ModelComparator(2);
    }

    public ModelComparator(int mode) {
        // super(2) gives the Lambda an arity of two, matching Function2.
        super(2);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.mode) {
            // Orders reports by dateAdded, oldest first. Long.compare yields -1, 0 or 1.
            case 0: {
                ReportModel report = (ReportModel)first;
                ReportModel otherReport = (ReportModel)second;
                jb1.h(report, "r1");
                jb1.h(otherReport, "r2");
                Date date = report.dateAdded;
                jb1.e(date);
                long time = date.getTime();
                Date otherDate = otherReport.dateAdded;
                jb1.e(otherDate);
                return Long.compare(time, otherDate.getTime());
            }
            case 1: {
                AttendanceModel attendance = (AttendanceModel)first;
                AttendanceModel otherAttendance = (AttendanceModel)second;
                // Records with a non-empty signInPersonId sort ahead of those with an empty one,
                // so "p1" against "" returns -1. When both are empty or both are non-empty, the
                // earlier signInTime comes first.
                if(attendance.signInPersonId.length() > 0 && otherAttendance.signInPersonId.length() == 0) {
                    return -1;
                }
                if(attendance.signInPersonId.length() == 0 && otherAttendance.signInPersonId.length() > 0) {
                    return 1;
                }
                Date signInTime = attendance.signInTime;
                jb1.e(signInTime);
                long time = signInTime.getTime();
                Date otherSignInTime = otherAttendance.signInTime;
                jb1.e(otherSignInTime);
                return Long.compare(time, otherSignInTime.getTime());
            }
            default: {
                UserModel user = (UserModel)first;
                UserModel otherUser = (UserModel)second;
                // A null first user ties with anything and returns 0. A null second user is
                // compared as an empty name, so "Ann" against null gives 3, the length difference,
                // and sorts after it.
                return user == null ? 0 : user.name.compareToIgnoreCase((otherUser == null ? "" : otherUser.name));
            }
        }
    }
}
