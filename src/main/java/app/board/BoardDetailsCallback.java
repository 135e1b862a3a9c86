/*
 * Handles results delivered to the board details screen, with the mode set at construction
 * deciding what a result means. Mode 0 receives a whole board and rebuilds the BoardView. It sets
 * the toolbar title, clears the columns, and adds one column per list, each with a header, a
 * footer and a card adapter wired to click listeners. Other modes receive a BoardDetailsResult and
 * pass through handleResult. There, mode 1 reports an added list and reloads the board, while any
 * other mode reports a rename and updates one column header in place.
 */
package app.board;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.animation.ColumnItemAnimator;
import compat.ColorConstants;
import compat.ColorResolver;
import databinding.BoardDetailsBinding;
import app.databinding.FormItemBinding;
import app.dragcallbacks.ColumnDragCallback;
import app.dragevents.ColumnDragListener;
import app.draglist.DragListAdapter;
import app.injection.LayoutRes;
import app.injection.ColorRes;
import app.injection.IdRes;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.jb1;
import com.woxthebox.draglistview.BoardView;
import com.woxthebox.draglistview.ColumnProperties;
import com.woxthebox.draglistview.DragItemRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BoardDetailsCallback extends ErrorStateObserver {
    /**
     * Fixed per instance, so one callback object handles one kind of result.
     */
    public final int mode;
    public final BoardDetailsActivity activity;

    public BoardDetailsCallback(BoardDetailsActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onGenericError(Object data) {
        // Each path calls super.onGenericError exactly once before using the data, either here in
        // mode 0 or inside handleResult.
        switch (mode) {
            case 0:
                BoardModel data2 = (BoardModel) data;
                super.onGenericError(data2);
                BoardDetailsActivity activity = this.activity;
                // A null board shows a toast and closes the screen, so the column building below
                // never runs without a board.
                if (data2 == null) {
                    activity.showToast(StringRes.invalid_board);
                    activity.finish();
                } else {
                    List<BoardModel> lists = data2.boardList;
                    ((CustomTextView) activity.getToolbarBinding().titleView).setText(data2.name);
                    BoardView boardView = ((BoardDetailsBinding) activity.getBinding()).boardView;
                    // Remove all existing columns, starting from the last one
                    boardView.clearBoard();
                    // With four or more lists, for example 4 or 5, the toolbar action button is
                    // made invisible. Below four, its visibility is left as it was.
                    if (lists.size() >= 4) {
                        ((AppCompatImageButton) activity.getToolbarBinding().actionButton).setVisibility(AppCompatImageButton.INVISIBLE);
                    }
                    Iterator<BoardModel> it = lists.iterator();
                    // Zero-based column index handed to each list's listeners: the first list gets
                    // 0, the third gets 2.
                    int position = 0;
                    while (it.hasNext()) {
                        int index = position + 1;
                        BoardModel list = it.next();
                        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(1, false);
                        FormItemBinding headerView = FormItemBinding.inflate(activity.getLayoutInflater());
                        View headerView2 = headerView.getRoot();
                        jb1.g(headerView2, "getRoot(...)");
                        // Tags the header view with the list id.
                        headerView2.setTag(list.listId);
                        ((TextView) headerView.title).setText(list.name);
                        ((CustomImageButton) headerView.actionButton).setOnClickListener(new BoardClickListener(activity, list, position, 0));
                        FormItemBinding listFooter = FormItemBinding.inflate(activity.getLayoutInflater());
                        View footerView = listFooter.getRoot();
                        jb1.g(footerView, "getRoot(...)");
                        ((CustomImageButton) listFooter.actionButton).setVisibility(CustomImageButton.INVISIBLE);
                        // The footer reuses the item layout with its action button hidden. Its
                        // title becomes a centred 14sp label in the primary colour (gravity 17 is
                        // centre, unit 2 is sp).
                        TextView textFooter = (TextView) listFooter.title;
                        textFooter.setGravity(17);
                        int resColor = ColorRes.colorPrimary;
                        Object colorConstants = ColorConstants.INSTANCE;
                        textFooter.setTextColor(ColorResolver.getColor(activity, resColor));
                        textFooter.setTextSize(2, 14.0f);
                        textFooter.setText(StringRes.add_another_card);
                        // Each column's adapter shows that list's cards. Item clicks carry the
                        // list, the whole board and the column index.
                        DragListAdapter listAdapter = new BoardDetailsAdapter(activity, new BoardItemClickListener(activity, list, data2, position), list.cardOnList);
                        headerView2.setOnClickListener(new androidx.media3.ui.p_2(activity, position, 1));
                        // Footer taps go to ClickDispatcher, which is given the list and the
                        // board.
                        footerView.setOnClickListener(new ClickDispatcher(activity, list, data2, 0));
                        // Add the list as a new column with its header and footer at the end of the board
                        ArrayList itemDecorations = new ArrayList<>();
                        // Columns use the item_menu_disabled colour as background, while 0 leaves
                        // the items section transparent.
                        int columnColor = ColorResolver.getColor(activity, ColorRes.item_menu_disabled);
                        BoardView board = ((BoardDetailsBinding) activity.getBinding()).boardView;
                        // Appended after all other columns; the column width is the board's.
                        board.addColumn(ColumnProperties.Builder.newBuilder(listAdapter).setLayoutManager(layoutManager).setHasFixedItemSize(false)
                                .setColumnBackgroundColor(columnColor).setItemsSectionBackgroundColor(0).setHeader(headerView2).setFooter(footerView).build());
                        // The index advances only after the listeners above have captured the
                        // current value.
                        position = index;
                    }
                }
                return;
            // Mode 1 and all other non-zero modes share handleResult, which switches on mode
            // again.
            case 1:
                handleResult((BoardDetailsResult) data);
                return;
            default:
                handleResult((BoardDetailsResult) data);
                return;
        }
    }

    /**
     * Mode 1 treats the result as an added list. Any other mode, including 0 if this is called
     * directly, treats it as a rename of the list at listPos. In both, a null or unsuccessful
     * result shows the same failure toast.
     */
    public void handleResult(BoardDetailsResult model) {
        switch (mode) {
            case 1:
                BoardDetailsActivity activity = this.activity;
                super.onGenericError(model);
                if (model != null && model.isSuccess) {
                    activity.showToast(StringRes.list_added_to_board);
                    // Reloads the board details rather than adding the new column here.
                    activity.loadBoardDetails();
                    return;
                }
                activity.showToast(StringRes.err_update_password_fail);
                return;
            default:
                BoardDetailsActivity activity2 = this.activity;
                super.onGenericError(model);
                if (model != null && model.isSuccess) {
                    activity2.showToast(StringRes.list_successfully_updated);
                    // Updates only that column's header title in place, without reloading the
                    // board.
                    View headerView = (View) ((BoardDetailsBinding) activity2.getBinding()).boardView.getHeaderView(model.listPos);
                    // If no header exists at listPos, the success toast has still been shown and
                    // nothing else changes.
                    if (headerView != null) {
                        ((TextView) headerView.findViewById(IdRes.item_board_header_tv_title)).setText(model.listName);
                        return;
                    }
                    return;
                }
                activity2.showToast(StringRes.err_update_password_fail);
                return;
        }
    }
}
