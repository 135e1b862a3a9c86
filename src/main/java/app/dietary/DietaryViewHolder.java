package app.dietary;

import app.board.BoardClickListener2;
import app.databinding.ListItemBinding;
import app.people.PeopleAdapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

/**
 * Holds the views of one dietary row. Views come from generic binding slots whose names differ
 * from their roles: title is the name, header the avatar, secondary and extra the allergies text
 * and title, label and detail the severe title and text.
 */
public final class DietaryViewHolder extends o_2 {
    public static final int CLASS_INIT;
    public final CustomClickTextView nameView;
    public final CircularImageView avatarView;
    public final CustomTextView allergiesView;
    public final CustomTextView allergiesTitleView;
    public final CustomTextView severeTitleView;
    public final CustomTextView severeView;

    static {
        CLASS_INIT = 0;
    }

    public DietaryViewHolder(PeopleAdapter peopleAdapter, ListItemBinding binding) {
        super(binding.getRoot());
        CustomClickTextView customClickTextView = (CustomClickTextView) binding.title;
        jb1.g(customClickTextView, "itemDietaryTvName");
        this.nameView = customClickTextView;
        CircularImageView circularImageView = (CircularImageView) binding.header;
        jb1.g(circularImageView, "itemDietaryImvAvatar");
        this.avatarView = circularImageView;
        CustomTextView customTextView = (CustomTextView) binding.secondary;
        jb1.g(customTextView, "itemDietaryTvAllergies");
        this.allergiesView = customTextView;
        CustomTextView customTextView2 = (CustomTextView) binding.extra;
        jb1.g(customTextView2, "itemDietaryTvAllergiesTitle");
        this.allergiesTitleView = customTextView2;
        CustomTextView customTextView3 = (CustomTextView) binding.label;
        jb1.g(customTextView3, "itemDietaryTvSevereTitle");
        this.severeTitleView = customTextView3;
        CustomTextView customTextView4 = (CustomTextView) binding.detail;
        jb1.g(customTextView4, "itemDietaryTvSevere");
        this.severeView = customTextView4;
        ((LinearLayout) binding.container).setOnClickListener(new BoardClickListener2(13, peopleAdapter, this));
    }
}
