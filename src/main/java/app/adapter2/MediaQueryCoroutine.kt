/*
 * Reads one page of up to 40 rows from the device's external media Files collection, newest
 * modified first, and publishes it to a GalleryModelView. Images are always included; videos,
 * audio and PDFs are included when their flags are set. The constructor fixes the column names,
 * the type flags and the row offset. run emits a loading state, queries the store, stores the raw
 * row count in pageRows and then emits the converted MediaModel list. Rows whose _data path
 * matches an item in list are left out, and an instance always reads from the same offset.
 */
package app.adapter2

import au.com.dortelio.domain.model.copy
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.ui.gallery.GalleryModelView

import model.OptionalFieldsModel

internal class MediaQueryCoroutine(private val view: GalleryModelView, video: Boolean, audio: Boolean, pdf: Boolean, offset: Int, private val context: Context, private val list: List<MediaModel>) {
    /**
     * Column names used in the projection, the selection and the sort strings.
     */
    private val column: String
    private val date: String
    private val data: String
    private val dateModified: String
    /**
     * Projection; the loop reads _id, _data, date_added, media_type and _size from it.
     */
    private val field: Array<String?>
    /**
     * Row offset of this page, taken unchanged from offset.
     */
    private val page: Int
    private val type: String
    private val video: Boolean
    private val audio: Boolean
    private val pdf: Boolean

    init {
        this.video = video
        this.audio = audio
        this.pdf = pdf
        column = "_size"
        date = "date_added"
        data = "_data"
        type = "media_type"
        dateModified = "date_modified"
        field = arrayOf("_id", data, date, type, "mime_type", "title", column)
        page = offset
    }

    suspend fun run() {
        // The loading state is emitted before the query starts.
        view.mutableState.emit(OptionalFieldsModel(true))
        // The PDF MIME type is looked up from the extension held in PDF_MIME_TYPE.
        val pdfMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(PDF_MIME_TYPE)

        // media_type 1 = image, 2 = audio, 3 = video
        var selection = if (this.video) "$type=1 OR $type=3" else "$type=1"
        if (this.audio) {
            selection = "$selection OR $type=2"
        }
        selection = if (this.pdf) "$selection OR mime_type='$pdfMimeType'" else selection
        // With video and audio on and pdf off, this gives (media_type=1 OR media_type=3 OR
        // media_type=2) AND mime_type IS NOT NULL. The parentheses apply the MIME check to every
        // alternative.
        selection = "($selection) AND mime_type IS NOT NULL"

        val collection: Uri?
        var cursor: Cursor? = null
        // From Android Q, the limit, offset, sort and selection are passed as query arguments.
        // Older versions put the paging in the sort string; offset 80 gives date_modified DESC
        // LIMIT 80,40.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Files.getContentUri("external")

            val bundle: Bundle = Bundle().apply {
                this.putInt(ContentResolver.QUERY_ARG_LIMIT, 40)
                this.putInt(ContentResolver.QUERY_ARG_OFFSET, page)
                this.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, "$dateModified DESC")
                this.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                this.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, null)
            }

            cursor = context.contentResolver.query(collection, field, bundle, null)
        } else {
            collection = MediaStore.Files.getContentUri("external")
            val sortOrder = "$dateModified DESC LIMIT $page,40"
            cursor = context.contentResolver.query(collection, field, selection, null, sortOrder)
        }

        // Counted before filtering, so the count includes rows skipped below. A null cursor counts
        // as 0.
        view.pageRows = cursor?.count ?: 0
        val items = ArrayList<MediaModel>()

        cursor?.let {
            // Column indexes are looked up once, outside the row loop.
            val sizeColumn = it.getColumnIndex(column)
            val pathColumn = it.getColumnIndex(data)
            val dateAdded = it.getColumnIndex(date)
            val mediaTypeColumn = it.getColumnIndex(type)

            if (it.moveToFirst()) {
                do {
                    val path = it.getString(pathColumn)

                    // Skip files that are already attached
                    if (!list.any{it.data == path}) {
                        // Reached only for rows not already attached. In the any lambda above, it
                        // is an attached MediaModel, not the cursor.
                        val mediaType = it.getInt(mediaTypeColumn)


                        val mediaTypeLabel =
                            when (mediaType) {
                                1 -> {
                                    "image"
                                }

                                2 -> {
                                    "audio"
                                }

                                3 -> {
                                    "video"
                                }

                                // Rows with media_type 0 or 6 are labelled pdf. Any other unlisted
                                // type drops the row.
                                0, 6 -> {
                                    "pdf"
                                }

                                else -> null
                            }

                        if (mediaTypeLabel != null) {

                            val idColumn = it.getColumnIndex("_id")

                            // A row is kept only when the _id column exists. Its URI appends the
                            // id to the external Files collection URI; path holds that URI, while
                            // data keeps the _data file path.
                            if (idColumn >= 0) {


                                val id = it.getLong(
                                    idColumn
                                )
                                val contentUri = ContentUris.withAppendedId(
                                    MediaStore.Files.getContentUri("external"),
                                    id
                                )


                                val url = contentUri.toString()


                                if (url.isNotEmpty()) {
                                    items.add(
                                        MediaModel().copy(
                                            file_type = mediaTypeLabel,
                                            data = path,
                                            path = url,
                                            date_added = it.getLong(dateAdded),
                                            size = it.getLong(sizeColumn),
                                            is_local = true
                                        )
                                    )
                                }
                            }
                        }
                    }
                } while (it.moveToNext())
            }
            // The cursor is closed before emitting. The list is emitted even when empty, and an
            // empty list is also emitted when no cursor came back.
            it.close()

            view.mutableState.emit(OptionalFieldsModel(data = items))

        } ?: view.mutableState.emit(OptionalFieldsModel(data = items))
    }

    companion object {
        /**
         * Passed to getMimeTypeFromExtension, so it acts as a file extension, not a MIME type.
         */
        private const val PDF_MIME_TYPE = "pdf"
    }
}
