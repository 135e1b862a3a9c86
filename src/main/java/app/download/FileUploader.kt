package app.download

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import listener.StorageCallback
import resource.ReleasableResource
import java.io.File

class FileUploader(
    private val store: MediaUploader,
    private val userId: String,
    private val category: String,
    private val itemId: String,
    private val filePath: String
) {

    suspend fun upload(scope: CoroutineScope): String {
        return try {

            val objectPath = MediaUploader.buildObjectPath(
                store,
                userId,
                category,
                itemId
            )

            val storageRef = store.storage.reference
                .child("image")
                .child(objectPath)

            val fileUri = Uri.fromFile(File(filePath))

            val publicUrl = "https://storage.googleapis.com/example-bucket/image/$objectPath"

            val uploadTask = storageRef.putFile(fileUri, metadata())

            // Registered before awaiting, so the callback gets the URL on success, apart from this
            // method's return value.
            uploadTask.addOnSuccessListener(
                StorageCallbackHolder(
                    0,
                    StorageCallback(
                        scope,
                        publicUrl,
                        store,
                        3
                    )
                )
            )

            // await throws if the upload fails, and the catch turns that into an empty string.
            val result = uploadTask.await()

            if (result.error == null) publicUrl else ""

        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Built anew for each upload. Clients may cache the object privately for 300 seconds.
     */
    private fun metadata(): com.google.firebase.storage.StorageMetadata {
        return ReleasableResource(10)
            .put("cacheControl", "private,max-age=300")
            .build()
    }
}
