/*
 * Holds the seven views of an outcome row. The row has a header part (header text, header
 * checkbox, header layout) and an item part (text, checkbox, achieved text, item layout). A tap on
 * the item layout uses OutcomeClickListener mode 0, which toggles one outcome. A tap on the header
 * layout uses mode 1, which toggles every outcome matching the clicked one's primaryId. Both
 * listeners keep this holder and the DetailAdapter and read the position when clicked, so they
 * stay correct after the holder is rebound.
 */
package app.dormevia;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.lanreza.DetailAdapter;
import databinding.EightViewBinding;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

public final class OutcomeViewHolder extends androidx.recyclerview.widget.o_2 {
    public final CustomClickTextView textView;
    public final CustomTextView headerView;
    public final RelativeLayout headerLayout;
    public final LinearLayout itemLayout;
    public final CheckBox checkBox;
    public final CheckBox headerCheckBox;
    public final CustomTextView achievedView;

    public OutcomeViewHolder(DetailAdapter detailAdapter, EightViewBinding binding) {
        // The binding's root view becomes this holder's view.
        super(binding.getRootView());
        CustomClickTextView customClickTextView = (CustomClickTextView) binding.title;
        jb1.g(customClickTextView, "itemOutcomeTv");
        this.textView = customClickTextView;
        CustomTextView customTextView = (CustomTextView) binding.label;
        jb1.g(customTextView, "itemOutcomeTvHeader");
        this.headerView = customTextView;
        RelativeLayout relativeLayout = (RelativeLayout) binding.header;
        jb1.g(relativeLayout, "itemOutcomeRlHeader");
        this.headerLayout = relativeLayout;
        LinearLayout linearLayout = (LinearLayout) binding.body;
        jb1.g(linearLayout, "itemOutcomeLl");
        this.itemLayout = linearLayout;
        CheckBox checkBox = (CheckBox) binding.extra;
        jb1.g(checkBox, "itemOutcomeCb");
        this.checkBox = checkBox;
        CheckBox checkBox2 = (CheckBox) binding.secondary;
        jb1.g(checkBox2, "itemOutcomeCbHeader");
        this.headerCheckBox = checkBox2;
        CustomTextView customTextView2 = (CustomTextView) binding.detail;
        jb1.g(customTextView2, "itemOutcomeTvAchieved");
        this.achievedView = customTextView2;
        // Listeners are set once, in the constructor, not on each bind.
        linearLayout.setOnClickListener(new OutcomeClickListener(this, detailAdapter, 0));
        relativeLayout.setOnClickListener(new OutcomeClickListener(this, detailAdapter, 1));
    }
}
