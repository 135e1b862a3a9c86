package app.databinding;

import android.view.View;

import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.view.CustomTextView;

/**
 * A row binding built by hand from its root and its views in layout order (an int last names the
 * layout). The program detail row (item_program_detail: evaluation button, check box, image list,
 * category, evaluation, experience, header, back, click area, divider, front) has its views under
 * their names, and so has the incident row (viewed row, last view, name, staff, status, time,
 * viewed, edit action, back, front, front click area); every row keeps its views in order in parts.
 */
public final class ItemProgramDetailBinding implements ViewBinding {
    /** Kind of a quality area section of the QIP screen: title, strengths, themes, media image, media count. */
    public static final int QA_SECTION = 7;

    public final View rootView;
    public View container;
    public final int kind;
    public final Object[] parts;
    public final View itemCurriculumBtnEvaluation;
    public final View itemProgramDetailCb;
    public final View itemProgramDetailRevImages;
    public final View itemProgramDetailTvCategory;
    public final View itemProgramDetailTvEvaluation;
    public final View itemProgramDetailTvExperience;
    public final View itemProgramDetailTvHeader;
    public final View itemProgramDetailViewBack;
    public final View itemProgramDetailViewClick;
    public final View itemProgramDetailViewDivider;
    public final View itemProgramDetailViewFront;
    public final View viewFront;
    public final View qaTitle;
    public final View qaStrengths;
    public final View qaThemes;
    public final View qaImage;
    public final View qaText;
    public final View llViewed;
    public final CustomTextView tvLastView;
    public final View tvName;
    public final View tvStaff;
    public final View tvStatus;
    public final View tvTime;
    public final View tvViewed;
    public final View viewedAction;

    public ItemProgramDetailBinding(View rootView, Object... views) {
        int count = views.length;
        int kind = -1;
        if (count > 0 && views[count - 1] instanceof Integer) {
            kind = (Integer) views[count - 1];
            count--;
        }
        Object[] parts = new Object[count];
        System.arraycopy(views, 0, parts, 0, count);
        this.rootView = rootView;
        this.container = rootView;
        this.kind = kind;
        this.parts = parts;
        boolean programRow = kind == -1 && count == 11 && parts[1] instanceof CheckBox;
        boolean incidentRow = kind == -1 && count == 11 && !programRow;
        this.itemCurriculumBtnEvaluation = programRow ? (View) parts[0] : null;
        this.itemProgramDetailCb = programRow ? (View) parts[1] : null;
        this.itemProgramDetailRevImages = programRow ? (View) parts[2] : null;
        this.itemProgramDetailTvCategory = programRow ? (View) parts[3] : null;
        this.itemProgramDetailTvEvaluation = programRow ? (View) parts[4] : null;
        this.itemProgramDetailTvExperience = programRow ? (View) parts[5] : null;
        this.itemProgramDetailTvHeader = programRow ? (View) parts[6] : null;
        this.itemProgramDetailViewBack = programRow ? (View) parts[7] : null;
        this.itemProgramDetailViewClick = programRow ? (View) parts[8] : null;
        this.itemProgramDetailViewDivider = programRow ? (View) parts[9] : null;
        this.itemProgramDetailViewFront = programRow ? (View) parts[10] : null;
        boolean qaSection = kind == QA_SECTION;
        this.qaTitle = qaSection ? (View) parts[0] : null;
        this.qaStrengths = qaSection ? (View) parts[1] : null;
        this.qaThemes = qaSection ? (View) parts[2] : null;
        this.qaImage = qaSection ? (View) parts[3] : null;
        this.qaText = qaSection ? (View) parts[4] : null;
        this.llViewed = incidentRow ? (View) parts[0] : null;
        this.tvLastView = incidentRow ? (CustomTextView) parts[1] : null;
        this.tvName = incidentRow ? (View) parts[2] : null;
        this.tvStaff = incidentRow ? (View) parts[3] : null;
        this.tvStatus = incidentRow ? (View) parts[4] : null;
        this.tvTime = incidentRow ? (View) parts[5] : null;
        this.tvViewed = incidentRow ? (View) parts[6] : null;
        this.viewedAction = incidentRow ? (View) parts[7] : null;
        this.viewFront = incidentRow ? (View) parts[9] : itemProgramDetailViewFront;
        if (incidentRow) {
            this.container = (View) parts[10];
        }
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
