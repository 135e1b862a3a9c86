package handlers;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;

import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity;
import au.com.dortelio.ui.privatenotes.list.PrivateNoteActivity;

/**
 * Results and refreshes of the private-note screens. Kind 24: the media picker came back to
 * AddPrivateNoteActivity, whose medias become the picked list (intent_injury_media). Kind 25: a
 * note was added, and PrivateNoteActivity loads its notes again. Kind 14: pull to refresh on
 * PrivateNoteActivity.
 */
public final class ActionHandler implements ActivityResultCallback<ActivityResult>,
        SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object screen;

    public ActionHandler(int kind, Object screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (screen instanceof AddPrivateNoteActivity) {
            Serializable media = data != null ? data.getSerializableExtra("intent_injury_media") : null;
            if (media instanceof ArrayList) {
                ((AddPrivateNoteActivity) screen).medias = (ArrayList) media;
            }
        } else if (screen instanceof PrivateNoteActivity) {
            ((PrivateNoteActivity) screen).loadNotes();
        }
    }

    @Override
    public void onRefresh() {
        if (screen instanceof PrivateNoteActivity) {
            ((PrivateNoteActivity) screen).loadNotes();
        }
    }
}
