/*
 * Value object holding an attendance record's id and signature, with equality, hashing and text
 * form all built from those two fields.
 */
package app.attendance;

import com.google.android.gms.internal.ads.jb1;

public final class UpdateAttendanceResult {
    public String id;
    public String signature;

    @Override
    public final boolean equals(Object species) {
        // The same reference is equal at once; any other object must be an UpdateAttendanceResult
        // whose id and signature both match under jb1.a.
        if (this != species) {
            if (!(species instanceof UpdateAttendanceResult)) {
                return false;
            }

            UpdateAttendanceResult other = (UpdateAttendanceResult) species;
            if (!jb1.a(this.id, other.id)) {
                return false;
            } else if (!jb1.a(this.signature, other.signature)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. For example, id "a" and signature "b" give 97 * 31 +
        // 98 = 3105.
        return this.id.hashCode() * 31 + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateAttendanceResult(id=" + this.id + ", signature=" + this.signature + ")";
    }
}
