/*
 * Immutable result of a booking cancellation: whether it succeeded and the attendance date it
 * concerned, with equality, hashing and text built over both fields.
 */
package app.norrotia;

import com.google.android.gms.internal.ads.jb1;

public final class CancelBookingResult {
    public final boolean success;
    public final String attendanceDate;

    public CancelBookingResult(String attendanceDate, boolean success) {
        jb1.h(attendanceDate, "attendanceDate");
        this.success = success;
        this.attendanceDate = attendanceDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelBookingResult)) {
            return false;
        }
        CancelBookingResult cancelBookingResult = (CancelBookingResult) obj;
        if (this.success != cancelBookingResult.success) {
            return false;
        }
        return jb1.a(this.attendanceDate, cancelBookingResult.attendanceDate);
    }

    @Override
    public final int hashCode() {
        // Adds 31 to the date's hash when success is true, so equal results hash alike; a date d
        // with success true hashes to d.hashCode() + 31, and with false to d.hashCode().
        return this.attendanceDate.hashCode() + ((this.success ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "CancelBookingResult(success=" + this.success + ", attendanceDate=" + this.attendanceDate + ")";
    }
}
