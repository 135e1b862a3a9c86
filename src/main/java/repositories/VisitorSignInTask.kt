/*
 * The class is a flow block: it is invoked with the collector, emits Loading, builds the visitor
 * JSON from the values fixed at construction, posts it and emits one outcome. Every run compresses
 * and encodes the signature bitmap again. The ApiService is looked up from the repository's
 * dispatcher holder each time the block runs, not when the task is built.
 */
package repositories

import android.graphics.Bitmap
import android.util.Base64
import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import app.sync.ContextHolder
import app.sync2.ClientHolder
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import java.io.ByteArrayOutputStream

/**
 * Logs one visitor in (visitors/log): the form fields, the photo path and the signature as a PNG
 * in base64. Emits Loading, then the outcome. The last three arguments are unused slots.
 */
class VisitorSignInTask(
    private val photoPath: String?,
    private val repository: ClientHolder,
    private val userName: String,
    private val centreId: String,
    private val name: String,
    private val contact: String,
    private val company: String,
    private val comment: String,
    private val wwcNumber: String,
    private val signature: Bitmap,
    @Suppress("UNUSED_PARAMETER") extra: Any?,
    @Suppress("UNUSED_PARAMETER") extra2: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<ApiResult<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiResult<*>>) {
        collector.emit(Loading<Any>())
        val visitor = JsonObject().apply {
            addProperty("CentreId", centreId)
            addProperty("UserName", userName)
            addProperty("Name", name)
            addProperty("Contact", contact)
            addProperty("Company", company)
            addProperty("Comment", comment)
            addProperty("WwcNumber", wwcNumber)
            addProperty("Photo", photoPath)
            // The signature travels inline as base64 text. Photo carries only the path string, and
            // a null path is sent as JSON null.
            addProperty("Signature", encode(signature))
        }
        // The request body has the shape {"visitor": {...}}.
        val body = JsonObject().apply { add("visitor", visitor) }
        val result: ApiResult<*> = try {
            // The holder cast sits inside the try, so a holder value that is not a ContextHolder
            // becomes an ErrorResult rather than escaping the flow.
            val api = (repository.dispatcher.value as ContextHolder).binding
            val response = api.logVisitor(body)
            val entity = response.body()
            // A 2xx status with an empty body still counts as an error, reported with the
            // response's status message. Only a present body becomes the SuccessResult data.
            if (response.isSuccessful && entity != null) SuccessResult(entity)
            else ErrorResult<Any>(message = response.message())
        } catch (e: Exception) {
            ErrorResult<Any>(message = e.message)
        }
        collector.emit(result)
    }

    private fun encode(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // PNG is lossless, so the quality value has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        // NO_WRAP keeps the encoded signature on one line with no line breaks inside the JSON
        // string.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
