/*
 * Error-state observer for the child collage screen whose behaviour depends on a mode fixed at
 * construction. In mode 0, onGenericError receives a page of media. It expands and normalises each
 * item into the activity's media list, then either refreshes the existing adapter or builds a new
 * one. In other modes it receives a save result. It closes the loading dialog, then either clears
 * the selection with a success toast or shows a failure toast. onNetworkError shows the loading
 * dialog in mode 1 and defers to the base class otherwise, and all state it touches lives on the
 * activity.
 */
package app.collage;

import androidx.fragment.app.FragmentManager;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.childrencollage.ChildCollageActivity;

import app.listboard.MultiTypeAdapter;

import app.injection.StringRes;

import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.jb1;

import text.StringUtils;

import playerres.PlayerStrings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import databinding.ChildCollageBinding;

import dialog.LoadingDialog;

public final class CollageCallback extends ErrorStateObserver {

    /**
     * Mode 0 picks the media-list branch of onGenericError and mode 1 the dialog branch of
     * onNetworkError; every other pairing runs the default branch.
     */
    public final int mode;
    public final ChildCollageActivity activity;

    public CollageCallback(
        ChildCollageActivity activity,
        int mode
    ) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onNetworkError() {
        switch (mode) {
            default:
                super.onNetworkError();
                break;
            case 1:
                LoadingDialog dialog = activity.loadingDialog;
                // The dialog is shown only when not already added, so the same dialog fragment is
                // never added twice.
                if (!dialog.isAdded()) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    jb1.g(manager, "getSupportFragmentManager(...)");
                    dialog.show(manager, "");
                }
                break;
        }
    }

    @Override
    public final void onGenericError(Object body) {

        switch (mode) {
            case 0:

                // The cast is unchecked; in this mode the body must be a list of MediaModel or
                // null.
                List<MediaModel> listMedia = (List<MediaModel>) body;
                super.onGenericError(listMedia);
                if (listMedia != null) {
                    // Models are counted as received, before URL expansion: three models where one
                    // holds two URLs add 3 here but 4 items to the list.
                    activity.loadedCount += listMedia.size();
                    ArrayList newList = activity.mediaList;
                    int i = 0;
                    for (int size = listMedia.size(); i < size; i++) {
                        MediaModel mediaModel = listMedia.get(i);
                        // Several comma-separated URLs are expanded into one item each
                        if (StringUtils.contains(
                            mediaModel.mediaUrl,
                            ",",
                            false
                        )) {
                            String s = mediaModel.mediaUrl;
                            String[] mediaUrls = (String[]) ((Collection) StringUtils.split(
                                s,
                                new String[]{","}
                            )).toArray(new String[0]);
                            // The original model is reused with the first URL, so "a.jpg,b.mov"
                            // keeps this model as "a.jpg" and appends a new item for "b.mov".
                            mediaModel.mediaUrl = mediaUrls[0];
                            newList.add(newList.size(), mediaModel);

                            for (int j = 1; j < mediaUrls.length; j++) {
                                String urlReplace = mediaUrls[j];
                                // For video items the last ".mov" in each extra URL becomes
                                // ".mp4": in "b.mov?t=1" the match is at index 1, giving "b" +
                                // ".mp4" + "?t=1".
                                if (mediaModel.isVideo() && StringUtils.contains(
                                    urlReplace,
                                    ".mov",
                                    false
                                )) {
                                    int dot = urlReplace.lastIndexOf(".mov");
                                    urlReplace = urlReplace.substring(0, dot) + ".mp4" + urlReplace.substring(dot + 4);
                                }
                                MediaModel tempMedia = new MediaModel();
                                // Each extra URL gets a fresh model copied with that URL and the
                                // original media type; the remaining arguments are passed as null,
                                // zero or false.
                                MediaModel media = MediaModel.copy(
                                    tempMedia,
                                    urlReplace,
                                    mediaModel.mediaType,
                                    null,
                                    null, null,
                                    null, null,
                                    0L,
                                    0L,
                                    false,
                                    1020
                                );
                                newList.add(newList.size(), media);
                            }
                        } else {
                            // A single URL gets the same .mov to .mp4 rewrite in place before the
                            // model is appended.
                            if (mediaModel.isVideo() && StringUtils.contains(
                                mediaModel.mediaUrl,
                                ".mov",
                                false
                            )) {
                                String s = mediaModel.mediaUrl;
                                int dot = s.lastIndexOf(".mov");
                                mediaModel.mediaUrl = s.substring(0, dot) + ".mp4" + s.substring(dot + 4);
                            }
                            newList.add(newList.size(), mediaModel);
                        }
                    }
                    ((ChildCollageBinding) activity.getBinding()).swipeRefresh.setRefreshing(false);
                    // When loading more, the flag is reset and the existing adapter is refreshed;
                    // an unset adapter ends in an exception instead.
                    if (activity.isLoadingMore) {
                        activity.isLoadingMore = false;
                        MultiTypeAdapter adapter = activity.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            jb1.B("adapter");
                            throw null;
                        }
                    } else {
                        // On a first load or refresh, a new adapter of type 2 is built over the
                        // media list and attached to the recycler view.
                        activity.adapter = new MultiTypeAdapter(
                            2,
                            activity,
                            newList
                        );
                        ((ChildCollageBinding) activity.getBinding()).recyclerView.setAdapter(activity.adapter);
                    }
                } else {
                    // A null list only stops the refresh indicator; the count, list and adapter
                    // stay unchanged.
                    int i2 = ChildCollageActivity.DEFAULT_MODE;
                    ((ChildCollageBinding) activity.getBinding()).swipeRefresh.setRefreshing(false);
                }
                break;
            default:

                // In every mode but 0 the body is a Boolean save result.
                Boolean bool = (Boolean) body;
                super.onGenericError(bool);
                int i3 = ChildCollageActivity.DEFAULT_MODE;
                activity.getClass();
                // Exceptions from dismiss are swallowed, so a failing dismiss does not stop the
                // result from being reported.
                try {
                    activity.loadingDialog.dismiss();
                } catch (Exception e) {
                }
                // Only an exact TRUE counts as success; null or FALSE shows the download-failed
                // toast.
                if (jb1.a(bool, Boolean.TRUE)) {
                    MultiTypeAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        jb1.B("adapter");
                        throw null;
                    }

                    // Every displayed item is unselected and the adapter redrawn before the
                    // success toast and the activity's own selection clearing.
                    Iterator it = adapter.displayItems.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        jb1.g(next, "next(...)");
                        MediaModel mediaModel = (MediaModel) next;
                        mediaModel.selected = false;
                    }
                    adapter.notifyDataSetChanged();
                    activity.showToast(StringRes.msg_media_is_saved);
                    activity.clearSelection();
                } else {
                    activity.showToast(PlayerStrings.exo_download_failed);
                }
                break;
        }
    }
}
