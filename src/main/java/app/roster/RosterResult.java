/*
 * Holds one roster result: the rosters, the staff on leave, the acknowledgements and a note, each
 * in a final field. equals, hashCode and toString are all built from these four fields.
 */
package app.roster;

import au.com.dortelio.entity.BaseEntity;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import java.util.ArrayList;
import java.util.List;

public final class RosterResult extends BaseEntity {

    public final List rosters;
    public final List leaveStaffs;
    public final List acknowledgements;
    public final String note;

    /**
     * Only leaveStaffs is passed to jb1.h. The other three values may be null, and equals,
     * hashCode and toString each handle a null in them.
     */
    public RosterResult(
        String note,
        ArrayList rosters,
        List leaveStaffs,
        List acknowledgements
    ) {
        super(false, 1, null);
        jb1.h(leaveStaffs, "leaveStaffs");
        this.rosters = rosters;
        this.leaveStaffs = leaveStaffs;
        this.acknowledgements = acknowledgements;
        this.note = note;
    }

    /**
     * Two results are equal when all four fields match pairwise through jb1.a. The reference check
     * returns early when an object is compared with itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RosterResult)) {
            return false;
        } else {
            RosterResult result = (RosterResult) other;
            return jb1.a(
                this.rosters,
                result.rosters
            )
                && jb1.a(
                this.leaveStaffs,
                result.leaveStaffs
            )
                && jb1.a(
                this.acknowledgements,
                result.acknowledgements
            )
                && jb1.a(this.note, result.note);
        }
    }

    @Override
    public int hashCode() {
        // Follows the multiply-by-31 pattern. The rosters hash comes first, leaveStaffs is folded
        // in through uj_2.o, then acknowledgements and the note are added, each counting as 0 when
        // null.
        List list = this.rosters;
        int result = list == null ? 0 : list.hashCode();
        result = uj_2.o(this.leaveStaffs, result * 31, 31);
        List acknowledgementList = this.acknowledgements;
        int acknowledgementsHash = acknowledgementList == null ? 0 : acknowledgementList.hashCode();
        result = (result + acknowledgementsHash) * 31;
        String noteText = this.note;
        return result + (noteText == null ? 0 : noteText.hashCode());
    }

    @Override
    public String toString() {
        // The acknowledgements list is printed under the singular label "acknowledgement".
        return "RosterResult(rosters=" + this.rosters
            + ", leaveStaffs=" + this.leaveStaffs
            + ", acknowledgement=" + this.acknowledgements
            + ", note=" + this.note
            + ")";
    }
}
