/*
 * Caches the views of one child row so that MenuAdapter.onBindChildViewHolder can switch them on
 * and off without lookups. Most views come straight from the DiaryBinding2 row. rootLayout,
 * avatarLayout, avatarScroll, curriculumTextView and doneIcon come from the nested
 * ItemMenuCurriculumBinding, so hiding rootLayout hides that whole curriculum block at once. The
 * owning adapter is kept for the click listener set on every bind.
 */
package app.menu;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import app.databinding.DiaryBinding2;
import databinding.ItemMenuCurriculumBinding;
import app.ui.viewholder.BaseViewHolder;

public final class MenuChildViewHolder extends BaseViewHolder {

    public static final int INITIAL_STATE;
    /**
     * The adapter that created this holder. onBindChildViewHolder passes it to the ClickDispatcher
     * it attaches.
     */
    public final MenuAdapter adapter2;
    public final ConstraintLayout infoLayout;
    public final View overlapView;
    /**
     * Root of the nested curriculum binding. The adapter makes it visible for form rows and
     * non-loyalty diaries, and leaves it GONE otherwise.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Loyalty strip, shown only for diaries that have a document and are loyalty entries.
     */
    public final LinearLayout royaltyLayout;
    public final LinearLayout avatarLayout;
    /**
     * Its width is set by configureAvatarScroll when a diary lists more than three staff.
     */
    public final HorizontalScrollView avatarScroll;
    public final ImageView severeIcon;
    public final CircularImageView avatarView;
    public final ImageView allergiesIcon;
    public final ImageView medicationIcon;
    public final CustomTextView ageView;
    public final CustomClickTextView nameView;
    public final CustomClickTextView curriculumTextView;
    /**
     * Shown only for excursion diaries whose parentPermission has an entry for the signed-in user.
     */
    public final AppCompatImageView doneIcon;
    public final CustomClickTextView loyaltyView;
    public final ImageView newIcon;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Every view is read from the binding once, here. The casts need each layout element to have
     * the stated widget type.
     */
    public MenuChildViewHolder(
            MenuAdapter menuAdapter,
            DiaryBinding2 diaryBinding) {
        super(diaryBinding.rootView);
        this.adapter2 = menuAdapter;

        ConstraintLayout constraintLayout = (ConstraintLayout) diaryBinding.itemMenuLlInfo;
        jb1.g(constraintLayout, "itemMenuLlInfo");
        this.infoLayout = constraintLayout;

        View view = diaryBinding.itemMenuViewOverlap;
        jb1.g(view, "itemMenuViewOverlap");
        this.overlapView = view;

        // The curriculum block's views are read from this nested binding, not from the row
        // binding.
        ItemMenuCurriculumBinding toolbarBinding = (ItemMenuCurriculumBinding) diaryBinding.curriculumBinding;
        ConstraintLayout constraintLayout2 = toolbarBinding.getRoot();
        jb1.g(constraintLayout2, "getRoot(...)");
        this.rootLayout = constraintLayout2;

        LinearLayout linearLayout = diaryBinding.itemMenuLlRoyalty;
        jb1.g(linearLayout, "itemMenuLlRoyalty");
        this.royaltyLayout = linearLayout;

        LinearLayout linearLayout2 = (LinearLayout) toolbarBinding.itemCurriculumLlAvatar;
        jb1.g(linearLayout2, "itemCurriculumLlAvatar");
        this.avatarLayout = linearLayout2;

        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) toolbarBinding.itemCurriculumHsAvatar;
        jb1.g(horizontalScrollView, "itemCurriculumHsAvatar");
        this.avatarScroll = horizontalScrollView;

        ImageView imageView = (ImageView) diaryBinding.itemMenuImvSevere;
        jb1.g(imageView, "itemMenuImvSevere");
        this.severeIcon = imageView;

        CircularImageView circularImageView = (CircularImageView) diaryBinding.itemMenuImvAvatar;
        jb1.g(circularImageView, "itemMenuImvAvatar");
        this.avatarView = circularImageView;

        ImageView imageView2 = (ImageView) diaryBinding.itemMenuImvAllergies;
        jb1.g(imageView2, "itemMenuImvAllergies");
        this.allergiesIcon = imageView2;

        ImageView imageView3 = (ImageView) diaryBinding.itemMenuImvMedication;
        jb1.g(imageView3, "itemMenuImvMedication");
        this.medicationIcon = imageView3;

        CustomTextView customTextView = diaryBinding.itemMenuTvAge;
        jb1.g(customTextView, "itemMenuTvAge");
        this.ageView = customTextView;

        CustomClickTextView customClickTextView = diaryBinding.itemMenuTvName;
        jb1.g(customClickTextView, "itemMenuTvName");
        this.nameView = customClickTextView;

        CustomClickTextView customClickTextView2 = (CustomClickTextView) toolbarBinding.itemCurriculumTv;
        jb1.g(customClickTextView2, "itemCurriculumTv");
        this.curriculumTextView = customClickTextView2;

        AppCompatImageView appCompatImageView = (AppCompatImageView) toolbarBinding.itemCurriculumImvDone;
        jb1.g(appCompatImageView, "itemCurriculumImvDone");
        this.doneIcon = appCompatImageView;

        CustomClickTextView customClickTextView3 = (CustomClickTextView) diaryBinding.itemMenuTvLoyalty;
        jb1.g(customClickTextView3, "itemMenuTvLoyalty");
        this.loyaltyView = customClickTextView3;

        ImageView imageView4 = (ImageView) diaryBinding.itemMenuImvNew;
        jb1.g(imageView4, "itemMenuImvNew");
        this.newIcon = imageView4;
    }
}
