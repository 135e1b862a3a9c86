/*
 * Holds ten string fields a1 to a10 and two flags, other and distinct, and passes them between
 * Android components as a Parcelable. The constructor takes other first and distinct last, but
 * every other method orders the values as a1 to a10, then other, then distinct. equals and
 * hashCode cover all twelve values, and writeToParcel writes them in that same order for the
 * CREATOR side to read back.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import util.JsonUtils;

import model.ModelCreator;

public final class PollModel implements Parcelable
{
    /**
     * Android rebuilds instances through this CREATOR, so its reading order must match
     * writeToParcel.
     */
    public static final Creator<PollModel> CREATOR = new ModelCreator(12);
    public final String a1;
    public final String a2;
    public final String a3;
    public final String a4;
    public final String a5;
    public final String a6;
    public final String a7;
    public final String a8;
    public final String a9;
    public final String a10;
    public final boolean other;
    public final boolean distinct;
    
    /**
     * Argument order differs from field and parcel order because other comes before a1 here. A
     * caller swapping the two booleans gets no compile error, only a different model.
     */
    public PollModel(final boolean other, final String a1, final String a2, final String a3, final String a4, final String a5, final String a6, final String a7, final String a8, final String a9, final String a10, final boolean distinct) {
        jb1.h(a1, "a1");
        jb1.h(a2, "a2");
        jb1.h(a3, "a3");
        jb1.h(a4, "a4");
        jb1.h(a5, "a5");
        jb1.h(a6, "a6");
        jb1.h(a7, "a7");
        jb1.h(a8, "a8");
        jb1.h(a9, "a9");
        jb1.h(a10, "a10");
        this.a1 = a1;
        this.a2 = a2;
        this.a3 = a3;
        this.a4 = a4;
        this.a5 = a5;
        this.a6 = a6;
        this.a7 = a7;
        this.a8 = a8;
        this.a9 = a9;
        this.a10 = a10;
        this.other = other;
        this.distinct = distinct;
    }
    
    @Override
    public int hashCode() {
        // a1 to a10 are folded in order with multiplier 31, then the two flags are added as 1 or
        // 0.
        int hash = this.a1.hashCode() * 31;
        hash = JsonUtils.combineHash(this.a2, hash, 31);
        hash = JsonUtils.combineHash(this.a3, hash, 31);
        hash = JsonUtils.combineHash(this.a4, hash, 31);
        hash = JsonUtils.combineHash(this.a5, hash, 31);
        hash = JsonUtils.combineHash(this.a6, hash, 31);
        hash = JsonUtils.combineHash(this.a7, hash, 31);
        hash = JsonUtils.combineHash(this.a8, hash, 31);
        hash = JsonUtils.combineHash(this.a9, hash, 31);
        hash = JsonUtils.combineHash(this.a10, hash, 31);
        // Example: if hash is H after a10, other true and distinct false give (H+1)*31 + 0. The
        // reversed flags give H*31 + 1, so the two cases usually hash apart.
        hash = (hash + (this.other ? 1 : 0)) * 31;
        return hash + (this.distinct ? 1 : 0);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PollModel) {
            final PollModel pollModel = (PollModel)other;
            // Each string is compared before the flags. All twelve values match the ones hashCode
            // uses, which keeps equal polls hashing alike.
            if (jb1.a((Object)this.a1, (Object)pollModel.a1) && jb1.a((Object)this.a2, (Object)pollModel.a2) && jb1.a((Object)this.a3, (Object)pollModel.a3) && jb1.a((Object)this.a4, (Object)pollModel.a4) && jb1.a((Object)this.a5, (Object)pollModel.a5) && jb1.a((Object)this.a6, (Object)pollModel.a6) && jb1.a((Object)this.a7, (Object)pollModel.a7) && jb1.a((Object)this.a8, (Object)pollModel.a8) && jb1.a((Object)this.a9, (Object)pollModel.a9) && jb1.a((Object)this.a10, (Object)pollModel.a10)) {
                if (this.other == pollModel.other) {
                    if (this.distinct == pollModel.distinct) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }
    
    @Override
    public String toString() {
        return "PollModel(a1=" + this.a1 + ", a2=" + this.a2 + ", a3=" + this.a3 + ", a4=" + this.a4 + ", a5=" + this.a5 + ", a6=" + this.a6 + ", a7=" + this.a7 + ", a8=" + this.a8 + ", a9=" + this.a9 + ", a10=" + this.a10 + ", other=" + this.other + ", distinct=" + this.distinct + ")";
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        jb1.h(parcel, "out");
        parcel.writeString(this.a1);
        parcel.writeString(this.a2);
        parcel.writeString(this.a3);
        parcel.writeString(this.a4);
        parcel.writeString(this.a5);
        parcel.writeString(this.a6);
        parcel.writeString(this.a7);
        parcel.writeString(this.a8);
        parcel.writeString(this.a9);
        parcel.writeString(this.a10);
        // Flags go out as int 1 or 0 after the ten strings, with other written before distinct.
        parcel.writeInt((int)(this.other ? 1 : 0));
        parcel.writeInt((int)(this.distinct ? 1 : 0));
    }
}
