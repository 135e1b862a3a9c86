/*
 * Immutable pair of the item list for a library details screen and a flag telling whether a
 * comment was just added. The details observer reads the flag to decide whether to scroll to the
 * last item.
 */
package app.library;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.List;

public final class LibraryDetailResult {
    public final List items;
    public final boolean isCommentAdded;

    /**
     * The parameter must be an ArrayList, but the field exposes it only as a List.
     */
    public LibraryDetailResult(final ArrayList items, final boolean isCommentAdded) {
        this.items = items;
        this.isCommentAdded = isCommentAdded;
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) return true;
        if (!(object instanceof LibraryDetailResult)) return false;
        final LibraryDetailResult that = (LibraryDetailResult) object;
        if (!jb1.a(this.items, that.items)) return false;
        return this.isCommentAdded == that.isCommentAdded;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list, whose hash is 1 by the List contract, with the flag set gives 31
        // * 1 + 1 = 32.
        final int result = this.items.hashCode();
        return 31 * result + (this.isCommentAdded ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "LibraryDetailResult(items=" + this.items + ", isCommentAdded=" + this.isCommentAdded + ")";
    }
}
