/*
 * Receives results for TagPeopleActivity and writes them into it; resultType, set at construction,
 * decides what the delivered object is. Type 0 takes a PeopleChildrenRoomsResult: it shows the
 * first room's name, stores the rooms and children on the activity and passes the children to its
 * PeopleAdapter. Any other type takes a list of ChildTagModel tags and stores it with a leading
 * "all" entry, every tag selected. Both paths do nothing with null.
 */
package app.people;

import au.com.dortelio.domain.model.ChildTagModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.tagpeople.TagPeopleActivity;

import databinding.ActivityTagPeopleBinding;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.tb1;

import java.util.Iterator;
import java.util.List;

public final class TagPeopleObserver extends ErrorStateObserver {

    // 0: children and rooms result, 1: child tag list
    public final int resultType;
    public final TagPeopleActivity activity;

    public TagPeopleObserver(TagPeopleActivity tagPeopleActivity, int i) {
        super(tagPeopleActivity);
        this.resultType = i;
        this.activity = tagPeopleActivity;
    }

    @Override
    public final void onGenericError(Object obj) {
        TagPeopleActivity tagPeopleActivity = this.activity;
        switch (this.resultType) {
            case 0: {
                PeopleChildrenRoomsResult peopleChildrenRoomsResult = (PeopleChildrenRoomsResult) obj;
                // Only this branch calls the superclass handler, and it does so before touching
                // the activity.
                super.onGenericError(peopleChildrenRoomsResult);
                if (peopleChildrenRoomsResult != null) {
                    int marker = TagPeopleActivity.RESULT_CANCELED;
                    ActivityTagPeopleBinding mBinding = (ActivityTagPeopleBinding) tagPeopleActivity.getBinding();
                    List rooms = peopleChildrenRoomsResult.rooms;
                    // rooms must hold at least one room; an empty list throws
                    // IndexOutOfBoundsException here.
                    mBinding.roomNameView.setText(((RoomModel) rooms.get(0)).roomName);
                    tagPeopleActivity.selectedTags = rooms;
                    List children = peopleChildrenRoomsResult.children;
                    tagPeopleActivity.allTags = children;
                    // The adapter must be set before a result arrives; otherwise this branch ends
                    // in a throw.
                    PeopleAdapter peopleAdapter = tagPeopleActivity.adapter;
                    if (peopleAdapter != null) {
                        peopleAdapter.setList(children);
                        return;
                    } else {
                        jb1.B("adapter");
                        throw null;
                    }
                }
                return;
            }
            default: {
                List tagList = (List) obj;
                if (tagList != null) {
                    List tags = tb1.b(tagList);
                    new ChildTagModel();
                    String string = tagPeopleActivity.getString(StringRes.all);
                    String allLabel = tagPeopleActivity.getString(StringRes.all);
                    jb1.e(allLabel);
                    jb1.e(string);
                    // Inserted at index 0 so the "all" entry comes first, with the localized "all"
                    // text passed as both arguments.
                    tags.add(0, new ChildTagModel(allLabel, string));
                    // Every tag starts selected, including the new first entry.
                    Iterator it = tags.iterator();
                    while (it.hasNext()) {
                        ((ChildTagModel) it.next()).selected = true;
                    }
                    tagPeopleActivity.filteredTags = tags;
                    return;
                }
                return;
            }
        }
    }
}
