/*
 * Holds one outcome record as ten strings, three ints and the isSelected flag, and passes it
 * between Android components as a Parcelable. The shorter constructors route through the
 * fourteen-argument one, which passes every string to jb1.h before any field is assigned.
 * copy$default builds a changed copy driven by a bit mask. equals, hashCode, toString and
 * writeToParcel all cover the same fourteen values in the same order. The isExpanded and isEnabled
 * flags sit outside all of these, so they never affect equality, hashing, text output or the
 * parcel.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import util.JsonUtils;

import model.ModelCreator;

public final class OutComeModel implements Parcelable
{
    /**
     * Android rebuilds instances from a Parcel through this CREATOR, so whatever it reads must
     * follow the field order that writeToParcel uses.
     */
    public static final Creator<OutComeModel> CREATOR = new ModelCreator(11);
    public final String id;
    public final String tag;
    public final String tagId;
    public final String outcome;
    public final String description;
    public final String area;
    public final String qldOutcome;
    public final String outcomeId;
    public final String primary;
    public final String primaryId;
    /**
     * achieved and isSelected are mutable yet both feed hashCode and equals, so change them only
     * while the model is not held as a key in a hash-based set or map.
     */
    public int achieved;
    public final int monthRange;
    public final int resId;
    public boolean isSelected;
    /**
     * No constructor sets isExpanded or isEnabled, so they start false, and copies, parcels and
     * equality checks leave them out.
     */
    public boolean isExpanded;
    public boolean isEnabled;

    public OutComeModel() {
        // Defaults are empty strings, achieved and monthRange 0, resId -1 and isSelected false.
        this("", "", "", "", "", "", "", "", "", "", 0, 0, -1, false);
    }

    /**
     * Each bit from 0x1 to 0x2000 picks one of the fourteen constructor values in declaration
     * order. A clear bit takes the matching argument where one exists, and otherwise null, 0 or
     * false. For example, mask 0x3FFE keeps every value of copy except id, which comes from the
     * argument.
     */
    public static OutComeModel copy$default(OutComeModel copy, final String id, final String tag, final String outcome, final String description, final int resId, final int mask) {
        // a set bit in mask keeps the value of the given model
        final String newId = (mask & 0x1) != 0x0 ? copy.id : id;
        final String newTag = (mask & 0x2) != 0x0 ? copy.tag : tag;
        // tagId, area, qldOutcome, outcomeId, primary and primaryId have no parameter here, so a
        // clear bit gives null for them rather than a caller value.
        final String newTagId = (mask & 0x4) != 0x0 ? copy.tagId : null;
        final String newOutcome = (mask & 0x8) != 0x0 ? copy.outcome : outcome;
        final String newDescription = (mask & 0x10) != 0x0 ? copy.description : description;
        final String newArea = (mask & 0x20) != 0x0 ? copy.area : null;
        final String newQldOutcome = (mask & 0x40) != 0x0 ? copy.qldOutcome : null;
        final String newOutcomeId = (mask & 0x80) != 0x0 ? copy.outcomeId : null;
        final String newPrimary = (mask & 0x100) != 0x0 ? copy.primary : null;
        final String newPrimaryId = (mask & 0x200) != 0x0 ? copy.primaryId : null;
        // The int fields without a parameter fall back to 0 and isSelected falls back to false; of
        // the non-string values, only resId has an argument.
        final int newAchieved = (mask & 0x400) != 0x0 ? copy.achieved : 0;
        final int newMonthRange = (mask & 0x800) != 0x0 ? copy.monthRange : 0;
        final int newResId = (mask & 0x1000) != 0x0 ? copy.resId : resId;
        final boolean newIsSelected = (mask & 0x2000) != 0x0 ? copy.isSelected : false;
        jb1.h(newId, "id");
        jb1.h(newTag, "tag");
        jb1.h(newTagId, "tagId");
        jb1.h(newOutcome, "outcome");
        jb1.h(newDescription, "description");
        jb1.h(newArea, "area");
        jb1.h(newQldOutcome, "qldOutcome");
        jb1.h(newOutcomeId, "outcomeId");
        jb1.h(newPrimary, "primary");
        jb1.h(newPrimaryId, "primaryId");
        // The new model gets isExpanded and isEnabled as false, whatever the source held.
        return new OutComeModel(newId, newTag, newTagId, newOutcome, newDescription, newArea, newQldOutcome, newOutcomeId, newPrimary, newPrimaryId, newAchieved, newMonthRange, newResId, newIsSelected);
    }
    
    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }
    
    @Override
    public int hashCode() {
        // Strings are folded in declaration order with multiplier 31, so reordering these lines
        // changes every hash.
        int hash = this.id.hashCode() * 31;
        hash = JsonUtils.combineHash(this.tag, hash, 31);
        hash = JsonUtils.combineHash(this.tagId, hash, 31);
        hash = JsonUtils.combineHash(this.outcome, hash, 31);
        hash = JsonUtils.combineHash(this.description, hash, 31);
        hash = JsonUtils.combineHash(this.area, hash, 31);
        hash = JsonUtils.combineHash(this.qldOutcome, hash, 31);
        hash = JsonUtils.combineHash(this.outcomeId, hash, 31);
        hash = JsonUtils.combineHash(this.primary, hash, 31);
        hash = JsonUtils.combineHash(this.primaryId, hash, 31);
        // Example: with hash 0 at this point, achieved 2, monthRange 3 and resId -1 give
        // ((0+2)*31+3)*31-1 = 2014. Times 31 that is 62434, and a selected model adds 1 for 62435.
        // int overflow wraps silently.
        hash = (((hash + this.achieved) * 31 + this.monthRange) * 31 + this.resId) * 31;
        return hash + (this.isSelected ? 1 : 0);
    }
    
    public OutComeModel(final String id, final String tag, final String tagId, final String outcome, final String description, final String area, final String qldOutcome, final String outcomeId, final String primary, final String primaryId, final int achieved, final int monthRange) {
        // Fills resId with -1 and isSelected with false.
        this(id, tag, tagId, outcome, description, area, qldOutcome, outcomeId, primary, primaryId, achieved, monthRange, -1, false);
    }
    
    public OutComeModel(final String id, final String tag, final String tagId, final String outcome, final String description, final String area, final String qldOutcome, final String outcomeId, final String primary, final String primaryId, final int achieved, final int monthRange, final int resId, final boolean isSelected) {
        jb1.h(id, "id");
        jb1.h(tag, "tag");
        jb1.h(tagId, "tagId");
        jb1.h(outcome, "outcome");
        jb1.h(description, "description");
        jb1.h(area, "area");
        jb1.h(qldOutcome, "qldOutcome");
        jb1.h(outcomeId, "outcomeId");
        jb1.h(primary, "primary");
        jb1.h(primaryId, "primaryId");
        this.id = id;
        this.tag = tag;
        this.tagId = tagId;
        this.outcome = outcome;
        this.description = description;
        this.area = area;
        this.qldOutcome = qldOutcome;
        this.outcomeId = outcomeId;
        this.primary = primary;
        this.primaryId = primaryId;
        this.achieved = achieved;
        this.monthRange = monthRange;
        this.resId = resId;
        this.isSelected = isSelected;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OutComeModel) {
            final OutComeModel outComeModel = (OutComeModel)other;
            // String fields are compared first, then the three ints and isSelected. The same
            // fourteen values feed hashCode, which keeps equal models hashing alike.
            if (jb1.a((Object)this.id, (Object)outComeModel.id) && jb1.a((Object)this.tag, (Object)outComeModel.tag) && jb1.a((Object)this.tagId, (Object)outComeModel.tagId) && jb1.a((Object)this.outcome, (Object)outComeModel.outcome) && jb1.a((Object)this.description, (Object)outComeModel.description) && jb1.a((Object)this.area, (Object)outComeModel.area) && jb1.a((Object)this.qldOutcome, (Object)outComeModel.qldOutcome) && jb1.a((Object)this.outcomeId, (Object)outComeModel.outcomeId) && jb1.a((Object)this.primary, (Object)outComeModel.primary) && jb1.a((Object)this.primaryId, (Object)outComeModel.primaryId)) {
                if (this.achieved == outComeModel.achieved) {
                    if (this.monthRange == outComeModel.monthRange) {
                        if (this.resId == outComeModel.resId) {
                            if (this.isSelected == outComeModel.isSelected) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }
    
    @Override
    public String toString() {
        return "OutComeModel(id=" + this.id + ", tag=" + this.tag + ", tagId=" + this.tagId + ", outcome=" + this.outcome + ", description=" + this.description + ", area=" + this.area + ", qldOutcome=" + this.qldOutcome + ", outcomeId=" + this.outcomeId + ", primary=" + this.primary + ", primaryId=" + this.primaryId + ", achieved=" + this.achieved + ", monthRange=" + this.monthRange + ", resId=" + this.resId + ", isSelected=" + this.isSelected + ")";
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Ten strings go out, then achieved, monthRange and resId, then isSelected as 1 or 0. The
        // reading side must take them back in exactly this order.
        jb1.h(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.tag);
        parcel.writeString(this.tagId);
        parcel.writeString(this.outcome);
        parcel.writeString(this.description);
        parcel.writeString(this.area);
        parcel.writeString(this.qldOutcome);
        parcel.writeString(this.outcomeId);
        parcel.writeString(this.primary);
        parcel.writeString(this.primaryId);
        parcel.writeInt(this.achieved);
        parcel.writeInt(this.monthRange);
        parcel.writeInt(this.resId);
        parcel.writeInt((int)(this.isSelected ? 1 : 0));
    }
}
