/*
 * Holds one market listing as an immutable Parcelable value: nine strings and two lists, viewed
 * and messageComments, all fixed at construction. writeToParcel writes the fields in declaration
 * order. CREATOR, built from ModelCreator, must read them back in that same order, so adding or
 * reordering a field means changing both sides. equals and hashCode both draw on the same eleven
 * fields, and toString prints them all.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.uj_2;

import java.util.Iterator;
import java.util.List;

import model.ModelCreator;

import util.JsonUtils;

public final class MarketModel implements Parcelable {
    public static final Parcelable.Creator<MarketModel> CREATOR = new ModelCreator(4);
    public final String id;
    public final String userId;
    public final String userName;
    public final String title;
    public final String description;
    public final String price;
    public final String category;
    public final String status;
    public final String mediaUrl;
    /**
     * Both lists are written element by element with writeParcelable, so every entry in them must
     * implement Parcelable.
     */
    public final List viewed;
    public final List messageComments;

    @Override
    public final int hashCode() {
        // The running value starts as id.hashCode() * 31 and is passed outward through userId,
        // userName and the rest in declaration order, with 31 at each step. viewed goes through
        // uj_2.o, and messageComments.hashCode() is added last with no further multiply. id has
        // its hashCode called directly, so it must not be null here.
        return this.messageComments.hashCode() + uj_2.o(this.viewed, JsonUtils.hashField(this.mediaUrl, JsonUtils.hashField(this.status, JsonUtils.hashField(this.category, JsonUtils.hashField(this.price, JsonUtils.hashField(this.description, JsonUtils.hashField(this.title, JsonUtils.hashField(this.userName, JsonUtils.hashField(this.userId, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MarketModel(id=");
        sb.append(this.id);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", mediaUrl=");
        sb.append(this.mediaUrl);
        sb.append(", viewed=");
        sb.append(this.viewed);
        sb.append(", messageComments=");
        return JsonUtils.appendListAndClose(sb, this.messageComments, ")");
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        jb1.h(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.userId);
        parcel.writeString(this.userName);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.price);
        parcel.writeString(this.category);
        parcel.writeString(this.status);
        parcel.writeString(this.mediaUrl);
        // The helper takes the list and the parcel and returns the iterator that drives this loop.
        // Each element is cast to Parcelable, so a non-Parcelable entry throws ClassCastException
        // partway through, after earlier values are already in the parcel.
        final Iterator r = JsonUtils.writeSizeAndIterate(this.viewed, parcel);
        while (r.hasNext()) {
            // writeParcelable records each element's class before its data, which lets the reader
            // find the right creator for every entry.
            parcel.writeParcelable((Parcelable) r.next(), n);
        }
        // messageComments uses the same layout right after viewed, so the reader must finish
        // viewed before starting this list.
        final Iterator r2 = JsonUtils.writeSizeAndIterate(this.messageComments, parcel);
        while (r2.hasNext()) {
            parcel.writeParcelable((Parcelable) r2.next(), n);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * All eleven arguments pass through jb1.h, each with its own name, before any field is set.
     * The list references are stored as given rather than copied here.
     */
    public MarketModel(final String id, final String userId, final String userName, final String title, final String description, final String price, final String category, final String status, final String mediaUrl, final List viewed, final List messageComments) {
        jb1.h(id, "id");
        jb1.h(userId, "userId");
        jb1.h(userName, "userName");
        jb1.h(title, "title");
        jb1.h(description, "description");
        jb1.h(price, "price");
        jb1.h(category, "category");
        jb1.h(status, "status");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(viewed, "viewed");
        jb1.h(messageComments, "messageComments");
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.title = title;
        this.description = description;
        this.price = price;
        this.category = category;
        this.status = status;
        this.mediaUrl = mediaUrl;
        this.viewed = viewed;
        this.messageComments = messageComments;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity is checked first. Otherwise the object must be a MarketModel, and the eleven
        // fields are tested with jb1.a from left to right, stopping at the first mismatch.
        return this == o || (o instanceof MarketModel && jb1.a(this.id, ((MarketModel) o).id) && jb1.a(this.userId, ((MarketModel) o).userId) && jb1.a(this.userName, ((MarketModel) o).userName) && jb1.a(this.title, ((MarketModel) o).title) && jb1.a(this.description, ((MarketModel) o).description) && jb1.a(this.price, ((MarketModel) o).price) && jb1.a(this.category, ((MarketModel) o).category) && jb1.a(this.status, ((MarketModel) o).status) && jb1.a(this.mediaUrl, ((MarketModel) o).mediaUrl) && jb1.a(this.viewed, ((MarketModel) o).viewed) && jb1.a(this.messageComments, ((MarketModel) o).messageComments));
    }
}
