/*
 * Row holder for MultiTypeAdapter, built on the same DiaryBinding2 layout as the menu child row.
 * It keeps the name, avatar, health icons, overlap view, age, curriculum root, info block and
 * loyalty strip. It does not keep the avatar strip, done icon, loyalty text or new icon. Its click
 * handling is wired once, at construction, on the row's clickArea.
 */
package app.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import app.board.ClickDispatcher;
import app.databinding.DiaryBinding2;
import databinding.ItemMenuCurriculumBinding;
import app.listboard.MultiTypeAdapter;

public final class MenuItemViewHolder extends o_2 {

    public static final int INITIAL_STATE;
    public final CustomClickTextView nameView;
    public final CircularImageView avatarView;
    public final ImageView allergiesIcon;
    public final ImageView severeIcon;
    public final ImageView medicationIcon;
    public final View overlapView;
    public final CustomTextView ageView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout infoLayout;
    public final LinearLayout royaltyLayout;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * All cached views are read from the already inflated binding. The click listener is attached
     * once, on clickArea, with this holder, the adapter, the binding and the code 3. The child
     * holder's listener, by contrast, is replaced on every bind.
     */
    public MenuItemViewHolder(
            final MultiTypeAdapter multiTypeAdapter,
            final DiaryBinding2 diaryBinding) {
        super(diaryBinding.rootView);

        CustomClickTextView customClickTextView = diaryBinding.itemMenuTvName;
        jb1.g(customClickTextView, "itemMenuTvName");
        this.nameView = customClickTextView;

        CircularImageView circularImageView = (CircularImageView) diaryBinding.itemMenuImvAvatar;
        jb1.g(circularImageView, "itemMenuImvAvatar");
        this.avatarView = circularImageView;

        ImageView imageView = (ImageView) diaryBinding.itemMenuImvAllergies;
        jb1.g(imageView, "itemMenuImvAllergies");
        this.allergiesIcon = imageView;

        ImageView imageView2 = (ImageView) diaryBinding.itemMenuImvSevere;
        jb1.g(imageView2, "itemMenuImvSevere");
        this.severeIcon = imageView2;

        ImageView imageView3 = (ImageView) diaryBinding.itemMenuImvMedication;
        jb1.g(imageView3, "itemMenuImvMedication");
        this.medicationIcon = imageView3;

        View view = diaryBinding.itemMenuViewOverlap;
        jb1.g(view, "itemMenuViewOverlap");
        this.overlapView = view;

        CustomTextView customTextView = diaryBinding.itemMenuTvAge;
        jb1.g(customTextView, "itemMenuTvAge");
        this.ageView = customTextView;

        // The curriculum block's root comes from the nested ItemMenuCurriculumBinding, so toggling
        // it hides or shows the whole block.
        ConstraintLayout constraintLayout = ((ItemMenuCurriculumBinding) diaryBinding.curriculumBinding).getRoot();
        jb1.g(constraintLayout, "getRoot(...)");
        this.rootLayout = constraintLayout;

        ConstraintLayout constraintLayout2 = (ConstraintLayout) diaryBinding.itemMenuLlInfo;
        jb1.g(constraintLayout2, "itemMenuLlInfo");
        this.infoLayout = constraintLayout2;

        LinearLayout linearLayout = diaryBinding.itemMenuLlRoyalty;
        jb1.g(linearLayout, "itemMenuLlRoyalty");
        this.royaltyLayout = linearLayout;

        ((ConstraintLayout) diaryBinding.clickArea).setOnClickListener(new ClickDispatcher(this, multiTypeAdapter, diaryBinding, 3));
    }
}
