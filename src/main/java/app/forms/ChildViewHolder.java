/*
 * Holds the checkbox and name text view of one child row in a RecyclerView list, taking both from
 * a FormItemBinding so that an adapter can set a row's check state and name without looking the
 * views up again.
 */
package app.forms;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormItemBinding;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

public final class ChildViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final CustomTextView childrenName;

    public ChildViewHolder(FormItemBinding binding) {
        super(binding.getRoot());
        CheckBox checkBox = (CheckBox) binding.itemFormDetailsCbxSelectChildren;
        jb1.g(checkBox, "itemFormDetailsCbxSelectChildren");
        this.checkBox = checkBox;
        CustomTextView customTextView = (CustomTextView) binding.itemFormDetailsTextChildrenName;
        jb1.g(customTextView, "itemFormDetailsTextChildrenName");
        this.childrenName = customTextView;
    }
}
