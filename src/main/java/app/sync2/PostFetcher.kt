package app.sync2

import au.com.dortelio.domain.model.PostModel

class PostFetcher(
    private val post: PostModel,
    private val host: RequestFactory,
    private val centreId: String,
    private val userId: String,
    private val token: String
) {

    /**
     * Returns the repository result untyped, so the caller must know its shape.
     */
    suspend fun fetch(): Any? {
        return host.repository.postChildrenGoals(
            centreId,
            userId,
            token,
            post.childrenIds,
        )
    }
}
