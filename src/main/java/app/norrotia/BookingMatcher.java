/*
 * A one-argument predicate that tells whether a day-availability item points at the same booking
 * as the model stored at construction. It compares room ids first and attendance dates second.
 * invoke casts its argument to DayAvailabilityModel and calls matchesBooking, which returns a
 * boxed Boolean. Both kinds run identical code, so the kind value does not change the answer.
 */
package app.norrotia;

import au.com.dortelio.domain.model.NorroTiaModel;
import au.com.dortelio.domain.model.DayAvailabilityModel;

import com.google.android.gms.internal.ads.jb1;

public final class BookingMatcher extends vs.k_2 implements us.c_2 {
    public final int kind;
    public final DayAvailabilityModel model;

    public BookingMatcher(int kind, DayAvailabilityModel dayAvailabilityModel) {
        super(1);
        this.kind = kind;
        this.model = dayAvailabilityModel;
    }

    public final Boolean matchesBooking(DayAvailabilityModel dayAvailabilityModel) {
        String str;
        int kind = this.kind;
        // str2 starts null so that an argument without norroTia compares a null date.
        String str2 = null;
        DayAvailabilityModel dayAvailabilityModel2 = this.model;

        switch (kind) {

            case 0:
                jb1.h(dayAvailabilityModel, "it");
                NorroTiaModel norroTiaModel = dayAvailabilityModel.norroTia;
                // Either side lacking norroTia contributes null for its room id, so two items that
                // both lack norroTia are passed to jb1.a as null and null.
                if (norroTiaModel != null) {
                    str = norroTiaModel.roomId;
                } else {
                    str = null;
                }
                NorroTiaModel norroTiaModel2 = dayAvailabilityModel2.norroTia;
                // The dates are read only after the room ids pass jb1.a; for example, rooms "R1"
                // and "R2" return FALSE without reading any date.
                if (jb1.a(str, norroTiaModel2 != null ? norroTiaModel2.roomId : null)) {
                    NorroTiaModel norroTiaModel3 = dayAvailabilityModel.norroTia;
                    if (norroTiaModel3 != null) {
                        str2 = norroTiaModel3.attendanceDate;
                    }
                    NorroTiaModel norroTiaModel4 = dayAvailabilityModel2.norroTia;
                    if (jb1.a(str2, norroTiaModel4 != null ? norroTiaModel4.attendanceDate : null)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            // Repeats case 0 line for line, so any kind other than 0 matches the same way.
            default:
                jb1.h(dayAvailabilityModel, "it");
                NorroTiaModel norroTiaModel12 = dayAvailabilityModel.norroTia;
                if (norroTiaModel12 != null) {
                    str = norroTiaModel12.roomId;
                } else {
                    str = null;
                }
                NorroTiaModel norroTiaModel22 = dayAvailabilityModel2.norroTia;
                if (jb1.a(str, norroTiaModel22 != null ? norroTiaModel22.roomId : null)) {
                    NorroTiaModel norroTiaModel32 = dayAvailabilityModel.norroTia;
                    if (norroTiaModel32 != null) {
                        str2 = norroTiaModel32.attendanceDate;
                    }
                    NorroTiaModel norroTiaModel42 = dayAvailabilityModel2.norroTia;
                    if (jb1.a(str2, norroTiaModel42 != null ? norroTiaModel42.attendanceDate : null)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when the argument is not a
                // DayAvailabilityModel.
                return matchesBooking((DayAvailabilityModel) obj);
            default:
                return matchesBooking((DayAvailabilityModel) obj);
        }
    }
}
