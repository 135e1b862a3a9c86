/*
 * Dialog button handler for a PostView whose behaviour is chosen by type: 0 asks the view's
 * listener to delete its post, and any other value blocks the post. Blocking reads the id list
 * stored under pref_timeline_block_ids and adds the post's id if it is absent. It then writes the
 * list back and asks the listener to remove the item at the view's position. The view's post must
 * be set before a click, and so must its listener wherever it is called, or the handler ends in
 * throw null.
 */
package postview;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.ui.view.postview.PostView;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;

import text.StringUtils;
import me.AppUtils;

public final class PostViewClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final PostView postView;

    public PostViewClickListener(PostView postView, int i) {
        this.type = i;
        this.postView = postView;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        PostView postView = this.postView;
        switch (i2) {
            case 0:
                int i3 = PostView.DEFAULT_INDEX;
                jb1.h(postView, "this$0");
                PostActionListener postActionListener = postView.listener;
                if (postActionListener != null) {
                    PostModel postModel = postView.post;
                    if (postModel != null) {
                        postActionListener.onPostDelete(postModel);
                        return;
                    } else {
                        jb1.B("post");
                        throw null;
                    }
                } else {
                    jb1.B("listener");
                    throw null;
                }
            default:
                int i4 = PostView.DEFAULT_INDEX;
                jb1.h(postView, "this$0");
                SharedPreferences sharedPreferences = AppUtils.prefs;
                // If prefs is null, str stays null and is then treated as an empty string, so the
                // list starts empty.
                String str = sharedPreferences != null ? sharedPreferences.getString("pref_timeline_block_ids", "") : null;
                // Blocked post ids are stored as a comma-separated list; empty entries are skipped
                ArrayList arrayList = new ArrayList();
                for (Object obj : (Iterable) StringUtils.split(str != null ? str : "", new String[]{","})) {
                    if (((String) obj).length() > 0) {
                        arrayList.add(obj);
                    }
                }
                PostModel postModel2 = postView.post;
                if (postModel2 != null) {
                    // An id that is already blocked causes no write and no removal callback, so
                    // repeated clicks never duplicate entries. Example: stored "12,,40" parses to
                    // [12, 40], and blocking post 7 writes "12,40,7", which also drops the empty
                    // entry. Blocking 40 changes nothing.
                    if (!arrayList.contains(postModel2.id)) {
                        PostModel postModel3 = postView.post;
                        if (postModel3 != null) {
                            arrayList.add(postModel3.id);
                            // A limit of -1 means joinToString never truncates, so the whole list
                            // is saved.
                            AppUtils.putStringPref("pref_timeline_block_ids", kotlin.collections.CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null));
                            PostActionListener postActionListener2 = postView.listener;
                            if (postActionListener2 != null) {
                                // The view's position tells the listener which list item to drop.
                                postActionListener2.onPostRemoved(postView.position);
                            } else {
                                jb1.B("listener");
                                throw null;
                            }
                        } else {
                            jb1.B("post");
                            throw null;
                        }
                    }
                    return;
                }
                jb1.B("post");
                throw null;
        }
    }
}
