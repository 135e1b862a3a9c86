/*
 * Holds the views of one program detail row, taken from ItemProgramDetailBinding once at creation,
 * so ProgramDetailAdapter.onBindViewHolder can switch their visibility and text without further
 * lookups. It also installs two ProgramItemClickListener instances that share the adapter and this
 * holder: code 0 on the evaluation button and code 1 on the row's click view.
 */
package app.programdetail;

import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemProgramDetailBinding;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

public final class ProgramDetailViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox detailCheckBox;

    public final CustomTextView categoryText;
    public final CustomTextView experienceText;
    public final CustomTextView evaluationText;
    /**
     * Its selected state holds the header or non-selectable look set during binding.
     */
    public final ConstraintLayout frontLayout;
    public final CustomTextView headerText;
    /**
     * Nested list of evaluation media; its adapter is replaced on each bind that has media.
     */
    public final RecyclerView imagesList;

    public ProgramDetailViewHolder(ProgramDetailAdapter adapter, ItemProgramDetailBinding binding) {
        super(binding.getRoot());
        CheckBox checkBox = (CheckBox) binding.itemProgramDetailCb;
        jb1.g(checkBox, "itemProgramDetailCb");
        detailCheckBox = checkBox;

        CustomTextView header = (CustomTextView) binding.itemProgramDetailTvHeader;
        jb1.g(header, "itemProgramDetailTvHeader");
        headerText = header;

        CustomTextView category = (CustomTextView) binding.itemProgramDetailTvCategory;
        jb1.g(category, "itemProgramDetailTvCategory");
        categoryText = category;

        CustomTextView experience = (CustomTextView) binding.itemProgramDetailTvExperience;
        jb1.g(experience, "itemProgramDetailTvExperience");
        experienceText = experience;

        ConstraintLayout front = (ConstraintLayout) binding.itemProgramDetailViewFront;
        jb1.g(front, "itemProgramDetailViewFront");
        frontLayout = front;

        CustomTextView evaluation = (CustomTextView) binding.itemProgramDetailTvEvaluation;
        jb1.g(evaluation, "itemProgramDetailTvEvaluation");
        evaluationText = evaluation;

        RecyclerView images = (RecyclerView) binding.itemProgramDetailRevImages;
        jb1.g(images, "itemProgramDetailRevImages");
        imagesList = images;

        CustomClickTextView clickEvaluation = (CustomClickTextView) binding.itemCurriculumBtnEvaluation;
        jb1.g(clickEvaluation, "itemCurriculumBtnEvaluation");
        // Listeners are attached once here rather than in onBindViewHolder, so one listener object
        // serves every item this holder is later bound to.
        clickEvaluation.setOnClickListener(new ProgramItemClickListener(adapter,this, 0));

        ProgramItemClickListener itemClick = new ProgramItemClickListener(adapter,this, 1);
        binding.itemProgramDetailViewClick.setOnClickListener(itemClick);

    }
}
