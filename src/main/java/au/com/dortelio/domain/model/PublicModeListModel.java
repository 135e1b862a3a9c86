/*
 * Holds two int values, drawableId and nameResId, and passes them between Android components as a
 * Parcelable. Equality, hashing, text and the parcel all use just these two.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import model.ModelCreator;

public final class PublicModeListModel implements Parcelable
{
    public static final Creator<PublicModeListModel> CREATOR = new ModelCreator(16);
    public final int drawableId;
    public final int nameResId;
    
    public PublicModeListModel() {
        // Both values default to 0.
        this(0, 0);
    }
    
    public PublicModeListModel(final int drawableId, final int nameResId) {
        this.drawableId = drawableId;
        this.nameResId = nameResId;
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
        if (other instanceof PublicModeListModel) {
            final PublicModeListModel publicModeListModel = (PublicModeListModel)other;
            if (this.drawableId == publicModeListModel.drawableId && this.nameResId == publicModeListModel.nameResId) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Example: drawableId 2 and nameResId 5 give 2*31+5 = 67; overflow wraps silently.
        return this.drawableId * 31 + this.nameResId;
    }
    
    @Override
    public String toString() {
        return "PublicModeListModel(drawableId=" + this.drawableId + ", nameResId=" + this.nameResId + ")";
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        jb1.h(parcel, "out");
        // The reading side must take drawableId first, then nameResId.
        parcel.writeInt(this.drawableId);
        parcel.writeInt(this.nameResId);
    }
}
