/*
 * Serves two kinds of list, chosen by which constructor is called. Mode 0 lists children, each row
 * with an avatar, a name, a bottle-amount spinner and a note. Mode 1 lists staff, each with a
 * profile picture and a first and last name. The mode is fixed at construction and decides both
 * the layout onCreateViewHolder inflates and how onBindViewHolder fills a row. labels holds the
 * spinner entries in mode 0 and the staff names in mode 1, while displayItems holds the report
 * rows or the staff ids. getSelectedItems gathers the rows flagged isExpanded so they can be
 * submitted.
 */
package bottles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;


import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import app.ui.base.BaseAdapter2;

import com.google.android.gms.internal.ads.jb1;

import databinding.ItemReportBottleBinding;
import databinding.ItemRoomBinding;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;

import staff.StaffViewHolder;

import text.StringUtils;

import me.AppUtils;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class ReportAdapter extends BaseAdapter2 {

    /**
     * Used by bottle holders to build their spinner adapters, and by both modes to load
     * thumbnails.
     */
    public final Context context;
    public final List labels;

    /**
     * 0 for bottle rows and 1 for staff rows; it replaces the view-type argument in both the
     * create and bind steps.
     */
    public final int mode;

    /**
     * The fragment becomes the click listener, and the report rows become the items shown by
     * onBindViewHolder.
     */
    public ReportAdapter(BaseActivity baseActivity, BottlesFragment bottlesFragment, List reportChildren) {
        super();
        mode = 0;
        jb1.h(bottlesFragment, "itemClick");
        this.context = baseActivity;
        this.setItems(reportChildren);
        this.clickListener = bottlesFragment;

        // bottle spn
        this.labels = new ArrayList();
        ((ArrayList) this.labels).add("");

        // Builds 101 labels: "" followed by "5", "10", up to "500". Index k shows k*5, for example
        // index 3 shows "15", and index 0 is the blank entry.
        for (int i = 5; i <= 500; i += 5) {
            labels.add(String.valueOf(i));
        }
    }

    /**
     * Ids and names are matched by index: row i shows staffNames.get(i) and loads the thumbnail
     * for staffIds.get(i). Both lists must therefore be in the same order, with at least as many
     * names as ids.
     */
    public ReportAdapter(Context ctx, List staffIds, List staffNames) {
        super();
        mode = 1;
        jb1.h(ctx, "ctx");
        jb1.h(staffIds, "staffIds");
        jb1.h(staffNames, "staffNames");

        this.context = ctx;
        this.labels = staffNames;
        this.setItems(staffIds);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int mode) {
        switch (this.mode) {
            case 0: {
                jb1.h(viewGroup, "parent");

                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_report_bottle, viewGroup, false);
                // i always holds the id currently being looked up. The lookups stop at the first
                // missing view, and the exception below names that id.
                int i = IdRes.item_report_bottle_edt_note;

                CustomEditText customEditText = (CustomEditText) ViewFinder.findChildById(i, inflate);
                if (customEditText != null) {
                    i = IdRes.item_report_bottle_spn;
                    Spinner spinner = (Spinner) ViewFinder.findChildById(i, inflate);
                    if (spinner != null) {
                        i = IdRes.item_report_imv_avatar;
                        CircularImageView circularImageView = (CircularImageView) ViewFinder.findChildById(i, inflate);
                        if (circularImageView != null) {
                            i = IdRes.item_report_tv_name;
                            CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.findChildById(i, inflate);
                            if (customClickTextView != null) {
                                // The layout's root must be a LinearLayout, because the binding
                                // takes it as its root.
                                LinearLayout linearLayout = (LinearLayout) inflate;

                                ItemReportBottleBinding diaryCompleteBinding = new ItemReportBottleBinding(linearLayout, customEditText, spinner, circularImageView, customClickTextView);

                                return new BottleViewHolder(this, diaryCompleteBinding);
                            }
                        }
                    }
                }

                String message = "Missing required view with ID: " + inflate.getResources().getResourceName(i);
                throw new NullPointerException(message);
            }
            default: {
                jb1.h(viewGroup, "parent");

                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.item_staff_meeting_staff, viewGroup, false);
                int i = IdRes.item_meeting_staff_imv_profile;

                CircularImageView circularImageView = (CircularImageView) ViewFinder.findChildById(i, inflate);
                if (circularImageView != null) {
                    i = IdRes.item_meeting_staff_tv_fname;
                    CustomTextView customTextView = (CustomTextView) ViewFinder.findChildById(i, inflate);
                    if (customTextView != null) {
                        i = IdRes.item_meeting_staff_tv_sname;
                        CustomTextView customTextView2 = (CustomTextView) ViewFinder.findChildById(i, inflate);
                        if (customTextView2 != null) {
                            LinearLayout linearLayout = (LinearLayout) inflate;

                            // The trailing 17 is passed to the binding as it is.
                            ItemRoomBinding roomBinding = new ItemRoomBinding(linearLayout, circularImageView, customTextView, customTextView2, 17);

                            return new StaffViewHolder(roomBinding);
                        }
                    }
                }

                String message = "Missing required view with ID: " + inflate.getResources().getResourceName(i);
                throw new NullPointerException(message);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 0: {
                BottleViewHolder bottleViewHolder = (BottleViewHolder) viewHolder;

                Object item = this.displayItems.get(i);
                jb1.g(item, "get(...)");
                ReportModel reportModel = (ReportModel) item;

                AppUtils.loadThumbnail(this.context, bottleViewHolder.imvAvatar, reportModel.childId, "children", false);

                String childName = reportModel.child;
                // An asterisk in the child's name marks an allergy. All asterisks are removed from
                // the displayed name and an allergy icon is drawn at the right end. The else
                // branch clears the icon, because a recycled holder may still show it from another
                // child.
                if (StringUtils.contains(childName, "*", false /* ignoreCase */)) {
                    childName = StringUtils.replace(childName, "*", "");
                    bottleViewHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.ic_daily_allergy, 0);
                } else {
                    bottleViewHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                bottleViewHolder.tvName.setText(childName);

                String note = reportModel.note;
                bottleViewHolder.edtNote.setText(note);

                int amount = reportModel.amount;
                // amount / 5 turns the amount into a label index: 15 gives 3, which shows "15",
                // and 0 gives the blank entry. Integer division rounds down, so 17 also selects
                // "15".
                bottleViewHolder.spnBottle.setSelection(amount / 5);
                return;
            }
            default: {
                StaffViewHolder staffViewHolder = (StaffViewHolder) viewHolder;

                List list = this.labels;
                String fullName = (String) list.get(i);
                // The space found splits the first name from the surname. For "Ana Lee",
                // spaceIndex is 3, so the first name is "Ana" and the surname is "Lee".
                int spaceIndex = StringUtils.indexOf((CharSequence) fullName, " ", 6);
                // a name without a space has no surname
                if (spaceIndex < 0) {
                    // For "Ana", with no space, spaceIndex becomes 3, so the first name is the
                    // whole string and the surname below is "".
                    spaceIndex = fullName.length();
                }
                // The surname is everything after the space; it is empty when spaceIndex equals
                // the length.
                String substring = spaceIndex < fullName.length() ? ((String) list.get(i)).substring(spaceIndex + 1) : "";
                jb1.g(substring, "this as java.lang.String).substring(startIndex)");
                String substring2 = ((String) list.get(i)).substring(0, spaceIndex);
                jb1.g(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                staffViewHolder.tvFname.setText(substring2);
                staffViewHolder.tvSname.setText(substring);

                String staffId = (String) this.displayItems.get(i);
                AppUtils.loadThumbnail(this.context, staffViewHolder.imvProfile, staffId, "staff", false);
                return;
            }
        }
    }

    /**
     * Returns a new list of the displayed rows whose isExpanded flag is set, in display order, or
     * an empty list if none are. The casts assume the items are ReportModel rows, which holds only
     * in mode 0.
     */
    public final ArrayList getSelectedItems() {
        Iterable items = this.displayItems;
        ArrayList selected = new ArrayList<>();
        for (Object item : items) {
            if (((ReportModel) item).isExpanded) {
                selected.add(item);
            }
        }
        return selected;
    }
}
