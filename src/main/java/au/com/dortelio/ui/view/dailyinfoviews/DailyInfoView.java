/*
 * Builds a two-pane daily meal grid: a vertical list of children on the left and, beside it, a
 * wider grid of meal and drink cells under a header row, plus a spinner for choosing a room.
 * Construction inflates the layout, binds its views and reads shared preferences to decide which
 * columns exist. It then links the header and info horizontal scrollers, and the child and info
 * vertical scrollers, so each pair moves together. Callers then run setAct to build the header
 * cells and fix the grid width, and setDetails to add one child row and one info row per report;
 * setDetails relies on the totalWidth that setAct computes.
 */
package au.com.dortelio.ui.view.dailyinfoviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.DetailFoodView;
import au.com.dortelio.ui.view.DetailWatterView;

import text.StringUtils;

import au.com.dortelio.R;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import me.AppUtils;

import databinding.ViewDailyDetailBinding;
import databinding.ItemViewDailyBinding;

public final class DailyInfoView extends RelativeLayout {

    /**
     * Column labels in display order, filled once in initViews from preferences; setAct makes one
     * header cell per entry, so the number of entries sets the grid width.
     */
    public ArrayList<String> mHeaders;
    /**
     * Views bound from the inflated layout, assigned in initViews only after every required lookup
     * has succeeded.
     */
    public ViewDailyDetailBinding mBinding;
    /**
     * Pixel width of the whole info grid, the per-column dimension times the header count; it
     * stays 0 until setAct runs, and setDetails uses it as the width of each info row.
     */
    public long totalWidth;

    /**
     * Every constructor ends in initViews, so the layout and the header list exist as soon as the
     * view is built, whether it is created in code or from XML.
     */
    public DailyInfoView(Context context) {
        super(context);
        initViews();
    }

    public DailyInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DailyInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Inflates the layout without attaching it and then adds it, and looks up eight required views
     * one nesting level at a time. On the first miss, control falls out of the nesting with id
     * still holding the missing view's ID, so the final throw names that view.
     */
    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_daily_detail, this, false);
        addView(view);
        int id = R.id.view_daily_detail_ll_child;
        final LinearLayout childLayout = (LinearLayout) ViewUtils.findChildViewById(id, view);
        if (childLayout != null) {
            id = R.id.view_daily_detail_ll_header;
            final LinearLayout headerLayout = (LinearLayout) ViewUtils.findChildViewById(id, view);
            if (headerLayout != null) {
                id = R.id.view_daily_detail_ll_info;
                final LinearLayout infoLayout = (LinearLayout) ViewUtils.findChildViewById(id, view);
                if (infoLayout != null) {
                    id = R.id.view_daily_detail_spn_room;
                    final Spinner spinner = (Spinner) ViewUtils.findChildViewById(id, view);
                    if (spinner != null) {
                        id = R.id.view_daily_hsv_header;
                        final DailyHorizontalScrollView headerHorizontalScrollView = (DailyHorizontalScrollView) ViewUtils.findChildViewById(id, view);
                        if (headerHorizontalScrollView != null) {
                            id = R.id.view_daily_hsv_info;
                            final DailyHorizontalScrollView infoHorizontalScrollView = (DailyHorizontalScrollView) ViewUtils.findChildViewById(id, view);
                            if (infoHorizontalScrollView != null) {
                                id = R.id.view_daily_sv_child;
                                final DailyScrollView childScrollView = (DailyScrollView) ViewUtils.findChildViewById(id, view);
                                if (childScrollView != null) {
                                    id = R.id.view_daily_sv_info;
                                    final DailyScrollView infoScrollView = (DailyScrollView) ViewUtils.findChildViewById(id, view);
                                    if (infoScrollView != null) {
                                        mBinding = new ViewDailyDetailBinding((RelativeLayout) view, childLayout, headerLayout, infoLayout, spinner, headerHorizontalScrollView, infoHorizontalScrollView, childScrollView, infoScrollView, 7);
                                        // Headers are decided only here, at construction; a
                                        // preference changed later does not alter the columns of a
                                        // view that already exists.
                                        mHeaders = new ArrayList<>();
                                        // With no preferences object, every optional check here is
                                        // false, which leaves "Lunch" as the only column.
                                        if (AppUtils.prefs != null ? AppUtils.prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_BREAKFAST", false) : false) {
                                            mHeaders.add("B/Fast");
                                        }
                                        if (AppUtils.prefs != null && AppUtils.prefs
                                                .getBoolean("PREF_CONFIG_DAILY_SHOW_MORNING_TEA", false)) {
                                            mHeaders.add("M/Tea");
                                        }
                                        // Lunch is the one column that is never switched off: the
                                        // preference only chooses between a single Lunch column
                                        // and the pair Lunch 1 and Lunch 2. For example, with
                                        // breakfast and water on and lunch2 off, the headers are
                                        // B/Fast, Lunch, Water.
                                        if (AppUtils.prefs != null && AppUtils.prefs
                                                .getBoolean("PREF_CONFIG_DAILY_SHOW_LUNCH2", false)) {
                                            mHeaders.add("Lunch 1");
                                            mHeaders.add("Lunch 2");
                                        } else {
                                            mHeaders.add("Lunch");
                                        }
                                        if (AppUtils.prefs != null && AppUtils.prefs
                                                .getBoolean("PREF_CONFIG_SHOW_AFTERNOON_TEA", false)) {
                                            mHeaders.add("A/Tea");
                                        }
                                        if (AppUtils.prefs != null && AppUtils.prefs
                                                .getBoolean("PREF_CONFIG_SHOW_LATE_SNACK", false)) {
                                            mHeaders.add("L/Snack");
                                        }
                                        if (AppUtils.prefs != null && AppUtils.prefs
                                                .getBoolean("PREF_CONFIG_SHOW_DINNER", false)) {
                                            mHeaders.add("Dinner");
                                        }
                                        if (AppUtils.prefs != null && AppUtils.prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_WATER", false)) {
                                            mHeaders.add("Water");
                                        }
                                        if (AppUtils.prefs != null && AppUtils.prefs.getBoolean("PREF_CONFIG_DAILY_SHOW_MILK", false)) {
                                            mHeaders.add("Milk");
                                        }
                                        // Pair the scroll views so the header, child list and info grid scroll together.
                                        ((DailyHorizontalScrollView) mBinding.viewDailyHsvHeader).setRelatedScrollView((DailyHorizontalScrollView) mBinding.viewDailyHsvInfo);
                                        ((DailyHorizontalScrollView) mBinding.viewDailyHsvInfo)
                                                .setRelatedScrollView((DailyHorizontalScrollView) mBinding.viewDailyHsvHeader);
                                        ((DailyScrollView) mBinding.viewDailySvChild).setRelatedScrollView((DailyScrollView) mBinding.viewDailySvInfo);
                                        ((DailyScrollView) mBinding.viewDailySvInfo).setRelatedScrollView((DailyScrollView) mBinding.viewDailySvChild);
                                        // Returning here skips the throw that follows, which runs
                                        // only when one of the lookups above found nothing.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds one header cell per entry of mHeaders and sets totalWidth, so it must run after
     * construction and before setDetails. Cells are appended without clearing the header layout,
     * so a second call adds a second full set.
     */
    public final void setAct() {
        // The dimension is cut to whole pixels before it is widened to long, so 120.7 becomes 120.
        long w = (int)
                getResources().getDimension(R.dimen.detail_view_right_column);
        // With 120 px per column and four headers this gives 480. With no headers it is 0 and the
        // loop below never runs, so the division inside it never sees a size of zero.
        totalWidth = w * mHeaders.size();
        for (String header : mHeaders) {
            // The cell is inflated with no parent, so its layout params are assigned explicitly
            // below; the -1 there is MATCH_PARENT for the height.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_detail_view_header, null, false);
            int id = R.id.item_detail_view_lb;
            // If a header layout lacks the label, the method throws with that ID's resource name,
            // in the same way as initViews.
            final TextView customTextView = (CustomTextView) ViewUtils.findChildViewById(id, view);
            if (customTextView != null) {
                // Each header column gets an equal share of the total width.
                ((LinearLayout) view).setLayoutParams(new LinearLayout.LayoutParams((int) totalWidth / mHeaders.size(), -1));
                customTextView.setText(header);
                ((LinearLayout) mBinding.viewDailyDetailLlHeader).addView(view);
            } else {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    /**
     * Rebuilds both panes from the reports. Each report adds one row to the child list and one to
     * the info grid, in the same order, so row i on each side belongs to the same child. An empty
     * list leaves both panes empty.
     */
    public final void setDetails(final List<ReportModel> details) {
        int id;
        ((LinearLayout) mBinding.viewDailyDetailLlInfo).removeAllViews();
        ((LinearLayout) mBinding.viewDailyDetailLlChild).removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final ReportModel detail : details) {
            final ItemViewDailyBinding itemBinding = ItemViewDailyBinding.inflate(inflater);
            final TextView itemViewDailyTvName = itemBinding.itemViewDailyTvName;
            final CircularImageView itemViewDailyImvAvatar = itemBinding.itemViewDailyImvAvatar;
            // Asterisks are stripped from the child's name before it is displayed.
            itemViewDailyTvName.setText(StringUtils.replace(detail.child, "*", ""));
            AppUtils.loadImage(getContext(), itemViewDailyImvAvatar, detail.childId, "children", false);
            // The info row is inflated without a parent; its width and height are set after it has
            // been added.
            final View infoView = inflater.inflate(R.layout.item_view_daily_detail_info, null, false);
            // id starts at the afternoon-tea lookup, the first one made, and each else branch
            // below resets it to the lookup that failed, so the throw after the nesting names the
            // missing cell.
            id = R.id.item_view_daily_fv_at;
            final int breakfastId = R.id.item_view_daily_fv_bf;
            final int dinnerId = R.id.item_view_daily_fv_dn;
            final int lunch1Id = R.id.item_view_daily_fv_l1;
            final int lunch2Id = R.id.item_view_daily_fv_l2;
            final int lateSnackId = R.id.item_view_daily_fv_ls;
            final int morningTeaId = R.id.item_view_daily_fv_mt;
            final int milkId = R.id.item_view_daily_wv_milk;
            final int waterId = R.id.item_view_daily_wv_water;
            final DetailFoodView afternoonTeaView = (DetailFoodView) ViewUtils.findChildViewById(id, infoView);
            if (afternoonTeaView != null) {
                final DetailFoodView breakfastView = (DetailFoodView) ViewUtils.findChildViewById(breakfastId, infoView);
                if (breakfastView != null) {
                    final DetailFoodView dinnerView = (DetailFoodView) ViewUtils.findChildViewById(dinnerId, infoView);
                    if (dinnerView != null) {
                        final DetailFoodView lunch1View = (DetailFoodView) ViewUtils.findChildViewById(lunch1Id, infoView);
                        if (lunch1View != null) {
                            final DetailFoodView lunch2View = (DetailFoodView) ViewUtils.findChildViewById(lunch2Id, infoView);
                            if (lunch2View != null) {
                                final DetailFoodView lateSnackView = (DetailFoodView) ViewUtils.findChildViewById(lateSnackId, infoView);
                                if (lateSnackView != null) {
                                    final DetailFoodView morningTeaView = (DetailFoodView) ViewUtils.findChildViewById(morningTeaId, infoView);
                                    if (morningTeaView != null) {
                                        final DetailWatterView milkView = (DetailWatterView) ViewUtils.findChildViewById(milkId, infoView);
                                        if (milkView != null) {
                                            final DetailWatterView waterView = (DetailWatterView) ViewUtils.findChildViewById(waterId, infoView);
                                            if (waterView != null) {
                                                // A cell is made visible and filled only when its
                                                // preference is on; otherwise it keeps the
                                                // visibility it had when inflated. These are the
                                                // same keys that chose the header columns in
                                                // initViews.
                                                final LinearLayout infoRow = (LinearLayout) infoView;
                                                if (AppUtils.prefs != null && AppUtils.prefs
                                                        .getBoolean("PREF_CONFIG_DAILY_SHOW_BREAKFAST", false)) {
                                                    breakfastView.setVisibility(View.VISIBLE);
                                                    breakfastView.setNumOfMeal(ViewUtils.toMealCount(detail.breakfastText), detail.breakfastNote);
                                                }
                                                if (AppUtils.prefs != null && AppUtils.prefs
                                                        .getBoolean("PREF_CONFIG_DAILY_SHOW_MORNING_TEA", false)) {
                                                    morningTeaView.setVisibility(View.VISIBLE);
                                                    morningTeaView.setNumOfMeal(ViewUtils.toMealCount(detail.morningTeaText), detail.morningTeaNote);
                                                }
                                                if (AppUtils.prefs != null && AppUtils.prefs
                                                        .getBoolean("PREF_CONFIG_SHOW_AFTERNOON_TEA", false)) {
                                                    afternoonTeaView.setVisibility(View.VISIBLE);
                                                    afternoonTeaView.setNumOfMeal(ViewUtils.toMealCount(detail.afternoonTeaText), detail.afternoonTeaNote);
                                                }
                                                if (AppUtils.prefs != null && AppUtils.prefs
                                                        .getBoolean("PREF_CONFIG_SHOW_LATE_SNACK", false)) {
                                                    lateSnackView.setVisibility(View.VISIBLE);
                                                    lateSnackView.setNumOfMeal(ViewUtils.toMealCount(detail.lateSnakeText), detail.lateSnackNote);
                                                }
                                                if (AppUtils.prefs != null && AppUtils.prefs
                                                        .getBoolean("PREF_CONFIG_SHOW_DINNER", false)) {
                                                    dinnerView.setVisibility(View.VISIBLE);
                                                    dinnerView.setNumOfMeal(ViewUtils.toMealCount(detail.dinnerText), detail.dinnerNote);
                                                }
                                                if (AppUtils.prefs != null && AppUtils.prefs
                                                        .getBoolean("PREF_CONFIG_DAILY_SHOW_WATER", false)) {
                                                    waterView.setVisibility(View.VISIBLE);
                                                    // Water and milk take the raw report value, while
                                                    // each meal cell first passes its text through
                                                    // toMealCount and also receives a note.
                                                    waterView.setNumOfMeal(detail.water);
                                                }
                                                if (AppUtils.prefs != null && AppUtils.prefs
                                                        .getBoolean("PREF_CONFIG_DAILY_SHOW_MILK", false)) {
                                                    milkView.setVisibility(View.VISIBLE);
                                                    milkView.setNumOfMeal(detail.milk);
                                                }
                                                // Lunch 1 is filled for every report, with no
                                                // preference check and no change of visibility,
                                                // matching the Lunch column that initViews adds
                                                // unconditionally.
                                                lunch1View.setNumOfMeal(ViewUtils.toMealCount(detail.lunch1Text), detail.lunch1Note);
                                                if (AppUtils.prefs != null && AppUtils.prefs
                                                        .getBoolean("PREF_CONFIG_DAILY_SHOW_LUNCH2", false)) {
                                                    lunch2View.setVisibility(View.VISIBLE);
                                                    lunch2View.setNumOfMeal(ViewUtils.toMealCount(detail.lunch2Text), detail.lunch2Note);
                                                }
                                                ((LinearLayout) mBinding.viewDailyDetailLlChild).addView(itemBinding.root);
                                                ((LinearLayout) mBinding.viewDailyDetailLlInfo).addView(infoRow);
                                                final View root = itemBinding.root;
                                                // Match the info row height to the measured child row.
                                                root.measure(0, 0);
                                                // measure(0, 0) passes MeasureSpec 0, which is
                                                // UNSPECIFIED, so the child row reports its natural
                                                // height. The info row takes that height, with
                                                // totalWidth as its width, which is 0 if setAct has
                                                // not run.
                                                infoRow.setLayoutParams(new LinearLayout.LayoutParams((int) totalWidth, root.getMeasuredHeight()));
                                                // Moves on to the next report, bypassing the throw
                                                // that is kept for a missing cell.
                                                continue;
                                            } else {
                                                id = waterId;
                                            }
                                        } else {
                                            id = milkId;
                                        }
                                    } else {
                                        id = morningTeaId;
                                    }
                                } else {
                                    id = lateSnackId;
                                }
                            } else {
                                id = lunch2Id;
                            }
                        } else {
                            id = lunch1Id;
                        }
                    } else {
                        id = dinnerId;
                    }
                } else {
                    id = breakfastId;
                }
            }
            // Reached only when a cell lookup failed. The exception stops the loop, so rows
            // already added for earlier reports stay in place.
            final String resourceName = infoView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Passes the room list, the selection listener and -1 to the shared spinner setup in AppUtils;
     * what gets selected and what a selection does are decided there and by the listener.
     */
    public final void setRooms(List<RoomModel> rooms, AdapterView.OnItemSelectedListener listener) {
        Context context = getContext();
        AppUtils.setupRoomSpinner(context, (Spinner) mBinding.viewDailyDetailSpnRoom, rooms, -1, listener);
    }

}
