/*
 * Mutable group entry for an expandable list: a title, an index, a list of children, and expansion
 * and selection flags. itemId identifies the group by its title, or by its index when the title is
 * empty. Only the title, index, children and initiallyExpanded are parceled, so expanded and
 * selected are not written.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.jb1;

import util.JsonUtils;

import expandable.ListItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import parcel.ModelCreator;

public class BaseModel implements Parcelable, ListItem {
    public static final Parcelable.Creator<BaseModel> CREATOR = new ModelCreator(14);
    public boolean expanded;
    public final boolean initiallyExpanded;
    public String groupTitle;
    public List childList;
    public int index;
    public boolean selected;

    public BaseModel() {
        this("", 0, new ArrayList(), false);
    }

    public BaseModel(String groupTitle, int index, List list, boolean initiallyExpanded) {
        jb1.h(groupTitle, "groupTitle");
        this.groupTitle = groupTitle;
        this.index = index;
        this.initiallyExpanded = initiallyExpanded;
        // The list is stored as given, with no null check, while the (String, List) constructor
        // and setGroup replace null with a new list.
        this.childList = list;
    }

    public BaseModel(String groupTitle, boolean expanded) {
        this(groupTitle, 0, new ArrayList(), false);
        this.expanded = expanded;
    }

    public BaseModel(int index, List arrayList, boolean initiallyExpanded) {
        this("", index, arrayList, initiallyExpanded);
    }

    public BaseModel(String groupTitle, List list) {
        this(groupTitle, 0, list == null ? new ArrayList() : list, false);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final List getChildList() {
        return this.childList;
    }

    @Override
    public final boolean isInitiallyExpanded() {
        return this.initiallyExpanded;
    }

    @Override
    public final String itemId() {
        // Example: an empty title with index 3 gives "3", and title "A" gives "A" whatever the
        // index is.
        return this.groupTitle.length() == 0 ? String.valueOf(this.index) : this.groupTitle;
    }

    public final void setGroup(String groupTitle, ArrayList arrayList) {
        jb1.h(groupTitle, "groupTitle");
        this.groupTitle = groupTitle;
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        this.childList = arrayList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        jb1.h(parcel, "out");
        parcel.writeString(this.groupTitle);
        parcel.writeInt(this.index);
        Iterator iterator = JsonUtils.writeSizeAndIterator(this.childList, parcel);
        while (iterator.hasNext()) {
            // Each child is cast to Parcelable, so a child that is not Parcelable throws
            // ClassCastException here.
            parcel.writeParcelable((Parcelable) iterator.next(), flags);
        }
        parcel.writeInt(this.initiallyExpanded ? 1 : 0);
    }
}
