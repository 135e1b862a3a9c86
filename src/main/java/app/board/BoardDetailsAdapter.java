/*
 * Binds board cards to a draggable RecyclerView list. Each card shows a description, an optional
 * row of staff avatars, an optional first image and a strip colored by relevance. The constructor
 * hands the list to the base class through setItemList. Binding and ids then read items through
 * getItemList, not through the boardList field. onCreateViewHolder inflates item_board_item and
 * requires four child views; if any one is absent it throws before a holder is built.
 */
package app.board;

import app.dispatch.b0_2;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.R;
import app.databinding.ItemLayoutBinding;
import app.draglist.DraggableItemAdapter;
import listeners.ItemClickListener;
import app.people.PeopleAdapter;
import app.util.UiHelper;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import com.google.android.gms.internal.ads.jb1;

import java.util.List;

public final class BoardDetailsAdapter extends DraggableItemAdapter {
    public final boolean enabled;
    public final Context context;
    public final List boardList;
    public final ItemClickListener listener;

    public BoardDetailsAdapter(BoardDetailsActivity boardDetailsFragment, ItemClickListener boardDetailsListener, List list) {
        jb1.h(boardDetailsFragment, "context");
        jb1.h(list, "boardList");
        // Must run while no RecyclerView observes the adapter, because RecyclerView.Adapter throws
        // IllegalStateException if stable ids are changed once observers are registered.
        setHasStableIds(true);
        this.enabled = true;
        this.context = boardDetailsFragment;
        this.boardList = list;
        this.listener = boardDetailsListener;
        // The list is handed to the base class first, and notifyDataSetChanged then redraws any
        // view already attached.
        setItemList(list);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BoardItemViewHolder holder = (BoardItemViewHolder) viewHolder;
        // The item that is currently being dragged stays invisible
        super.onBindViewHolder(holder, position);
        // The position indexes the list held by the base class, so it must be in range of
        // getItemList, not of boardList.
        List items = getItemList();
        jb1.e(items);
        BoardModel boardModel = (BoardModel) items.get(position);
        holder.descriptionView.setText(boardModel.description);
        Context context = this.context;
        // 8 is View.GONE and 0 is View.VISIBLE. A board with no staff collapses the avatar row
        // instead of leaving an empty gap.
        if (boardModel.staff.isEmpty()) {
            holder.staffRecyclerView.setVisibility(8);
        } else {
            holder.staffRecyclerView.setVisibility(0);
            // A new PeopleAdapter is built on every bind because holders are recycled across
            // boards, and an old adapter would show the previous board's staff.
            holder.staffRecyclerView.setAdapter(new PeopleAdapter(0, context, boardModel.staff));
        }
        String images = boardModel.mediaUrl;
        // An empty mediaUrl hides the image. Otherwise only element 0 of the list produced from
        // mediaUrl with a "," separator is loaded, so a card shows at most one picture.
        if (images.length() == 0) {
            holder.imageView.setVisibility(8);
        } else {
            holder.imageView.setVisibility(0);
            UiHelper.loadImage(context, holder.imageView, (String) ct.j_2.o0(images, new String[]{","}).get(0), 2);
        }
        String relevance = boardModel.relevance;
        int background;
        // Two labels share each color tier, and matching is case-sensitive. "Moderate" and "info"
        // both give board_medium. "Important" gives board_high, but "important" falls to the
        // default, very_high.
        switch (relevance) {
            case "success":
                background = R.color.board_low;
                break;
            case "Neutral":
                background = R.color.board_low;
                break;
            case "Moderate":
                background = R.color.board_medium;
                break;
            case "info":
                background = R.color.board_medium;
                break;
            case "warning":
                background = R.color.board_high;
                break;
            case "Important":
                background = R.color.board_high;
                break;
            default:
                background = R.color.very_high;
                break;
        }
        holder.relevanceView.setBackgroundResource(background);
    }

    /** A card's drag id: its longId, the card's position in the board's card list. */
    @Override
    public final long getUniqueItemId(int position) {
        return ((BoardModel) getItemList().get(position)).longId;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = b0_2.d(parent, "parent").inflate(R.layout.item_board_item, parent, false);
        // id is reassigned before each lookup, so if a view is missing, the exception at the end
        // names the first id that failed.
        int id = R.id.item_board_item_imv;
        ScalingImageView scalingImageView = (ScalingImageView) i6.r_2.c(id, inflate);
        if (scalingImageView != null) {
            id = R.id.item_board_item_recycler_view_staff;
            RecyclerView recyclerView = (RecyclerView) i6.r_2.c(id, inflate);
            if (recyclerView != null) {
                // The inflated root is itself the ConstraintLayout and is passed twice to the
                // binding, once as its root and once as a layout slot.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                id = R.id.item_board_item_tv_des;
                CustomClickTextView customClickTextView = (CustomClickTextView) i6.r_2.c(id, inflate);
                if (customClickTextView != null) {
                    id = R.id.item_board_item_v_relevance;
                    View relevanceView = i6.r_2.c(id, inflate);
                    if (relevanceView != null) {
                        return new BoardItemViewHolder(this, new ItemLayoutBinding(constraintLayout, scalingImageView, recyclerView, constraintLayout, customClickTextView, relevanceView, 4));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
