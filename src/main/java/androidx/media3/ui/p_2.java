package androidx.media3.ui;

import android.view.View;

import app.editmedia.ui.CollageLayoutAdapter;
import app.norrotia.MixedContentAdapter;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;

import java.util.List;

/**
 * Minified lambda class (not a media3 class, only in its package): click listeners that captured
 * an owner and a list or column position. The case number picks the lambda body.
 */
public final class p_2 implements View.OnClickListener {

    private final Object target;
    private final int position;
    private final int kind;

    public p_2(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: // BoardDetailsActivity column header: the dialog that adds a list to the board
                ((BoardDetailsActivity) target).showBoardListDialog("", position, "");
                return;
            case 2: { // CollageLayoutAdapter card: this layout becomes the selected one
                CollageLayoutAdapter adapter = (CollageLayoutAdapter) target;
                adapter.selectedIndex = position;
                adapter.notifyDataSetChanged();
                adapter.clickListener.onItemClick(position, view, null);
                return;
            }
            case 3: { // MixedContentAdapter evaluation image: the tapped image goes to the listener
                MixedContentAdapter adapter = (MixedContentAdapter) target;
                List sourceItems = adapter.sourceItems;
                adapter.clickListener.onItemClick(position, view, sourceItems != null ? sourceItems.get(position) : null);
                return;
            }
            default:
                throw new IllegalStateException("No click lambda " + kind);
        }
    }
}
