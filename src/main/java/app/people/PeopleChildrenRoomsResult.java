/*
 * Pairs a children list with a rooms list as one value. equals compares both lists and hashCode is
 * built from both.
 */
package app.people;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.List;

public final class PeopleChildrenRoomsResult {

    public final List children;
    public final List rooms;

    /**
     * Stores the given lists themselves, so later changes to them show through this object.
     */
    public PeopleChildrenRoomsResult(ArrayList list, ArrayList list2) {
        this.children = list;
        this.rooms = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeopleChildrenRoomsResult)) {
            return false;
        }
        PeopleChildrenRoomsResult peopleChildrenRoomsResult = (PeopleChildrenRoomsResult) obj;
        return jb1.a(this.children, peopleChildrenRoomsResult.children) &&
                jb1.a(this.rooms, peopleChildrenRoomsResult.rooms);
    }

    @Override
    public final int hashCode() {
        // Multiplies the children hash by 31 and adds the rooms hash; for example, hashes 2 and 5
        // give 67. A null list throws here.
        return this.rooms.hashCode() + (this.children.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PeopleChildrenRoomsResult(children=" + this.children + ", rooms=" + this.rooms + ")";
    }
}
