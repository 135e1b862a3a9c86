/*
 * Backs a RecyclerView whose mode is fixed at construction by type: room rows hold one TextView
 * with the room name, and feedback rows hold a header TextView above a text TextView. Rows are
 * built in code rather than inflated, so onCreateViewHolder and onBindViewHolder must agree on the
 * child order through the same type check. In room mode, binding attaches tap and long-press
 * listeners that receive this adapter and the room; feedback rows get no listeners.
 */
package app.post.feedback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.board.BoardClickListener2;
import app.home.RoomLongClickListener;

import au.com.dortelio.domain.model.CommentModel;
import au.com.dortelio.domain.model.RoomModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A list adapter with two uses. Built with rooms and the timeline (callback), it lists the rooms of
 * the timeline's filter popup: a tap selects the room, a long press acts on it. Built with the
 * feedback screen and the post's feedback (CommentModel), it lists each feedback's author and
 * date above its text.
 */
public final class RoomFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only TYPE_ROOM is tested, so any other type value, not just TYPE_FEEDBACK, builds and binds
     * feedback rows.
     */
    public static final int TYPE_FEEDBACK = 0;
    public static final int TYPE_ROOM = 1;

    /**
     * The elements must match type: RoomModel in room mode, CommentModel otherwise, or binding
     * throws a ClassCastException. This is never null, because a null list becomes an empty one,
     * which gives zero rows.
     */
    public final List items;
    public final Object callback;
    public final Object listener;
    public final int type;

    /**
     * Both constructors store the same object as callback and listener.
     */
    public RoomFragment(List rooms, Object callback) {
        this.items = rooms != null ? rooms : new ArrayList();
        this.callback = callback;
        this.listener = callback;
        this.type = TYPE_ROOM;
    }

    public RoomFragment(Object screen, List feedbacks, int type) {
        this.items = feedbacks != null ? feedbacks : new ArrayList();
        this.callback = screen;
        this.listener = screen;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // This is 12 dp in pixels, truncated by the cast: density 1.5 gives 18 and density 2 gives
        // 24. The same padding goes on all four sides.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.addView(new TextView(parent.getContext()));
        // Feedback rows get a second TextView at child index 1 for the text, while room rows have
        // only child 0.
        if (type != TYPE_ROOM) {
            row.addView(new TextView(parent.getContext()));
        }
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        Object item = items.get(position);
        if (type == TYPE_ROOM) {
            RoomModel room = (RoomModel) item;
            ((TextView) row.getChildAt(0)).setText(room.roomName);
            // The listeners are replaced on every bind, so a recycled row always acts on the room
            // it currently shows.
            row.setOnClickListener(new BoardClickListener2(22, this, room));
            row.setOnLongClickListener(new RoomLongClickListener(this, room));
            return;
        }
        CommentModel feedback = (CommentModel) item;
        // A missing date gives an empty string. The pattern dd MMM yyyy uses the device's default
        // locale.
        String date = feedback.dateAdded != null
                ? new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(feedback.dateAdded) : "";
        // The staff name wins when it is non-empty, else the username, which may be null. For the
        // header, an author A and a date give "A - date", an author alone gives "A", and otherwise
        // the date alone is shown, possibly empty.
        String author = feedback.staff != null && !feedback.staff.isEmpty() ? feedback.staff : feedback.username;
        ((TextView) row.getChildAt(0)).setText(author != null && !date.isEmpty() ? author + " - " + date
                : author != null ? author : date);
        ((TextView) row.getChildAt(1)).setText(feedback.comment);
    }
}
