/*
 * Confirm-dialog button handler shared by four screens. The mode picks the activity, and the
 * action runs only when confirmed is true. Mode 0 sends a message, 1 sends a private note, 2 saves
 * a staff meeting, and any other mode submits an upload post. In every case the dialog is
 * dismissed before the action.
 */
package app.callbacks;

import android.content.DialogInterface;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.messageboard.add.AddMessageActivity;
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity;
import au.com.dortelio.ui.velnovex.add.AddStaffMeetingActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import com.google.android.gms.internal.ads.jb1;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final BaseActivity activity;

    public final int mode;

    public DialogClickListener(boolean bool, BaseActivity baseActivity, int i) {
        this.mode = i;
        this.confirmed = bool;
        this.activity = baseActivity;
    }

    /**
     * Set at construction. With false the listener only dismisses the dialog; with true it
     * dismisses the dialog and then runs the screen's action.
     */
    public final boolean confirmed;

    /**
     * The button index passed to onClick is ignored, so the listener acts the same for any button,
     * and only confirmed decides whether the action runs.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        int op = this.mode;
        boolean z = this.confirmed;
        BaseActivity activity = this.activity;

        switch (op) {

            case 0: {
                AddMessageActivity addMessageActivity = (AddMessageActivity) activity;

                jb1.h(addMessageActivity, "this$0");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                if (z) {
                    addMessageActivity.sendMessage();
                    break;
                }
                break;
            }

            default:
                // The default case splits again: 1 is the private note, 2 is the staff meeting,
                // and anything else is the upload screen. These are handled from the innermost
                // branch outward.
                if (op != 1) {

                    if (op != 2) {
                        UploadActivity uploadActivity = (UploadActivity) activity;
                        jb1.h(uploadActivity, "this$0");
                        // This branch dismisses without a null check, so it needs a non-null
                        // dialog. The other branches accept null.
                        jb1.h(dialogInterface, "dialog");
                        dialogInterface.dismiss();

                        if (z) {
                            UploadActivity.submitPost(uploadActivity);
                            break;
                        }
                        break;
                    }
                    AddStaffMeetingActivity addStaffMeetingActivity =
                            (AddStaffMeetingActivity) activity;
                    jb1.h(addStaffMeetingActivity, "this$0");
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    if (z) {
                        AddStaffMeetingActivity.saveMeeting(addStaffMeetingActivity);
                        break;
                    }
                    break;
                }
                AddPrivateNoteActivity addPrivateNoteActivity = (AddPrivateNoteActivity) activity;
                jb1.h(addPrivateNoteActivity, "this$0");

                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }

                if (z) {
                    addPrivateNoteActivity.sendNote();
                    break;
                }
                break;
        }
    }
}
