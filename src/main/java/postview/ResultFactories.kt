package postview

import au.com.dortelio.domain.model.PollResultModel
import au.com.dortelio.domain.model.PostModel

/** The post screen's result with Kotlin's named, defaulted arguments (no poll, not pinned by default). */
fun PostViewResult(success: Boolean, post: PostModel, poll: PollResultModel? = null, isPinned: Boolean = false): PostViewResult =
    PostViewResult(success, post, poll, isPinned, 0)
