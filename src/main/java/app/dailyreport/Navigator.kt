/*
 * Builds explicit Intents by class name from a shared package prefix and starts them. The media
 * screens go through an ActivityResultLauncher when one is passed; everything else starts from the
 * context. Many functions are other names that forward to one implementation, so the extra keys
 * each screen receives are set in one place. It also builds a program link, shows a time picker,
 * binds media thumbnails with Glide, lists names in alert dialogs, and checks the stored user type
 * and the hour. The object keeps no mutable state.
 */
package app.dailyreport

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.GarnoToModel
import au.com.dortelio.domain.model.HomePopupModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import java.io.Serializable
import me.AppUtils
import java.util.Calendar
import java.util.Locale

/**
 * Starts the app's screens with Intents. Java callers use the static forms (the ones that end in a
 * Kotlin default mask take the mask last and ignore it: every caller passes the default values).
 */
object Navigator {

    /**
     * Class names are the package prefix plus the activity's path below it, so a moved activity
     * must have its string changed here too.
     */
    private const val PKG = "au.com.dortelio.ui."
    private const val MAIN = PKG + "main.MainActivity"
    private const val WEB = PKG + "browser.WebViewActivity"

    /**
     * setClassName with a context uses that context's package, so every name is looked up inside
     * this app; a wrong name only fails when the activity is started.
     */
    private fun intentFor(ctx: Context, className: String): Intent = Intent().setClassName(ctx, className)

    /**
     * With an ActivityResultLauncher, the started screen's result comes back to the launcher's
     * registered callback; any other value, null included, starts the screen plainly with no
     * result.
     */
    private fun launch(ctx: Context, launcher: Any?, intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        if (launcher is ActivityResultLauncher<*>) (launcher as ActivityResultLauncher<Intent>).launch(intent)
        else ctx.startActivity(intent)
    }

    /**
     * A Serializable value such as an ArrayList goes in as is; any other Collection is copied into
     * an ArrayList, which is Serializable; anything else, null included, adds no extra.
     */
    private fun putList(intent: Intent, key: String, list: Any?) {
        if (list is Serializable) intent.putExtra(key, list)
        else if (list is Collection<*>) intent.putExtra(key, ArrayList(list))
    }

    // ---- main screen -------------------------------------------------------------------------

    @JvmStatic
    fun openMain(ctx: Context, clearTask: Boolean, screen: Int, timelineFilter: String?, selectTaskFromLogin: Boolean) {
        val intent = intentFor(ctx, MAIN)
        intent.putExtra("intent_main_screen", screen)
        intent.putExtra("intent_select_task_from_login", selectTaskFromLogin)
        // With a filter, the same text becomes both the timeline's filter and its title; without
        // one, neither extra is set.
        if (timelineFilter != null) {
            intent.putExtra("intent_timeline_filter", timelineFilter)
            intent.putExtra("intent_timeline_title", timelineFilter)
        }
        // Clearing the task leaves MainActivity as the only screen in a new task; otherwise
        // CLEAR_TOP closes the screens above an existing MainActivity.
        intent.flags = if (clearTask) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        else Intent.FLAG_ACTIVITY_CLEAR_TOP
        ctx.startActivity(intent)
    }

    /**
     * This form and the next two drop mask and always pass false for selectTaskFromLogin.
     */
    @JvmStatic
    fun openMainDefault(ctx: Context, clearTask: Boolean = false, screen: Int = 0, filter: String? = null, mask: Int = 0) =
        openMain(ctx, clearTask, screen, filter, false)

    @JvmStatic
    fun `openMainDefault$default`(ctx: Context, clearTask: Boolean, screen: Int, filter: String?, mask: Int) =
        openMain(ctx, clearTask, screen, filter, false)

    @JvmStatic
    fun navigate(ctx: Context, clearTask: Boolean, screen: Int, filter: String?, mask: Int) =
        openMain(ctx, clearTask, screen, filter, false)

    @JvmStatic
    fun openMainScreen(ctx: Context) = openMain(ctx, false, 0, null, false)

    /**
     * Staff after sign-in: on a tablet the report listing (task listing beside the drawer menu),
     * else the main screen, asking for a task first when [selectTask].
     */
    @JvmStatic
    fun openMainOrReport(ctx: Context, selectTask: Boolean) {
        // Both conditions are needed: a phone, or a tablet without task selection, goes to
        // openMain with clearTask true and selectTask passed through.
        if (selectTask && AppUtils.isTablet(ctx)) {
            val intent = intentFor(ctx, PKG + "report.listing.ReportListingActivity")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ctx.startActivity(intent)
        } else openMain(ctx, true, 0, null, selectTask)
    }

    /**
     * A null filter becomes an empty string, so openMain's null check passes and the timeline
     * extras are still set, both empty.
     */
    @JvmStatic
    fun openTag(ctx: Context, filter: String?) = openMain(ctx, false, 0, filter ?: "", false)

    @JvmStatic
    fun openTagPosts(ctx: Context, tag: String?) = openTag(ctx, tag)

    // ---- sign-in -----------------------------------------------------------------------------

    @JvmStatic
    fun openLogin(ctx: Context, clearTask: Boolean) {
        // Without clearTask, the login screen is pushed on top of the current one.
        val intent = intentFor(ctx, PKG + "AuthActivity")
        if (clearTask) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ctx.startActivity(intent)
    }

    /**
     * The login screen replaces the whole task, and the calling activity is finished as well.
     */
    @JvmStatic
    fun startPinMode(activity: Activity) {
        openLogin(activity, true)
        activity.finish()
    }

    @JvmStatic
    fun logout(activity: BaseActivity<*>) = activity.logout()

    @JvmStatic
    fun confirmLogout(activity: BaseActivity<*>) {
        // Logout runs only on OK; cancel has no listener and only closes the dialog.
        AlertDialog.Builder(activity)
            .setMessage(au.com.dortelio.R.string.msg_are_you_sure_want_to_log_out)
            .setPositiveButton(android.R.string.ok) { _, _ -> activity.logout() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    // ---- screens -----------------------------------------------------------------------------

    @JvmStatic
    fun openElteRex(ctx: Context) {
        // Like the tablet report listing, this screen starts a fresh task with nothing behind it.
        val intent = intentFor(ctx, PKG + "ralbevik.list.ElteRexActivity")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        ctx.startActivity(intent)
    }

    @JvmStatic
    fun openNotes(ctx: Context, certainStaff: Boolean) = openChecklist(ctx, certainStaff)

    @JvmStatic
    fun openChecklist(ctx: Context, certainStaff: Boolean) {
        ctx.startActivity(intentFor(ctx, PKG + "checklist.ChecklistActivity")
            .putExtra("intent_check_list_certain_staff", certainStaff))
    }

    @JvmStatic
    fun openRoster(ctx: Context, rosterId: String?) {
        // Roster, message list, excursion and program detail all put their id under the same key,
        // intent_program_detail.
        ctx.startActivity(intentFor(ctx, PKG + "roster.RosterActivity").putExtra("intent_program_detail", rosterId))
    }

    /**
     * Unlike most functions here, this one takes the context last.
     */
    @JvmStatic
    fun openMessageList(messageId: String?, openedFromPush: Boolean, ctx: Context) {
        ctx.startActivity(intentFor(ctx, PKG + "messageboard.list.MessageListActivity")
            .putExtra("intent_program_detail", messageId)
            .putExtra("intent_open_from_push", openedFromPush))
    }

    @JvmStatic
    fun openEvent(ctx: Context, eventId: String?) {
        ctx.startActivity(intentFor(ctx, PKG + "eventdetail.EventDetailActivity").putExtra("intent_event_details", eventId))
    }

    @JvmStatic
    fun openEventDetail(ctx: Context, eventId: String?) = openEvent(ctx, eventId)

    @JvmStatic
    fun openExcursion(ctx: Context, excursionId: String?) {
        ctx.startActivity(intentFor(ctx, PKG + "excursion.ExcursionActivity").putExtra("intent_program_detail", excursionId))
    }

    @JvmStatic
    fun openChildDetail(ctx: Context, childId: String?, viewOnly: Boolean) {
        ctx.startActivity(intentFor(ctx, PKG + "childdetail.ChildDetailActivity")
            .putExtra("intent_child_details", childId)
            .putExtra("intent_child_details_view_only", viewOnly))
    }

    @JvmStatic
    fun openProgramDetail(ctx: Context, programId: String?, showCheck: Boolean, fromPublicMode: Boolean) {
        ctx.startActivity(intentFor(ctx, PKG + "programdetails.ProgramDetailActivity")
            .putExtra("intent_program_detail", programId)
            .putExtra("intent_program_show_check", showCheck)
            .putExtra("intent_program_from_public_mode", fromPublicMode))
    }

    @JvmStatic
    fun openProgramming(ctx: Context, programId: String?, showCheck: Boolean, fromPublicMode: Boolean) =
        openProgramDetail(ctx, programId, showCheck, fromPublicMode)

    /** A custom program opens in the web view, which picks feedback or the program page. */
    @JvmStatic
    fun openProgram(programId: String?, publicMode: Boolean, ctx: Context) {
        // No intent_web_url is set; only the id and the public-mode flag are passed.
        ctx.startActivity(intentFor(ctx, WEB)
            .putExtra("intent_web_custom_program", programId)
            .putExtra("intent_is_public_mode", publicMode))
    }

    @JvmStatic
    fun openCustomProgram(programId: String?, publicMode: Boolean, ctx: Context) = openProgram(programId, publicMode, ctx)

    /**
     * String.format fills in the id, the type publicprogram or program, and the stored centre id.
     * A null id is printed as the text null, and missing preferences give an empty centre id.
     */
    @JvmStatic
    fun buildProgramUrl(programId: String?, publicMode: Boolean): String =
        String.format("https://www.app.example/app/redirect.aspx?q=%s&type=%s&cId=%s", programId,
            if (publicMode) "publicprogram" else "program", AppUtils.prefs?.getString("pref_centre_id", "") ?: "")

    @JvmStatic
    fun openCurriculum(ctx: Context, fromTaskList: Boolean, publicMode: Boolean) {
        ctx.startActivity(intentFor(ctx, PKG + "curriculum.CurriculumActivity")
            .putExtra("intent_select_task_from_login", fromTaskList)
            .putExtra("intent_is_public_mode", publicMode))
    }

    @JvmStatic
    fun openFeedback(ctx: Context, id: String?, type: Int) {
        ctx.startActivity(intentFor(ctx, PKG + "feedback.FeedbackActivity")
            .putExtra("intent_curriculum_program_id", id)
            .putExtra("intent_document_staff", type))
    }

    /**
     * Documents go through openLink, so a PDF url opens in the PDF viewer.
     */
    @JvmStatic
    fun openDocument(ctx: Context, documentUrl: String?, title: String?) = openLink(ctx, documentUrl, title)

    @JvmStatic
    fun openPostUpload(ctx: Context, post: android.os.Parcelable?, extend: Boolean) {
        // intent_media_edit is always true here; only extend varies.
        ctx.startActivity(intentFor(ctx, PKG + "upload.UploadActivity")
            .putExtra("intent_upload", post)
            .putExtra("intent_media_edit", true)
            .putExtra("intent_media_extend", extend))
    }

    /**
     * A null title becomes an empty string before reaching openWebView.
     */
    @JvmStatic
    fun goToForm(ctx: Context, url: String?, title: String?) = openWebView(ctx, url, title ?: "")

    // ---- web -----------------------------------------------------------------------------------

    @JvmStatic
    fun openWebView(ctx: Context, url: String?, title: String?, customProgram: String?, haveMenu: Boolean, print: Boolean) {
        // Each extra is put even when null; the shorter forms pass false for intent_have_menu and
        // intent_web_print.
        ctx.startActivity(intentFor(ctx, WEB)
            .putExtra("intent_web_url", url)
            .putExtra("intent_web_title", title)
            .putExtra("intent_web_custom_program", customProgram)
            .putExtra("intent_have_menu", haveMenu)
            .putExtra("intent_web_print", print))
    }

    @JvmStatic
    fun openWebView(ctx: Context, url: String?, title: String?) = openWebView(ctx, url, title, null, false, false)

    @JvmStatic
    fun openWebView(ctx: Context, url: String?, title: String?, customProgram: String?) =
        openWebView(ctx, url, title, customProgram, false, false)

    /**
     * nav and mask are ignored; the six other arguments go straight to the full openWebView.
     */
    @JvmStatic
    fun openWebView(nav: Navigator?, ctx: Context, url: String?, title: String?, customProgram: String?,
                    haveMenu: Boolean, print: Boolean, mask: Int) = openWebView(ctx, url, title, customProgram, haveMenu, print)

    @JvmStatic
    fun `openWebView$default`(nav: Navigator?, ctx: Context, url: String?, title: String?, customProgram: String?,
                              haveMenu: Boolean, print: Boolean, mask: Int) = openWebView(ctx, url, title, customProgram, haveMenu, print)

    /**
     * Mind the order: title comes before url here, but after it in openWebView.
     */
    @JvmStatic
    fun actionToWebView(ctx: Context, title: String?, url: String?) = openWebView(ctx, url, title)

    @JvmStatic
    fun openUrl(ctx: Context, url: String?, title: String?) = openWebView(ctx, url, title)

    /** PDFs open in the PDF viewer, other links in a browser (or the web view when none exists). */
    @JvmStatic
    fun openLink(ctx: Context, url: String?, title: String?) {
        // A null or empty url starts nothing.
        if (url.isNullOrEmpty()) return
        // Lower-casing and cutting at the first ? lets a path such as a/Report.PDF?x=1 count as a
        // PDF, because it becomes a/report.pdf.
        if (url.lowercase(Locale.US).substringBefore('?').endsWith(".pdf")) {
            ctx.startActivity(intentFor(ctx, PKG + "viewpdf.ViewPdfUrlActivity")
                .putExtra("payslip_view_pdf_url", url)
                .putExtra("payslip_view_pdf_title", title))
            return
        }
        // When resolveActivity returns null, no installed app handles the link, so the in-app web
        // view shows it instead of startActivity throwing.
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (view.resolveActivity(ctx.packageManager) != null) ctx.startActivity(view)
        else openWebView(ctx, url, title)
    }

    /**
     * The title passed on is empty, so a PDF opened this way gets an empty viewer title.
     */
    @JvmStatic
    fun openCustomTab(ctx: Context, url: String?) = openLink(ctx, url, "")

    // ---- media ---------------------------------------------------------------------------------

    private fun mediaIntent(ctx: Context, className: String, media: Any?, showVideo: Boolean, showPdf: Boolean, showMp3: Boolean): Intent {
        // All three show flags are always put, so the screen receives false rather than a missing
        // extra.
        val intent = intentFor(ctx, className)
            .putExtra("intent_camera_show_video", showVideo)
            .putExtra("intent_camera_show_pdf", showPdf)
            .putExtra("intent_camera_show_mp3", showMp3)
        // Selected media is added only when putList accepts it, so null or a non-collection starts
        // the screen with no selection.
        putList(intent, "intent_camera_media_selected", media)
        return intent
    }

    /**
     * The edit screen is always started with the PDF and audio flags false.
     */
    @JvmStatic
    fun startEditMedia(ctx: Context, launcher: Any?, showVideo: Boolean, media: Any?) =
        launch(ctx, launcher, mediaIntent(ctx, PKG + "editmedia.EditMediaActivity", media, showVideo, false, false))

    @JvmStatic
    fun openMediaEdit(ctx: Context, launcher: Any?, showVideo: Boolean, media: Any?) = startEditMedia(ctx, launcher, showVideo, media)

    /**
     * mask is unused; its default only spares Kotlin callers from passing it.
     */
    @JvmStatic
    fun openCameraDefault(ctx: Context, launcher: Any?, media: Any?, showVideo: Boolean, showPdf: Boolean, showMp3: Boolean, mask: Int = 0) =
        launch(ctx, launcher, mediaIntent(ctx, PKG + "camera.CameraActivity", media, showVideo, showPdf, showMp3))

    @JvmStatic
    fun showImagePicker(ctx: Context, launcher: Any?, media: Any?, showVideo: Boolean, showPdf: Boolean, showMp3: Boolean, mask: Int) =
        openCameraDefault(ctx, launcher, media, showVideo, showPdf, showMp3)

    @JvmStatic
    fun pickMedia(ctx: Context, launcher: Any?, media: Any?, showVideo: Boolean, showPdf: Boolean, showMp3: Boolean, single: Boolean) {
        val intent = mediaIntent(ctx, PKG + "camera.CameraActivity", media, showVideo, showPdf, showMp3)
        // This is the one extra mediaIntent does not set: 1 when single, else 0.
        intent.putExtra("intent_camera_grid_type", if (single) 1 else 0)
        launch(ctx, launcher, intent)
    }

    /**
     * Loads a thumbnail (option is its size), cut to the thumbnail's size after its next layout, which it asks for: a reused
     * row's cells, or a shown screen's slots, may change size; a video url shows the play button, an audio url the label.
     */
    @JvmStatic
    fun bindMediaThumbnail(ctx: Context, url: String?, option: Int, placeholder: Int, thumb: ImageView, playButton: View?, playText: TextView?) {
        thumb.requestLayout()
        // The placeholder also stands in when loading fails, and centerCrop fills the whole view.
        Glide.with(ctx).load(url).placeholder(placeholder).error(placeholder).centerCrop().into(DrawableImageViewTarget(thumb).waitForLayout())
        // The media type is compared with the strings video and audio; any other type hides both
        // the play button and the label.
        val kind = AppUtils.getMediaType(url)
        playButton?.visibility = if (kind == "video") View.VISIBLE else View.GONE
        playText?.visibility = if (kind == "audio") View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun showTimePicker(activity: Activity, text: EditText, is24Hour: Boolean) {
        val now = Calendar.getInstance()
        // The dialog opens at the current hour and minute. In 12-hour mode, hour 0 shows as 12 AM
        // and 13:05 as 1:05 PM; 24-hour mode gives 13:05.
        android.app.TimePickerDialog(activity, { _, hour, minute ->
            if (is24Hour) text.setText(String.format(Locale.US, "%02d:%02d", hour, minute))
            else text.setText(String.format(Locale.US, "%d:%02d %s", if (hour % 12 == 0) 12 else hour % 12, minute, if (hour < 12) "AM" else "PM"))
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), is24Hour).show()
    }

    // ---- lists -----------------------------------------------------------------------------------

    /** One titled group whose rows carry each item as their info text. */
    @JvmStatic
    fun buildSection(title: String, userType: String, items: List<*>?): BaseModel {
        // Only userType and the item's text are set; the other strings are empty, the flags false
        // and the last two values null.
        val rows = ArrayList<Any>()
        items?.forEach { rows.add(HomePopupModel("", "", "", "", "", "", userType, it?.toString() ?: "", "", "", "", "", false, false, false, null, null)) }
        return BaseModel(title, 0, rows, true)
    }

    /**
     * Known types give their own name field, and a UserModel with an empty or null displayName
     * uses its username. Any other object is tried for a public String field named userName, name
     * or title, in that order. It falls back to toString when no such field exists or none holds a
     * String.
     */
    private fun nameOf(item: Any?): String = when (item) {
        null -> ""
        is String -> item
        is HomePopupModel -> item.userName ?: ""
        is GarnoToModel -> item.title ?: ""
        is UserModel -> item.displayName.orEmpty().ifEmpty { item.username.orEmpty() }
        else -> listOf("userName", "name", "title").firstNotNullOfOrNull { f ->
            runCatching { item.javaClass.getField(f).get(item) as? String }.getOrNull()
        } ?: item.toString()
    }

    /**
     * Names from users and goals are listed together, users first. Only when both lists are null
     * does a non-null post supply its public likedBy and viewedBy lists by reflection, likes
     * first. An empty list is not null, so it keeps the post from being read.
     */
    @JvmStatic
    fun showUserList(ctx: Context, title: String?, post: Any?, users: List<*>?, goals: List<*>?) {
        val names = ArrayList<String>()
        users?.forEach { names.add(nameOf(it)) }
        goals?.forEach { names.add(nameOf(it)) }
        if (post != null && users == null && goals == null) {
            listOf("likedBy", "viewedBy").forEach { f ->
                (runCatching { post.javaClass.getField(f).get(post) }.getOrNull() as? List<*>)?.forEach { names.add(nameOf(it)) }
            }
        }
        // The items have a null listener, so tapping a name just closes the dialog.
        AlertDialog.Builder(ctx).setTitle(title).setItems(names.toTypedArray(), null)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    @JvmStatic
    fun openUserList(ctx: Context, title: String?, post: Any?, users: List<*>?, goals: List<*>?) = showUserList(ctx, title, post, users, goals)

    @JvmStatic
    fun showTaggedItemsDialog(ctx: Context, title: String?, post: Any?, likes: List<*>?, goals: List<*>?) = showUserList(ctx, title, post, likes, goals)

    @JvmStatic
    fun open(ctx: Context, title: String?, post: Any?, likes: List<*>?, goals: List<*>?) = showUserList(ctx, title, post, likes, goals)

    // ---- session checks --------------------------------------------------------------------------

    /** Parents (an empty user type counts as parent) between 6:00 and 18:00 get the header card. */
    @JvmStatic
    fun isDaytimeParent(): Boolean {
        val type = AppUtils.prefs?.getString("pref_user_type", "") ?: ""
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // The range 6..17 includes 17:59 and excludes 18:00; the type match ignores case, so
        // Parent also passes.
        return (type.isEmpty() || type.equals("parent", true)) && hour in 6..17
    }

    /**
     * Another name for isDaytimeParent; both read the clock at call time.
     */
    @JvmStatic
    fun hasHeaderCard(): Boolean = isDaytimeParent()
}
