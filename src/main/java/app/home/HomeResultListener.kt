/*
 * Handles two callbacks for the timeline fragment: results coming back from a launched activity,
 * and newly loaded native ads. The constructor's state chooses the activity-result branch. State 0
 * updates or removes a timeline post, and any other value appends a comment to a post. Both
 * branches change homeDelegate.timelines in place and rely on homeDelegate.adapter to show the
 * changes.
 */
package app.home

import android.app.Activity
import android.os.RemoteException
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.listing.SessionPrefs
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.PostModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.ip_2
import me.SessionHolder
import java.util.Date

class HomeResultListener(
    private val homeDelegate: TimelineFragment,
    private val state: Int
) : ActivityResultCallback<ActivityResult>, NativeAd.OnNativeAdLoadedListener {

    override fun onActivityResult(result: ActivityResult) {
        when (state) {
            0 -> {
                if (result.data == null) return
                // The timelines may not have been loaded yet
                val list = try {
                    homeDelegate.timelines
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (list.isNullOrEmpty()) return
                result.data?.let {
                    val commentCount = it.getIntExtra("intent_post_media", 0)
                    val pos = it.getIntExtra("intent_post_pos", -1)
                    // A negative count, for example -1, removes the post at pos instead. The list
                    // is changed in place, and a copy is submitted so the adapter receives a new
                    // list instance.
                    if (commentCount < 0) {
                        // pos falls back to -1 when the extra is absent, so a missing position
                        // returns here.
                        if (pos < 0 || pos >= homeDelegate.timelines.size) return@let
                        homeDelegate.adapter.submitList(
                            homeDelegate.timelines
                                .apply { removeAt(pos) }
                                .toList()
                        )
                    } else if (pos >= 0 && pos < homeDelegate.timelines.size) {
                        (homeDelegate.timelines[pos] as PostModel).comments = commentCount
                        homeDelegate.adapter.notifyItemChanged(pos)
                    }
                }
            }

            else -> {
                // Any result code other than RESULT_OK, such as a cancel, leaves the timelines
                // untouched.
                if (result.resultCode != Activity.RESULT_OK) return

                result.data?.let {
                    val commentImgSrc = it.getStringExtra("intent_post_media")
                    val commentText = it.getStringExtra("COMMENTS")

                    if (commentImgSrc.isNullOrEmpty() && commentText.isNullOrEmpty()) return@let

                    val comment = CommentModel(
                        "", commentText.orEmpty(), SessionPrefs.getUserId(), SessionHolder.fullName,
                        "", "", "", "", "", Date(), ArrayList<Any?>()
                    )

                    // Every item is cast to PostModel and its id is compared with the
                    // intent_post_media extra. When nothing matches, the result is -1 and the
                    // comment is dropped.
                    val selectedPostIndex = homeDelegate.timelines.indexOfFirst { post ->
                        (post as PostModel).id == commentImgSrc
                    }
                    if (selectedPostIndex != -1) {
                        ((homeDelegate.timelines[selectedPostIndex] as PostModel).feedback as MutableList<Any?>)
                            .add(comment)
                    }
                }
            }
        }
    }

    override fun onNativeAdLoaded(ads: NativeAd) {
        // If the hosting activity is already destroyed, the ad is released and never shown. A
        // RemoteException from destroy goes to ip_2.e instead of being thrown.
        if (homeDelegate.baseActivity.isDestroyed) {
            try {
                ads.destroy()
            } catch (e: RemoteException) {
                ip_2.e("", e)
            }
            return
        }
        // Inserting at index 1 needs at least one post already in the list, so an empty postList
        // ends here.
        if (homeDelegate.postList.isEmpty()) return
        val position = 1
        val adPost = PostModel.`copy$default`(PostModel(), null, "Advertisement", null, null, null, -5)
        adPost.nativeAd = ads
        homeDelegate.postList.add(position, adPost)
        // timelines is rebuilt from postList after the insertion, so the ad reaches the adapter
        // only if removeBlockedPosts keeps it.
        homeDelegate.timelines = TimelineFragment.removeBlockedPosts(homeDelegate.postList) as ArrayList<PostModel>
        homeDelegate.adapter.submitPosts(homeDelegate.timelines)
    }
}
