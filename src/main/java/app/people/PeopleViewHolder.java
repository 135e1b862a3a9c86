/*
 * Keeps the views of one people row from its binding and wires the row's two tap areas to
 * PeopleItemClickListener instances: type 0 for the person area and type 1 for the room header
 * area. The listeners get the adapter and this holder, so at tap time they read the adapter's list
 * and isSingleSelect and find the row through this holder's binding position. The listeners are
 * attached once, when the adapter creates the holder, and not on each bind.
 */
package app.people;

import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.EightViewBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

public final class PeopleViewHolder extends RecyclerView.ViewHolder {

    public final CheckBox checkBox;
    public final CheckBox checkBoxHeader;
    public final CircularImageView imvAvatar;
    public final CustomTextView tvHeader;
    public final CustomClickTextView tvName;

    public PeopleViewHolder(PeopleAdapter peopleAdapter, EightViewBinding eightViewBinding) {
        super(eightViewBinding.getRoot());

        CustomClickTextView customClickTextView = (CustomClickTextView) eightViewBinding.itemPeopleTvName;
        jb1.g(customClickTextView, "itemPeopleTvName");
        this.tvName = customClickTextView;

        CircularImageView circularImageView = (CircularImageView) eightViewBinding.itemPeopleImvAvatar;
        jb1.g(circularImageView, "itemPeopleImvAvatar");
        this.imvAvatar = circularImageView;

        CheckBox checkBox = (CheckBox) eightViewBinding.itemPeopleCb;
        jb1.g(checkBox, "itemPeopleCb");
        this.checkBox = checkBox;

        CustomTextView customTextView = (CustomTextView) eightViewBinding.itemPeopleTvHeader;
        jb1.g(customTextView, "itemPeopleTvHeader");
        this.tvHeader = customTextView;

        CheckBox checkBoxHeader = (CheckBox) eightViewBinding.itemPeopleCbHeader;
        jb1.g(checkBoxHeader, "itemPeopleCbHeader");
        this.checkBoxHeader = checkBoxHeader;

        ((RelativeLayout) eightViewBinding.itemPeopleLl).setOnClickListener(new PeopleItemClickListener(peopleAdapter, this, 0));
        ((RelativeLayout) eightViewBinding.itemPeopleRlHeader).setOnClickListener(new PeopleItemClickListener(peopleAdapter, this, 1));
    }
}
