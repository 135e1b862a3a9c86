package network

import app.receiver.ApiClient
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import retrofit2.Response

/** A library review: POST library/review with the given body. */
class AddReviewCall(private val client: ApiClient, private val body: JsonObject) : suspend () -> Response<BaseEntity> {
    override suspend fun invoke(): Response<BaseEntity> = client.service.addLibraryReview(body)
}
