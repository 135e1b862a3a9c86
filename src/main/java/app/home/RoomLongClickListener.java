/*
 * Handles a long press on a room entry for parent users only. A room with an empty id whose name
 * passes the jb1.a check against the child-collage label opens ChildCollageActivity. Any other
 * room gets a yes/no dialog titled with the room name and carrying the make_default message. The
 * owner's listener serves as the TimelineFragment that supplies the strings, the room popup and
 * the activity.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import app.lanreza.ReportDialogListener;
import app.dailyreport.Navigator;
import app.excursion.DialogDismissListener;
import app.injection.StringRes;
import app.post.feedback.RoomFragment;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.childrencollage.ChildCollageActivity;

import com.google.android.gms.internal.ads.jb1;

import me.AppHelpers;
import me.AppUtils;

public final class RoomLongClickListener implements View.OnLongClickListener {
    public final RoomFragment owner;
    public final RoomModel room;

    public RoomLongClickListener(RoomFragment owner, RoomModel room) {
        this.owner = owner;
        this.room = room;
    }

    @Override
    public final boolean onLongClick(View view) {
        RoomFragment owner = this.owner;
        RoomModel room = this.room;
        if (AppUtils.isParentUser()) {
            // Both casts assume the owner's listener is a TimelineFragment; any other RoomContract
            // implementation throws ClassCastException here or on the next cast.
            RoomContract listener = (RoomContract) owner.listener;
            if (listener != null) {
                TimelineFragment it = (TimelineFragment) listener;
                if (AppUtils.isParentUser()) {
                    // A room with an empty id but another name, and any room with a non-empty id,
                    // skips the collage branch and gets the dialog instead.
                    if (room.id.length() == 0) {
                        String childCollage = it.getString(StringRes.filter_child_collage);
                        if (jb1.a(room.roomName, childCollage)) {
                            PopupWindow roomPopup = it.roomPopup;
                            if (roomPopup != null) {
                                roomPopup.dismiss();
                            }
                            Navigator navigator = AppHelpers.navigator;
                            Context context = it.getBaseActivity();
                            context.startActivity(new Intent(context, ChildCollageActivity.class));
                            return true;
                        }
                    }
                    BaseActivity baseActivity = it.getBaseActivity();
                    String title = room.roomName;
                    String message = it.getString(StringRes.make_default);
                    String positiveText = it.getString(StringRes.yes);
                    String negativeText = it.getString(StringRes.no);
                    // The positive listener receives the room and the fragment, so it can act on
                    // the choice; the negative one, built with code 1, holds neither.
                    ReportDialogListener onPositiveButtonClicked = new ReportDialogListener(2, room, it);
                    DialogDismissListener onNegativeButtonClicked = new DialogDismissListener(1);
                    boolean isEditable = true;
                    AppUtils.showDialog(baseActivity, title, message, positiveText, negativeText, onPositiveButtonClicked, onNegativeButtonClicked, isEditable);
                }
            }
        }
        return true;
    }
}
