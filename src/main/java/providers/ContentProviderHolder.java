package providers;

import android.content.ContentResolver;

/** Holds the app's content resolver for the view models that read device content. */
public final class ContentProviderHolder {
    public final ContentResolver contentResolver;

    public ContentProviderHolder(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
