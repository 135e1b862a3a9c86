package au.com.dortelio.ui.postdetails

import androidx.lifecycle.viewModelScope
import api.ApiResult
import api.ErrorResult
import app.injection.StringRes
import app.sync.call
import app.sync.remote
import app.sync2.ReportRequests
import app.ui.base.handleResult
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.domain.model.copy
import au.com.dortelio.ui.view.postview.PostViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import me.SessionHolder
import requests.SendCommentRequest

// What PostDetailActivity calls on its view models and models. The post with its comments is
// GET media/getdetails (SendCommentRequest), delivered on commentsFlow; a sent, liked or deleted
// comment reloads the post (likesFlow / deletesFlow).

/** Loads the post and its comments (the Java view model names this request sendComment). */
fun PostDetailViewModel.fetchPost(postId: String, newCommentAdded: Boolean) = sendComment(postId, newCommentAdded)

suspend fun PostDetailViewModel.fetchComments(userId: String, token: String, centreId: String, postId: String) =
    SendCommentRequest(postRepository, centreId, userId, token, postId, false, null)
        .invoke(FlowCollector { handleResult(this, commentsFlow, it as ApiResult<*>?) })

/** The comment with its picked media, uploaded first as a post's media are; no comment goes without its media. */
suspend fun PostDetailViewModel.sendComment(
    media: List<String>, centreAlias: String, userId: String, token: String, centreId: String, userType: String,
    username: String, userAvatar: String, postId: String, message: String
): ApiResult<*> {
    val mediaUrl = if (media.isEmpty()) "" else userRepository.client.uploadMediaList(centreAlias, true, "", media, "").mediaUrl
    if (media.isNotEmpty() && mediaUrl.isEmpty()) return ErrorResult<Any>(StringRes.upload_fails)
    return postRepository.sendComment(mediaUrl, centreAlias, userId, token, centreId, userType, username, userAvatar, postId, message)
}

/** POST media/comments: the comment text and the addresses of its uploaded media (comma-separated). */
suspend fun ReportRequests.sendComment(
    mediaUrl: String, centreAlias: String, userId: String, token: String, centreId: String, userType: String,
    username: String, userAvatar: String, postId: String, message: String
): ApiResult<*> = channelHolder.remote.call {
    addMediaComment(JsonObject().apply {
        add("comment", JsonObject().apply {
            addProperty("CentreId", centreId); addProperty("Centre", centreAlias); addProperty("UserId", userId)
            addProperty("Token", token); addProperty("UserType", userType); addProperty("Username", username)
            addProperty("Avatar", userAvatar); addProperty("PostId", postId); addProperty("Comment", message)
            addProperty("MediaUrl", mediaUrl)
        })
    })
}

fun PostDetailViewModel.onCommentSent(postId: String, result: ApiResult<*>) {
    viewModelScope.launch { likesFlow.emit(result) }
}

fun PostDetailViewModel.deleteComment(postId: String, commentId: String) {
    viewModelScope.launch {
        postRepository.deleteComment(SessionHolder.getCentreId(), SessionHolder.getUserId(), SessionHolder.getUserToken(), postId, commentId)
            .collect { deletesFlow.emit(it) }
    }
}

val PostDetailViewModel.commentRepository: ReportRequests get() = postRepository

/** POST media/activity/likecomment. */
fun ReportRequests.likeComment(userId: String, token: String, centreId: String, username: String, commentId: String): Flow<ApiResult<*>> = flow {
    emit(channelHolder.remote.call {
        likeMediaComment(JsonObject().apply {
            add("comment", JsonObject().apply {
                addProperty("CentreId", centreId); addProperty("UserId", userId); addProperty("Token", token)
                addProperty("Username", username); addProperty("CommentId", commentId)
            })
        })
    })
}

fun PostDetailViewModel.onCommentLiked(postId: String, result: ApiResult<*>) {
    viewModelScope.launch { likesFlow.emit(result) }
}

/** The post's viewers (its tracks). */
val PostModel.viewers: List<*> get() = tracks.orEmpty()
val PostModel.viewCount: Int get() = viewers.size
val PostModel.feedbacks: List<*> get() = feedback.orEmpty()

/** The users who liked a comment. */
val CommentModel.likes: List<UserModel> get() = likedBy.orEmpty().filterIsInstance<UserModel>()

/** Avatars are looked up by user id (AppUtils.loadThumbnail). */
fun SessionHolder.getUserAvatar(): String = getUserId()

fun TrackViewModel.trackPostEvent(postId: String, userId: String?) = trackPost(postId, null)

// The post actions, joined to PostViewModel's requests as TimelineFragment (the other
// PostActionListener) joins the same PostView actions.
fun PostViewModel.fetchPostInfo(item: PostModel) = sharePost(item)
fun PostViewModel.submitVote(item: PostModel, vote: String, other: String) = votePost(item, vote, other)
fun PostViewModel.reportPost(item: PostModel) = followUser(item)
fun PostViewModel.selectPost(item: PostModel) = likePost(item)
fun PostViewModel.editPost(item: PostModel) = deletePost(item)

val UserModel.userName: String? get() = username

/** A liker as a user list row: description is the row's info line. */
fun UserModel.copy(userId: String?, userName: String?, description: String): UserModel =
    copy(userId = userId, userName = userName).also { it.info = description }
