/*
 * Reads the signed-in session's settings from the shared preferences in AppUtils.prefs, with
 * several aliases that return the same stored value. Each getter falls back to a default when the
 * preferences object is missing or the value is null. The class also applies a chosen language to
 * a Context and builds the staff list and task selection fragments with their arguments. Through
 * instances carrying a type code, it sets media data sources from a ByteBuffer or file descriptor,
 * writes a ByteBuffer to a file, and opens or closes file streams. The static getters share only
 * AppUtils.prefs, so they work without any instance.
 */
package app.ui.listing;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.util.Log;

import app.injection.StringRes;
import app.staff.StaffWindowFragment;
import me.AppUtils;

import com.google.android.gms.internal.ads.jb1;

import android.media.MediaDataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;

public final class SessionPrefs {

    private static final String KEY_USER_TYPE = "pref_user_type";
    private static final String KEY_LANGUAGE = "pref_setting_language";
    private static final String KEY_CENTRE_ALIAS = "pref_centre_alias";
    private static final String KEY_CENTRE_LOCATION = "pref_centre_location";
    private static final String KEY_CENTRE_ID = "pref_centre_id";
    private static final String KEY_CENTRE_NAME = "pref_centre_name";
    private static final String KEY_EMAIL = "pref_email";
    private static final String KEY_FIRST_NAME = "pref_first_name";
    private static final String KEY_PASSWORD = "pref_password_1";
    private static final String KEY_SURNAME = "pref_surname";
    private static final String KEY_USER_TOKEN = "pref_user_tkn";
    private static final String KEY_USER_ID = "pref_user_id";
    private static final String KEY_USERNAME = "pref_username";

    /**
     * Selects the source kind in c and g: 28 means the value is a ByteBuffer, and any other value
     * means a ParcelFileDescriptor.
     */
    public int type;

    public SessionPrefs(final int type) {
        this.type = type;
    }

    public static String getUserType() {
        String value = "";

        final SharedPreferences shared = AppUtils.prefs;
        if (shared != null) {
            value = shared.getString(KEY_USER_TYPE, "");
        }
        // This null check covers getString returning null; a missing AppUtils.prefs simply leaves
        // the "" set above.
        if (value != null) {
            return value;
        }
        return "";
    }

    public static Context setLanguage(final Context context, final String language) {
        jb1.h(context, "context");
        jb1.h(language, "language");

        final AppUtils instance = AppUtils.instance;
        // The raw language label is stored before mapping, so the preference keeps the display
        // string, not the locale code.
        instance.putStringPref(KEY_LANGUAGE, language);

        final String langCode;
        // Each localized label from the context is compared with language through jb1.a in order,
        // and the first match picks the code; for example a match on the language_fr string gives
        // "fr", and no match gives "en".
        if (jb1.a(language, context.getString(StringRes.language_zh))) {
            langCode = "zh";
        } else if (jb1.a(language, context.getString(StringRes.language_hi_in))) {
            langCode = "hi";
        } else if (jb1.a(language, context.getString(StringRes.language_fr))) {
            langCode = "fr";
        } else if (jb1.a(language, context.getString(StringRes.language_es))) {
            langCode = "es";
        } else {
            langCode = "en";
        }
        // Both branches set the process-wide default locale and the layout direction, then return
        // a new configuration context. Below API 24 the locale field is assigned directly, and
        // from 24 on setLocale is used. Callers must use the returned Context, because the passed
        // one is not replaced.
        if (Build.VERSION.SDK_INT < 24) {
            final Locale locale = new Locale(langCode);
            Locale.setDefault(locale);
            final Configuration config = context.getResources().getConfiguration();
            config.locale = locale;
            config.setLayoutDirection(locale);

            final Context configurationContext = context.createConfigurationContext(config);
            jb1.g(configurationContext, "createConfigurationContext(...)");
            return configurationContext;
        } else {
            final Locale locale = new Locale(langCode);
            Locale.setDefault(locale);
            final Configuration config = context.getResources().getConfiguration();
            config.setLocale(locale);
            config.setLayoutDirection(locale);

            final Context configurationContext = context.createConfigurationContext(config);
            jb1.g(configurationContext, "createConfigurationContext(...)");
            return configurationContext;
        }
    }

    public static String getCentreAlias() {
        String value = "";

        final SharedPreferences shared = AppUtils.prefs;
        if (shared != null) {
            value = shared.getString(KEY_CENTRE_ALIAS, "");
        }
        // Every path ends with a slash: a stored "abc" returns "abc/", and with no preferences or
        // a null value the result is "/".
        if (value != null) {
            return value.concat("/");
        }
        return "/";
    }

    public static String getCentreLocation() {
        // Unlike the other getters, the fallback here is "Sydney", used both when prefs is missing
        // and when getString yields null.
        String value = "Sydney";

        final SharedPreferences shared = AppUtils.prefs;
        if (shared != null) {
            value = shared.getString(KEY_CENTRE_LOCATION, "Sydney");
        }
        if (value != null) {
            return value;
        }
        return "Sydney";
    }

    public static String getCentreId() {
        String value = "";

        final SharedPreferences shared = AppUtils.prefs;
        if (shared != null) {
            value = shared.getString(KEY_CENTRE_ID, "");
        }
        if (value != null) {
            return value;
        }
        return "";
    }

    /** The configured app address; empty until the centre's configuration has been loaded. */
    public static String getBaseUrl() {
        String value = "";

        final SharedPreferences shared = AppUtils.prefs;
        if (shared != null) {
            value = shared.getString("PREF_CONFIG_APP_URL", "");
        }
        if (value != null) {
            return value;
        }
        return "";
    }

    public static String getCentreName() {
        String value = "";

        final SharedPreferences shared = AppUtils.prefs;
        if (shared != null) {
            value = shared.getString(KEY_CENTRE_NAME, "");
        }
        if (value != null) {
            return value;
        }
        return "";
    }

    public static String getEmail() {
        String value = "";

        final SharedPreferences shared = AppUtils.prefs;
        if (shared != null) {
            value = shared.getString(KEY_EMAIL, "");
        }
        if (value != null) {
            return value;
        }
        return "";
    }

    public final String getParentName() { return getFullName(); }

    /** The signed-in staff member's name (the full name). */
    public final String getStaffName() { return getFullName(); }

    /**
     * Joins first name and surname with one space and no trimming: "X" and "Y" give "X Y", and an
     * empty surname leaves a trailing space.
     */
    public final String getFullName() {
        final StringBuilder sb = new StringBuilder();
        final String firstName = getFirstName();
        final String separator = " ";
        sb.append(firstName);
        sb.append(separator);
        sb.append(getSurname());

        return sb.toString();
    }

    public static String getFirstName() {
        String value = "";

        final SharedPreferences shared = AppUtils.prefs;
        if (shared != null) {
            value = shared.getString(KEY_FIRST_NAME, "");
        }
        if (value != null) {
            return value;
        }
        return "";
    }

    public static StaffWindowFragment newStaffListFragment(final int position, final List items,
                                                            final boolean fromList) {
        final StaffWindowFragment fragment = new StaffWindowFragment();
        final Bundle args = new Bundle();
        args.putInt("INTENT_STAFF_POS", position);
        args.putBoolean("INTENT_FROM_STAFF_LIST", fromList);
        // items must implement Serializable, otherwise this cast throws ClassCastException before
        // the fragment is returned.
        args.putSerializable("INTENT_STAFF_LIST", (Serializable) items);
        fragment.setArguments(args);
        return fragment;
    }

    public static TaskListingFragment newSelectTaskFragment(final boolean isTaskLogin) {
        final TaskListingFragment fragment = new TaskListingFragment();
        final Bundle bundle = new Bundle();
        // The flag travels in the fragment arguments under intent_select_task_from_login, so it
        // survives the fragment being recreated from its arguments.
        bundle.putBoolean("intent_select_task_from_login", isTaskLogin);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static String getPassword() {
        final SharedPreferences shared = AppUtils.prefs;
        String value;
        if (shared != null) {
            value = shared.getString(KEY_PASSWORD, "");
        } else {
            value = null;
        }
        // A missing preferences object and a stored null both become "", so the decode below never
        // sees null.
        if (value == null) {
            value = "";
        }

        // Decode Base64
        final Charset charset = kotlin.text.Charsets.UTF_8;
        final byte[] bytes = value.getBytes(charset);
        jb1.g(bytes, "this as java.lang.String).getBytes(charset)");

        // The stored text is treated as Base64 and converted through UTF-8 on both sides. A value
        // that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        final byte[] decode = Base64.decode(bytes, Base64.DEFAULT);
        jb1.g(decode, "decode(...)");

        final Charset forName = Charset.forName("UTF-8");
        jb1.g(forName, "forName(charsetName)");
        return new String(decode, forName);
    }

    public static String getSurname() {
        String value = "";

        final SharedPreferences shared = AppUtils.prefs;
        if (shared != null) {
            value = shared.getString(KEY_SURNAME, "");
        }
        if (value != null) {
            return value;
        }
        return "";
    }

    public static String getUserToken() {
        String value = "";

        final SharedPreferences shared = AppUtils.prefs;
        if (shared != null) {
            value = shared.getString(KEY_USER_TOKEN, "");
        }
        if (value != null) {
            return value;
        }
        return "";
    }

    /** The signed-in user's token under the other names callers use. */
    public static String getToken() {
        return getUserToken();
    }

    public static String getSessionToken() {
        return getUserToken();
    }

    public static String getAuthToken() {
        return getUserToken();
    }

    /** What ElteRexAddActivity hands on as the hazard's centre (CreateIssueCoroutine's centreName): the centre's name. */
    public static String getStaffId() {
        return getCentreName();
    }

    public static String getCentreUserId() {
        return getUserId();
    }

    public static String getCenterAlias() {
        return getCentreAlias();
    }

    public static String getCentreCode() {
        return getCentreAlias();
    }

    /** The responsible person screen's info key: the centre location its UV/weather info is fetched for. */
    public static String getInfoId() {
        return getCentreLocation();
    }

    /** The stored username ("" when none). */
    public static String getUserName() {
        final SharedPreferences shared = AppUtils.prefs;
        // Unlike getUsername, an empty stored name is returned as is rather than replaced by the
        // full name.
        final String value = shared != null ? shared.getString(KEY_USERNAME, "") : null;
        return value != null ? value : "";
    }

    /** The room chosen for this session ("" when none). */
    public static String getRoomId() {
        final SharedPreferences shared = AppUtils.prefs;
        final String value = shared != null ? shared.getString("pref_room_id", "") : null;
        return value != null ? value : "";
    }

    public static String getUserId() {
        String value = "";

        final SharedPreferences shared = AppUtils.prefs;
        if (shared != null) {
            value = shared.getString(KEY_USER_ID, "");
        }
        if (value != null) {
            return value;
        }
        return "";
    }

    public final String getUsername() {
        String value = "";

        final SharedPreferences shared = AppUtils.prefs;
        if (shared != null) {
            value = shared.getString(KEY_USERNAME, "");
        }
        // An empty or null stored username falls back to getFullName. That result always contains
        // its separator space, so this method never returns an empty string.
        if (value != null && value.length() != 0) {
            return value;
        }
        return getFullName();
    }

    /**
     * Opens the file for reading, throwing FileNotFoundException if it is missing or unreadable.
     * The caller owns the stream, which h can close.
     */
    public final Object a(final File newVal) throws FileNotFoundException {
        return new FileInputStream(newVal);
    }

    public final Class b() {
        return InputStream.class;
    }

    public final void c(final MediaExtractor mediaExtractor, final Object newVal) throws IOException {
        switch (type) {
            // With 28 the value must be a ByteBuffer, read through byteBufferSource. Any other
            // type casts it to ParcelFileDescriptor, so the value's class must match the type or a
            // ClassCastException follows.
            case 28:
                final ByteBuffer byteBuffer = (ByteBuffer) newVal;
                mediaExtractor.setDataSource(byteBufferSource(byteBuffer));
                break;
            default:
                final ParcelFileDescriptor parcel = (ParcelFileDescriptor) newVal;
                mediaExtractor.setDataSource(parcel.getFileDescriptor());
                break;
        }
    }

    /**
     * Writes the buffer's remaining bytes from its current position, and the channel write
     * advances that position. Try-with-resources closes the stream even on failure. An IOException
     * is logged at DEBUG when the tag allows and reported as false.
     */
    public final boolean d(final Object newVal, final File file, final Object options) {
        boolean success = true;
        final ByteBuffer byteBuffer = (ByteBuffer) newVal;

        try {
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                out.getChannel().write(byteBuffer);
            }
        } catch (final IOException e) {
            success = false;
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
        }
        return success;
    }

    public final void e(Throwable t) {
        // The throwable is only logged, and only when the GlideExecutor tag is loggable at ERROR;
        // it is never rethrown.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    }

    public final File k(final Object key) {
        return null;
    }

    /**
     * Same type switch as c, applied to a MediaMetadataRetriever instead of a MediaExtractor.
     */
    public final void g(final MediaMetadataRetriever metadata, final Object newVal) {
        switch (type) {
            case 28:
                final ByteBuffer byteBuffer = (ByteBuffer) newVal;
                metadata.setDataSource(byteBufferSource(byteBuffer));
                break;
            default:
                final ParcelFileDescriptor parcel = (ParcelFileDescriptor) newVal;
                metadata.setDataSource(parcel.getFileDescriptor());
                break;
        }
    }

    /**
     * Closes a stream such as one opened by a; a value that is not an InputStream throws
     * ClassCastException.
     */
    public final void h(final Object newVal) throws IOException {
        final InputStream inputStream = (InputStream) newVal;
        inputStream.close();
    }

    public final Object i() {
        return new Object();
    }

    public final void m() {
    }

    public final void f(final Object id, final Object provider) {
    }

    public final void x(Bitmap bitmap, Object target) {
    }

    // Types 1-15 and 17-19 are kept; every other value falls back to 0.
    public SessionPrefs(final int type, final int marker) {
        // Through this constructor 28 is outside the kept range and becomes 0, so only the
        // one-argument constructor can select the ByteBuffer path in c and g.
        this(type >= 1 && type <= 19 && type != 16 ? type : 0);
    }

    /** Reads a media file held in memory. */
    private static MediaDataSource byteBufferSource(final ByteBuffer buffer) {
        return new MediaDataSource() {
            @Override
            public int readAt(long position, byte[] out, int offset, int size) {
                // A read at or past the limit returns -1 to signal end of data.
                if (position >= buffer.limit()) {
                    return -1;
                }
                // Reads are clamped to what remains: with limit 100, position 90 and size 20,
                // count is 10. Working on a duplicate leaves the shared buffer's own position
                // untouched, so reads at any offset and in any order are independent.
                int count = (int) Math.min(size, buffer.limit() - position);
                ByteBuffer view = buffer.duplicate();
                view.position((int) position);
                view.get(out, offset, count);
                return count;
            }

            @Override
            public long getSize() {
                // The size is the limit, not the capacity, which matches the bound readAt uses.
                return buffer.limit();
            }

            // Nothing is released here; the ByteBuffer stays with whoever passed it in.
            @Override
            public void close() {
            }
        };
    }
}
