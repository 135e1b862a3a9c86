package media;

import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity;
import au.com.dortelio.ui.velnovex.add.AddStaffMeetingActivity;

/**
 * Runs once MediaCompressor has the media ready. Kind 1: AddPrivateNoteActivity sends its note
 * with them. Kind 2: AddStaffMeetingActivity saves its meeting with them. Kind 0: AddMessageActivity
 * sends its message with them.
 */
public final class MediaReadyCallback implements Runnable {
    public final Object owner;
    public final int kind;

    public MediaReadyCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (owner instanceof AddPrivateNoteActivity) {
            ((AddPrivateNoteActivity) owner).sendNote();
        } else if (owner instanceof au.com.dortelio.ui.messageboard.add.AddMessageActivity) {
            ((au.com.dortelio.ui.messageboard.add.AddMessageActivity) owner).sendMessage();
        } else if (owner instanceof AddStaffMeetingActivity) {
            AddStaffMeetingActivity.saveMeeting((AddStaffMeetingActivity) owner);
        }
    }
}
