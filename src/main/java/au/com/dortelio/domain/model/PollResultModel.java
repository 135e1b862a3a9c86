/*
 * Holds one poll vote as four strings (vote, userId, userName and other) and passes it between
 * Android components as a Parcelable. equals, hashCode, toString and writeToParcel all use the
 * four fields in the same order.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import util.JsonUtils;

import model.ModelCreator;

public final class PollResultModel implements Parcelable
{
    public static final Creator<PollResultModel> CREATOR = new ModelCreator(13);
    public final String vote;
    public final String userId;
    public final String userName;
    public final String other;

    public PollResultModel() {
        // The default is four empty strings.
        this("", "", "", "");
    }

    @Override
    public int hashCode() {
        // vote, userId and userName are folded with multiplier 31; the hash of other is added last
        // with no further multiplier.
        int hash = this.vote.hashCode() * 31;
        hash = JsonUtils.combineHash(this.userId, hash, 31);
        hash = JsonUtils.combineHash(this.userName, hash, 31);
        return this.other.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "PollResultModel(vote=" + this.vote + ", userId=" + this.userId + ", userName=" + this.userName + ", other=" + this.other + ")";
    }

    public PollResultModel(final String vote, final String userId, final String userName, final String other) {
        jb1.h(vote, "vote");
        jb1.h(userId, "userId");
        jb1.h(userName, "userName");
        jb1.h(other, "other");
        this.vote = vote;
        this.userId = userId;
        this.userName = userName;
        this.other = other;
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
        if (other instanceof PollResultModel) {
            final PollResultModel pollResultModel = (PollResultModel)other;
            // Compares the same four fields that hashCode uses, so equal results hash alike.
            if (jb1.a(vote, pollResultModel.vote) && jb1.a(userId, pollResultModel.userId) && jb1.a(userName, pollResultModel.userName) && jb1.a(this.other, pollResultModel.other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        jb1.h(parcel, "out");
        // The reading side must take the strings back in this order: vote, userId, userName,
        // other.
        parcel.writeString(vote);
        parcel.writeString(userId);
        parcel.writeString(userName);
        parcel.writeString(other);
    }
}
