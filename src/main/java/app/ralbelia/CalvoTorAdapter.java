/*
 * Shows one row per child for sleep checks and holds the option list for the position picker. The
 * constructor fills items with three fixed entries, plus nine more when the sleep check on task
 * preference is on, and reads the screen width once. onBindViewHolder takes each UserModel from
 * displayItems and shows its name, attendance strike-through, the e_2.E text for its birth date,
 * its thumbnail and a one-line summary of its sleep, rest and woke reports. onCreateViewHolder
 * inflates the row layout, checks that each required view is present and wraps them in an
 * AdminItemBinding for a SleepReportViewHolder.
 */
package app.ralbelia;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import databinding.AdminItemBinding;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.ui.base.BaseAdapter2;
import listeners.ItemClickListener;
import me.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CalvoTorAdapter extends BaseAdapter2 {

    public final Context context;
    public final TextView headerView;
    /**
     * Options for the position picker, kept apart from displayItems, which holds the rows bound by
     * onBindViewHolder.
     */
    public final ArrayList items;
    /**
     * Width of the default display in pixels, read once in the constructor.
     */
    public final int screenWidth;

    public CalvoTorAdapter(
            BaseActivity mCtx, ItemClickListener mListener, TextView textView) {
        jb1.h(mListener, "itemClick");
        this.context = mCtx;
        this.items = new ArrayList();
        this.headerView = textView;
        this.clickListener = mListener;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        mCtx.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displaymetrics);
        this.screenWidth = displaymetrics.widthPixels;
        // Sleep, rest and woke are always present, in that order, at indexes 0 to 2: the literal
        // words in every language, as the stored position that the sleep line matches.
        items.add(new BaseModel("Sleep", false));
        items.add(new BaseModel("Rest", false));
        items.add(new BaseModel("Woke", false));
        // AppUtils.prefs may be null, and then only the three fixed entries are kept.
        SharedPreferences prefs = AppUtils.prefs;
        if (prefs != null
                && prefs.getBoolean(
                "PREF_CONFIG_SLEEP_CHECK_ON_TASK", false)) {
            // With the preference on, nine entries follow the fixed three, twelve in all; the
            // spinner_sleep_check entry is the only one built with true.
            String string4 = mCtx.getString(StringRes.spinner_sleep_check);
            jb1.g(string4, "getString(...)");
            items.add(new BaseModel(
                    string4, true));
            String string5 = mCtx.getString(StringRes.back);
            jb1.g(string5, "getString(...)");
            items.add(new BaseModel(string5, false));
            String string6 = mCtx.getString(StringRes.side);
            jb1.g(string6, "getString(...)");
            items.add(new BaseModel(string6, false));
            String string7 = mCtx.getString(StringRes.tummy);
            jb1.g(string7, "getString(...)");
            items.add(new BaseModel(string7, false));
            String string8 = mCtx.getString(StringRes.tummy_to_back);
            jb1.g(string8, "getString(...)");
            items.add(new BaseModel(string8, false));
            String string9 = mCtx.getString(StringRes.tummy_to_side);
            jb1.g(string9, "getString(...)");
            items.add(new BaseModel(string9, false));
            String string10 = mCtx.getString(StringRes.sytalio_change);
            jb1.g(string10, "getString(...)");
            items.add(new BaseModel(string10, false));
            String string11 = mCtx.getString(StringRes.unsettled_resettling);
            jb1.g(string11, "getString(...)");
            items.add(new BaseModel(string11, false));
            String string12 = mCtx.getString(StringRes.checked);
            jb1.g(string12, "getString(...)");
            items.add(new BaseModel(string12, false));
        }
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position) {
        // Rows come from displayItems, not items, and each must be a UserModel.
        Object item = displayItems.get(position);
        jb1.g(item, "get(...)");
        UserModel user = (UserModel) item;
        SleepReportViewHolder sleepReportViewHolder = (SleepReportViewHolder) holder;
        CustomClickTextView customClickTextView = sleepReportViewHolder.nameView;
        customClickTextView.setText(user.name);
        // Flag bit 16 (Paint.STRIKE_THRU_TEXT_FLAG) is cleared for attending children and set
        // otherwise, leaving the other paint flags as they were; both cases write the flags
        // because holders are recycled.
        sleepReportViewHolder.nameView.setPaintFlags(
                user.isAttending
                        ? sleepReportViewHolder.nameView.getPaintFlags() & ~16
                        : sleepReportViewHolder.nameView.getPaintFlags() | 16);
        CustomClickTextView customClickTextView2 = sleepReportViewHolder.ageView;
        String dateOfBirth = user.getBirthDate();
        String age = com.bumptech.glide.e_2.E(dateOfBirth);
        customClickTextView2.setText(age);
        CircularImageView circularImageView = sleepReportViewHolder.avatarView;
        // AppUtils.loadThumbnail receives the child's id and the fixed type string children.
        AppUtils.loadThumbnail(context,
                circularImageView, user.id, "children", false);
        // The summary is rebuilt on every bind; an empty report list goes straight to hiding the
        // summary view.
        if (!user.sleepReports.isEmpty()) {
            String sequence = "";
            for (ReportModel sleepReport : (List<ReportModel>) user.sleepReports) {
                // Lower-casing with Locale.US keeps the comparison below independent of the device
                // language.
                Locale locale = Locale.US;
                String status = sleepReport.position.toLowerCase(locale);
                jb1.g(status, "toLowerCase(...)");
                // Only sleep, rest and woke entries make up the summary.
                switch (status.hashCode()) {
                case 109522647:
                    if (!status.equals("sleep")) {
                        continue;
                    }
                    break;
                case 3496916:
                    if (!status.equals("rest")) {
                        continue;
                    }
                    break;
                case 3655218:
                    if (!status.equals("woke")) {
                        continue;
                    }
                    break;
                default:
                    continue;
                }
                // Entries after the first get a separator: a slash before woke, a bar before sleep
                // or rest. Example: reports Sleep, Woke, Rest give Sleep t1/Woke t2 | Rest t3,
                // where each label is the stored position as written and each t is the e_2.C text
                // for that entry's timestamp.
                if (sequence.length() > 0) {
                    sequence = sequence.concat(
                            jb1.a(status, "woke")
                                    ? "/" : " | ");
                }
                Date date = sleepReport.timestamp;
                String timestamp = date != null
                        ? com.bumptech.glide.e_2.C(date, "HH:mm")
                        : null;
                String position2 = sleepReport.position;
                sequence = sequence + position2 + " " + timestamp;
            }
            // If no entry matched, the string is still empty and the view is hidden below, as for
            // an empty list.
            if (sequence.length() != 0) {
                CustomTextView customTextView = sleepReportViewHolder.sleepView;
                // 0 is View.VISIBLE; a recycled holder may have been hidden by an earlier bind.
                customTextView.setVisibility(0);
                customTextView.setText(sequence);
                return;
            }
        }
        CustomTextView customTextView2 = sleepReportViewHolder.sleepView;
        // 8 is View.GONE, so rows with no sleep, rest or woke entries show no summary line.
        customTextView2.setVisibility(8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            android.view.ViewGroup parent, int viewType) {
        jb1.h(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(
                LayoutRes.item_report_sleep_check, parent, false);
        // i always holds the id being looked up, so when i6.r_2.c returns null the nesting falls
        // through and the exception below names that id.
        int i = IdRes.item_report_imv_avatar;
        CircularImageView circularImageView = (CircularImageView) i6.r_2.c(
                i, view);
        if (circularImageView != null) {
            i = IdRes.item_report_imv_down;
            CustomImageButton customImageButton = (CustomImageButton) i6.r_2.c(
                    i, view);
            if (customImageButton != null) {
                // The root is cast to ConstraintLayout, so the row layout's root must be one.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = IdRes.item_report_tv_age;
                CustomClickTextView customClickTextView = (CustomClickTextView) i6.r_2
                        .c(i, view);
                if (customClickTextView != null) {
                    i = IdRes.item_report_tv_name;
                    CustomClickTextView customClickTextView2 = (CustomClickTextView) i6.r_2
                            .c(i, view);
                    if (customClickTextView2 != null) {
                        i = IdRes.item_report_tv_sleep;
                        CustomTextView customTextView = (CustomTextView) i6.r_2.c(
                                i, view);
                        if (customTextView != null) {
                            return new SleepReportViewHolder(
                                    this,
                                    new AdminItemBinding(
                                            constraintLayout,
                                            circularImageView,
                                            customImageButton,
                                            constraintLayout,
                                            customClickTextView,
                                            customClickTextView2,
                                            customTextView));
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; a layout without
        // item_report_tv_age, for example, stops at the third check and reports that id's resource
        // name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
