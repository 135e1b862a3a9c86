/*
 * Groups an id, an optional UserModel for the child and two required lists, notes and
 * sytalioChanges. It gives them value semantics through equals, hashCode and toString, all of
 * which cover the four fields in declaration order. It declares no CREATOR or writeToParcel of its
 * own.
 */
package au.com.dortelio.domain.model;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import java.util.List;

public final class ChildDetailModel extends BaseModel
{
    public final String id;

    public final UserModel child;

    public final List notes;

    public final List sytalioChanges;

    @Override
    public final int hashCode()
    {
        // child may be null and then adds 0. notes and sytalioChanges are required by the
        // constructor and hash without a null check.
        int result = id.hashCode() * 31;
        UserModel userModel = child;
        // With id.hashCode() equal to 1, result starts at 31, and a null child gives (31 + 0) * 31
        // = 961 before notes is folded in through uj_2.o.
        result = (result + (userModel == null ? 0 : userModel.hashCode())) * 31;
        result = uj_2.o(notes, result, 31);
        return sytalioChanges.hashCode() + result;
    }

    public ChildDetailModel(
            String id,
            UserModel child,
            List notes,
            List sytalioChanges)
    {
        super();
        // child is the only argument not passed to jb1.h, matching the null branch in hashCode.
        jb1.h(id, "id");
        jb1.h(notes, "notes");
        jb1.h(sytalioChanges, "sytalioChanges");
        this.id = id;
        this.child = child;
        this.notes = notes;
        this.sytalioChanges = sytalioChanges;
    }

    @Override
    public final boolean equals(Object other)
    {
        // Same shape as hashCode: identity first, then a type check, then jb1.a on id, child,
        // notes and sytalioChanges in that order, stopping at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildDetailModel)) {
            return false;
        }
        ChildDetailModel childDetailModel = (ChildDetailModel) other;
        String otherId = childDetailModel.id;
        if (!jb1.a(id, otherId)) {
            return false;
        }
        if (!jb1.a(child, childDetailModel.child)) {
            return false;
        }
        if (!jb1.a(notes, childDetailModel.notes)) {
            return false;
        }
        if (!jb1.a(sytalioChanges, childDetailModel.sytalioChanges)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString()
    {
        // StringBuilder.append(Object) writes "null" for a null child, so toString works whether
        // or not child is present.
        String id = this.id;
        UserModel child = this.child;
        List notes = this.notes;
        List sytalioChanges = this.sytalioChanges;
        StringBuilder sb = new StringBuilder("ChildDetailModel(id=");
        sb.append(id);
        sb.append(", child=");
        sb.append(child);
        sb.append(", notes=");
        sb.append(notes);
        sb.append(", sytalioChanges=");
        sb.append(sytalioChanges);
        sb.append(")");
        return sb.toString();
    }
}
