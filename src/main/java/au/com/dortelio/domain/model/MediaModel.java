/*
 * Describes one media item: URL, stored type, extension, data, thumbnail, uploaded URL, title,
 * date, size and a gallery flag. copy builds a new instance field by field under a bit mask,
 * taking each value either from an existing model or from a fresh argument. The no-argument
 * constructor gives an all-empty item, which isPlaceholder reports because its thumbnail is empty.
 * isVideo weighs three signals: the stored type, a type derived from the URL, and the extension.
 * equals, hashCode, toString and writeToParcel all cover the same ten fields.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import me.AppUtils;

import model.ModelCreator;

import text.StringUtils;

import app.dispatch.StringFormatter;

import util.JsonUtils;

public final class MediaModel extends BaseModel {
    public static final Parcelable.Creator<MediaModel> CREATOR = new ModelCreator(6);
    /**
     * mediaUrl is the only non-final field, and both equals and hashCode read it. Changing it
     * while the object is a key in a hash-based collection leaves the object filed under its old
     * hash.
     */
    public String mediaUrl;
    public final String mediaType;
    public final String extension;
    public final String data;
    public final String thumbnail;
    public final String uploadedUrl;
    public final String title;
    public final long date;
    public final long size;
    public final boolean isFromGallery;

    public MediaModel() {
        // Every string is empty, date and size are 0, and the flag is false. The empty thumbnail
        // makes this instance report isPlaceholder() as true.
        this("", "", "", "", "", "", "", 0L, 0L, false);
    }

    // Each set bit of mask takes that value from model instead of the matching argument.
    public static MediaModel copy(final MediaModel model, final String mediaUrl, final String mediaType, final String extension, final String data, final String thumbnail, final String uploadedUrl, final String title, final long date, final long size, final boolean isFromGallery, final int mask) {
        // Example: mask 0x3FE sets bits 1 through 9, so only mediaUrl comes from its argument and
        // the other nine fields come from model. Mask 0x3FF reproduces model. Mask 0 takes every
        // argument and never reads model, so model may be null only in that case.
        final String newMediaUrl = (mask & 1) != 0 ? model.mediaUrl : mediaUrl;
        final String newMediaType = (mask & 2) != 0 ? model.mediaType : mediaType;
        final String newExtension = (mask & 4) != 0 ? model.extension : extension;
        final String newData = (mask & 8) != 0 ? model.data : data;
        final String newThumbnail = (mask & 0x10) != 0 ? model.thumbnail : thumbnail;
        final String newUploadedUrl = (mask & 0x20) != 0 ? model.uploadedUrl : uploadedUrl;
        final String newTitle = (mask & 0x40) != 0 ? model.title : title;
        final long newDate = (mask & 0x80) != 0 ? model.date : date;
        final long newSize = (mask & 0x100) != 0 ? model.size : size;
        final boolean newIsFromGallery = (mask & 0x200) != 0 ? model.isFromGallery : isFromGallery;
        // The checks run on the values the mask chose, not on the raw arguments. The result is a
        // fresh instance, and model is left unchanged.
        jb1.h(newMediaUrl, "mediaUrl");
        jb1.h(newMediaType, "mediaType");
        jb1.h(newExtension, "extension");
        jb1.h(newData, "data");
        jb1.h(newThumbnail, "thumbnail");
        jb1.h(newUploadedUrl, "uploadedUrl");
        jb1.h(newTitle, "title");
        return new MediaModel(newMediaUrl, newMediaType, newExtension, newData, newThumbnail, newUploadedUrl, newTitle, newDate, newSize, newIsFromGallery);
    }

    public MediaModel(final String mediaUrl, final String mediaType, final String extension, final String data, final String thumbnail, final String uploadedUrl, final String title, final long date, final long size, final boolean isFromGallery) {
        super();
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(mediaType, "mediaType");
        jb1.h(extension, "extension");
        jb1.h(data, "data");
        jb1.h(thumbnail, "thumbnail");
        jb1.h(uploadedUrl, "uploadedUrl");
        jb1.h(title, "title");
        this.mediaUrl = mediaUrl;
        this.mediaType = mediaType;
        this.extension = extension;
        this.data = data;
        this.thumbnail = thumbnail;
        this.uploadedUrl = uploadedUrl;
        this.title = title;
        this.date = date;
        this.size = size;
        this.isFromGallery = isFromGallery;
    }

    public final boolean isVideo() {
        // This local is derived from the URL and hides the field of the same name, which is why
        // the next line reads this.mediaType explicitly. The URL lookup runs on every call, before
        // either of the other tests.
        final String mediaType = AppUtils.getMediaType(this.mediaUrl);
        final boolean v = StringUtils.contains(this.mediaType, "video", true);
        boolean b = true;
        // The item counts as video if any one test passes: the stored type passes
        // StringUtils.contains with "video", the URL-derived type equals "video", or the extension
        // is mp4, 3gpp, 3gp or mov. Example: a stored type of "" with extension "mov" still
        // returns true.
        if (!v && !jb1.a(mediaType, "video")) {
            final String extension = this.extension;
            if (!jb1.a(extension, "mp4") && !jb1.a(extension, "3gpp") && !jb1.a(extension, "3gp") && !jb1.a(extension, "mov")) {
                b = false;
            }
        }
        return b;
    }

    /** True for an empty add slot (no thumbnail), the entries getNonEmptyMedia drops. */
    public final boolean isPlaceholder() {
        return this.thumbnail.length() == 0;
    }

    @Override
    public final int hashCode() {
        final int h = JsonUtils.hashField(this.title, JsonUtils.hashField(this.uploadedUrl, JsonUtils.hashField(this.thumbnail, JsonUtils.hashField(this.data, JsonUtils.hashField(this.extension, JsonUtils.hashField(this.mediaType, this.mediaUrl.hashCode() * 31, 31), 31), 31), 31), 31), 31);
        // Because >>> binds tighter than ^, each long folds its high 32 bits into its low 32
        // before the cast to int, and the flag adds 1 or 0. Example: date 0x100000002 gives
        // 0x100000002 ^ 0x1 = 0x100000003, which casts to 3.
        return ((h + (int) (this.date ^ this.date >>> 32)) * 31 + (int) (this.size ^ this.size >>> 32)) * 31 + (this.isFromGallery ? 1 : 0);
    }

    @Override
    public final String toString() {
        return StringFormatter.startBuilder("MediaModel(mediaUrl=", this.mediaUrl, ", mediaType=").append(this.mediaType).append(", extension=").append(this.extension).append(", data=").append(this.data).append(", thumbnail=").append(this.thumbnail).append(", uploadedUrl=").append(this.uploadedUrl).append(", title=").append(this.title).append(", date=").append(this.date).append(", size=").append(this.size).append(", isFromGallery=").append(this.isFromGallery).append(")").toString();
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (!(o instanceof MediaModel)) {
                return false;
            }
            // Strings are compared with jb1.a, while date, size and the flag use ==. super.equals
            // is not called, so only these ten fields decide equality.
            if (jb1.a(this.mediaUrl, ((MediaModel) o).mediaUrl) && jb1.a(this.mediaType, ((MediaModel) o).mediaType) && jb1.a(this.extension, ((MediaModel) o).extension) && jb1.a(this.data, ((MediaModel) o).data) && jb1.a(this.thumbnail, ((MediaModel) o).thumbnail) && jb1.a(this.uploadedUrl, ((MediaModel) o).uploadedUrl) && jb1.a(this.title, ((MediaModel) o).title) && this.date == ((MediaModel) o).date && this.size == ((MediaModel) o).size) {
                b = (this.isFromGallery == ((MediaModel) o).isFromGallery && b);
            } else {
                b = false;
            }
        }
        return b;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        jb1.h(parcel, "out");
        // The layout is ten values: seven strings, two longs, then the flag as an int of 1 or 0.
        // The reader must take them in this sequence and turn the last int back into a boolean.
        parcel.writeString(this.mediaUrl);
        parcel.writeString(this.mediaType);
        parcel.writeString(this.extension);
        parcel.writeString(this.data);
        parcel.writeString(this.thumbnail);
        parcel.writeString(this.uploadedUrl);
        parcel.writeString(this.title);
        parcel.writeLong(this.date);
        parcel.writeLong(this.size);
        parcel.writeInt(this.isFromGallery ? 1 : 0);
    }
}
