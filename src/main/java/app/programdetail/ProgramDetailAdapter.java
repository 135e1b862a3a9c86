/*
 * Shows DailyProgramModel items of a program detail screen as rows, each drawn in one of two forms
 * chosen by the item's expanded flag. Rows with the flag set act as group headers that show only
 * groupTitle. The others show category, learning experience, an optional completion checkbox, an
 * evaluation line gated by the stored user type, and a nested MixedContentAdapter list of
 * evaluation media. onCreateViewHolder inflates the row layout and resolves every required child
 * view into an ItemProgramDetailBinding before building a ProgramDetailViewHolder, which wires
 * clicks back to this adapter. The activity passed in supplies strings and also serves as the
 * click listener.
 */
package app.programdetail;

import android.content.SharedPreferences;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.norrotia.MixedContentAdapter;
import app.databinding.ItemProgramDetailBinding;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import text.StringUtils;
import app.ui.base.BaseAdapter2;
import me.AppUtils;

import au.com.dortelio.domain.model.DailyProgramModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.programdetails.ProgramDetailActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import java.util.Arrays;
import java.util.List;

public final class  ProgramDetailAdapter extends BaseAdapter2 {
    /**
     * Typed as BaseActivity, but only ever the ProgramDetailActivity given to the constructor. It
     * is used for getString and as the media adapter's context argument.
     */
    public final BaseActivity activity;
    /**
     * When true, the evaluation line stays hidden whatever the user type.
     */
    public final boolean readOnly;
    /**
     * Decides checkbox visibility and, inverted, the selected state of non-header rows.
     */
    public final boolean selectable;

    public ProgramDetailAdapter(boolean selectable,boolean readOnly, List<DailyProgramModel>  items, ProgramDetailActivity act) {
        jb1.h(act, "act");
        this.activity = act;
        this.selectable = selectable;
        this.readOnly = readOnly;
        setItems(items);
        // act doubles as the clickListener inherited from BaseAdapter2.
        this.clickListener = act;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgramDetailViewHolder holder2 = (ProgramDetailViewHolder) holder;

        // Rows are read from displayItems, not directly from the constructor's list.
        Object object = displayItems.get(position);
        jb1.g(object, "get(...)");
        DailyProgramModel model = (DailyProgramModel) object;
        boolean isExpanded = model.expanded;
        // Header rows hide every detail view, including the image list, so a holder recycled from
        // a detail row shows none of its content. The hidden views keep their old text; they are
        // only hidden.
        if (isExpanded) {
            ConstraintLayout frontLayout = holder2.frontLayout;
            frontLayout.setSelected(true);
            CustomTextView headerText = holder2.headerText;
            CustomTextView categoryText = holder2.categoryText;
            categoryText.setVisibility(View.GONE);
            headerText.setVisibility(View.VISIBLE);
            CheckBox checkBox = holder2.detailCheckBox;
            checkBox.setVisibility(View.GONE);
            CustomTextView experienceText = holder2.experienceText;
            experienceText.setVisibility(View.GONE);
            CustomTextView evaluationText = holder2.evaluationText;
            evaluationText.setVisibility(View.GONE);
            holder2.imagesList.setVisibility(View.GONE);
            headerText.setText(model.groupTitle);
        } else {
            CustomTextView headerText = holder2.headerText;
            headerText.setVisibility(View.GONE);
            CustomTextView categoryText = holder2.categoryText;
            categoryText.setVisibility(View.VISIBLE);
            CustomTextView experienceText = holder2.experienceText;
            experienceText.setVisibility(View.VISIBLE);
            CheckBox checkBox = holder2.detailCheckBox;
            // The checkbox shows only when selectable; header rows always hide it.
            checkBox.setVisibility(selectable ? View.VISIBLE : View.GONE);

            CustomTextView evaluationText = holder2.evaluationText;
            SharedPreferences prefs = AppUtils.prefs;
            String userType = "";
            String storedType;
            // A null prefs object and a missing key both end as an empty userType.
            if (prefs != null) {
                storedType = prefs.getString("pref_user_type", "");
            } else {
                storedType = null;
            }
            if (storedType != null) {
                userType = storedType;
            }
            // Parents and users without a stored type do not see the evaluation
            boolean isParent = userType.length() == 0 || StringUtils.equals(userType, "parent", true);
            // Example: userType "staff", readOnly false and evaluation "Well done" show the line.
            // An empty or "parent" userType, readOnly true, or an empty evaluation each hide it.
            boolean shouldShowEvaluation = !isParent && !readOnly && model.evaluation.length() != 0;
            evaluationText.setVisibility(shouldShowEvaluation ? View.VISIBLE : View.GONE);

            ConstraintLayout frontLayout = holder2.frontLayout;
            // Non-selectable lists mark every detail row selected, the same state header rows get;
            // selectable lists clear it.
            frontLayout.setSelected(selectable ? false : true);

            CustomTextView categoryText2 = holder2.categoryText;
            categoryText2.setText(model.category);
            CustomTextView experienceText2 = holder2.experienceText;
            experienceText2.setText(model.learningExperience);

            CheckBox checkBox2 = holder2.detailCheckBox;
            checkBox2.setChecked(model.completed);

            CustomTextView textView = holder2.evaluationText;
            // Label and evaluation are joined as "label: value", e.g. "Evaluation: Well done" when
            // the string resource reads Evaluation. The text is set even when the view is hidden.
            String format = String.format("%s: %s", Arrays.copyOf(new Object[]{activity.getString(StringRes.evaluation), model.evaluation}, 2));
            jb1.g(format, "format(format, *args)");
            textView.setText(format);
            // Runs after experienceText has its text, since Linkify only scans text already in the
            // view.
            Linkify.addLinks(holder2.experienceText, Linkify.WEB_URLS);
            String evaluationPictures = model.evaluationMediaUrl;
            // An empty media string hides the nested list (8 is View.GONE) and ends the bind
            // early.
            if (evaluationPictures.length() == 0) {
                RecyclerView recyclerView = holder2.imagesList;
                recyclerView.setVisibility(8);
                return;
            }
            // Splits on commas, so "a.jpg,b.jpg" gives two entries. The raw string is passed as
            // well, and a new MixedContentAdapter (visibility 0 is View.VISIBLE) replaces the old
            // one on each bind.
            List urls = StringUtils.split(evaluationPictures, new String[]{","});
            RecyclerView recyclerView2 = holder2.imagesList;
            recyclerView2.setVisibility(0);
            recyclerView2.setAdapter(new MixedContentAdapter(activity, urls, evaluationPictures));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        jb1.h(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View inflate = layoutInflater.inflate(LayoutRes.item_program_detail_program, parent, false);

        // i always holds the id being looked up, so when a lookup returns null the code falls out
        // of the nesting with i naming the missing view. Example: if
        // item_program_detail_tv_category is absent, the exception message carries that resource's
        // name.
        int i = IdRes.item_curriculum_btn_evaluation;
        CustomClickTextView customButton = (CustomClickTextView) i6.r_2.c(i, inflate);
        if (customButton != null) {
            i = IdRes.item_program_detail_cb;
            CheckBox customCheckbox = (CheckBox) i6.r_2.c(i, inflate);
            if (customCheckbox != null) {
                i = IdRes.item_program_detail_rev_images;
                RecyclerView recyclerViewSticker = (RecyclerView) i6.r_2.c(i, inflate);
                if (recyclerViewSticker != null) {
                    i = IdRes.item_program_detail_tv_category;
                    CustomTextView customCategory = (CustomTextView) i6.r_2.c(i, inflate);
                    if (customCategory != null) {
                        i = IdRes.item_program_detail_tv_evaluation;
                        CustomTextView customEvaluation = (CustomTextView) i6.r_2.c(i, inflate);
                        if (customEvaluation != null) {
                            i = IdRes.item_program_detail_tv_experience;
                            CustomTextView customExperience = (CustomTextView) i6.r_2.c(i, inflate);
                            if (customExperience != null) {
                                i = IdRes.item_program_detail_tv_header;
                                CustomTextView customHeader = (CustomTextView) i6.r_2.c(i, inflate);
                                if (customHeader != null) {
                                    i = IdRes.item_program_detail_view_back;
                                    LinearLayout viewBack = (LinearLayout) i6.r_2.c(i, inflate);
                                    if (viewBack != null) {
                                        i = IdRes.item_program_detail_view_click;
                                        View viewClick = i6.r_2.c(i, inflate);
                                        if (viewClick != null) {
                                            i = IdRes.item_program_detail_view_divider;
                                            View viewDivider = i6.r_2.c(i, inflate);
                                            if (viewDivider != null) {
                                                i = IdRes.item_program_detail_view_front;
                                                ConstraintLayout viewFront = (ConstraintLayout) i6.r_2.c(i, inflate);
                                                if (viewFront != null) {
                                                    // All eleven child views are required, even though
                                                    // the holder keeps only some of them; the root is
                                                    // cast to FrameLayout.
                                                    ItemProgramDetailBinding binding = new ItemProgramDetailBinding((FrameLayout) inflate, customButton, customCheckbox, recyclerViewSticker, customCategory, customEvaluation, customExperience, customHeader,viewBack, viewClick, viewDivider, viewFront);

                                                    return new ProgramDetailViewHolder(this, binding);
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
        // Reached only when one of the lookups above returned null.
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
