/*
 * Backs a RecyclerView whose rows all share one kind, chosen once by viewType: casual bookings,
 * public-mode visitors or rooms. The constructor sets the context, items and click listener, and
 * decides what two reused fields mean. onCreateViewHolder inflates the layout for that kind and
 * onBindViewHolder fills each row from the item at its position. cachedItem and cancelWindowMillis
 * are shared between construction and binding. For bookings they hold a date parser and a
 * cancellation window, for visitors a list and -1, and for rooms the selected room and its adapter
 * position.
 */
package app.talletra;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.EightViewBinding;
import databinding.ItemRoomBinding;
import databinding.MarketCommentBinding;
import app.dispatch.StringFormatter;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import listeners.ItemClickListener;
import app.publicmode.ItemViewHolder;
import app.altavio.RoomViewHolder;
import text.StringUtils;
import app.ui.base.BaseAdapter2;
import me.AppUtils;

import au.com.dortelio.domain.model.CasualModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.altavio.AltaVioActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import i6.r_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// View type 0 lists casual bookings, 1 public-mode visitors and 2 rooms.
public final class TalleTraAdapter extends BaseAdapter2
{
    /**
     * Fixed at construction; both onCreateViewHolder and onBindViewHolder switch on this field
     * rather than on their own view-type argument.
     */
    public final int viewType;

    public final Context context;

    /**
     * Reused per mode: a yyyy-MM-dd SimpleDateFormat for bookings, an empty ArrayList for
     * visitors, and for rooms the RoomModel last bound with expanded set (null until then).
     */
    public Cloneable cachedItem;

    /**
     * Milliseconds before attendance inside which a booking row is marked selected; -1 for
     * visitors, and for rooms overwritten by the adapter position of the last bound expanded room.
     */
    public int cancelWindowMillis;

    /**
     * Any viewType except 1 takes the booking path, which needs context to implement
     * ItemClickListener or the cast throws ClassCastException.
     */
    public TalleTraAdapter(final int viewType, final BaseActivity context, final List list) {
        super();
        this.viewType = viewType;
        switch (viewType) {
            default:
                this.context = context;
                // Uses the default locale; the cast in onBindViewHolder relies on this branch
                // having set it.
                this.cachedItem = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // With no preferences the window is 24 * 3600000 = 86,400,000 ms; a stored 48
                // gives 172,800,000, and stored values above 596 hours overflow int.
                final SharedPreferences prefs = AppUtils.prefs;

                // Cancellation window is configured in hours.
                cancelWindowMillis = (prefs != null ? prefs.getInt("PREF_CONFIG_CASUAL_BOOKING_CANCELLATION", 24) : 24) * 3600000;
                this.setItems(list);
                this.clickListener = (ItemClickListener)context;
                return;

            // Visitor mode sets no click listener, and onBindViewHolder never reads its cachedItem
            // list.
            case 1: {
                this.context = context;
                this.cancelWindowMillis = -1;
                this.setItems(list);
                this.cachedItem = new ArrayList();
                break;
            }
        }
    }

    /**
     * Casts the item at position n to the model of this adapter's mode, so a list holding another
     * model type throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final int viewType = this.viewType;
        final boolean b = true;
        final Context context = this.context;
        switch (viewType) {
            default:
                // Only rows that RecyclerView binds are seen, so after a pass the fields record
                // the last expanded room bound, and an expanded room never bound is not recorded.
                final RoomViewHolder roomViewHolder = (RoomViewHolder)viewHolder;
                final Object element = this.getItems().get(n);
                final RoomModel roomModel = (RoomModel)element;

                roomViewHolder.roomName.setText(roomModel.getDisplayName(context));
                // A tap on a row (MultiClickListener kind 21) picks its room (expanded).
                roomViewHolder.roomRadio.setChecked(roomModel.expanded);
                if (roomModel.expanded) {
                    this.cachedItem = roomModel;
                    this.cancelWindowMillis = roomViewHolder.getAbsoluteAdapterPosition();
                }
                return;

            case 0: {
                final TalleTraViewHolder talleTraViewHolder = (TalleTraViewHolder) viewHolder;
                final Object element2 = this.getItems().get(n);
                final CasualModel casualModel = (CasualModel)element2;
                talleTraViewHolder.roomView.setText(casualModel.roomName);
                talleTraViewHolder.nameView.setText(casualModel.child);
                final String attendanceDate = casualModel.attendanceDate;
                talleTraViewHolder.timeView.setText(attendanceDate);
                final String status = casualModel.status;
                final int index = casualModel.index;
                // A non-negative index is a string resource id that replaces the raw status text;
                // the shown text is then upper-cased in the default locale.
                String string = status;
                if (index >= 0) {
                    string = context.getString(index);
                }
                final Locale default1 = Locale.getDefault();
                string = string.toUpperCase(default1);
                talleTraViewHolder.statusView.setText(string);
                long time;
                // A date that fails to parse or parses to null leaves time at 0, far in the past,
                // so with a positive window such a row ends up selected.
                try {
                    final Date parse = ((SimpleDateFormat) this.cachedItem)
                            .parse(attendanceDate);
                    if (parse != null) {
                        time = parse.getTime();
                    }
                    else {
                        time = 0L;
                    }
                } catch (Exception e) {
                    time = 0L;
                }
                String status2;
                boolean b5;
                boolean selected;
                // The waitlist check below uses this text before upper-casing, not the text shown
                // in statusView.
                if (index >= 0) {
                    status2 = context.getString(index);
                }
                else {
                    status2 = status;
                }
                // Waitlisted bookings and bookings inside the cancellation window are marked selected.
                final boolean b6 = StringUtils.matches(status2,
                        talleTraViewHolder.frontView.getContext()
                                .getString(StringRes.waitlist), true);
                // n2 is 1 for waitlisted rows or when attendance minus now is under the window.
                // With 24 hours, attendance 10 hours ahead gives 36,000,000 < 86,400,000, so
                // selected; 30 hours ahead gives 108,000,000, not selected.
                int n2;
                if (!b6) {
                    if (time - System.currentTimeMillis() >= this.cancelWindowMillis) {
                        b5 = b;
                    }
                    else {
                        b5 = false;
                    }
                    n2 = ((b5 ? 1 : 0) ^ 0x1);
                }
                else {
                    n2 = 1;
                }
                selected = ((byte)n2 != 0);
                talleTraViewHolder.frontView
                        .setSelected(selected);
                return;
            }

            case 1: {
                // parentName must be non-null since its length is read; an empty name hides the
                // parent view with GONE (8), otherwise it is shown with VISIBLE (0).
                final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                final Object element3 = this.getItems().get(n);
                final UserModel userModel = (UserModel)element3;
                final String parentName = userModel.parentName;
                final boolean b7 = parentName.length() > 0;
                final CustomClickTextView tvParent = itemViewHolder.parentView;
                if (b7) {
                    tvParent.setVisibility(0);
                    tvParent.setText(parentName);
                }
                else {
                    tvParent.setVisibility(8);
                }
                itemViewHolder.nameView.setText(userModel.name);
                itemViewHolder.checkBox.setChecked(userModel.expanded);
                AppUtils.loadImageWithPlaceholder(context, itemViewHolder.avatarView, userModel.avatarUrl, 1);
                return;
            }
        }
    }

    /**
     * The requested view type is ignored and this.viewType decides; any value other than 0 or 1
     * falls through to the room layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        switch (this.viewType) {
            case 0: {
                // Inflated without attaching so RecyclerView can attach the row itself; the root
                // must be a FrameLayout for the cast below.
                View itemView = StringFormatter.inflater(viewGroup, "parent").inflate(LayoutRes.item_casual_detail,
                        viewGroup, false);

                FrameLayout flCasual;
                CustomClickTextView tvCasualName;
                CustomClickTextView tvCasualRoom;
                CustomClickTextView tvCasualTime;
                CustomTextView tvCasualStatus;
                LinearLayout casualViewBack;
                RelativeLayout casualViewFront;
                CustomClickTextView tvDelete;
                n = IdRes.item_casual_detail_tv_name;

                // n is set to each child's id just before its lookup, so the chain stops at the
                // first null result with n naming that view.
                if ((tvCasualName = (CustomClickTextView)r_2.c(n, itemView)) != null) {
                    if ((tvCasualRoom = (CustomClickTextView)r_2.c(n = IdRes.item_casual_detail_tv_room, itemView)) != null) {
                        if ((tvCasualTime = (CustomClickTextView)r_2.c(n = IdRes.item_casual_detail_tv_time, itemView)) != null) {
                            if ((tvCasualStatus = (CustomTextView)r_2.c(n = IdRes.item_casual_tv_status, itemView)) != null) {
                                if ((casualViewBack = (LinearLayout)r_2.
                                        c(n = IdRes.item_casual_view_back, itemView)) != null) {
                                    if ((casualViewFront = (RelativeLayout)r_2.c(n = IdRes.item_casual_view_front, itemView)) != null) {
                                        if ((tvDelete = (CustomClickTextView)r_2.c(n = IdRes.item_home_btn_delete, itemView)) != null) {
                                            flCasual = (FrameLayout)itemView;
                                            return new TalleTraViewHolder(this, new EightViewBinding(flCasual, tvCasualName,
                                                    tvCasualRoom, tvCasualTime, tvCasualStatus, casualViewBack, casualViewFront, tvDelete));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the id left in n
                // into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(n)));
            }

            case 1: {
                View itemView = StringFormatter.inflater(viewGroup, "parent").inflate(LayoutRes.item_public_mode_visitor,
                        viewGroup, false);
                // The RelativeLayout root is passed twice to the binding, as is the LinearLayout
                // root for room rows below.
                RelativeLayout relativeLayout = (RelativeLayout)itemView;
                CheckBox checkBox;
                CircularImageView avatarView;
                CustomClickTextView nameView;
                CustomClickTextView parentView;
                n = IdRes.item_cb;

                if ((checkBox = (CheckBox) r_2.c(n, itemView)) != null) {
                    if ((avatarView = (CircularImageView) r_2.c(n = IdRes.item_imv_avatar, itemView)) != null) {
                        if ((nameView = (CustomClickTextView) r_2.c(n = IdRes.item_tv_name, itemView)) != null) {
                            if ((parentView = (CustomClickTextView) r_2.c(n = IdRes.item_tv_parent, itemView)) != null) {
                                return new ItemViewHolder(this, new MarketCommentBinding(relativeLayout, relativeLayout, checkBox, avatarView, nameView, parentView, 10));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(itemView.getResources().getResourceName(n)));
            }
        }
        final LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        final View itemView = from2.inflate(LayoutRes.item_room, viewGroup, false);

        n = IdRes.item_room_cb;
        final RadioButton roomCb = (RadioButton)r_2
                .c(n, itemView);

        if (roomCb != null) {
            final LinearLayout linearLayout = (LinearLayout)itemView;
            n = IdRes.item_room_tv;
            final CustomClickTextView roomTv = (CustomClickTextView)r_2.c(n, itemView);
            if (roomTv != null) {
                final ItemRoomBinding itemRoomBinding = new ItemRoomBinding(linearLayout, roomCb, linearLayout, roomTv, 13);
                return new RoomViewHolder(this, itemRoomBinding);
            }
        }
        // n holds the radio or text id, whichever lookup returned null first.
        final String resourceName = itemView.getResources().getResourceName(n);
        final StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        sb.append(resourceName);
        throw new NullPointerException(sb.toString());
    }

    /**
     * Room mode: cachedItem starts null until an expanded room is bound, and the window field
     * starts at -1 before it holds that room's position.
     */
    public TalleTraAdapter(final BaseActivity context, final AltaVioActivity listener, final List list) {
        super();
        this.viewType = 2;
        this.context = context;
        this.cancelWindowMillis = -1;
        this.setItems(list);
        this.clickListener = listener;
    }
}
