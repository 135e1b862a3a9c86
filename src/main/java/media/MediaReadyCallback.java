package media;

import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity;

/**
 * Runs once MediaCompressor has the media ready. Kind 1: AddPrivateNoteActivity sends its note
 * with them.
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
        }
    }
}
