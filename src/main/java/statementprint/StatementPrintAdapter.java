/*
 * Feeds a remote PDF to Android printing. onLayout reports one document named jobName.pdf without
 * counting pages. onWrite streams the download straight into the print destination on a background
 * thread and posts every callback back to the main looper. Cancellation is checked before layout
 * and before each buffer is written.
 */
package statementprint;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Prints a statement or invoice: the PDF at url is downloaded and handed to the print framework
 * as one document named after the job.
 */
public final class StatementPrintAdapter extends PrintDocumentAdapter {
    public final String jobName;
    public final Context context;
    public final String url;

    public StatementPrintAdapter(String jobName, Context context, String url) {
        this.jobName = jobName;
        this.context = context;
        this.url = url;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
            LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // true tells the framework the layout changed; the page count stays unknown because the
        // PDF is never parsed.
        callback.onLayoutFinished(new PrintDocumentInfo.Builder(jobName + ".pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
            WriteResultCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // The network read runs off the main thread, since Android forbids network access on it.
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                    byte[] buffer = new byte[16384];
                    int read;
                    // Copies up to 16 KB at a time until read returns -1; a cancel seen mid-copy
                    // posts onWriteCancelled and stops with the file partly written.
                    while ((read = in.read(buffer)) >= 0) {
                        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                            main.post(callback::onWriteCancelled);
                            return;
                        }
                        out.write(buffer, 0, read);
                    }
                }
                // ALL_PAGES is reported whatever pages were asked for, because the bytes are the
                // whole PDF.
                main.post(() -> callback.onWriteFinished(new PageRange[] {PageRange.ALL_PAGES}));
            } catch (Exception e) {
                // Any failure, such as a bad URL or a dropped connection, reports the exception's
                // message, which may be null.
                main.post(() -> callback.onWriteFailed(e.getMessage()));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }).start();
    }
}
