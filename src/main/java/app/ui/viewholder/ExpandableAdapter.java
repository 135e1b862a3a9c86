package app.ui.viewholder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import expandable.ExpandableItem;
import expandable.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of groups that open to show their children. items are the groups (ListItems); data is
 * what is shown: each group, followed by its children while it is expanded. Subclasses create and
 * bind the group rows (under either name pair) and the child rows.
 */
public abstract class ExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHILD = 1;

    public List items;
    public final List<ExpandableItem> data = new ArrayList<>();

    public ExpandableAdapter(List groups) {
        setGroups(groups);
    }

    /** Replaces the groups; each starts expanded when its ListItem says so. */
    public void setGroups(List groups) {
        items = groups != null ? groups : new ArrayList();
        data.clear();
        for (int i = 0; i < items.size(); i++) {
            Object group = items.get(i);
            ExpandableItem row = new ExpandableItem(group, true, i);
            if (group instanceof ListItem) {
                List children = ((ListItem) group).getChildList();
                if (children != null) {
                    for (Object child : children) {
                        row.children.add(new ExpandableItem(child, false, i));
                    }
                }
                row.expanded = ((ListItem) group).isInitiallyExpanded();
            }
            data.add(row);
            if (row.expanded) {
                data.addAll(row.children);
            }
        }
    }

    public ExpandableViewHolder onCreateParentViewHolder(RecyclerView parent) {
        return onCreateGroupViewHolder(parent);
    }

    public ExpandableViewHolder onCreateGroupViewHolder(RecyclerView parent) {
        return onCreateParentViewHolder(parent);
    }

    public void onBindParentViewHolder(ExpandableViewHolder holder, int groupPosition, ListItem group) {
        onBindGroupViewHolder(holder, groupPosition, group);
    }

    public void onBindGroupViewHolder(ExpandableViewHolder holder, int groupPosition, ListItem group) {
        onBindParentViewHolder(holder, groupPosition, group);
    }

    public abstract BaseViewHolder onCreateChildViewHolder(RecyclerView parent);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, Object child);

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).isGroup ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            ExpandableViewHolder holder = onCreateParentViewHolder((RecyclerView) parent);
            holder.listener = new ExpandListener(this);
            // A tap on the group row opens or closes it (ExpandableViewHolder.onClick).
            holder.itemView.setOnClickListener(holder);
            return holder;
        }
        BaseViewHolder holder = onCreateChildViewHolder((RecyclerView) parent);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpandableItem row = data.get(position);
        if (row.isGroup) {
            ExpandableViewHolder groupHolder = (ExpandableViewHolder) holder;
            // The holder's flag is true while the group is closed: a click then opens it.
            groupHolder.expanded = !row.expanded;
            onBindParentViewHolder(groupHolder, row.groupIndex, (ListItem) row.item);
        } else {
            BaseViewHolder childHolder = (BaseViewHolder) holder;
            childHolder.item = row.item;
            onBindChildViewHolder(childHolder, row.groupIndex, row.item);
        }
    }

    /** Shows the group's children below it. */
    public void expandGroup(ExpandableItem group, int position, boolean notify) {
        if (group.expanded) {
            return;
        }
        group.expanded = true;
        data.addAll(position + 1, group.children);
        if (notify) {
            notifyItemRangeInserted(position + 1, group.children.size());
        }
    }

    /** Hides the group's children. */
    public void collapseGroup(ExpandableItem group, int position, boolean notify) {
        if (!group.expanded) {
            return;
        }
        group.expanded = false;
        int count = group.children.size();
        for (int i = 0; i < count && position + 1 < data.size(); i++) {
            data.remove(position + 1);
        }
        if (notify) {
            notifyItemRangeRemoved(position + 1, count);
        }
    }

    /** The group rows, in order (a copy, so groups can be collapsed while iterating it). */
    public List<ExpandableItem> getGroups() {
        List<ExpandableItem> groups = new ArrayList<>();
        for (ExpandableItem row : data) {
            if (row.isGroup) {
                groups.add(row);
            }
        }
        return groups;
    }

    /** Collapses one group where it currently is in the list. */
    public void collapse(ExpandableItem group) {
        int position = data.indexOf(group);
        if (position >= 0) {
            collapseGroup(group, position, true);
        }
    }

    /** Rebuilds the rows from the groups (their children may have changed) and redraws the list. */
    public void refresh() {
        setGroups(items);
        notifyDataSetChanged();
    }

    /** Opens the group row of one of the given groups (items). */
    public void expand(ListItem group) {
        for (ExpandableItem row : getGroups()) {
            if (row.item == group) {
                expandGroup(row, data.indexOf(row), true);
                return;
            }
        }
    }

    /** Opens every group (the menu's "expand all" arrow). */
    public void expandAll() {
        for (ExpandableItem group : getGroups()) {
            expandGroup(group, data.indexOf(group), false);
        }
        notifyDataSetChanged();
    }
}
