/*
 * Click handler for the add-message screen. Mode 0 opens media editing on the current media list,
 * and any other mode opens the staff-tagging screen with the current selection. Results come back
 * through the activity's mediaPicker and tagPicker launchers.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import au.com.dortelio.ui.messageboard.add.AddMessageActivity;
import au.com.dortelio.ui.tagstaff.TagStaffActivity;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.List;

import me.AppHelpers;

public final class ClickListener implements View.OnClickListener {

    public ClickListener(AddMessageActivity owner, int i) {
        this.mode = i;
        this.activity = owner;
    }

    public final AddMessageActivity activity;

    public final int mode;

    @Override
    public void onClick(View view) {
        int op = mode;

        AddMessageActivity activity = this.activity;

        switch (op) {

            case 0: {

                int i = AddMessageActivity.DEFAULT_POSITION;

                jb1.h(activity, "this$0");

                List medias = activity.medias;

                // medias must be set before the click. If the list is null, this branch ends by
                // throwing instead of opening the editor.
                if (medias == null) {
                    jb1.B("medias");
                    throw null;
                }

                AppHelpers.mediaUtils.startEditMedia(activity, activity.mediaPicker, true, medias);
                break;
            }

            default: {

                int i2 = AddMessageActivity.DEFAULT_POSITION;

                jb1.h(activity, "this$0");

                Intent intent = new Intent(activity, TagStaffActivity.class);

                ArrayList arrayList = activity.staffs;

                if (arrayList == null) {
                    jb1.B("staffs");
                    throw null;
                }

                // The staff list goes under the same "intent_tag_people" key that
                // MessageResultCallback reads back on Android versions below 33.
                intent.putExtra("intent_tag_people", arrayList);
                activity.tagPicker.launch(intent);

                break;
            }
        }
    }
}
