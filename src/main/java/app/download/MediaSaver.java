/*
 * Downloads a URL into a new MediaStore entry and reports the outcome as a Boolean. invokeSuspend
 * picks a collection, extension and MIME type from AppUtils.getMediaType, builds the display name
 * from fileId, inserts a row through the uploader's content resolver and then copies the
 * connection's bytes into that row's output stream. An exception inside the copy closes both
 * streams and deletes the inserted row before returning FALSE.
 */
package app.download;

import app.dispatch.StringFormatter;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import kotlinx.coroutines.CoroutineScope;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import me.AppUtils;

public final class MediaSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;
    public final long fileId;
    /**
     * Supplies the contentResolver used for insert, openOutputStream and delete.
     */
    public final MediaUploader uploader;

    public MediaSaver(String url, long fileId, MediaUploader uploader, Continuation completion) {
        super(2, completion);
        this.url = url;
        this.fileId = fileId;
        this.uploader = uploader;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new MediaSaver(this.url, this.fileId, this.uploader, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MediaSaver)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MediaUploader uploader = this.uploader;
        kn0.q0(result);
        String url = this.url;
        // An empty URL returns FALSE before any MediaStore or network work.
        if (url.length() == 0) {
            return Boolean.FALSE;
        }
        Uri collection;
        String extension;
        String mimeType;
        // Only "pdf", "audio" and "video" get their own settings; every other result falls to the
        // image defaults (.jpg, image/jpeg), and a null result would throw NullPointerException
        // from the string switch.
        switch (AppUtils.getMediaType(url)) {
            case "pdf":
                // PDFs use the generic Files collection on the "external" volume rather than a
                // media-specific one.
                collection = MediaStore.Files.getContentUri("external");
                jb1.g(collection, "getContentUri(...)");
                extension = ".pdf";
                mimeType = "application/pdf";
                break;
            case "audio":
                // Audio files go into the audio collection.
                collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                jb1.g(collection, "EXTERNAL_CONTENT_URI");
                extension = ".mp3";
                mimeType = "audio/mpeg";
                break;
            case "video":
                collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                jb1.g(collection, "EXTERNAL_CONTENT_URI");
                extension = ".mp4";
                mimeType = "video/mp4";
                break;
            default:
                collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                jb1.g(collection, "EXTERNAL_CONTENT_URI");
                extension = ".jpg";
                mimeType = "image/jpeg";
        }

        // The name joins the fixed prefix, fileId and the extension chosen above, and is used for
        // both title and display name.
        String fileName = StringFormatter.append(new StringBuilder("SAMPLEAPP_"), this.fileId, extension);
        logging.Logger logger = logging.LoggerHolder.logger;
        logger.getClass();
        logging.Logger.log(new Object[0]);
        new DecimalFormat("#.##");
        // This directory is used only for the absolute _data path on SDKs below 29; mkdir creates
        // just the last level, so it fails if DCIM itself is absent.
        File directory = new File(StringFormatter.join(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString(), "/SAMPLEAPP/"));
        directory.mkdir();
        ContentValues values = new ContentValues();
        values.put("title", fileName);
        values.put("_display_name", fileName);
        values.put("mime_type", mimeType);
        // From API 29 (Android 10) MediaStore places the entry by relative_path; below that the
        // full file path goes in _data.
        if (Build.VERSION.SDK_INT >= 29) {
            String relativePath;
            // getMediaType is called again here; pdf maps to Downloads, audio to Music/SAMPLEAPP,
            // and both video and image land in DCIM/SAMPLEAPP.
            if (jb1.a(AppUtils.getMediaType(url), "pdf")) {
                relativePath = Environment.DIRECTORY_DOWNLOADS;
            } else if (jb1.a(AppUtils.getMediaType(url), "audio")) {
                // The audio collection takes no DCIM path.
                relativePath = Environment.DIRECTORY_MUSIC + "/SAMPLEAPP";
            } else {
                relativePath = Environment.DIRECTORY_DCIM + "/SAMPLEAPP";
            }

            values.put("relative_path", relativePath);
        } else {
            // File drops a trailing separator from its path, so "/" is added before the name.
            values.put("_data", directory + "/" + fileName);
        }

        // Declared outside the try so the catch can close the streams and remove the row.
        Uri uri = null;
        OutputStream output = null;
        InputStream input = null;
        try {
            // A null uri means the provider created no row, reported as FALSE.
            uri = uploader.contentResolver.insert(collection, values);
            if (uri == null) {
                return Boolean.FALSE;
            }
            output = uploader.contentResolver.openOutputStream(uri);
            if (output == null) {
                return Boolean.FALSE;
            }
            // Both timeouts are in milliseconds: 30 s to connect, and 5 s allowed per read, so a
            // stall longer than 5 s throws SocketTimeoutException, which the catch turns into
            // FALSE with cleanup.
            URLConnection connection = (new URL(url)).openConnection();
            connection.setReadTimeout(5000);
            connection.setConnectTimeout(30000);
            input = connection.getInputStream();
            BufferedInputStream bufferedInput = new BufferedInputStream(input, 5120);
            byte[] buffer = new byte[5120];

            while(true) {
                // read returns the count filled or -1 at end of stream; only that count is
                // written, so a final chunk of 300 bytes writes exactly 300 of the 5120.
                int read = bufferedInput.read(buffer);
                if (read == -1) {
                    // Closing the buffered stream also closes the connection stream it wraps.
                    bufferedInput.close();
                    output.flush();
                    output.close();
                    return Boolean.TRUE;
                }

                output.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // Close failures are swallowed so cleanup still goes on to delete the row.
            closeQuietly(input);
            closeQuietly(output);
            if (uri != null) {
                // Removes the partly written row so no incomplete file stays in the collection.
                in0.e(uploader.contentResolver.delete(uri, null, null));
            }
            return Boolean.FALSE;
        }
    }

    /**
     * Null-safe close that ignores any exception from close.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
