/*
 * Shows an app-built notification for each OneSignal push in place of the SDK's default one.
 * onNotificationReceived first asks resolveIntent to turn the payload's "action" and "id" values
 * into an Intent for a specific screen. It then wraps that Intent, together with the parent
 * activities declared for it in the manifest, into one PendingIntent that rebuilds the back stack.
 * It posts the result on channel "channel-01", which is created beforehand on Android O and later,
 * and finally calls preventDefault.
 */
package au.com.dortelio.gcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity
import au.com.dortelio.ui.lanlenix.list.MarketListingActivity
import au.com.dortelio.ui.centercheckin.CentreCheckInActivity
import au.com.dortelio.ui.checklist.ChecklistActivity
import au.com.dortelio.ui.childdetail.ChildDetailActivity
import au.com.dortelio.ui.eventdetail.EventDetailActivity
import au.com.dortelio.ui.main.MainActivity
import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity
import au.com.dortelio.ui.messageboard.list.MessageListActivity
import au.com.dortelio.ui.parentincidentreports.ParentIncidentReportsActivity
import au.com.dortelio.ui.postdetails.PostDetailActivity
import au.com.dortelio.ui.report.reports.ReportActivity
import au.com.dortelio.ui.splash.SplashActivity
import au.com.dortelio.ui.staffcommunications.diary.DalveLixActivity
import bindings.ViewBindings
import me.AppUtils
import me.SessionHolder
import androidx.core.app.NavUtils
import android.app.NotificationChannel
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import app.injection.DrawableRes
import app.injection.IdRes
import app.injection.LayoutRes
import app.injection.StringRes
import app.ui.listing.SessionPrefs
import com.onesignal.notifications.INotificationReceivedEvent
import com.onesignal.notifications.INotificationServiceExtension
import java.util.Random

@Keep
class NotificationExtenderService : INotificationServiceExtension {

    override fun onNotificationReceived(event: INotificationReceivedEvent) {
        val notification = event.notification

        // Resolve the target activity intent for deep-linking.
        val intent = resolveIntent(event)
        // Marks the Intent as opened from a push so the target screen can tell.
        intent.putExtra("intent_open_from_push", true)

        // Create a notification channel for Android O+ devices.
        val instance = SessionHolder.instance
        // The centre name becomes the channel's user-visible name in system settings.
        val centreName = SessionPrefs.getCentreName()
        val manager = event.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; creating a channel whose id already exists keeps the
        // user's settings but updates its name, so each push re-applies the current centre name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel("channel-01", centreName, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }

        intent.putExtra("intent_open_from_push", true)
        // setFlags replaces any flags already on the Intent; together these start the target in a
        // new task and clear any existing task, so the stack built below is the one the user
        // navigates back through.
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        )

        // Build the deep-link pending intent using a random request code.
        val pendingTitle = notification.title
        val pendingBody = notification.body
        // nextInt(8999) yields 0 to 8998, so the code lies between 1000 and 9998; it serves as
        // both the PendingIntent request code and the notification id below.
        val requestCode = Random().nextInt(8999) + 1000
        val context = event.context

        // An explicit component is used as it is; otherwise the package manager resolves one, and
        // if that also gives null the parent walk is skipped and the stack holds only the target
        // Intent.
        val componentName = intent.getComponent() ?: intent.resolveActivity(context.packageManager)
        val stack = ArrayList<Intent>()
        // index is read while the list is empty, so it stays 0 and every parent is inserted at the
        // front: for target A with parent B and grandparent C the list becomes [B], then [C, B],
        // and after the target is appended, [C, B, A].
        val index = stack.size
        var name = componentName

        // Prepend the parent activities declared in the manifest.
        if (name != null) {
            try {
                while (true) {
                    // The loop ends once the current activity declares no parent in its manifest
                    // metadata.
                    val parentIntent = NavUtils.getParentActivityIntent(context, name) ?: break
                    stack.add(index, parentIntent)
                    name = parentIntent.component
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata")
                // The exception leaves onNotificationReceived, so nothing is posted and
                // preventDefault is not reached.
                throw IllegalArgumentException(e)
            }
        }

        stack.add(intent)

        if (stack.isEmpty()) {
            throw IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent")
        }

        val arr = stack.toTypedArray()
        // The root Intent is copied before flags are added, so when the stack holds only the
        // target, the Intent itself is left unchanged.
        arr[0] = Intent(arr[0]).addFlags(268484608)
        // getActivities starts the whole array at once: the last Intent is shown and the earlier
        // ones sit behind it for back navigation.
        val pendingIntent = PendingIntent.getActivities(context, requestCode, arr, 201326592, null)

        // Configure the notification builder and enable auto-cancel.
        val builder = NotificationCompat.Builder(event.context, "channel-01")

        builder.setSmallIcon(DrawableRes.ic_stat_onesignal_default)
        builder.setContentTitle(pendingTitle)
        builder.setAutoCancel(true)
        builder.setContentText(pendingBody)

        // Default notification sound.
        val defaultSoundUri = RingtoneManager.getDefaultUri(2)
        builder.setSound(defaultSoundUri)

        builder.setStyle(NotificationCompat.BigTextStyle().bigText(pendingBody))

        // Set the content intent using the PendingIntent.
        builder.setContentIntent(pendingIntent)

        // Because the id is random, each push normally gets its own entry rather than replacing
        // the previous one.
        manager.notify(requestCode, builder.build())

        // Prevent the notification from being displayed by the default handler.
        event.preventDefault()
    }

    /**
     * Picks the screen for a push from the "action" and "id" keys of additionalData; with no
     * additionalData or an unrecognised action it falls back to SplashActivity.
     */
    private fun resolveIntent(event: INotificationReceivedEvent): Intent {
        val ctx = event.context
        val extras = event.notification.additionalData ?: run {
            return Intent(ctx, SplashActivity::class.java)
        }

        // optString yields "" for missing keys, so an absent action lands in the else branch and
        // an absent id is passed on as an empty string.
        val action = extras.optString("action", "")
        val id = extras.optString("id", "")

        return when (action) {
            // Board details.
            "boards" -> Intent(ctx, BoardDetailsActivity::class.java).apply {
                putExtra("intent_curriculum_program_id", id)
            }

            // Single post → PostDetailActivity.
            "post" -> Intent(ctx, PostDetailActivity::class.java).apply {
                putExtra("intent_post_media", id)
            }

            // Calendar event → EventDetailActivity.
            "event" -> Intent(ctx, EventDetailActivity::class.java).apply {
                putExtra("intent_event_details", id)
            }

            // Staff tasks / checklists / report.
            "tasks" -> when (id) {
                "stafftasks" -> Intent(ctx, DalveLixActivity::class.java)
                "checklists" -> Intent(ctx, ChecklistActivity::class.java)
                else -> Intent(ctx, ReportActivity::class.java).apply {
                    // Any id other than stafftasks or checklists opens the report screen. The page
                    // extra is a localized title string: sleep check only for "calvotor",
                    // attendance for everything else, including an empty id.
                    val page = when (id) {
                        "calvotor" -> ctx.getString(StringRes.sleep_check)
                        else -> ctx.getString(StringRes.title_attendance)
                    }
                    putExtra("intent_report_page", page)
                }
            }

            // Buy / Swap / Sell listing.
            "buyswap" -> if (id.isNotEmpty()) {
                // With an id, the detail screen is addressed by a class-name string, so it is
                // looked up at launch time; the id travels under the same key the boards action
                // uses.
                Intent().setClassName(ctx, "au.com.dortelio.ui.lanlenix.details.MarketItemDetailActivity").apply {
                    putExtra("intent_curriculum_program_id", id)
                }
            } else {
                Intent(ctx, MarketListingActivity::class.java)
            }

            // Staff message → MessageListActivity.
            "staffmessage" ->
                if (AppUtils.prefs?.getString("pref_user_type", "").orEmpty()
                        .run { isEmpty() || this.equals("parent", ignoreCase = true) }
                ) {
                    Intent(ctx, MessageListActivity::class.java).apply {
                        putExtra("intent_program_detail", id)
                        putExtra("intent_open_from_push", true)
                    }
                } else {
                    Intent(ctx, MessageListActivity::class.java).apply {
                        putExtra("intent_program_detail", id)
                        putExtra("intent_open_from_push", true)
                    }
                }

            // Centre check-in.
            "checkin" -> Intent(ctx, CentreCheckInActivity::class.java)

            // Medication details for a child.
            "medication" -> Intent(ctx, MedicationDetailActivity::class.java).apply {
                // The child id goes under the injury keys, and the name extra is sent empty.
                putExtra("intent_injury_child", id)
                putExtra("intent_injury_child_name", "")
            }

            // Incident report.
            "incidentreport" -> Intent(ctx, ParentIncidentReportsActivity::class.java).apply {
                putExtra("intent_injury_child", id)
            }

            // Child profile: MainActivity where the tablet layout is in use, otherwise ChildDetailActivity.
            "childprofile", "child" -> {
                // Inflates layout_tablet and checks whether it contains a view with that same id;
                // the resource variant Android picks for the device configuration decides the
                // answer.
                val hasTabletLayout = run {
                    val inflater = LayoutInflater.from(ctx)
                    val view = inflater.inflate(LayoutRes.layout_tablet, null, false)
                    val tabletView: View? = ViewBindings.findChildViewById(IdRes.layout_tablet, view)
                    view as ConstraintLayout
                    tabletView != null
                }

                if (hasTabletLayout) {
                    Intent(ctx, MainActivity::class.java).apply {
                        putExtra("intent_child_details", id)
                    }
                } else {
                    Intent(ctx, ChildDetailActivity::class.java).apply {
                        putExtra("intent_child_details", id)
                    }
                }
            }

            // Unknown or missing action.
            else -> {
                Intent(ctx, SplashActivity::class.java)
            }
        }
    }

}
