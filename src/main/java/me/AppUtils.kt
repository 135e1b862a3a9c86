/*
 * Shared Android helpers: spinner setup, alert and date-picker dialogs, keyboard hiding, form
 * validation, RecyclerView layout setup, media-type detection, Glide image loading with URL
 * rewriting, and reading and writing the signed-in user's settings. The object's prefs and
 * prefsEditor fields are the shared state: every preference reader falls back to its default while
 * prefs is null, and every writer does nothing while prefsEditor is null, so both must be assigned
 * before settings take effect. Most image helpers build a URL (resizeImageUrl, toImagrUrl or the
 * thumbnail proxy URL) and hand it to loadGlideImage, which picks how Glide loads it.
 * saveUserSession clears all session keys before writing the new user's values.
 */
package me

import adapter.RoomSpinnerAdapter
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.entity.UserEntity
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.CircularImageView
import au.com.dortelio.ui.view.CustomImageButton
import au.com.dortelio.ui.view.CustomTextView
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.gif.GifOptions
import app.ui.listing.SessionPrefs
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.gson.Gson
import app.datetimepicker.DateTimePickerFragment
import graphics.createColorFilter
import au.com.dortelio.R
import util.findChildViewById
import util.formatNumber
import java.io.File
import java.net.URI
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object AppUtils {

    /**
     * Exposes the object itself as a static field so Java code can reach it as AppUtils.instance.
     */
    @JvmField val instance: AppUtils = this

    /**
     * Backing store for every get* helper here; while null, readers return their defaults ("" or
     * false).
     */
    @JvmField var prefs: SharedPreferences? = null
    /**
     * Used by every put* helper, each of which commits right after writing; while null, writes are
     * dropped without error.
     */
    @JvmField var prefsEditor: SharedPreferences.Editor? = null

    /**
     * Fills the spinner from a string-array resource and tints its background with the primary
     * colour; the spinner must already have a background drawable.
     */
    @JvmStatic fun setupSpinner(ctx: Context, spinner: Spinner, resLayout: Int, valueSrcId: Int) {
        val adapter = ArrayAdapter(ctx, resLayout, ctx.resources.getStringArray(valueSrcId))
        spinner.adapter = adapter
        spinner.background.setColorFilter(createColorFilter(ContextCompat.getColor(ctx, R.color.colorPrimary)))
    }

    /**
     * Like setupSpinner, but takes the items from a list and uses a separate layout for the
     * drop-down rows.
     */
    @JvmStatic fun setupSpinnerWithList(activity: BaseActivity<*>, spinner: Spinner, resLayout: Int, resDropDownLayout: Int, items: List<String>) {
        val adapter = ArrayAdapter(activity, resLayout, items)
        adapter.setDropDownViewResource(resDropDownLayout)
        spinner.adapter = adapter
        spinner.background.setColorFilter(createColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary)))
    }

    /**
     * A negative roomPos asks for a default. That default is 0, unless the staff-room-default
     * setting is on and the saved room id matches a room. Example: room ids [a, b, c] with saved
     * id "b" give position 1, while an unmatched or empty id keeps 0.
     */
    @JvmStatic fun setupRoomSpinner(ctx: Context, spinner: Spinner, rooms: List<RoomModel>, roomPos: Int, onItemSelectedListener: AdapterView.OnItemSelectedListener?) {
        val adapter = RoomSpinnerAdapter(R.layout.item_spn_daily, ctx, rooms)
        spinner.adapter = adapter
        spinner.background.setColorFilter(createColorFilter(ContextCompat.getColor(ctx, R.color.colorPrimary)))
        var pos = roomPos
        if (roomPos < 0) {
            pos = 0
            if (prefs?.getBoolean("PREF_CONFIG_DAILY_STAFF_ROOM_DEFAULT", false) ?: false) {
                val selectedRoomId = prefs?.getString("pref_room_id", "") ?: ""
                if (selectedRoomId.length > 0) {
                    for (i in rooms.indices) {
                        val room = rooms[i]
                        if (room.id == selectedRoomId) {
                            pos = i
                            break
                        }
                    }
                }
            }
        }

        // The listener is attached before setSelection so the first selection also reaches it.
        spinner.onItemSelectedListener = onItemSelectedListener
        spinner.setSelection(pos, true)
    }

    /** The same avatar row for any title view (the menu's rows and room headers). */
    @JvmStatic fun bindAvatarRow(ctx: Context, inflater: LayoutInflater, txtTitle: android.widget.TextView, llAvatar: LinearLayout, title: String?, avatars: List<String>?) =
        showCurriculumAvatars(ctx, inflater, txtTitle, llAvatar, title, avatars)

    /**
     * Hides the title when it is null or empty. The avatar row is hidden when the list is null or
     * empty, and is otherwise rebuilt with one inflated circular image per entry.
     */
    @JvmStatic fun showCurriculumAvatars(ctx: Context, inflater: LayoutInflater, txtTitle: android.widget.TextView, llAvatar: LinearLayout, title: String?, avatars: List<String>?) {
        if (title == null || title.isEmpty()) {
            txtTitle.visibility = View.GONE
        } else {
            txtTitle.visibility = View.VISIBLE
            txtTitle.text = title
        }

        // Clears earlier avatars so binding the same row again does not stack duplicates.
        llAvatar.removeAllViews()
        if (avatars == null || avatars.isEmpty()) {
            llAvatar.visibility = View.GONE
        } else {
            llAvatar.visibility = View.VISIBLE
            for (avatar in avatars) {
                val itemCurriculum = inflater.inflate(R.layout.item_curriculum_avatar, null, false)
                // Fails fast with the resource name if the inflated avatar layout lacks its image
                // view.
                val itemImvAvatar = findChildViewById(R.id.item_curriculum_imv_avatar, itemCurriculum) as CircularImageView?
                        ?: throw NullPointerException("Missing required view with ID: "
                                + itemCurriculum.resources.getResourceName(R.id.item_curriculum_imv_avatar))
                val root = itemCurriculum as LinearLayout
                // Each avatar string is used as an id in the "staff" folder without forcing a
                // refresh, so loadThumbnail's two-hour reuse rule applies.
                loadThumbnail(ctx, itemImvAvatar, avatar, "staff", false)
                llAvatar.addView(root)
            }
        }
    }

    /**
     * Opens the picker preselected with the date parsed from the text field, and writes the chosen
     * date back in the same pattern. minDate and maxDate are applied only when non-null.
     */
    @JvmStatic fun showDatePicker(activity: BaseActivity<*>, text: EditText?, minDate: Date?, maxDate: Date?, disableFuture: Boolean = false, showTime: Boolean, is24Hour: Boolean, title: String? = null, format: String = "yyyy-MM-dd") {
        val dialog = DateTimePickerFragment(activity)

        dialog.setShowDate(true)
        dialog.setDisableFuture(disableFuture)
        // Both flags come from disableFuture, so future dates are either blocked or allowed
        // consistently.
        dialog.setFutureEnabled(!disableFuture)
        dialog.setDisablePast(false)
        dialog.setDisableYear(false)
        dialog.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
        dialog.setAccentColor(ContextCompat.getColor(activity, R.color.colorPrimary))

        if (title == null || title.isEmpty()) {
            dialog.setTitle(activity.getString(if (showTime) R.string.select_date_time else R.string.select_date))
        } else {
            dialog.setTitle(title)
        }

        // Locale.US keeps digits and the AM/PM marker the same whatever the device language, so
        // parsing and formatting agree.
        var dateFormat: SimpleDateFormat = SimpleDateFormat(format, Locale.US)
        dialog.setShowTime(showTime)
        dialog.setShowTimeSelector(showTime)
        dialog.setShowAmPm(!is24Hour)
        dialog.setMode(1)
        if (showTime) {
            // With the default pattern, 24-hour mode gives "yyyy-MM-dd HH:mm" and 12-hour mode
            // gives "yyyy-MM-dd hh:mm a".
            var timeFormat = "$format HH:mm"
            if (!is24Hour) {
                timeFormat = "$format hh:mm a"
            }
            dateFormat = SimpleDateFormat(timeFormat, Locale.US)
        }

        // A null field parses as "", which fails below and leaves no preselected date.
        val dateString = if (text != null) text.text.toString().trim() else ""
        // Text that does not match the pattern yields null instead of an exception, so the picker
        // still opens.
        val date: Date? = try {
            dateFormat.parse(dateString)
        } catch (ex: ParseException) {
            null
        }

        dialog.setSelectedDate(date)
        if (minDate != null)
            dialog.setMinDate(minDate)
        if (maxDate != null)
            dialog.setMaxDate(maxDate)
        // The listener reuses dateFormat, so the written text round-trips through the parse on the
        // next open.
        dialog.setOnDateSelectedListener { date1 ->
            text?.setText(dateFormat.format(date1))
        }
        dialog.show()
    }

    /**
     * A missing logo setting becomes "-", which loadGlideImage passes to Uri.parse, so the
     * launcher-icon placeholder shows. Keying the signature on the URL gives a new cache entry
     * whenever the logo URL changes.
     */
    @JvmStatic fun loadFeatureLogo(imvLogo: ImageView, ctx: Context) {
        val logoUrl = prefs?.getString("PREF_CONFIG_FEATURE_LOGO", "-") ?: "-"
        val options = RequestOptions().signature(ObjectKey(logoUrl)).placeholder(R.mipmap.ic_launcher)
        loadGlideImage(ctx, imvLogo, logoUrl, options)
    }

    /**
     * Empty title and cancel text leave one OK button, which only dismisses the dialog.
     */
    @JvmStatic fun showOkDialog(context: Context, message: String?) {
        val okText = context.getString(R.string.ok)
        showDialog(context, "", message, okText, "", null, null, true)
    }

    /** showDialog with plain callbacks: each runs when its button is tapped, after the dialog closes. */
    @JvmStatic fun showConfirmDialog(context: Context, title: String, message: String?, ok: String, cancel: String, onOk: (() -> Unit)?, onCancel: (() -> Unit)?, cancelable: Boolean) {
        showDialog(context, title, message, ok, cancel,
                onOk?.let { DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss(); it() } },
                onCancel?.let { DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss(); it() } }, cancelable)
    }

    /**
     * An empty title, ok or cancel string leaves that part out. A button without a listener only
     * dismisses the dialog.
     */
    @JvmStatic fun showDialog(context: Context, title: String, message: String?, ok: String, cancel: String, listenerOK: DialogInterface.OnClickListener?, listenerCancel: DialogInterface.OnClickListener?, cancelable: Boolean) {
        val alertDialog = AlertDialog.Builder(context)
                .setCancelable(cancelable)
                .setMessage(message)

        if (title.isNotEmpty()) {
            alertDialog.setTitle(title)
        }

        if (ok.isNotEmpty()) {
            if (listenerOK != null) {
                alertDialog.setPositiveButton(ok, listenerOK)
            } else {
                alertDialog.setPositiveButton(ok) { dialog, _ -> dialog.dismiss() }
            }
        }

        if (cancel.isNotEmpty()) {
            if (listenerCancel != null) {
                alertDialog.setNegativeButton(cancel, listenerCancel)
            } else {
                alertDialog.setNegativeButton(cancel) { dialog, _ -> dialog.dismiss() }
            }
        }

        val dialog = alertDialog.create()
        // Any exception from show() is swallowed, so callers never see a failure to display.
        try {
            dialog.show()
        } catch (ex: Exception) {
        }

        // getButton is called after show() and handled as nullable; both buttons get black text.
        var button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button?.setTextColor(ContextCompat.getColor(context, R.color.black))
        button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        button?.setTextColor(ContextCompat.getColor(context, R.color.black))
    }

    /**
     * Does nothing when no view has focus, since the window token comes from the focused view.
     */
    @JvmStatic fun hideKeyboard(act: BaseActivity<*>) {
        val view = act.currentFocus
        if (view != null) {
            val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    /**
     * Only when the portions setting is on, each meal field holding exactly "yes" becomes the
     * count 1 in number form. The model is changed in place, and other values are left as they
     * are.
     */
    @JvmStatic fun applyPortionDisplay(model: ReportModel) {
        if (prefs?.getBoolean("PREF_CONFIG_DAILY_SHOW_PORTIONS", false) ?: false) {
            if (model.lunch1Text == "yes") {
                model.lunch1Text = 1.0.formatNumber()
            }

            if (model.lunch2Text == "yes") {
                // The pattern "#,##0.#" prints 1.0 as "1".
                val formatter = DecimalFormat("#,##0.#")
                model.lunch2Text = formatter.format(1f.toDouble())
            }

            if (model.breakfastText == "yes") {
                model.breakfastText = 1.0.formatNumber()
            }

            if (model.morningTeaText == "yes") {
                model.morningTeaText = 1.0.formatNumber()
            }

            if (model.afternoonTeaText == "yes") {
                model.afternoonTeaText = 1.0.formatNumber()
            }
        }
    }

    /**
     * applyPlaceHolder controls sizing here, not a placeholder image. When set, the image is
     * decoded to a 512 or 256 pixel square, centre-cropped, with GIF animation off. The signature
     * is the thumbnail URL.
     */
    @JvmStatic fun loadMediaImage(ctx: Context, imv: ImageView, media: MediaModel, large: Boolean, applyPlaceHolder: Boolean) {
        var thumbUrl = media.thumbnail
        val options = RequestOptions().signature(ObjectKey(thumbUrl))
        if (applyPlaceHolder) {
            val size = if (large) {
                512
            } else {
                256
            }
            options.override(size, size).transform(CenterCrop()).set(GifOptions.DISABLE_ANIMATION, true)
        }
        loadGlideImage(ctx, imv, thumbUrl, options)
    }

    /**
     * Loads the size-adjusted URL from resizeImageUrl. A placeholder is set only for a positive
     * resource id, and the signature uses the adjusted URL, so each size has its own cache entry.
     */
    @JvmStatic fun loadImage(ctx: Context, image: ImageView, imageUrl: String?, placeHolder: Int, sizeType: Int) {
        val resizedUrl = resizeImageUrl(sizeType, imageUrl)
        val options = RequestOptions()
        if (placeHolder > 0)
            options.placeholder(placeHolder)
        options.signature(ObjectKey(resizedUrl))
        loadGlideImage(ctx, image, resizedUrl, options)
    }

    @JvmStatic fun loadImageWithPlaceholder(ctx: Context, imv: ImageView, imageUrl: String?, sizeType: Int) {
        loadImage(ctx, imv, imageUrl, R.drawable.ic_image_holder, sizeType)
    }

    /**
     * A null or empty folder shows the placeholder image without a request. Otherwise the image
     * comes from a fixed 128x128 proxy URL built from the centre alias, the type and the folder
     * id. A refresh stamp decides whether the cached copy is reused.
     */
    @JvmStatic fun loadThumbnail(ctx: Context, image: ImageView, folder: String?, type: String, refresh: Boolean) {
        if (folder == null || folder.isEmpty()) {
            image.setImageResource(R.drawable.ic_image_holder)
        } else {
            // The first two %s slots are joined with no separator (alias then type), and the
            // folder id names the .jpg file.
            val baseUrl = String.format(Locale.US, "https://image-proxy.example/process?u=https://storage.googleapis.com/sample-bucket/image/%s%s/%s.jpg&w=128&h=128&apikey=YOUR_API_KEY&source=android",
                    SessionPrefs.getCentreAlias(), type, folder)
            val options = RequestOptions()
            var thumbUrl = baseUrl
            val currentTimeInMs = System.currentTimeMillis()
            // Refresh times are shared process-wide and keyed by folder id, so one forced refresh
            // changes the URL for every view showing that id.
            val cacheMap = ChildMenuPresenterHolder.getRefreshTimes()

            // Force a fresh image when asked or when the folder was last refreshed over two hours ago
            if (!(folder.isEmpty()) && (refresh || !cacheMap.containsKey(folder) || currentTimeInMs - cacheMap[folder]!! > 7200000)) {
                // The new stamp is stored before loading. Example: a forced load at time t stamps
                // t, a request one hour later reuses refresh=t and hits the cache, and a request
                // after more than 7200000 ms forces again with a new stamp.
                cacheMap[folder] = currentTimeInMs
                val currentTimeInMs1 = System.currentTimeMillis()
                thumbUrl = "$baseUrl&refresh=$currentTimeInMs1&mode=force"
            } else {
                // The cached path reuses the stored stamp, so the URL and cache key stay the same
                // between forced refreshes.
                var lastRefreshTime = 0L
                if (!(folder.isEmpty())) {
                    if (cacheMap.containsKey(folder))
                        lastRefreshTime = cacheMap[folder]!!
                }
                thumbUrl = "$baseUrl&refresh=$lastRefreshTime"
            }
            // The signature is the full URL including the refresh stamp, so a new stamp always
            // misses Glide's cache.
            options.signature(ObjectKey(thumbUrl)).placeholder(R.drawable.ic_image_holder)
            loadGlideImage(ctx, image, thumbUrl, options)
        }
    }

    /** The thumbnail of [folder] in the [type] folder ("children", "staff"), as the lists call it. */
    @JvmStatic fun loadImage(ctx: Context, image: ImageView, folder: String?, type: String, refresh: Boolean) =
        loadThumbnail(ctx, image, folder, type, refresh)

    /** Whether inactive people's names are shown without strike-through; no setting turns it on, so names are struck as in the other lists. */
    @JvmStatic fun hidesStrikeThrough(): Boolean = false

    /** Whether a child's outcome tags are left off the child's details: they are shown only where the centre tags learning outcomes. */
    @JvmStatic fun hidesOutcomes(): Boolean = !(prefs?.getBoolean("PREF_CONFIG_UPLOAD_TAG_LEARNING_OUTCOME", false) ?: false)

    /** A user's avatar: the thumbnail of [userId] in the [type] folder ("parent", "staff", ...). */
    @JvmStatic fun loadAvatar(ctx: Context, image: ImageView, userId: String?, type: String, refresh: Boolean) {
        // The user id takes the folder role, so avatars follow the same refresh-stamp rules as
        // other thumbnails.
        loadThumbnail(ctx, image, userId, type, refresh)
    }

    /** The URL of a configured image (e.g. the feature logo) at avatar size. */
    @JvmStatic fun getImageUrl(path: String?): String = resizeImageUrl(1, path)

    /**
     * getDimension already returns the resource's size in pixels (for example 16dp at density 2
     * gives 32.0). Applying COMPLEX_UNIT_PX leaves it unchanged before truncation to Int.
     */
    @JvmStatic fun dpToPx(context: Context, dpId: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(dpId), displayMetrics).toInt()
    }

    /**
     * A null or empty URL becomes "-". sizeType 2 means a 256 or 384 square, 1 means 128 square,
     * and any other value means a width-only limit. URLs matching neither host check are returned
     * unchanged.
     */
    @JvmStatic fun resizeImageUrl(sizeType: Int, url: String?): String {
        var result = url ?: "-"
        if (result.isEmpty()) result = "-"

        if (result.contains("res.cloudinary.com") || result.contains("assets.example")) {
            val replacement = when (sizeType) {
                2 -> "/upload/f_webp,q_auto/w_256,h_256,c_fill/";
                1 -> "/upload/f_webp,q_auto/w_128,h_128,c_limit/";
                else -> "/upload/f_webp,q_auto/w_384,c_limit/"
            }
            // Every "/upload/" segment gets the transformation, for example sizeType 1 inserts a
            // 128x128 limit with webp output.
            result = result.replace("/upload/", replacement)
        } else if (isImageServerUrl(result)) {
            val size = when (sizeType) {
                2 -> "384&h=384";
                1 -> "128&h=128";
                else -> "1080"
            }
            // A storage URL is first wrapped by toImagrUrl; then the size is appended, so sizeType
            // 2 ends in "&w=384&h=384".
            result = "${toImagrUrl(result)}&w=$size"
        }
        return result
    }

    /**
     * Null and empty URLs give "". Otherwise a YouTube link match is tried first, then substring
     * checks for video, pdf and audio extensions in that order, and anything else counts as
     * "image". Example: "report.PDF?x=1" lowercases and contains ".pdf", so it gives "pdf".
     */
    @JvmStatic fun getMediaType(url: String?): String {
        url?.let {
            if (url.isEmpty()) return ""

            val path = url.lowercase(Locale.getDefault())

            val pattern = Pattern.compile(
                    "(?:https?://)?(?:www\\.|m\\.)?(?:youtu\\.be/|youtube\\.com/(?:(?:watch)?\\?(?:.*&)?vi?=|(?:embed|v|vi|user)/))([a-zA-Z0-9\\-_])+")
            val matcher = pattern.matcher(path)

            if (matcher.find()) {
                return "youtube"
            } else if (path.contains(".mp4")
                    || path.contains(".3gp")
                    || path.contains(".3gpp")
                    || path.contains(".mov")) {

                return "video"

            } else if (path.contains(".pdf")) {
                return "pdf"
            } else if (path.contains(".mp3")
                    || path.contains(".m4a")
                    || path.contains(".wav")) {
                return "audio"
            } else {
                return "image"
            }
        }

        return ""
    }

    /**
     * Returns "" when the key is unset or prefs is null.
     */
    @JvmStatic fun getStringPref(key: String): String {
        return prefs?.getString(key, "") ?: ""
    }

    @JvmStatic fun isPinModeEnabled(): Boolean {
        return prefs?.getBoolean("pref_is_pin_mode_enabled", false) ?: false
    }

    /**
     * Picks a bundled font by style. A null from getFont or a RuntimeException (a missing font
     * resource throws one) falls back to the system default for that style.
     */
    @JvmStatic fun getTypeface(context: Context, style: Int): Typeface {
        var tf: Typeface? = null
        try {
            when (style) {
                Typeface.BOLD -> tf = ResourcesCompat.getFont(context, R.font.robotobold)
                        ?: Typeface.defaultFromStyle(style)
                Typeface.BOLD_ITALIC -> tf = ResourcesCompat.getFont(context, R.font.robotolight)
                        ?: Typeface.defaultFromStyle(style)
                Typeface.ITALIC -> tf = ResourcesCompat.getFont(context, R.font.robotolightitalic)
                        ?: Typeface.defaultFromStyle(style)
                else -> tf = ResourcesCompat.getFont(context, R.font.robotolight)
                        ?: Typeface.defaultFromStyle(style)
            }
        } catch (e: RuntimeException) {
            // Fall back to the system font when the bundled one can't be loaded.
            tf = Typeface.defaultFromStyle(style)
        }
        // Every branch and the catch assign tf, so the non-null assertion holds.
        return tf!!
    }

    /**
     * Plain substring test, so the host names may appear anywhere in the string.
     */
    @JvmStatic fun isImageServerUrl(url: String) = url.contains("storage.googleapis.com") || url.contains("image-proxy.example")

    /** Whether the signed-in user is staff: any user type other than parent (or none). */
    @JvmStatic fun isStaffRole(): Boolean = !isParentUser()

    /**
     * An unset user type counts as parent, so after saveUserSession(null) clears it, isParentUser
     * is true and isStaffRole is false. Matching ignores case.
     */
    @JvmStatic fun isParentUser(): Boolean {
        val login_user_type = prefs?.getString("pref_user_type", "") ?: ""
        return login_user_type.isEmpty() || login_user_type.equals("parent", ignoreCase = true)
    }

    // The tablet marker view only exists in the layout variant used on tablets.
    @JvmStatic fun isTablet(ctx: Context): Boolean {
        // Inflates the marker layout on every call, letting resource qualifiers pick the variant.
        // The cast below requires the root to be a ConstraintLayout.
        val view = LayoutInflater.from(ctx).inflate(R.layout.layout_tablet, null, false)
        val tabletView = findChildViewById(R.id.layout_tablet, view)
        view as ConstraintLayout
        return tabletView != null
    }

    @JvmStatic fun isFilled(edt: EditText): Boolean {
        return validateText(edt, true)
    }

    /**
     * Returns true only when fillRequired is set and the trimmed text is non-empty, which also
     * clears any error. Otherwise the field takes focus and gets an empty error.
     */
    @JvmStatic fun validateText(edt: EditText, fillRequired: Boolean): Boolean {
        val strText = edt.text.toString().trim()
        if (fillRequired && !strText.isEmpty()) {
            edt.error = null
            return true
        }
        edt.requestFocus()
        edt.error = ""
        return false
    }

    /**
     * Returns null without loading when the context is a finishing or destroyed Activity. Strings
     * starting with "data:", "http" or "/storage/" load as strings; anything else goes through
     * Uri.parse. The returned builder lets callers reuse the configured request.
     */
    @JvmStatic fun loadGlideImage(context: Context, image: ImageView?, imageUrl: String, options: RequestOptions? = null, listener: RequestListener<Drawable?>? = null): RequestBuilder<Drawable?>? {
        if (context is Activity && (context.isFinishing || context.isDestroyed)) {
            return null
        }

        var imageRequest: RequestBuilder<Drawable?> = Glide.with(context).asDrawable()
        if (listener != null) {
            imageRequest = imageRequest.listener(listener)
        }

        imageRequest = if (imageUrl.startsWith("data:") || imageUrl.startsWith("http") || imageUrl.startsWith("/storage/")) {
            var url: String = imageUrl;
            if (imageUrl.startsWith("storage/")) {
                url = "file://$imageUrl";
            }
            imageRequest.load(url)
        } else {
            imageRequest.load(Uri.parse(imageUrl))
        }

        imageRequest.thumbnail(0.5f)

        val requestOptions: RequestOptions = options
                ?: RequestOptions()

        // Changes the options object passed in: full disk caching and no transition animation
        // apply to every load through here.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()

        imageRequest.apply(requestOptions)

        // A null view configures the request without starting it; exceptions from into() are
        // swallowed.
        if (image != null) {
            try {
                imageRequest.into(image)
            } catch (ex: Exception) {
            }
        }

        return imageRequest
    }

    /**
     * Only URLs starting with the storage host are rewritten into a proxy request carrying the
     * original address in "u=" plus fixed key and source parameters; any other URL is returned
     * unchanged.
     */
    @JvmStatic fun toImagrUrl(url: String): String {
        var result = url

        if (result.startsWith("https://storage.googleapis.com/")) {
            // java.net.URI throws URISyntaxException for characters it rejects, such as unencoded
            // spaces.
            val uri = URI(result)

            // The extension is taken from the path alone, so a query string does not affect it;
            // removeSuffix and re-appending keep the address the same for "…/a/b.jpg".
            val ext = ".${File(uri.path).extension}"

            val appCode = "android"
            val apiKey = "YOUR_API_KEY"
            val keyPrefix = result.removeSuffix(ext)
            val filterParams = "apikey=$apiKey&source=$appCode"

            result = "https://image-proxy.example/process?u=$keyPrefix$ext&$filterParams"
        }

        return result
    }

    /**
     * Clears every session key first and then writes the entity's values, so no field of a
     * previous user survives. A null entity acts as sign-out and also clears the language. In PIN
     * mode the user id, token, centre alias and location are kept. Each put commits on its own.
     */
    @JvmStatic fun saveUserSession(entity: UserEntity?) {
        val pinEnabled = isPinModeEnabled()

        if (!pinEnabled) {
            putStringPref("pref_user_id", "")
            putStringPref("pref_user_tkn", "")
        }
        putStringPref("pref_email", "")
        putStringPref("pref_surname", "")
        putStringPref("pref_username", "")
        putStringPref("pref_user_type", "")
        putStringPref("pref_first_name", "")
        putStringPref("pref_password_1", "")
        putStringPref("pref_staff_type", "")
        putStringPref("pref_child_ids", "")
        putStringPref("pref_child_name", "")
        putStringPref("pref_user_focus_group", "")
        putBooleanPref("pref_staff_post_approval", false)
        putStringPref("pref_registered_positions", "")

        if (entity == null) {
            putStringPref("pref_setting_language", "")

        } else {
            val password = entity.password
            // The password must be non-null; it is stored as Base64 text of its bytes, which is an
            // encoding that decodes back to the original.
            putStringPref("pref_password_1", Base64.encodeToString(password!!.toByteArray(), Base64.DEFAULT))
            putStringPref("pref_user_type", entity.userType)
            putStringPref("pref_surname", entity.surname)
            putStringPref("pref_first_name", entity.firstName)
            putStringPref("pref_username", entity.username)
            putStringPref("pref_user_id", entity.id)
            putStringPref("pref_user_tkn", entity.token)
            putStringPref("pref_email", entity.email)
            putStringPref("pref_staff_type", entity.staffType)
            // putIntPref takes the value first and the key second.
            putIntPref(entity.rpRank, "pref_staff_rp_rank")
            putBooleanPref("pref_staff_post_approval", entity.isPostApprover)

            // The assigned children are stored as JSON; Gson writes "null" for a null list.
            val focusGroup = Gson().toJson(entity.assignedChildren)
            putStringPref("pref_user_focus_group", focusGroup)

            // Positions are joined with a trailing comma, so [a, b] is stored as "a,b,". An empty
            // or null list leaves the cleared value "".
            if (entity.registeredPositions != null && !entity.registeredPositions!!.isEmpty()) {
                val sb = StringBuilder()
                for (value in entity.registeredPositions!!) {
                    sb.append(value).append(",")
                }
                putStringPref("pref_registered_positions", sb.toString())
            }

            putStringPref("pref_centre_name", entity.centre ?: "")
            putStringPref("pref_centre_id", entity.centreId ?: "")

            if (!pinEnabled) {
                putStringPref("pref_centre_alias", entity.alias ?: "")
                putStringPref("pref_centre_location", entity.location ?: "")
            }
        }
    }

    /**
     * Always returns the layout manager, even for a null RecyclerView. dividerColor is a colour
     * resource id, and only a positive value adds a divider, which is not drawn after the last
     * item.
     */
    @JvmStatic fun setupLinearLayout(ctx: Context, recyclerView: RecyclerView?, vertical: Boolean, fixedSize: Boolean, dividerColor: Int): LinearLayoutManagerWrapper {
        val layoutManager = LinearLayoutManagerWrapper(if (vertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)

        if (recyclerView != null) {
            recyclerView.setHasFixedSize(fixedSize)
            recyclerView.layoutManager = layoutManager

            if (dividerColor > 0) {
                val itemDecor = MaterialDividerItemDecoration(ctx, layoutManager.orientation)
                itemDecor.dividerColor = ContextCompat.getColor(ctx, dividerColor)
                itemDecor.isLastItemDecorated = false
                recyclerView.addItemDecoration(itemDecor)
            }
        }

        return layoutManager
    }

    /**
     * Passes 0 as the colour, so no divider is added.
     */
    @JvmStatic fun setupRecyclerView(ctx: Context, recyclerView: RecyclerView?, vertical: Boolean, fixedSize: Boolean) {
        setupLinearLayout(ctx, recyclerView, vertical, fixedSize, 0)
    }

    /**
     * The synchronized put* helpers serialize writes through the shared editor, and commit()
     * writes to disk before returning.
     */
    @Synchronized
    @JvmStatic fun setUpdatePromptTime(time: Long) {
        if (prefsEditor != null) {
            prefsEditor!!.putLong("pref_update_prompt_time", time)
            prefsEditor!!.commit()
        }
    }

    @Synchronized
    @JvmStatic fun putIntPref(value: Int, key: String) {
        if (prefsEditor != null) {
            prefsEditor!!.putInt(key, value)
            prefsEditor!!.commit()
        }
    }

    @Synchronized
    @JvmStatic fun putBooleanPref(key: String, value: Boolean?) {
        if (prefsEditor != null) {
            // A null value is stored as false.
            prefsEditor!!.putBoolean(key, value ?: false)
            prefsEditor!!.commit()
        }
    }

    @Synchronized
    @JvmStatic fun putStringPref(key: String, value: String?) {
        if (prefsEditor != null) {
            prefsEditor!!.putString(key, value)
            prefsEditor!!.commit()
        }
    }

    @JvmStatic fun putBoolean(key: String, value: Boolean) = putBooleanPref(key, value)

    @JvmStatic fun putString(key: String, value: String?) = putStringPref(key, value)

    /** A saved string preference, "" when unset (the upload screen's drafts). */
    @JvmStatic fun getPrefString(key: String): String = prefs?.getString(key, "") ?: ""

    @JvmStatic fun saveString(key: String, value: String?) = putStringPref(key, value)

    @JvmStatic fun validate(edt: EditText, fillRequired: Boolean): Boolean = validateText(edt, fillRequired)

    /** The path part of a stored media address ("https://host/a/b.jpg" gives "/a/b.jpg"). */
    @JvmStatic fun toFilePath(media: String): String = android.net.Uri.parse(media).path ?: media

    /** A media tile's thumbnail (its thumbnail, else its data or url), centre-cropped when asked. */
    @JvmStatic fun loadThumbnail(ctx: Context, image: ImageView, media: au.com.dortelio.domain.model.MediaModel, refresh: Boolean, centerCrop: Boolean) {
        // Falls back from thumbnail to data to mediaUrl, and to "" when all are missing.
        val source = media.thumbnail.ifEmpty { media.data.ifEmpty { media.mediaUrl.orEmpty() } }
        // Goes straight to Glide rather than through loadGlideImage, so it has no
        // finishing-activity check and no forced disk-cache options.
        var request = Glide.with(ctx).load(source).placeholder(R.drawable.ic_image_holder)
        // Skips only the memory cache; the disk cache still follows Glide's defaults.
        if (refresh) request = request.skipMemoryCache(true)
        if (centerCrop) request = request.centerCrop()
        request.into(image)
    }
}
