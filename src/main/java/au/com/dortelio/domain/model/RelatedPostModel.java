/*
 * Holds a related post with an id, a centre id, a title, the post text, a long date and a
 * selection flag. It writes them to an Android Parcel in that field order, and equals and hashCode
 * cover all six fields.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import util.JsonUtils;

import model.ModelCreator;

public final class RelatedPostModel implements Parcelable {

    /**
     * id, post and isSelected are not final and can be reassigned after construction; all three
     * feed equals and hashCode, so reassigning one changes the object's hash.
     */
    public String id;

    public final String centreId;

    public final String title;

    public String post;
    public final long dateAdded;
    public boolean isSelected;

    public static final Parcelable.Creator<RelatedPostModel> CREATOR = new ModelCreator(20);

    public RelatedPostModel() {
        this("", "", "", "", 0L, false);
    }

    public RelatedPostModel(String id, String centreId, String title, String post, long dateAdded, boolean isSelected) {
        jb1.h(id, "id");
        jb1.h(centreId, "centreId");
        jb1.h(title, "title");
        jb1.h(post, "post");
        this.id = id;
        this.centreId = centreId;
        this.title = title;
        this.post = post;
        this.dateAdded = dateAdded;
        this.isSelected = isSelected;
    }

    @Override
    public final String toString() {
        return "RelatedPostModel(id=" + this.id + ", centreId=" + this.centreId + ", title=" + this.title + ", post=" + this.post + ", dateAdded=" + this.dateAdded + ", isSelected=" + this.isSelected + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = JsonUtils.mixHash(this.centreId, result, 31);
        result = JsonUtils.mixHash(this.title, result, 31);
        result = JsonUtils.mixHash(this.post, result, 31);
        // dateAdded is folded as (int)(d ^ d >>> 32), the XOR of its high and low 32 bits. For d =
        // 4294967297, which is 2^32 + 1, that gives 1 ^ 1 = 0. isSelected then adds 1 or 0 after
        // the last multiply.
        return (result + (int) (this.dateAdded ^ this.dateAdded >>> 32)) * 31 + (this.isSelected ? 1 : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelatedPostModel)) {
            return false;
        }
        RelatedPostModel other = (RelatedPostModel) o;
        return jb1.a(this.id, other.id)
                && jb1.a(this.centreId, other.centreId)
                && jb1.a(this.title, other.title)
                && jb1.a(this.post, other.post)
                && this.dateAdded == other.dateAdded
                && this.isSelected == other.isSelected;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        jb1.h(out, "out");
        out.writeString(this.id);
        out.writeString(this.centreId);
        out.writeString(this.title);
        out.writeString(this.post);
        // The date goes out as a long and isSelected as int 1 or 0, after the four strings, so a
        // reader takes four strings, then a long, then an int.
        out.writeLong(this.dateAdded);
        out.writeInt(this.isSelected ? 1 : 0);
    }
}
