/*
 * Forwards post-tracking and profile-sync work to background tasks that are handed this view
 * model, which gives them the track repository and the analytics holder.
 */
package au.com.dortelio.ui.base.viewmodel;

import androidx.annotation.NonNull;

import app.ui.base.BaseViewModel;
import app.receiver.ApiClient;
import app.receiver.TaggedHolder;
import app.tracking.RecordUserActivity;
import app.tracking.UpdateUserProfile;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.jb1;

import java.util.List;

public final class TrackViewModel extends BaseViewModel {

    public final ApiClient trackRepository;

    public final TaggedHolder analytics;

    public final void trackPost(
            @NonNull String postId,
            List postList
    ) {
        // The post id and post list are passed to a RecordUserActivity that holds this view model;
        // nothing is returned to the caller.
        jb1.o(d_2.B(this), null, 0,
                new RecordUserActivity(postList, postId, this, null),
                3
        );
    }

    /**
     * Takes no input; the UpdateUserProfile task is given only this view model and works from its
     * fields.
     */
    public final void syncTracks() {
        jb1.o(
                d_2.B(this),
                null, 0, new UpdateUserProfile(this, null),
                3);
    }

    public TrackViewModel(@NonNull ApiClient trackRepository, TaggedHolder analytics) {
        super();
        this.trackRepository = trackRepository;
        this.analytics = analytics;
    }
}
