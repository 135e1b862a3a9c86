/*
 * Displays attendance report rows. onCreateViewHolder inflates the row, looks up every required
 * child view by ID and wraps them in a DiaryBinding2 for an UpcomingViewHolder. onBindViewHolder
 * fills room, date, note and session, then colours the attendance marker. attendanceType is
 * compared with the localized upcoming and previous attendance strings. That comparison decides
 * whether the row only marks its front view or shows sign-in and sign-out times and a signature
 * form. When a row is flagged expanded, the holder's ItemRoomBinding root is moved into that row's
 * signature layout and its submit button is wired to the row's item and position.
 */
package app.attendance;

import au.com.dortelio.domain.model.BaseModel;

import app.dispatch.StringFormatter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.ResourceUtils;
import app.databinding.DiaryBinding2;
import databinding.ItemRoomBinding;
import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.ui.base.BaseAdapter2;
import bindings.ViewBindings;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class UpcomingDaysAdapter extends BaseAdapter2 {

    /** The row expanded last (its signature form is shown). */
    public BaseModel reportModel;
    public ReportModel currentReport;

    /**
     * Prints the full weekday name, short month name, two-digit day and four-digit year, with
     * Locale.US fixing English names whatever the device locale is.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("EEEE, MMM dd, yyyy", Locale.US);
    /**
     * Reads each item's attendanceDate as year-month-day before it is reformatted with
     * displayDateFormat.
     */
    public final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public final BaseActivity activity;

    /**
     * Must be passed exactly as activity.getString returns the upcoming or previous attendance
     * string, since binding matches it against those strings.
     */
    public final String attendanceType;

    public UpcomingDaysAdapter(
            ChildrenAttendancesActivity act,
            String attendanceType,
            List items
    ) {
        activity = act;

        setItems(items);

        this.attendanceType = attendanceType;
        // The activity is stored in the inherited clickListener field, so the screen that created
        // the adapter also receives its click callbacks.
        clickListener = act;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        // The cast holds only because onCreateViewHolder always returns an UpcomingViewHolder,
        // whatever the viewType.
        UpcomingViewHolder viewHolder = (UpcomingViewHolder) holder;
        // Every entry in displayItems must be a ReportModel, or this cast throws
        // ClassCastException.
        ReportModel item = (ReportModel) displayItems.get(position);

        viewHolder.roomView.setText(item.room);
        // If attendanceDate does not parse, the ParseException is swallowed and the date view is
        // not updated on this bind.
        try {
            Date date = isoDateFormat.parse(item.attendanceDate);
            jb1.e(date);

            String formattedDate = displayDateFormat.format(date);
            viewHolder.dateView.setText(formattedDate);
        } catch (ParseException ignored) {

        }

        CustomClickTextView noteView = viewHolder.noteView;
        // Every branch sets the background and text colour explicitly, because a recycled holder
        // may still carry the previous row's styling. When isNorroTia is set, the casual booking
        // label replaces the comments.
        if (item.isNorroTia) {
            noteView.setVisibility(View.VISIBLE);
            noteView.setText(StringRes.casual_booking);
            noteView.setBackgroundResource(DrawableRes.bg_upcoming_casual);
            noteView.setTextColor(ResourceUtils.getColor(activity, ColorRes.white));
        } else {
            noteView.setBackground(null);
            noteView.setTextColor(ResourceUtils.getColor(activity, ColorRes.item_list_content));
            // comments must be non-null; an empty string hides the note entirely rather than
            // showing a blank line.
            if (item.comments.length() == 0) {
                noteView.setVisibility(View.GONE);
            } else {
                noteView.setVisibility(View.VISIBLE);
                noteView.setText(item.comments);
            }
        }

        String sessionOfCare = item.sessionOfCare;
        CustomClickTextView sessionView = viewHolder.sessionView;
        // sessionOfCare must be non-null. A non-empty value is shown as the localized session
        // label, a colon, a space and the value.
        if (sessionOfCare.length() == 0) {
            sessionView.setVisibility(View.GONE);
        } else {
            sessionView.setVisibility(View.VISIBLE);
            String sessionText = activity.getString(StringRes.session) + ": " + sessionOfCare;
            sessionView.setText(sessionText);
        }

        // Everything optional is cleared or hidden first, so only the branches below can make
        // these parts visible again for this row.
        ViewGroup signatureLayout = viewHolder.signatureLayout;
        signatureLayout.removeAllViews();
        viewHolder.inView.setVisibility(View.GONE);
        viewHolder.outView.setVisibility(View.GONE);
        viewHolder.signatureButton.setVisibility(View.GONE);

        boolean isAttending = item.isAttending;
        // Green marks an attended day and red an absent one.
        int attendanceColorId = isAttending
                ? ColorRes.attendance_history_green
                : ColorRes.red;
        viewHolder.attendanceView.setBackgroundResource(attendanceColorId);

        String upcoming = activity.getString(StringRes.upcoming_attendance);
        // For upcoming days only the front view's selected state changes, set when the child is
        // not attending. In/out times and the signature button stay hidden from the reset above.
        if (jb1.a(attendanceType, upcoming)) {
            viewHolder.frontView.setSelected(!isAttending);
        } else {
            String previous = activity.getString(StringRes.previous_attendance);
            // For previous days an attended row shows sign-in and sign-out as HH:mm, or "-" when a
            // time is null. An absent row uses INVISIBLE, so the in/out area keeps its space in
            // the layout.
            if (jb1.a(attendanceType, previous)) {
                if (isAttending) {
                    Date signInDate = item.signIn;
                    String signIn = "-";
                    if (signInDate != null) {
                        signIn = com.bumptech.glide.e_2.C(signInDate, "HH:mm");
                    }

                    Date signOutDate = item.signOut;
                    String signOut = "-";
                    if (signOutDate != null) {
                        signOut = com.bumptech.glide.e_2.C(signOutDate, "HH:mm");
                    }

                    viewHolder.inView.setText(signIn);
                    viewHolder.outView.setText(signOut);
                    viewHolder.inView.setVisibility(View.VISIBLE);
                    viewHolder.outView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.inView.setVisibility(View.INVISIBLE);
                    viewHolder.outView.setVisibility(View.INVISIBLE);
                }
            }

            // The signature button shows while the sign-in signature, or for an attended day the sign-out one, is missing
            if (item.signatureIn.length() == 0 || isAttending && item.signatureOut.length() == 0) {
                // This visibility check runs for every attendanceType except the upcoming one, not
                // only for the previous one.
                viewHolder.signatureButton.setVisibility(View.VISIBLE);

                // A view can have only one parent, so the binding root is detached from wherever
                // it sits before being added here. Otherwise addView would throw
                // IllegalStateException. The cast expects that parent to be a LinearLayout or
                // null.
                if (item.expanded) {
                    ItemRoomBinding binding = viewHolder.binding;
                    ViewGroup layoutSignature = (LinearLayout) binding.getRoot().getParent();
                    if (layoutSignature != null) {
                        layoutSignature.removeAllViews();
                    }

                    signatureLayout.addView(binding.getRoot()); //layout signature

                    // The agreement text depends on attendance: attended days confirm presence and
                    // absent days confirm absence.
                    CustomCheckbox cb = (CustomCheckbox) binding.getRoot().findViewById(IdRes.item_upcoming_days_cb_agreement);

                    cb.setText(isAttending
                            ? StringRes.i_confirm_my_child_was_on_in_that_day
                            : StringRes.i_confirm_my_child_absent);

                    CustomClickTextView b = (CustomClickTextView) binding.getRoot().findViewById(IdRes.item_upcoming_days_btn_submit);
                    // The submit listener gets the adapter, the item, this holder and the bound
                    // position, so it acts on exactly this row.
                    b.setOnClickListener(new ReportItemClickListener(this, item, viewHolder, position));
                }
            } else {
                viewHolder.signatureButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the view itself. Each
     * required child is looked up in a fixed order. Only if all fifteen are found is a holder
     * returned, and viewType is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType
    ) {
        View root = StringFormatter.getLayoutInflater(parent, "parent")
                .inflate(LayoutRes.item_upcoming_days, parent, false);
        // Keeps the ID currently being sought, so when a lookup fails, id names the first missing
        // view.
        int id;

        id = IdRes.item_notification_btn_delete;
        CustomClickTextView deleteButton = (CustomClickTextView) ViewBindings.findChildViewById(id, root);
        if (deleteButton != null) {

            id = IdRes.item_upcoming_days_ll_signature;
            LinearLayout signatureLayout = (LinearLayout) ViewBindings.findChildViewById(id, root);
            if (signatureLayout != null) {

                id = IdRes.item_upcoming_days_tv_date;
                CustomClickTextView date = (CustomClickTextView) ViewBindings.findChildViewById(id, root);
                if (date != null) {

                    id = IdRes.item_upcoming_days_tv_note;
                    CustomClickTextView noteView = (CustomClickTextView) ViewBindings.findChildViewById(id, root);
                    if (noteView != null) {

                        id = IdRes.item_upcoming_days_tv_room;
                        CustomClickTextView room = (CustomClickTextView) ViewBindings.findChildViewById(id, root);
                        if (room != null) {

                            id = IdRes.item_upcoming_days_tv_session;
                            CustomClickTextView sessionView = (CustomClickTextView) ViewBindings.findChildViewById(id, root);
                            if (sessionView != null) {

                                id = IdRes.item_upcoming_days_tv_signature;
                                CustomClickTextView signatureBtn = (CustomClickTextView) ViewBindings.findChildViewById(id, root);
                                if (signatureBtn != null) {

                                    id = IdRes.item_upcoming_days_v_attendance;
                                    View v_attendance = ViewBindings.findChildViewById(id, root);
                                    if (v_attendance != null) {

                                        id = IdRes.item_upcoming_ll_note;
                                        LinearLayout ll_note = (LinearLayout) ViewBindings.findChildViewById(id, root);
                                        if (ll_note != null) {

                                            id = IdRes.item_upcoming_view_back;
                                            LinearLayout viewBack = (LinearLayout) ViewBindings.findChildViewById(id, root);
                                            if (viewBack != null) {

                                                id = IdRes.item_upcoming_view_front;
                                                ConstraintLayout viewFront = (ConstraintLayout) ViewBindings.findChildViewById(id, root);
                                                if (viewFront != null) {

                                                    id = IdRes.tem_upcoming_days_ll_in_out;
                                                    LinearLayout ll_inout = (LinearLayout) ViewBindings.findChildViewById(id, root);
                                                    if (ll_inout != null) {

                                                        id = IdRes.tem_upcoming_days_tv_in;
                                                        CustomClickTextView in = (CustomClickTextView) ViewBindings.findChildViewById(id, root);
                                                        if (in != null) {

                                                            id = IdRes.tem_upcoming_days_tv_out;
                                                            CustomClickTextView out = (CustomClickTextView) ViewBindings.findChildViewById(id, root);
                                                            if (out != null) {

                                                                // The root view must be a FrameLayout for this cast
                                                                // to succeed.
                                                                DiaryBinding2 binding =
                                                                        new DiaryBinding2(((FrameLayout) root),
                                                                                deleteButton,
                                                                                signatureLayout,
                                                                                date,
                                                                                noteView,
                                                                                room,
                                                                                sessionView,
                                                                                signatureBtn,
                                                                                v_attendance,
                                                                                ll_note,
                                                                                viewBack,
                                                                                viewFront,
                                                                                ll_inout,
                                                                                in,
                                                                                out);

                                                                return new UpcomingViewHolder(this, binding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The failing ID is turned into its resource name so the exception message identifies
        // which view the layout lacks.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
