/*
 * Handles activity results for the add-message screen. Mode 0 takes the media list returned by the
 * media editor, and any other mode takes the list of tagged staff. Each branch updates the
 * activity's list and writes the list's size into a counter text view. A result code other than -1
 * (Activity.RESULT_OK) leaves both state and views unchanged.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;

import app.dormevia.IntentExtras;

import au.com.dortelio.ui.messageboard.add.AddMessageActivity;

import com.google.android.gms.internal.ads.jb1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import databinding.AddMessageBinding;

public final class MessageResultCallback implements androidx.activity.result.ActivityResultCallback {

    public MessageResultCallback(AddMessageActivity owner, int i) {
        this.mode = i;
        this.activity = owner;
    }

    public final AddMessageActivity activity;

    public final int mode;

    @Override
    public void onActivityResult(Object obj) {

        int i = mode;

        AddMessageActivity activity = this.activity;

        switch (i) {
            case 0: {

                ActivityResult activityResult = (ActivityResult) obj;

                int i2 = AddMessageActivity.DEFAULT_POSITION;

                jb1.h(activity, "this$0");
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    Serializable injuryMedia = null;
                    if (intent != null) {
                        // Android 33 and later read the extra through IntentExtras, and older
                        // versions use getSerializableExtra. A missing intent leaves the value
                        // null.
                        injuryMedia = Build.VERSION.SDK_INT >= 33
                                ? IntentExtras.getInjuryMedia(intent)
                                : intent.getSerializableExtra("intent_injury_media");
                    }

                    // A missing media list becomes an empty list, so the old media are dropped and
                    // the counter shows 0. For example, three returned items set the counter to 3.
                    List list = injuryMedia == null ? new ArrayList() : (List) injuryMedia;
                    activity.medias = list;

                    ((AddMessageBinding) activity.getBinding()).addMessageTvPic.setText(String.valueOf(list.size()));
                    return;
                }
                return;
            }
            default: {
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = AddMessageActivity.DEFAULT_POSITION;

                jb1.h(activity, "this$0");
                if (activityResult2.getResultCode() == -1) {
                    Intent intent2 = activityResult2.getData();
                    ArrayList tagPeopleList = null;
                    if (intent2 != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            tagPeopleList = (ArrayList) IntentExtras.getTagPeopleList(intent2);
                        } else {
                            Serializable extra = intent2.getSerializableExtra("intent_tag_people");
                            // A value of another type is treated as absent rather than failing the
                            // cast.
                            tagPeopleList = extra instanceof ArrayList ? (ArrayList) extra : null;
                        }
                    }
                    ArrayList arrayList = tagPeopleList;

                    // Unlike media, a missing staff list keeps the earlier selection.
                    // Any returned list, even an empty one, replaces it.
                    if (arrayList != null) {
                        activity.staffs = arrayList;
                    }

                    AddMessageBinding binding = (AddMessageBinding) activity.getBinding();
                    ArrayList arrayList2 = activity.staffs;

                    // If no list was ever stored and none came back, the branch ends by throwing
                    // instead of updating the counter.
                    if (arrayList2 == null) {
                        jb1.B("staffs");
                        throw null;
                    }

                    binding.addMessageTvTag.setText(String.valueOf(arrayList2.size()));
                    return;
                }
                return;
            }
        }
    }
}
