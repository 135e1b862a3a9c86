/*
 * Holds one video feed entry: four strings plus an int view count and a double average, all fixed
 * at construction and transferable through an Android Parcel. CREATOR rebuilds what writeToParcel
 * writes, and equals, hashCode and toString each cover all six fields.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import util.JsonUtils;

import model.ModelParcelCreator;

public final class YouTubeFeedModel implements Parcelable {
    public static final Parcelable.Creator<YouTubeFeedModel> CREATOR = new ModelParcelCreator(0);
    public final double average;
    public final String feedId;
    public final String feedTitle;
    public final String feedUrl;
    public final String videoId;
    public final int views;

    public YouTubeFeedModel(String feedId, String feedTitle, String feedUrl, String videoId, int views, double average) {
        // The labels given to jb1.h are id, title and url rather than the field names, matching
        // the names toString prints. The numeric views and average get no such call.
        jb1.h(feedId, "id");
        jb1.h(feedTitle, "title");
        jb1.h(feedUrl, "url");
        jb1.h(videoId, "videoId");
        this.feedId = feedId;
        this.feedTitle = feedTitle;
        this.feedUrl = feedUrl;
        this.videoId = videoId;
        this.views = views;
        this.average = average;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YouTubeFeedModel)) {
            return false;
        }
        YouTubeFeedModel youTubeFeedModel = (YouTubeFeedModel) obj;
        // Double.compare is used for average, so NaN equals NaN and 0.0 differs from -0.0, unlike
        // ==.
        return jb1.a(this.feedId, youTubeFeedModel.feedId) && jb1.a(this.feedTitle, youTubeFeedModel.feedTitle) && jb1.a(this.feedUrl, youTubeFeedModel.feedUrl) && jb1.a(this.videoId, youTubeFeedModel.videoId) && this.views == youTubeFeedModel.views && Double.compare(this.average, youTubeFeedModel.average) == 0;
    }

    @Override
    public final int hashCode() {
        int h = (JsonUtils.h(this.videoId, JsonUtils.h(this.feedUrl, JsonUtils.h(this.feedTitle, this.feedId.hashCode() * 31, 31), 31), 31) + this.views) * 31;
        // Folding the 64-bit pattern gives the same value as Double.hashCode. An average of 0.0
        // yields 0, while -0.0 has bits 0x8000000000000000 and yields -2147483648, which keeps
        // hashCode consistent with equals.
        long doubleToLongBits = Double.doubleToLongBits(this.average);
        return h + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    @Override
    public final String toString() {
        return "YouTubeFeedModel(id=" + this.feedId + ", title=" + this.feedTitle + ", url=" + this.feedUrl + ", videoId=" + this.videoId + ", views=" + this.views + ", average=" + this.average + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        jb1.h(out, "out");
        out.writeString(this.feedId);
        out.writeString(this.feedTitle);
        out.writeString(this.feedUrl);
        out.writeString(this.videoId);
        // views and average follow the four strings as an int and then a double, and the reader
        // must take them in this order and with these types.
        out.writeInt(this.views);
        out.writeDouble(this.average);
    }
}
