/*
 * Row holder for ReflectionMembersAdapter that keeps the two views every row has, an add button
 * and a member image, so binding can show one and hide the other.
 */
package app.reflections;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormItemBinding;
import clicks.ClickDispatcher;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomImageButton;

import com.google.android.gms.internal.ads.jb1;

public final class ReflectionMemberViewHolder extends RecyclerView.ViewHolder
{
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final CustomImageButton addButton;
    public final CircularImageView memberImage;
    
    public ReflectionMemberViewHolder(final ReflectionMembersAdapter reflectionMembersAdapter, final FormItemBinding formItemBinding) {
        super(formItemBinding.getRoot());
        // The binding's first and second children are cast to the add button and the member image.
        // This matches the order in which the adapter builds FormItemBinding.
        final CustomImageButton item_imv_reflection_add = (CustomImageButton)formItemBinding.firstChild;
        jb1.g(item_imv_reflection_add, "itemImvReflectionAdd");
        this.addButton = item_imv_reflection_add;
        final CircularImageView item_imv_reflection_member = (CircularImageView)formItemBinding.secondChild;
        jb1.g(item_imv_reflection_member, "itemImvReflectionMember");
        this.memberImage = item_imv_reflection_member;
        this.addButton.setOnClickListener(new ClickDispatcher(12, reflectionMembersAdapter));
    }
}
