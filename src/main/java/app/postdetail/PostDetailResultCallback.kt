/*
 * Handles the results of two activity launches for the post detail screen, choosing the branch by
 * kind. Kind 0 reads a picked list from the returned intent, using the typed helper on Android 13
 * and later and the serializable extra before that, then stores it on the activity and shows its
 * size. Any other kind builds a comment from the returned text and the current session, and
 * appends it to the post's feedback. Both branches ignore results whose code is not RESULT_OK.
 */
package app.postdetail

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.addcard.IntentMediaExtras
import app.ui.listing.SessionPrefs
import me.SessionHolder
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.ui.postdetails.PostDetailActivity
import java.util.ArrayList
import java.util.Date

internal class PostDetailResultCallback(
    val activity: PostDetailActivity,
    val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Any kind other than 0, for example 1, takes the add-comment branch.
        when (kind) {
            0 -> {
                // Media picker result: stores the picked list and shows its size.
                val res = result

                if (res.resultCode == Activity.RESULT_OK) {
                    val intent = res.data
                    val mentioned = if (intent == null)
                        null
                    else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        IntentMediaExtras.getInjuryMedia(intent)
                    else
                        @Suppress("DEPRECATION", "UNCHECKED_CAST")
                        (intent.getSerializableExtra("intent_injury_media") as? ArrayList<Any?>)

                    // A null data intent or a missing extra leaves the stored list and shown count
                    // unchanged.
                    if (mentioned != null) {
                        @Suppress("UNCHECKED_CAST") activity.mentionedUsers = mentioned as ArrayList<String>
                        val binding = activity.binding
                        binding.mentionCountText.setText(activity.mentionedUsers.size.toString())
                    }
                }
            }
            else -> {
                // Add-comment result: appends a new comment to the post's feedback.
                val res = result

                if (res.resultCode == Activity.RESULT_OK) {
                    val intent = res.data
                    val postMedia = intent?.getStringExtra("intent_post_media")
                    val comments = intent?.getStringExtra("COMMENTS")

                    // Either extra being non-empty is enough, so a result with only media still
                    // adds a comment whose text is empty.
                    if (!postMedia.isNullOrEmpty() || !comments.isNullOrEmpty()) {
                        val comment = CommentModel().copyWith(
                            comment = comments ?: "",
                            username = SessionHolder.session.fullName,
                            userId = SessionPrefs.getUserId(),
                            createdAt = Date()
                        )

                        // Without a loaded post the built comment is dropped and nothing further
                        // happens.
                        val post = activity.postModel ?: return
                        (post.feedback as MutableList<CommentModel>).add(comment)
                    }
                }
            }
        }
    }
}
