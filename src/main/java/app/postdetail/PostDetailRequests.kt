package app.postdetail

import au.com.dortelio.domain.model.CommentModel
import java.util.Date


/** A copy of the comment with the text, author and time replaced (a new comment of the user). */
internal fun CommentModel.copyWith(comment: String, username: String?, userId: String?, createdAt: Date): CommentModel =
    CommentModel(id, comment, staffId, staff, username, userId, userType, mediaUrl, user, createdAt, likedBy)

/** POST media/post/update: the post's new text and date. */
internal suspend fun app.sync.ContextHolder.updatePost(accountId: String, postId: String, message: String, postDate: String) =
    binding.updateMediaPost(com.google.gson.JsonObject().apply {
        add("post", com.google.gson.JsonObject().apply {
            addProperty("UserId", accountId); addProperty("PostId", postId)
            addProperty("Post", message); addProperty("PostDate", postDate)
        })
    })
