/*
 * Supplies RecyclerView rows in one of three modes, fixed by which constructor ran. Mode 0 shows
 * report entries from a LanreZaActivity, mode 1 shows outcome rows, and mode 2 shows a strip of
 * media thumbnails followed by an add cell. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder all switch on the same mode field, so a holder built for one mode is only ever
 * cast back to that mode's holder type. The padding field is shared state whose meaning depends on
 * the mode: a pixel spacing in mode 0, a label selector in mode 1, and a pixel width for the add
 * cell in mode 2.
 */
package app.lanreza;

import app.dispatch.StringFormatter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import app.lanlenix.ui.LanleNixViewHolder;
import app.color.ColorResolver;
import app.databinding.DialogDiaryCompleteBinding;
import databinding.EightViewBinding;
import app.databinding.ItemViewDailyBinding;
import au.com.dortelio.R;
import app.dormevia.OutcomeViewHolder;
import listeners.ItemClickListener;
import app.ui.base.BaseAdapter2;
import me.AppUtils;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.OutComeModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.bottlesdetail.LanreZaActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import com.google.android.gms.internal.ads.jb1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DetailAdapter extends BaseAdapter2 {

    /**
     * Set once by the constructor and final afterwards; the constructors only ever assign 0, 1 or
     * 2.
     */
    public final int mode;
    public final Context context;
    public final int padding;

    /**
     * Builds a mode 1 adapter. The padding argument is stored unchanged and later selects the
     * outcome label format, where 6 gives a tag label.
     */
    public DetailAdapter(int padding, Context context, List list) {
        super();
        mode = 1;
        jb1.h(context, "ctx");
        this.context = context;
        this.padding = padding;
        setItems(list);
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            // In mode 2 the count is the source items plus one trailing add cell, so 3 media items
            // give 4 cells. With no source items, whether null or empty, only the add cell is
            // shown.
            case 2: {
                // One extra cell for the add button
                Collection collection = this.sourceItems;
                if ((collection != null) && !collection.isEmpty()) {
                    List list = this.sourceItems;
                    jb1.e(list);

                    return list.size() + 1;
                }
                return 1;
            }

            // Modes 0 and 1 show exactly the display items, with no extra cell.
            default:
                return this.displayItems.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (mode) {
            // Only mode 0 uses two view types. A selected ReportModel maps to type 1, which
            // onCreateViewHolder builds from ItemViewDailyBinding; any other entry maps to type 0,
            // the bottle detail layout.
            case 0:
                Object obj = this.displayItems.get(i);
                jb1.g(obj, "get(...)");
                if (((ReportModel) obj).selected) {
                    return 1;
                }
                return 0;

            default:
                return 0;
        }


    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {

            case 0: {
                Object obj = this.displayItems.get(i);
                jb1.g(obj, "get(...)");
                ReportModel reportModel = (ReportModel) obj;
                // Selected entries are bound as a child header with a name and a thumbnail. The
                // other branch fills the staff, amount, time and note views of a detail row.
                if (reportModel.selected) {
                    TextView nameView = ((LanreZaViewHolder) holder).name;
                    jb1.e(nameView);
                    nameView.setText(reportModel.child);
                    ImageView avatarView = ((LanreZaViewHolder) holder).avatar;
                    jb1.e(avatarView);
                    AppUtils.loadThumbnail(this.context, avatarView, reportModel.childId, "children", false);
                } else {
                    TextView staffView = ((LanreZaViewHolder) holder).staff;
                    jb1.e(staffView);
                    staffView.setText(reportModel.staff);
                    TextView actionView = ((LanreZaViewHolder) holder).action;
                    jb1.e(actionView);
                    // The amount is printed with Locale.US so the digits stay ASCII; for example,
                    // 120 becomes "120 mls".
                    String str = StringFormatter.formatWithLocale(new Object[]{Integer.valueOf(reportModel.amount)}, 1,
                            Locale.US, "%d mls", "format(locale, format, *args)");
                    actionView.setText(str);
                    TextView timeView = ((LanreZaViewHolder) holder).time;
                    jb1.e(timeView);
                    Date date = reportModel.bottleTimeDate;
                    // A missing bottle time leaves the time view with null text rather than a
                    // formatted time.
                    timeView.setText(date != null ? com.bumptech.glide.e_2.C(date, "hh:mm a") : null);

                    // Bottom padding equals the spacing only when the note is empty, which is also
                    // when the note view is hidden. When a note is shown, the three views get no
                    // bottom padding.
                    int bottomPadding = reportModel.note.length() == 0 ? this.padding : 0;
                    TextView noteView = ((LanreZaViewHolder) holder).note;
                    jb1.e(noteView);
                    if (reportModel.note.length() == 0) {
                        // 8 is View.GONE and 0 is View.VISIBLE; these constant values are used
                        // throughout this adapter.
                        noteView.setVisibility(8);
                    } else {
                        noteView.setText(reportModel.note);
                        noteView.setVisibility(0);
                    }

                    // Top padding is always applied, so all three views get the same spacing above
                    // them whether or not there is a note.
                    timeView.setPadding(0, this.padding, 0, bottomPadding);
                    actionView.setPadding(0, this.padding, 0, bottomPadding);
                    staffView.setPadding(0, this.padding, 0, bottomPadding);
                }
                return;
            }

            case 1: {
                OutcomeViewHolder outcomeViewHolder = (OutcomeViewHolder) holder;
                Object obj = this.displayItems.get(i);
                jb1.g(obj, "get(...)");
                OutComeModel outComeModel = (OutComeModel) obj;
                // An expanded outcome shows only the header layout with its checkbox, and a
                // collapsed one shows only the item layout. Each branch hides the other layout
                // because a recycled holder may still show it from an earlier bind.
                if (outComeModel.isExpanded) {
                    outcomeViewHolder.itemLayout.setVisibility(8);
                    outcomeViewHolder.headerLayout.setVisibility(0);
                    outcomeViewHolder.headerView.setText(outComeModel.primary);
                    outcomeViewHolder.headerCheckBox.setChecked(outComeModel.isSelected);
                } else {
                    outcomeViewHolder.headerLayout.setVisibility(8);
                    outcomeViewHolder.itemLayout.setVisibility(0);
                    int type = this.padding;
                    String label = "";
                    // Unless padding is 6, the label is the outcome id and the outcome text joined
                    // by a space and then trimmed; for example, "A1" and "Counts " give "A1 Counts
                    // " and then "A1 Counts". With padding 6 the label is the tag prefixed with #.
                    if (type != 6) {
                        String text = StringFormatter.format(new Object[]{outComeModel.outcomeId, outComeModel.outcome}, 2,
                                "%s %s", "format(format, *args)");
                        // Trim characters up to and including spaces from both ends
                        int end = text.length() - 1;
                        int start = 0;
                        boolean trimmingEnd = false;
                        // The loop first moves start forward past blank characters, then sets
                        // trimmingEnd and moves end backward. It stops at the first non-blank
                        // character from the end, or when start passes end, which leaves an empty
                        // label for all-blank text.
                        while (start <= end) {
                            boolean isBlank = jb1.j(trimmingEnd ? text.charAt(end) : text.charAt(start), 32) <= 0;
                            if (trimmingEnd) {
                                if (!isBlank) {
                                    break;
                                }
                                end--;
                            } else if (isBlank) {
                                start++;
                            } else {
                                trimmingEnd = true;
                            }
                        }
                        label = text.subSequence(start, end + 1).toString();
                    } else {
                        // Uses the default locale, unlike the Locale.US formatting used elsewhere
                        // in this adapter.
                        String format = String.format("#%s", Arrays.copyOf(new Object[]{outComeModel.tag}, 1));
                        jb1.g(format, "format(format, *args)");
                        label = format;
                    }
                    outcomeViewHolder.textView.setText(label);
                    outcomeViewHolder.checkBox.setChecked(outComeModel.isSelected);
                    CustomTextView tvAchieved = outcomeViewHolder.achievedView;
                    // The achieved badge is made visible first and hidden again only when achieved
                    // is 0, so a recycled holder never keeps a stale visibility.
                    tvAchieved.setVisibility(0);
                    int achieved = outComeModel.achieved;
                    // A value of 1 shows working towards on orange, and 2 shows achieved on green.
                    // Any other non-zero value shows the achieved text with a count on green; for
                    // example, 3 gives the achieved text followed by "3x".
                    if (achieved != 0) {
                        int colorRes;
                        if (achieved != 1) {
                            if (achieved != 2) {
                                tvAchieved.setText(StringFormatter.formatWithLocale(new Object[]{
                                        context.getString(R.string.achieved), Integer.valueOf(outComeModel.achieved)}, 2,
                                        Locale.US, "%s %dx", "format(locale, format, *args)"));
                                colorRes = R.color.green;
                            } else {
                                tvAchieved.setText(R.string.achieved);
                                colorRes = R.color.green;
                            }
                        } else {
                            tvAchieved.setText(R.string.working_towards);
                            colorRes = R.color.orange;
                        }
                        tvAchieved.setBackgroundColor(ColorResolver.getColor(context, colorRes));
                    } else {
                        tvAchieved.setVisibility(8);
                    }
                }
                return;
            }
        }
        // Only mode 2 reaches this point, because modes 0 and 1 return from their cases. The
        // holder is therefore the LanleNixViewHolder built in the default branch of
        // onCreateViewHolder.
        LanleNixViewHolder lanleNixViewHolder = (LanleNixViewHolder) holder;
        Collection collection = this.sourceItems;

        ScalingImageView scalingImageView = lanleNixViewHolder.imageView;
        ImageView deleteButton = lanleNixViewHolder.deleteButton;
        ImageView addButton = lanleNixViewHolder.addButton;
        View view = lanleNixViewHolder.itemView;

        // A position is a media cell only when source items exist and its index differs from the
        // display item count. With 3 items, positions 0 to 2 show images and position 3 shows the
        // add button; with no source items, position 0 is the add cell.
        if (!(collection == null || collection.isEmpty()) && i != this.displayItems.size()) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // -2 is WRAP_CONTENT, so the image cell sizes to its content. The width must be reset
            // here because the holder may previously have held the add cell's fixed width.
            layoutParams.width = -2;
            view.setLayoutParams(layoutParams);
            addButton.setVisibility(8);
            scalingImageView.setVisibility(0);
            deleteButton.setVisibility(0);
            // The context is cast to BaseActivity, which holds because mode 2 is only built by the
            // BaseActivity constructor.
            BaseActivity baseActivity = (BaseActivity) context;
            Object obj = this.displayItems.get(i);
            jb1.g(obj, "get(...)");
            AppUtils.loadMediaImage(baseActivity, scalingImageView, ((MediaModel) obj), true, false);
        } else {
            deleteButton.setVisibility(8);
            scalingImageView.setVisibility(8);
            addButton.setVisibility(0);
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            // -1 is MATCH_PARENT, so a lone add cell fills the row. Next to media items it takes
            // the padding width computed in the BaseActivity constructor, for example 432 px on a
            // 1080 px wide non-tablet screen.
            layoutParams2.width = getItemCount() == 1 ? -1 : this.padding;
            view.setLayoutParams(layoutParams2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        RecyclerView.ViewHolder holder;
        int mode = this.mode;
        View view;
        switch (mode) {
            case 0: {
                // In mode 0, view type 1 (selected entries) uses the daily item binding, and any
                // other type inflates the bottle detail layout by hand.
                LayoutInflater inflater = StringFormatter.inflaterFrom(recyclerView, "parent");
                q7.a_2 viewBinding;
                if (i != 1) {
                    view = inflater.inflate(R.layout.item_bottles_detail, recyclerView, false);

                    // Each required child is looked up in turn, and viewId is updated before every
                    // lookup. If a child is missing, the NullPointerException thrown below names
                    // the first absent id.
                    int viewId = R.id.child_detail_tv_bottle_note;
                    CustomTextView customTextView = (CustomTextView) i6.r_2.c(viewId, view);
                    if (customTextView != null) {
                        viewId = R.id.item_bottle_detail_btn_delete;
                        CustomClickTextView customClickTextView = (CustomClickTextView) i6.r_2.c(viewId, view);
                        if (customClickTextView != null) {
                            viewId = R.id.item_sytalio_view_back;
                            LinearLayout linearLayout = (LinearLayout) i6.r_2.c(viewId, view);
                            if (linearLayout != null) {
                                viewId = R.id.item_sytalio_view_front;
                                LinearLayout linearLayout2 = (LinearLayout) i6.r_2.c(viewId, view);
                                if (linearLayout2 != null) {
                                    FrameLayout frameLayout = (FrameLayout) view;
                                    viewBinding = new DialogDiaryCompleteBinding(frameLayout, customTextView,
                                            customClickTextView, linearLayout, linearLayout2);
                                    holder = new LanreZaViewHolder(this, viewBinding);
                                    break;
                                }
                            }
                        }
                    }
                    String resourceName = view.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }

                viewBinding = ItemViewDailyBinding.inflate(inflater, recyclerView);
                holder = new LanreZaViewHolder(this, viewBinding);
                break;
            }

            case 1: {
                jb1.h(recyclerView, "parent");
                View outcomeView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_learning_outcome, recyclerView, false);

                // Mode 1 needs seven child views from the outcome layout; a missing one ends in
                // the NullPointerException below, which names its id.
                int viewId = R.id.item_outcome_cb;
                CheckBox checkBox = (CheckBox) i6.r_2.c(viewId, outcomeView);
                if (checkBox != null) {
                    viewId = R.id.item_outcome_cb_header;
                    CheckBox checkBox2 = (CheckBox) i6.r_2.c(viewId, outcomeView);
                    if (checkBox2 != null) {
                        viewId = R.id.item_outcome_ll;
                        LinearLayout linearLayout = (LinearLayout) i6.r_2.c(viewId, outcomeView);

                        if (linearLayout != null) {
                            viewId = R.id.item_outcome_rl_header;
                            RelativeLayout relativeLayout = (RelativeLayout) i6.r_2.c(viewId, outcomeView);

                            if (relativeLayout != null) {
                                viewId = R.id.item_outcome_tv;
                                CustomClickTextView customClickTextView2 = (CustomClickTextView) i6.r_2.c(viewId, outcomeView);

                                if (customClickTextView2 != null) {
                                    viewId = R.id.item_outcome_tv_achieved;
                                    CustomTextView customTextView2 = (CustomTextView) i6.r_2.c(viewId, outcomeView);

                                    if (customTextView2 != null) {
                                        viewId = R.id.item_outcome_tv_header;
                                        CustomTextView customTextView3 = (CustomTextView) i6.r_2.c(viewId, outcomeView);

                                        if (customTextView3 != null) {
                                            // The root is cast to RelativeLayout, so the outcome
                                            // layout's root must be one.
                                            holder = new OutcomeViewHolder(this, new EightViewBinding((RelativeLayout) outcomeView, checkBox, checkBox2, linearLayout, relativeLayout, customClickTextView2, customTextView2, customTextView3));
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String name = outcomeView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }

            default: {
                // Mode 2 cells come from the media item layout, whose root is cast to CardView.
                // The same NullPointerException rule applies to its four required children.
                View mediaView = StringFormatter.inflaterFrom(recyclerView, "parent").inflate(R.layout.item_add_sell_item_media, recyclerView, false);

                int viewId = R.id.item_buy_swap_sell_btn_add;
                ImageView addButton = (ImageView) i6.r_2.c(viewId, mediaView);
                if (addButton != null) {
                    viewId = R.id.item_buy_swap_sell_btn_delete;
                    ImageView deleteButton = (ImageView) i6.r_2.c(viewId, mediaView);

                    if (deleteButton != null) {
                        viewId = R.id.item_buy_swap_sell_imv;
                        ScalingImageView imageView = (ScalingImageView) i6.r_2.c(viewId, mediaView);

                        if (imageView != null) {
                            viewId = R.id.item_buy_swap_sell_view;
                            ConstraintLayout constraintLayout = (ConstraintLayout) i6.r_2.c(viewId, mediaView);

                            if (constraintLayout != null) {
                                DialogDiaryCompleteBinding dialogDiaryCompleteBinding = new DialogDiaryCompleteBinding((CardView) mediaView, addButton, deleteButton, imageView, constraintLayout, 7);
                                holder = new LanleNixViewHolder(this, dialogDiaryCompleteBinding);
                                break;
                            }
                        }
                    }
                }

                String name = mediaView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
        }

        return holder;
    }

    /**
     * Builds a mode 2 adapter and sets no items here. The activity must implement
     * ItemClickListener, or the cast below throws ClassCastException.
     */
    public DetailAdapter(BaseActivity baseActivity) {
        super();
        mode = 2;
        jb1.h(baseActivity, "act");
        context = baseActivity;
        clickListener = (ItemClickListener) baseActivity;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        baseActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Only the tablet variant of this layout contains the layout_tablet view
        View tabletView = LayoutInflater.from(baseActivity).inflate(R.layout.layout_tablet, null, false);
        View tabletMarker = i6.r_2.c(R.id.layout_tablet, tabletView);
        ConstraintLayout layout = (ConstraintLayout) tabletView;

        // The add cell is 30% of the screen width on the tablet layout and 40% otherwise. The int
        // cast truncates, so a 1080 px screen gives 324 or 432.
        double ratio = (tabletMarker != null) ? 0.3 : 0.4;
        padding = (int) (displayMetrics.widthPixels * ratio);
    }

    /**
     * Builds a mode 0 adapter for the report list. The activity becomes the click listener, and
     * padding is the child_detail_spacing dimension in pixels, used as row spacing in
     * onBindViewHolder.
     */
    public DetailAdapter(LanreZaActivity list, List list2) {
        super();
        mode = 0;
        jb1.h(list, "ctx");
        jb1.h(list2, "details");
        context = list;
        setItems(list2);
        clickListener = list;
        padding = list.getResources().getDimensionPixelOffset(R.dimen.child_detail_spacing);
    }


}
