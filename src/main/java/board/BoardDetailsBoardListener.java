/*
 * Saves a card on the board details screen when a drag ends in a different column. It reads the
 * card from the target column's adapter and builds an update body from the session and the card's
 * fields, using the target column's header tag as the card's list. It then wraps the update in a
 * flow and hands it, with the IO dispatcher and the view model, to helpers that run it. All other
 * board events are ignored.
 */
package board;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;
import com.google.gson.JsonObject;
import com.woxthebox.draglistview.BoardView;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.camera.extensions.internal.sessionprocessor.f_2;
import app.sync2.CardUpdater;
import app.ui.listing.SessionPrefs;
import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel;
import databinding.BoardDetailsBinding;
import kotlinx.coroutines.flow.FlowKt;

/**
 * BoardDetailsActivity's board events. A card dropped into another list is saved on that list with
 * the card editor's update (boards/cards/update); a drag within a list, or of a column, is not sent.
 */
public final class BoardDetailsBoardListener implements BoardView.BoardListener {
    public final BoardDetailsActivity activity;

    public BoardDetailsBoardListener(BoardDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Only onItemDragEnded acts; this and the other empty callbacks exist because
     * BoardView.BoardListener declares them.
     */
    @Override
    public void onItemDragStarted(int column, int row) {
    }

    @Override
    public void onItemDragEnded(int fromColumn, int fromRow, int toColumn, int toRow) {
        // A move within one column leaves the card's list unchanged, so nothing is sent.
        if (fromColumn == toColumn) return;
        BoardView board = ((BoardDetailsBinding) activity.getBinding()).boardView;
        // The card is read from the target column's adapter at toRow, the position it was dropped
        // at.
        BoardModel card = (BoardModel) board.getAdapter(toColumn).getItemList().get(toRow);
        // The card keeps its text, relevance, due date, staff and media; only its list (the column's header tag) changes.
        String dueDate = card.dueDate == null ? "" : com.bumptech.glide.e_2.C(card.dueDate, "yyyy-MM-dd");
        // The target column's header view carries the list identifier as a String tag. dueDate is
        // empty for a card without one, and the staff list is copied, so the body does not share
        // the card's list.
        JsonObject body = f_2.b(true, SessionPrefs.getCentreId(), SessionPrefs.getUserId(), SessionPrefs.getUserToken(), card.identifier,
                (String) board.getHeaderView(toColumn).getTag(), card.description, card.relevance, dueDate, new ArrayList<>(card.staff));
        BoardDetailsViewModel model = activity.getBoardDetailsViewModel();
        // mediaUrl holds comma-separated URLs: "a,b" becomes a two-item list, while an empty
        // string gives null instead of a one-item list holding an empty string.
        CardUpdater update = new CardUpdater(card.mediaUrl.isEmpty() ? null : new ArrayList<Object>(Arrays.asList(card.mediaUrl.split(","))), model.cardRepository, SessionPrefs.getCentreAlias(), body);
        // The update runs as a flow switched to the IO dispatcher, so the network call does not
        // run on the thread that delivered the drag event.
        kn0.Z(kn0.J(FlowKt.flow(update), kotlinx.coroutines.Dispatchers.getIO()), d_2.B(model));
    }

    @Override
    public void onItemChangedPosition(int oldColumn, int oldRow, int newColumn, int newRow) {
    }

    @Override
    public void onItemChangedColumn(int oldColumn, int newColumn) {
    }

    @Override
    public void onFocusedColumnChanged(int oldColumn, int newColumn) {
    }

    @Override
    public void onColumnDragStarted(int position) {
    }

    @Override
    public void onColumnDragChangedPosition(int oldPosition, int newPosition) {
    }

    @Override
    public void onColumnDragEnded(int fromPosition, int toPosition) {
    }
}
