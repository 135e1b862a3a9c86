/*
 * Shows a roster screen as a single RecyclerView list with three kinds of row: a top row of
 * responsible-person shift cards built from rosters, one row per adapter item, and a closing note
 * row. getItemViewType chooses the kind by position, onCreateViewHolder inflates and wires the
 * matching layout, and onBindViewHolder fills it. Item rows read displayItems at position minus
 * one to step over the top row, while the row count comes from sourceItems. The BaseModel list
 * goes through setItems, while rosters and headerText are kept as given and read again on every
 * bind.
 */
package app.roster;

import app.ui.base.BaseAdapter2;
import app.board.BoardClickListener;
import app.dispatch.StringFormatter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.domain.model.RosterModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import text.StringUtils;

import i6.r_2;

import au.com.dortelio.R;

import me.AppUtils;

import databinding.FormItemBinding;
import databinding.HeaderItemBinding;
import databinding.ItemRoomBinding;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class RosterAdapter extends BaseAdapter2 {

    public final Context context;
    /**
     * Created once from the context in the constructor and reused for every row and for every
     * shift card.
     */
    public final LayoutInflater inflater;
    /**
     * Text for the closing note row, which is shown only to users whose stored type is set and is
     * not "parent".
     */
    public final String headerText;
    /**
     * Source of the shift cards in the top row. When it is null or empty, the
     * no-responsible-person text is shown instead.
     */
    public final List<RosterModel> rosters;

    public RosterAdapter(
        Context context,
        listeners.ItemClickListener listener,
        List<BaseModel> roster,
        List<RosterModel> rosters,
        String headerText
    ) {
        this.context = context;
        // clickListener, sourceItems and displayItems are inherited from BaseAdapter2, because
        // this class does not declare them.
        this.clickListener = listener;
        this.headerText = headerText;
        setItems(roster);
        this.rosters = rosters;
        LayoutInflater from = LayoutInflater.from(context);
        jb1.g(from, "from(...)");
        this.inflater = from;
    }

    @Override
    public int getItemCount() {
        // Two fixed rows, the shift row and the note row, surround the items, so null or empty
        // items still give 2 rows. For example, 5 items give 7 rows at positions 0 to 6.
        return 2 + (this.sourceItems == null ? 0 : this.sourceItems.size());
    }

    // The first row holds the responsible-person shifts, the last row the note.
    @Override
    public int getItemViewType(int position) {
        // With 7 rows, position 0 gives type 1, position 6 gives type 2, and positions 1 to 5 give
        // type 0. With only 2 rows, position 1 is the note row.
        return position == 0
            ? 1
            : position == getItemCount() - 1 ? 2 : 0;
    }

    @Override
    public void onBindViewHolder(
        RecyclerView.ViewHolder holder, int position
    ) {
        if (holder instanceof RosterNoteViewHolder) {
            String note = headerText;
            // The note is shown only when it is non-empty and pref_user_type is set and not
            // "parent" by StringUtils.equals. Every other case falls through to the GONE call at
            // the end.
            if (note != null && note.length() != 0) {
                SharedPreferences prefs = AppUtils.prefs;
                String userType = prefs != null ? prefs.getString("pref_user_type", "") : null;
                // A null prefs object and a null stored value both count as an empty user type,
                // which hides the note.
                if (userType == null) userType = "";

                if (userType.length() != 0) {
                    if (!StringUtils.equals(userType, "parent", true)) {
                        ((RosterNoteViewHolder) holder).noteText.setVisibility(View.VISIBLE);
                        ((RosterNoteViewHolder) holder).noteText.setText(note);
                        // The return skips the GONE call below, which is the shared exit for every
                        // case where the note stays hidden.
                        return;
                    }
                }
            }
            ((RosterNoteViewHolder) holder).noteText.setVisibility(View.GONE);
        } else if (holder instanceof RosterShiftViewHolder) {
            List<RosterModel> list = rosters;
            // When there are no rosters, the card container is hidden and the label shows the
            // no-responsible-person string instead.
            if (list == null || list.isEmpty()) {
                ((RosterShiftViewHolder) holder).rosterText.setText(R.string.no_responsible_person);
                ((RosterShiftViewHolder) holder).shiftLayout.setVisibility(View.GONE);
            } else {
                ((RosterShiftViewHolder) holder).shiftLayout.removeAllViews();
                ((RosterShiftViewHolder) holder).shiftLayout.setVisibility(View.VISIBLE);
                jb1.e(list);
                LinearLayout shiftLayout = ((RosterShiftViewHolder) holder).shiftLayout;

                for (RosterModel item : list) {
                    // Each roster gets its own card, inflated with no parent, so it is attached
                    // only by the addView calls below.
                    View shiftView = inflater.inflate(R.layout.layout_roster_shift, null, false);
                    // The three child views are looked up in order, and id always holds the one
                    // asked for last. If a lookup returns null, control falls through to the
                    // exception, which names that id's resource.
                    int id = R.id.item_roster_imv_rp;
                    CircularImageView imvRP = (CircularImageView) r_2.c(id, shiftView);
                    if (imvRP != null) {
                        id = R.id.item_roster_tv_rp_name;
                        CustomTextView tvRPName = (CustomTextView) r_2.c(id, shiftView);
                        if (tvRPName != null) {
                            id = R.id.item_roster_tv_session;
                            CustomTextView tvSession = (CustomTextView) r_2.c(id, shiftView);
                            if (tvSession != null) {
                                ItemRoomBinding binding = new ItemRoomBinding(
                                    shiftView,
                                    imvRP,
                                    tvRPName,
                                    tvSession,
                                    22
                                );
                                tvRPName.setText(item.staff);
                                // A session value of "Mid" gives the label "Mid Session".
                                tvSession.setText(String.format(
                                    "%s Session",
                                    Arrays.copyOf(new Object[]{item.session}, 1)
                                ));
                                AppUtils.loadThumbnail(context, imvRP, item.staffId, "staff", false);
                                // Zero width with weight 1 makes the cards share the container's
                                // space equally, and -2 means the height wraps its content.
                                binding.getRoot().setLayoutParams(
                                    new LinearLayout.LayoutParams(
                                        0, -2, 1.0f
                                    )
                                );
                                // Mid shifts go second, late shifts last, everything else first.
                                int idx = !item.session.toLowerCase(Locale.US)
                                        .equals("mid") ? !item.session.toLowerCase(Locale.US)
                                        .equals(
                                            "late") ? 0 : shiftLayout.getChildCount() : 1;
                                // The index is used only once the container has a card. For
                                // example, with rosters Late, Early, Mid: Late goes in alone,
                                // Early is inserted at 0 to give Early, Late, and Mid is inserted
                                // at 1 to give Early, Mid, Late. A late card always lands at the
                                // current child count, which means it is appended.
                                if (shiftLayout.getChildCount() > 0) {
                                    shiftLayout.addView(binding.getRoot(), idx);
                                } else {
                                    shiftLayout.addView(binding.getRoot());
                                }
                                // continue skips the throw below, which is reached only when one
                                // of the three lookups returned null.
                                continue;
                            }
                        }
                    }
                    String resourceName = shiftView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        } else {
            // Any other holder is an item row. Subtracting 1 skips the shift row, so position 1
            // reads displayItems index 0.
            RosterItemViewHolder itemHolder = (RosterItemViewHolder) holder;
            Object baseModel = displayItems.get(position - 1);
            jb1.g(baseModel, "get(...)");
            BaseModel model = (BaseModel) baseModel;
            boolean checkInstance = model instanceof UserModel;
            // A placeholder UserModel is drawn as a section header showing only headerText. It
            // uses sectionTitle, or the string resource nameRes when sectionTitle is empty.
            if (checkInstance && ((UserModel) model).isPlaceholder) {
                itemHolder.headerText.setVisibility(View.VISIBLE);
                itemHolder.itemLayout.setVisibility(View.GONE);
                String title = ((UserModel) model).sectionTitle;
                if (title.length() == 0) {
                    title = context.getString(((UserModel) model).nameRes);
                }
                itemHolder.headerText.setText(title);
            } else {
                itemHolder.headerText.setVisibility(View.GONE);
                itemHolder.itemLayout.setVisibility(View.VISIBLE);
                if (checkInstance) {
                    UserModel userModel = (UserModel) model;
                    // A non-placeholder user row hides the five detail columns and shows a single
                    // name: name when expanded, otherwise staffName.
                    itemHolder.nameText.setVisibility(View.GONE);
                    itemHolder.roomText.setVisibility(View.GONE);
                    itemHolder.shiftText.setVisibility(View.GONE);
                    itemHolder.lunchText.setVisibility(View.GONE);
                    itemHolder.qualifyText.setVisibility(View.GONE);
                    itemHolder.staffFilterNameText.setVisibility(View.VISIBLE);
                    itemHolder.staffFilterNameText.setText(userModel.expanded
                            ? userModel.name
                            : userModel.staffName);
                    CircularImageView circularImageView = itemHolder.avatar;
                    // The thumbnail uses id unless it is empty, in which case it falls back to
                    // staffId.
                    AppUtils.loadThumbnail(
                        context,
                        circularImageView,
                        userModel.id.length() != 0
                            ? userModel.id
                            : userModel.staffId,
                        "staff",
                        false
                    );
                } else {
                    // Every item that is not a UserModel is cast to HomePopupModel, so any other
                    // BaseModel subtype here raises a ClassCastException.
                    HomePopupModel popupModel = (HomePopupModel) model;
                    itemHolder.nameText.setVisibility(View.VISIBLE);
                    itemHolder.roomText.setVisibility(View.VISIBLE);
                    itemHolder.shiftText.setVisibility(View.VISIBLE);
                    itemHolder.lunchText.setVisibility(View.VISIBLE);
                    itemHolder.qualifyText.setVisibility(View.VISIBLE);
                    itemHolder.itemLayout.setVisibility(View.VISIBLE);
                    itemHolder.staffFilterNameText.setVisibility(View.GONE);
                    itemHolder.nameText.setText(popupModel.userName);
                    itemHolder.roomText.setText(popupModel.roomName);
                    itemHolder.shiftText.setText(popupModel.shift);
                    // A new listener is set on every bind, replacing the one from the row's
                    // earlier use. It carries this adapter, the model, the adapter position and
                    // the constant 3.
                    itemHolder.nameText.setOnClickListener(
                        new BoardClickListener(this, popupModel, position, 3));
                    // The medication icon is placed as the right-hand drawable of the name when
                    // any of the three flags is set. The else branch clears it so a recycled row
                    // does not keep an old icon.
                    if (popupModel.isAsthma || popupModel.isFirstAid || popupModel.isAnaphylaxis) {
                        itemHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_menu_medication, 0
                        );
                    } else {
                        itemHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0, 0
                        );
                    }
                    // Empty qualifications and lunch values show "-" rather than a blank cell.
                    String qualifications = popupModel.qualifications;
                    if (qualifications.length() == 0) {
                        qualifications = "-";
                    }
                    itemHolder.qualifyText.setText(qualifications);
                    String lunch = popupModel.lunch;
                    if (lunch.length() == 0) {
                        lunch = "-";
                    }
                    itemHolder.lunchText.setText(lunch);
                    CircularImageView circularImageView = itemHolder.avatar;
                    AppUtils.loadThumbnail(
                        context,
                        circularImageView,
                        popupModel.staffId,
                        "staff",
                        false
                    );
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        android.view.ViewGroup parent, int viewType
    ) {
        jb1.h(parent, "parent");
        LayoutInflater inter = inflater;

        // View type 1 is the shift row. Its layout must contain both the card container and the
        // label, otherwise the exception below names the missing one.
        if (viewType == 1) {
            View view = inter.inflate(R.layout.item_roster_rp, parent, false);
            int id = R.id.item_roster_rp_ll_shift;
            LinearLayout shiftLayout = (LinearLayout) r_2.c(id, view);
            if (shiftLayout != null) {
                id = R.id.item_roster_rp_tv;
                CustomTextView tvRP = (CustomTextView) r_2.c(id, view);
                if (tvRP != null) {
                    // The root of item_roster_rp is cast to ConstraintLayout, so that layout's
                    // root must be one.
                    FormItemBinding binding = new FormItemBinding((ConstraintLayout) view, shiftLayout, tvRP, 14);
                    return new RosterShiftViewHolder(binding);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType == 2) {
            // View type 2 is the note row, whose root is cast to LinearLayout.
            View view = inter.inflate(R.layout.item_roster_note, parent, false);
            int id = R.id.roster_tv_note;
            CustomTextView tvNote = (CustomTextView) r_2.c(id, view);
            if (tvNote == null) {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                HeaderItemBinding binding = new HeaderItemBinding((LinearLayout) view, tvNote, 2);
                return new RosterNoteViewHolder(binding);
            }
        } else {
            // Every other view type, including 0, builds the item row. Each of the nine lookups
            // sets id before it runs, so the exception reports the first view that was not found.
            View view = inter.inflate(R.layout.item_roster, parent, false);
            int id = R.id.item_roster_imv_avatar;
            CircularImageView imvAvatar = (CircularImageView) r_2.c(id, view);
            if (imvAvatar != null) {
                id = R.id.item_roster_ll;
                ConstraintLayout itemLayout = (ConstraintLayout) r_2.c(id, view);
                if (itemLayout != null) {
                    id = R.id.item_roster_tv_header;
                    CustomClickTextView tvHeader = (CustomClickTextView) r_2.c(id, view);
                    if (tvHeader != null) {
                        id = R.id.item_roster_tv_lunch;
                        CustomClickTextView tvLunch = (CustomClickTextView) r_2.c(id, view);
                        if (tvLunch != null) {
                            id = R.id.item_roster_tv_name;
                            CustomClickTextView tvName = (CustomClickTextView) r_2.c(id, view);
                            if (tvName != null) {
                                id = R.id.item_roster_tv_name_staff_filter;
                                CustomClickTextView tvStaffFilter = (CustomClickTextView) r_2.c(id, view);
                                if (tvStaffFilter != null) {
                                    id = R.id.item_roster_tv_qualify;
                                    CustomClickTextView tvQualify = (CustomClickTextView) r_2.c(id, view);
                                    if (tvQualify != null) {
                                        id = R.id.item_roster_tv_room;
                                        CustomClickTextView tvRoom = (CustomClickTextView) r_2.c(id, view);
                                        if (tvRoom != null) {
                                            id = R.id.item_roster_tv_shift;
                                            CustomClickTextView tvShift = (CustomClickTextView) r_2.c(id, view);
                                            if (tvShift != null) {
                                                ToolbarBinding binding = new ToolbarBinding(
                                                    (LinearLayout) view,
                                                    imvAvatar,
                                                    itemLayout,
                                                    tvHeader,
                                                    tvLunch,
                                                    tvName,
                                                    tvStaffFilter,
                                                    tvQualify,
                                                    tvRoom,
                                                    tvShift
                                                );
                                                return new RosterItemViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the nine lookups returned null.
            String resourceName2 = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }
}
