/*
 * Reacts to results delivered for the event detail screen, choosing its work by the mode fixed at
 * construction. Mode 0 takes a loaded CalendarModel, stores it on the activity and maps title,
 * description, dates, room tags, the RSVP panel and a picture into the activity's binding. Any
 * other mode takes a Boolean RSVP outcome, then either asks the view model to load the event again
 * or hides loading and shows an error toast. Both branches first pass the data to the inherited
 * onGenericError.
 */
package app.eventdetail;

import app.dispatch.StringFormatter;

import android.content.SharedPreferences;
import android.view.View;

import au.com.dortelio.domain.model.CalendarModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.eventdetail.EventDetailActivity;
import au.com.dortelio.ui.view.CustomTextView;

import app.injection.DrawableRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;
import me.SessionHolder;
import me.AppUtils;
import databinding.EventDetailBinding;

import com.google.android.gms.internal.ads.jb1;

import java.util.List;
import java.util.Locale;

public final class EventDetailObserver extends ErrorStateObserver {

    /**
     * Selects the branch in onGenericError: 0 maps an event, and any other value handles an RSVP
     * response.
     */
    public final int mode;

    public final EventDetailActivity activity;

    public EventDetailObserver(EventDetailActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onGenericError(Object data) {
        switch (mode) {
            case 0: {

                final CalendarModel item = (CalendarModel) data;
                super.onGenericError(item);

                // A null event still reaches the superclass call above, then closes the screen
                // instead of mapping anything.
                if (item == null) {
                    activity.finish();
                    return;
                }

                // Stored before mapping because every binding step below reads the event back from
                // activity.event rather than from item.
                activity.event = item;
                activity.setupToolbar();
                EventDetailBinding binding = (EventDetailBinding) activity.getBinding();

                // mapping data

                binding.tvTitle.setText(activity.event.title);
                binding.tvDescription.setText(activity.event.description);

                // With no end date a null argument goes to the formatter with the US locale; the
                // start date below is handled the same way.
                binding.tvToDate.setText(StringFormatter.format(new Object[]{
                        activity.event.endDate != null ? com.bumptech.glide.e_2.C(
                                activity.event.endDate, "MMM dd, yyyy HH:mm") : null
                }, 1, Locale.US, "To: %s", "format(locale, format, *args)"));

                binding.tvFromDate.setText(StringFormatter.format(new Object[]{
                        activity.event.startDate != null ? com.bumptech.glide.e_2.C(
                                activity.event.startDate, "MMM dd, yyyy HH:mm") : null
                }, 1, Locale.US, "From: %s", "format(locale, format, *args)"));

                // event rooms
                if (activity.event.rooms.isEmpty()) {
                    binding.roomsLayout.setVisibility(View.GONE);
                } else {

                    binding.roomsLayout.setVisibility(View.VISIBLE);
                    // Clears earlier tags first, so mapping an event again does not stack
                    // duplicates.
                    binding.roomsLayout.removeAllViews();

                    for (RoomModel room : (List<RoomModel>) activity.event.rooms) {
                        // Inflated with no parent and without attaching; the root itself is the
                        // tag view, cast to CustomTextView and added to roomsLayout.
                        View view = activity.getLayoutInflater().inflate(LayoutRes.item_room_tag, null, false);
                        if (view == null) {
                            throw new NullPointerException("rootView");
                        }
                        CustomTextView tvRoomName = (CustomTextView) view;
                        tvRoomName.setText(room.roomName);
                        binding.roomsLayout.addView(tvRoomName);
                    }
                }

                // rsvp: available on the Premium packages or when the RSVP feature is enabled
                SharedPreferences preferences = AppUtils.prefs;
                // Three entitlement checks run in order, each on a fresh read of AppUtils.prefs:
                // the package against "Premium", then against "Premium Plus", then the
                // PREF_CONFIG_EVENTS_RSVP flag. A later check runs only when all earlier ones are
                // false. Missing prefs give an empty package string and a false flag.
                String appPackage = preferences != null
                        ? preferences.getString("PREF_CONFIG_APP_PACKAGE", "") : null;
                boolean isPremium = jb1.a(appPackage == null ? "" : appPackage, "Premium");
                boolean isPremiumPlus = false;
                if (!isPremium) {
                    preferences = AppUtils.prefs;
                    appPackage = preferences != null
                            ? preferences.getString("PREF_CONFIG_APP_PACKAGE", "") : null;
                    isPremiumPlus = jb1.a(appPackage == null ? "" : appPackage, "Premium Plus");
                }
                boolean hasRsvpFeature = false;
                if (!isPremium && !isPremiumPlus) {
                    preferences = AppUtils.prefs;
                    hasRsvpFeature = preferences != null
                            && preferences.getBoolean("PREF_CONFIG_EVENTS_RSVP", false);
                }

                // The panel is only ever made visible here; when the event needs no RSVP or no
                // entitlement holds, rsvpLayout keeps whatever visibility it already had.
                if ((isPremium || isPremiumPlus || hasRsvpFeature) && activity.event.isRsvpReq) {
                    int goingCount = 0;
                    // One pass both counts entries whose attending value passes the "Going" check
                    // and sets the three buttons from any entry whose parentId passes the check
                    // against the session user id; if several pass, the last one wins.
                    for (CalendarModel entity : (List<CalendarModel>) activity.event.rvsp) {
                        if (jb1.a(entity.attending, "Going")) {
                            goingCount++;
                        }
                        if (jb1.a(SessionHolder.getUserId(), entity.parentId)) {
                            binding.btnGoing.setSelected(jb1.a(entity.attending, "Going"));
                            binding.btnMaybe.setSelected(jb1.a(entity.attending, "Maybe"));
                            binding.btnQuasaDex.setSelected(jb1.a(entity.attending, "Not Attending"));
                        }
                    }
                    binding.tvGoingCount.setText(StringFormatter.format(new Object[]{goingCount}, 1,
                            Locale.US, "%d Going", "format(locale, format, *args)"));
                    binding.rsvpLayout.setVisibility(View.VISIBLE);
                }

                // mapping picture
                String picture = activity.event.picture;
                // An empty event picture falls back to the PREF_CONFIG_FEATURE_LOGO setting, or to
                // "-" when that setting or the prefs are absent, so the bundled drawable below is
                // used only when the setting holds an empty string.
                if (picture.length() == 0) {
                    preferences = AppUtils.prefs;
                    picture = preferences != null
                            ? preferences.getString("PREF_CONFIG_FEATURE_LOGO", "-") : null;
                    if (picture == null) {
                        picture = "-";
                    }
                }
                if (picture.length() == 0) {
                    binding.imvLogo.setImageResource(DrawableRes.imv_login_logo);
                } else {
                    // Any non-empty value, "-" included, goes to loadGlideImage, with the last two
                    // arguments null.
                    AppUtils.loadGlideImage(
                            activity, binding.imvLogo,
                            picture, null, null
                    );
                }
                break;
            }
            default: {
                // Computed before the superclass call. Success shows a toast and reloads by the id
                // stored in mode 0 without calling hideLoading here, while failure hides loading
                // itself and shows an error toast.
                boolean isRsvpSuccess = jb1.a((Boolean) data, true);
                super.onGenericError(data);

                if (isRsvpSuccess) {
                    activity.showToast(StringRes.msg_event_responded);
                    activity.getViewModel().loadEvent(activity.event.id);
                } else {
                    activity.hideLoading();
                    activity.showToast(StringRes.err_event_cant_response);
                }
                break;
            }
        }

    }
}
