/*
 * Holds one information record as an immutable Parcelable value: seventeen strings and a list of
 * strings. The constructor passes all eighteen arguments to jb1.h and stores them. equals covers
 * the same eighteen fields as hashCode, and writeToParcel writes them in declaration order for
 * CREATOR to read back. hashCode folds the strings through JsonUtils.hashStep, and toString ends
 * through JsonUtils.finishString with the list.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import java.util.List;

import util.JsonUtils;

import model.ModelCreator;

public final class InfoModel implements Parcelable {

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel, so its reads must
     * follow the write order in writeToParcel exactly.
     */
    public static final Parcelable.Creator<InfoModel> CREATOR = new ModelCreator(2);
    public final String id;
    public final String uv;
    public final String logo;
    public final String title;
    public final String mediaUrl;
    public final String name;
    public final String email;
    public final String phone;
    public final String afterHourContact;
    public final String centreAddress;
    public final String operatingInfo;
    public final String openingTime;
    public final String closingTime;
    public final String websiteUrl;
    public final String facebookUrl;
    public final String acecqa;
    public final String welteRexDetails;
    /**
     * Written with writeStringList, so its elements are strings. The constructor passes it to
     * jb1.h along with the seventeen strings.
     */
    public final List sessionTimes;

    @Override
    public final int hashCode() {
        // sessionTimes.hashCode() is called without a null check, relying on the constructor to
        // pass only a list. A null list would throw NullPointerException here. The seventeen
        // strings chain from id to welteRexDetails in field order, and the list hash is added
        // last.
        int h = this.sessionTimes.hashCode() + JsonUtils.hashStep(this.welteRexDetails, JsonUtils.hashStep(this.acecqa, JsonUtils.hashStep(this.facebookUrl, JsonUtils.hashStep(this.websiteUrl, JsonUtils.hashStep(this.closingTime, JsonUtils.hashStep(this.openingTime, JsonUtils.hashStep(this.operatingInfo, JsonUtils.hashStep(this.centreAddress, JsonUtils.hashStep(this.afterHourContact, JsonUtils.hashStep(this.phone, JsonUtils.hashStep(this.email, JsonUtils.hashStep(this.name, JsonUtils.hashStep(this.mediaUrl, JsonUtils.hashStep(this.title, JsonUtils.hashStep(this.logo, JsonUtils.hashStep(this.uv, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // For example, an id of "a" has the string hash 97, so the chain starts at 97 * 31 = 3007
        // before uv is folded in.
        return h;
    }

    @Override
    public final String toString() {
        // Builds the text in field order with a label before each value. After the sessionTimes
        // label, JsonUtils.finishString receives the builder, the list and the closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("InfoModel(id=");
        sb.append((Object) this.id);
        sb.append(", uv=");
        sb.append((Object) this.uv);
        sb.append(", logo=");
        sb.append((Object) this.logo);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", mediaUrl=");
        sb.append((Object) this.mediaUrl);
        sb.append(", name=");
        sb.append((Object) this.name);
        sb.append(", email=");
        sb.append((Object) this.email);
        sb.append(", phone=");
        sb.append((Object) this.phone);
        sb.append(", afterHourContact=");
        sb.append((Object) this.afterHourContact);
        sb.append(", centreAddress=");
        sb.append((Object) this.centreAddress);
        sb.append(", operatingInfo=");
        sb.append((Object) this.operatingInfo);
        sb.append(", openingTime=");
        sb.append((Object) this.openingTime);
        sb.append(", closingTime=");
        sb.append((Object) this.closingTime);
        sb.append(", websiteUrl=");
        sb.append((Object) this.websiteUrl);
        sb.append(", facebookUrl=");
        sb.append((Object) this.facebookUrl);
        sb.append(", acecqa=");
        sb.append((Object) this.acecqa);
        sb.append(", welteRexDetails=");
        sb.append((Object) this.welteRexDetails);
        sb.append(", sessionTimes=");
        return JsonUtils.finishString(sb, this.sessionTimes, ")");
    }

    /**
     * Every argument, the list included, goes through jb1.h before any field is assigned.
     */
    public InfoModel(String id, String uv, String logo, String title, String mediaUrl, String name, String email, String phone, String afterHourContact, String centreAddress, String operatingInfo, String openingTime, String closingTime, String websiteUrl, String facebookUrl, String acecqa, String welteRexDetails, List sessionTimes) {
        jb1.h(id, "id");
        jb1.h(uv, "uv");
        jb1.h(logo, "logo");
        jb1.h(title, "title");
        jb1.h(mediaUrl, "mediaUrl");
        jb1.h(name, "name");
        jb1.h(email, "email");
        jb1.h(phone, "phone");
        jb1.h(afterHourContact, "afterHourContact");
        jb1.h(centreAddress, "centreAddress");
        jb1.h(operatingInfo, "operatingInfo");
        jb1.h(openingTime, "openingTime");
        jb1.h(closingTime, "closingTime");
        jb1.h(websiteUrl, "websiteUrl");
        jb1.h(facebookUrl, "facebookUrl");
        jb1.h(acecqa, "acecqa");
        jb1.h(welteRexDetails, "welteRexDetails");
        jb1.h(sessionTimes, "sessionTimes");
        this.id = id;
        this.uv = uv;
        this.logo = logo;
        this.title = title;
        this.mediaUrl = mediaUrl;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.afterHourContact = afterHourContact;
        this.centreAddress = centreAddress;
        this.operatingInfo = operatingInfo;
        this.openingTime = openingTime;
        this.closingTime = closingTime;
        this.websiteUrl = websiteUrl;
        this.facebookUrl = facebookUrl;
        this.acecqa = acecqa;
        this.welteRexDetails = welteRexDetails;
        // The list is stored by reference, so later changes made through the caller's list show up
        // in equals, hashCode and toString.
        this.sessionTimes = sessionTimes;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same-instance shortcut avoids comparing all eighteen fields when an object is
        // compared with itself.
        if (this == obj) {
            return true;
        }
        // Fields are compared in declaration order with sessionTimes last, and the first mismatch
        // returns false.
        if (!(obj instanceof InfoModel infoModel) || !jb1.a(this.id, infoModel.id) || !jb1.a(this.uv, infoModel.uv) || !jb1.a(this.logo, infoModel.logo) || !jb1.a(this.title, infoModel.title) || !jb1.a(this.mediaUrl, infoModel.mediaUrl) || !jb1.a(this.name, infoModel.name) || !jb1.a(this.email, infoModel.email) || !jb1.a(this.phone, infoModel.phone) || !jb1.a(this.afterHourContact, infoModel.afterHourContact) || !jb1.a(this.centreAddress, infoModel.centreAddress) || !jb1.a(this.operatingInfo, infoModel.operatingInfo) || !jb1.a(this.openingTime, infoModel.openingTime) || !jb1.a(this.closingTime, infoModel.closingTime) || !jb1.a(this.websiteUrl, infoModel.websiteUrl) || !jb1.a(this.facebookUrl, infoModel.facebookUrl) || !jb1.a(this.acecqa, infoModel.acecqa) || !jb1.a(this.welteRexDetails, infoModel.welteRexDetails) || !jb1.a(this.sessionTimes, infoModel.sessionTimes))
            return false;
        return true;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because nothing written into the Parcel is a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        jb1.h(out, "out");
        // The string order here, id through welteRexDetails, is the order a reader must consume.
        // Inserting or moving a write shifts every later field.
        out.writeString(this.id);
        out.writeString(this.uv);
        out.writeString(this.logo);
        out.writeString(this.title);
        out.writeString(this.mediaUrl);
        out.writeString(this.name);
        out.writeString(this.email);
        out.writeString(this.phone);
        out.writeString(this.afterHourContact);
        out.writeString(this.centreAddress);
        out.writeString(this.operatingInfo);
        out.writeString(this.openingTime);
        out.writeString(this.closingTime);
        out.writeString(this.websiteUrl);
        out.writeString(this.facebookUrl);
        out.writeString(this.acecqa);
        out.writeString(this.welteRexDetails);
        // The list is written after all seventeen strings, so a reader must take it last.
        out.writeStringList(this.sessionTimes);
    }
}
