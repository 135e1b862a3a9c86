/*
 * Tells the list differ when two feed rows are the same item and when a row must be redrawn.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import au.com.dortelio.domain.model.PostModel;

import java.util.Objects;

/** Compares feed rows: the same post when the ids match, unchanged when the posts are equal. */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof PostModel && newItem instanceof PostModel) {
            // Ids are compared with Objects.equals, so two posts whose ids are both null count as
            // the same item. Rows that are not both posts match only when they are the same
            // object.
            return Objects.equals(((PostModel) oldItem).id, ((PostModel) newItem).id);
        }
        return oldItem == newItem;
    }

    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
