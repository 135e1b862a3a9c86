/*
 * Holds a medications list and a loadMore flag as final fields, and compares, hashes and prints
 * them by value.
 */
package app.ui.clicks;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.List;

public final class GetMedicationsResult {

    public final List medications;

    public final boolean loadMore;

    public GetMedicationsResult(ArrayList medications, boolean loadMore) {
        this.medications = medications;
        this.loadMore = loadMore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetMedicationsResult)) {
            return false;
        }
        final GetMedicationsResult that = (GetMedicationsResult) obj;
        // The lists are checked through jb1.a before the flag is compared.
        if (!jb1.a(this.medications, that.medications)) {
            return false;
        }
        return this.loadMore == that.loadMore;
    }

    @Override
    public int hashCode() {
        // A null list hashes as 0; an empty ArrayList (hash 1) with loadMore true gives 31 * 1 + 1
        // = 32.
        int result = medications == null ? 0 : medications.hashCode();
        result = 31 * result + (this.loadMore ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GetMedicationsResult(medications=" + this.medications +
                ", loadMore=" + this.loadMore +
                ")";
    }
}
