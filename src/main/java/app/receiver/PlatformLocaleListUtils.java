package app.receiver;

import android.os.LocaleList;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

import java.util.Locale;

/** Platform text helpers: HTML to styled text, and locale lists. */
public final class PlatformLocaleListUtils {
    private PlatformLocaleListUtils() {
    }

    /** The HTML text as styled text (legacy mode: paragraphs separated by blank lines). */
    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static LocaleList toLocaleList(Locale... locales) {
        return new LocaleList(locales);
    }

    public static Object wrapLocaleList(LocaleList list) {
        return list;
    }
}
