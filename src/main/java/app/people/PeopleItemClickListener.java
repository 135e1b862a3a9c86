/*
 * Handles taps on the two tap areas of a people row and turns them into selection changes on the
 * UserModel objects in the adapter's list. clickType, fixed when PeopleViewHolder attaches the
 * listener, chooses person-row or header handling. The row is found from the holder's binding
 * position at tap time, so a recycled holder acts on the row it now shows. After changing models,
 * the listener either flips the checkbox directly or asks the adapter to rebind rows, and
 * onBindViewHolder then draws the new state.
 */
package app.people;

import android.view.View;
import android.widget.CompoundButton;

import au.com.dortelio.domain.model.UserModel;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PeopleItemClickListener implements View.OnClickListener {

    // 0: a person row was clicked, 1: a room header was clicked
    public final int clickType;
    public final PeopleAdapter peopleAdapter;
    public final PeopleViewHolder peopleViewHolder;

    public PeopleItemClickListener(PeopleAdapter peopleAdapter, PeopleViewHolder peopleViewHolder, int clickType) {

        this.clickType = clickType;
        this.peopleAdapter = peopleAdapter;
        this.peopleViewHolder = peopleViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PeopleViewHolder peopleViewHolder = this.peopleViewHolder;
        PeopleAdapter peopleAdapter = this.peopleAdapter;
        switch (this.clickType) {
            case 0: {
                jb1.h(peopleAdapter, "this$0");
                jb1.h(peopleViewHolder, "this$1");
                Collection sourceItems = (Collection) peopleAdapter.sourceItems;
                if (sourceItems != null && !sourceItems.isEmpty()) {
                    Collection collection = (Collection) peopleAdapter.list;
                    // Clicks are ignored until the adapter holds items and peopleViewHolder.getBindingAdapterPosition() is
                    // not negative.
                    if (collection != null && !collection.isEmpty() && peopleViewHolder.getBindingAdapterPosition() >= 0) {
                        List list = peopleAdapter.list;
                        jb1.e(list);
                        UserModel userModel = (UserModel) list.get(peopleViewHolder.getBindingAdapterPosition());
                        // In multi-select mode, the model and the visible checkbox are flipped
                        // together without a rebind, so the two stay in step.
                        if (!peopleAdapter.isSingleSelect) {
                            boolean checked = !userModel.isSelected;
                            userModel.isSelected = checked;
                            CompoundButton compoundButton = peopleViewHolder.checkBox;
                            compoundButton.setChecked(!compoundButton.isChecked());
                            return;
                        }
                        // Single selection: clear the previous selection before selecting another person
                        if (peopleAdapter.getSelectedUsers().isEmpty() || !jb1.a(userModel.id, ((UserModel) ((ArrayList) peopleAdapter.getSelectedUsers()).get(0)).id)) {
                            List rows = peopleAdapter.list;
                            jb1.e(rows);
                            // Finds the index of the first selected person row so it can be
                            // refreshed. For rows header, A (selected), B, tapping B clears A,
                            // rebinds index 1, then selects B and rebinds index 2.
                            Iterator iterator = rows.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                int nextIndex = index + 1;
                                UserModel row = (UserModel) iterator.next();
                                if (!row.isHeader && row.isSelected) {
                                    ((UserModel) ((ArrayList) peopleAdapter.getSelectedUsers()).get(0)).isSelected = false;
                                    peopleAdapter.notifyItemChanged(index);
                                    break;
                                }
                                index = nextIndex;
                            }
                            boolean checked = !userModel.isSelected;
                            userModel.isSelected = checked;
                            peopleAdapter.notifyItemChanged(peopleViewHolder.getBindingAdapterPosition());
                            return;
                        }
                    }
                }
                return;
            }
            default: {
                jb1.h(peopleAdapter, "this$0");
                jb1.h(peopleViewHolder, "this$1");
                // In single-select mode, where header checkboxes are hidden, header taps do
                // nothing.
                if (!peopleAdapter.isSingleSelect) {
                    Collection collection = (Collection) peopleAdapter.list;
                    if (collection == null || collection.isEmpty() || peopleViewHolder.getBindingAdapterPosition() < 0) {
                        return;
                    }
                    List list = peopleAdapter.list;
                    jb1.e(list);
                    UserModel userModel = (UserModel) list.get(peopleViewHolder.getBindingAdapterPosition());
                    boolean checked = !userModel.isSelected;
                    userModel.isSelected = checked;
                    // Apply the header's state to every row of the same room
                    List rows = peopleAdapter.list;
                    jb1.e(rows);
                    // Each row whose roomId equals the header's takes the header's new state and
                    // is rebound. For example, unchecking a room's header unchecks every person in
                    // that room.
                    Iterator iterator = rows.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        int nextIndex = index + 1;
                        UserModel row = (UserModel) iterator.next();
                        if (jb1.a(row.roomId, userModel.roomId)) {
                            row.isSelected = userModel.isSelected;
                            peopleAdapter.notifyItemChanged(index);
                        }
                        index = nextIndex;
                    }
                    return;
                }
                return;
            }
        }
    }
}
