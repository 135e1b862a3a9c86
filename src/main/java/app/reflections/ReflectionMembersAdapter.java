/*
 * Recycler adapter that lists the chosen team members as thumbnails, optionally followed by one
 * extra add-button row. Row count, view type and binding all depend on displayItems and
 * showAddButton: positions below the list size show a member, and the position equal to the size
 * shows the add button. Every row uses the same layout and holder, and binding switches which of
 * its two views is visible.
 */
package app.reflections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FormItemBinding;
import app.injection.IdRes;
import app.injection.LayoutRes;
import listeners.ItemClickListener;
import app.ui.base.BaseAdapter2;
import me.AppUtils;
import views.ViewFinder;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomImageButton;

import com.google.android.gms.internal.ads.jb1;

import java.util.ArrayList;
import java.util.List;

public final class ReflectionMembersAdapter extends BaseAdapter2
{
    /**
     * View type codes: 1 for member rows and 2 for the trailing add row.
     */
    public final int addViewType;
    public final Context context;
    public final int memberViewType;
    public final boolean showAddButton;
    /** The members shown, which are the selected ones (the same list as displayItems). */
    public List<Object> selectedUsers;
    
    public ReflectionMembersAdapter(final Context context) {
        this(context, new ArrayList(), true);
    }
    
    public ReflectionMembersAdapter(final Context context, final List list, final boolean showAddButton) {
        jb1.h(context, "ctx");
        jb1.h(list, "members");
        this.context = context;
        this.memberViewType = 1;
        this.addViewType = 2;
        this.setItems(list);
        this.showAddButton = showAddButton;
        // With the add button enabled, the context must implement ItemClickListener or the cast
        // fails at construction. Without the button, no listener is set here.
        if (showAddButton) {
            this.clickListener = (ItemClickListener)context;
        }
    }
    
    @Override
    public void setItems(List<?> newItems) {
        super.setItems(newItems);
        // Re-points selectedUsers at displayItems after the base class takes the new items, so
        // every setItems call keeps the alias current.
        this.selectedUsers = this.displayItems;
    }

    @Override
    public int getItemCount() {
        int n;
        // For example, three members with the add button give 4 rows: positions 0 to 2 are members
        // and 3 is the add row.
        if (this.showAddButton) {
            n = this.displayItems.size() + 1;
        }
        else {
            n = this.displayItems.size();
        }
        return n;
    }
    
    @Override
    public int getItemViewType(final int n) {
        // The trailing extra row holds the add button.
        int n2 = this.memberViewType;
        if (this.showAddButton && n == this.displayItems.size()) {
            n2 = this.addViewType;
        }
        return n2;
    }
    
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final ReflectionMemberViewHolder reflectionMemberViewHolder = (ReflectionMemberViewHolder)holder;
        final int itemViewType = this.getItemViewType(n);
        final ImageView addButton = reflectionMemberViewHolder.addButton;
        final ImageView memberImage = reflectionMemberViewHolder.memberImage;
        // Holders are recycled, so each bind sets both visibilities (8 is GONE, 0 is VISIBLE)
        // rather than relying on the inflated state.
        if (itemViewType == this.memberViewType) {
            addButton.setVisibility(8);
            memberImage.setVisibility(0);
            final Object value = this.displayItems.get(n);
            jb1.g(value, "get(...)");
            final UserModel userModel = (UserModel)value;
            AppUtils.loadThumbnail(this.context, memberImage, userModel.id, "staff", false);
        }
        else {
            addButton.setVisibility(0);
            memberImage.setVisibility(8);
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        jb1.h(viewGroup, "parent");
        final View inflate = LayoutInflater.from(this.context).inflate(LayoutRes.item_reflection_member, viewGroup, false);
        // missingId tracks the id currently being looked up, so the exception names whichever view
        // was absent. The view type argument is not used, since one layout serves both kinds of
        // row.
        int missingId = IdRes.item_imv_reflection_add;
        final CustomImageButton customImageButton = (CustomImageButton)ViewFinder.findChildViewById(missingId, inflate);
        if (customImageButton != null) {
            missingId = IdRes.item_imv_reflection_member;
            final CircularImageView circularImageView = (CircularImageView)ViewFinder.findChildViewById(missingId, inflate);
            if (circularImageView != null) {
                return new ReflectionMemberViewHolder(this, new FormItemBinding((LinearLayout)inflate, customImageButton, circularImageView, 12));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
