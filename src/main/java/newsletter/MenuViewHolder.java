/*
 * Holds the views of one menu row for MixedItemAdapter: the name label, the avatar, the allergy
 * icon and the root of a nested curriculum binding. The constructor copies these from a
 * DiaryBinding2 into final fields. It then sends clicks on the row's click area to a shared
 * BoardClickListener2 that gets the adapter and this holder.
 */
package newsletter;

import app.board.BoardClickListener2;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o_2;

import app.adapter.MixedItemAdapter;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;

import app.databinding.DiaryBinding2;
import databinding.ItemMenuCurriculumBinding;

public final class MenuViewHolder extends o_2 {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final CustomClickTextView nameView;
    public final CircularImageView avatarView;
    public final ImageView allergyIcon;
    public final ConstraintLayout rootLayout;

    public MenuViewHolder(MixedItemAdapter adapter, DiaryBinding2 binding) {
        // The holder's itemView is the outer binding's root, which differs from rootLayout.
        super(binding.root);

        CustomClickTextView nameText = binding.itemMenuTvName;
        jb1.g(nameText, "itemMenuTvName");
        this.nameView = nameText;

        CircularImageView avatar = (CircularImageView) binding.itemMenuImvAvatar;
        jb1.g(avatar, "itemMenuImvAvatar");
        this.avatarView = avatar;

        ImageView allergyImage = (ImageView) binding.itemMenuImvAllergies;
        jb1.g(allergyImage, "itemMenuImvAllergies");
        this.allergyIcon = allergyImage;

        // rootLayout is the root of the curriculum binding nested in this row, not the row's own
        // root.
        ItemMenuCurriculumBinding toolbarBinding = (ItemMenuCurriculumBinding) binding.curriculumBinding;
        ConstraintLayout root = toolbarBinding.getRoot();
        jb1.g(root, "getRoot(...)");
        this.rootLayout = root;

        ((ConstraintLayout) binding.clickArea).setOnClickListener(new BoardClickListener2(29, adapter, this));
    }
}
