/*
 * Looks up a book by ISBN and streams Loading, then either a SuccessResult holding a LibraryModel
 * or an ErrorResult. lookupBook wraps the client's holder and the ISBN into a cold flow that runs
 * bookLookup on the IO dispatcher. bookLookup asks for the details format as JSON, scans the
 * response for ISBN-prefixed keys and maps the first one that parses.
 */
package app.sync2

import au.com.dortelio.domain.model.LibraryModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.receiver.TaggedHolder
import app.sync.call
import app.sync.remote
import app.injection.StringRes
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.receiver.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * After Loading, emits exactly one terminal result: the request's failure, the first parsed book,
 * or a generic retry error.
 */
private suspend fun FlowCollector<ApiResult<Any?>>.bookLookup(
    t: TaggedHolder,
    data: String
) {
    emit(Loading())
    // For example, 9780140328721 becomes ISBN:9780140328721; the response is keyed the same way,
    // which is what the loop below looks for.
    val id = "ISBN:$data"
    val remote = t.remote
    val result = remote.call { getOpenLibraryBooks(id, "details", "json") }

    if (result !is SuccessResult<*>) {
        emit(ErrorResult(message = result.message))
        return
    }

    val json = result.data as JsonObject?
    if (json != null) {
        // The first ISBN entry that parses is emitted; a failing entry moves on to the next key
        for (key in json.keySet()) {
            if (key.startsWith("ISBN:")) {
                try {
                    val rootJO = json.getAsJsonObject(key)
                    val detailsJO = rootJO.getAsJsonObject("details")
                    val authorJA = detailsJO.getAsJsonArray("authors")
                    var author = ""
                    // Only the first author's name is used; no authors or a missing name leaves an
                    // empty string.
                    if (authorJA != null && authorJA.size() > 0) {
                        author =
                            authorJA.get(0).asJsonObject["name"]?.asString ?: ""
                    }
                    val coverJA = detailsJO.getAsJsonArray("covers")
                    var image = ""
                    if (coverJA != null && coverJA.size() > 0) {
                        // Only the first cover id is used, to build the large (-L) cover image
                        // address; with no covers the image stays empty.
                        val coverId = coverJA.get(0).asBigInteger
                        image = "https://covers.openlibrary.org/b/id/${coverId}-L.jpg"
                    }

                    var libraryModel = LibraryModel()
                    // The model's id comes from the entry's bib_key, and any missing field falls
                    // back to an empty string.
                    val id = rootJO["bib_key"]?.asString ?: ""
                    val title = detailsJO["title"]?.asString ?: ""
                    val description = detailsJO["description"]?.asString ?: ""
                    libraryModel = libraryModel.copy(
                        userId = data,
                        title = title,
                        description = description,
                        author = author,
                        image = image,
                        id = id
                    )

                    emit(SuccessResult(libraryModel))
                    return
                } catch (ex: Exception) {
                }
            }
        }
    }

    // Reached when the body is null, has no ISBN key, or every ISBN entry threw while parsing.
    emit(ErrorResult(customMessage = StringRes.error_try_again))
}

/**
 * The ISBN lookup that AddLibraryItemActivity's scan result starts (board.ActionListener kind 17):
 * bookLookup through the client's data source, on the IO dispatcher.
 */
fun lookupBook(client: ApiClient, isbn: String): Flow<ApiResult<Any?>> =
    flow { bookLookup(TaggedHolder(client.holder), isbn) }.flowOn(Dispatchers.IO)
