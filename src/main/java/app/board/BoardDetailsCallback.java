package app.board;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.animation.ColumnItemAnimator;
import app.callbacks.IndexedCallback;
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
import com.woxthebox.draglistview.DragItemRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Mode selects the handling. Mode 0 rebuilds the board from a BoardModel, mode 1 reports an added
 * list, and any other mode reports an updated list.
 */
public final class BoardDetailsCallback extends ErrorStateObserver {
    public final int mode;
    public final BoardDetailsActivity activity;

    public BoardDetailsCallback(BoardDetailsActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onGenericError(Object data) {
        switch (mode) {
            case 0:
                BoardModel data2 = (BoardModel) data;
                // The base handler runs before the null check.
                super.onGenericError(data2);
                BoardDetailsActivity activity = this.activity;
                // A null board shows an error toast and closes the screen.
                if (data2 == null) {
                    activity.showToast(StringRes.invalid_board);
                    activity.finish();
                } else {
                    List<BoardModel> lists = data2.boardList;
                    ((CustomTextView) activity.getToolbarBinding().titleView).setText(data2.name);
                    BoardView boardView = ((BoardDetailsBinding) activity.getBinding()).boardView;
                    // Remove all existing columns, starting from the last one
                    ArrayList columns = boardView.mLists;
                    // Going backwards keeps the lower indices stable during removal. The child
                    // views and the three board lists must shrink together so that each index
                    // still names one column.
                    for (int i = columns.size() - 1; i >= 0; i--) {
                        boardView.mColumnLayout.removeViewAt(i);
                        boardView.mHeaders.remove(i);
                        boardView.mFooters.remove(i);
                        columns.remove(i);
                    }
                    // Four or more lists hide the toolbar action. Nothing in this method makes it
                    // visible again.
                    if (lists.size() >= 4) {
                        ((AppCompatImageButton) activity.getToolbarBinding().actionButton).setVisibility(AppCompatImageButton.INVISIBLE);
                    }
                    Iterator<BoardModel> it = lists.iterator();
                    int position = 0;
                    while (it.hasNext()) {
                        // Position is the zero-based column index given to every click listener
                        // for this list.
                        int index = position + 1;
                        BoardModel list = it.next();
                        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(1, false);
                        FormItemBinding headerView = FormItemBinding.inflate(activity.getLayoutInflater());
                        View headerView2 = headerView.getRoot();
                        jb1.g(headerView2, "getRoot(...)");
                        headerView2.setTag(list.listId);
                        ((TextView) headerView.title).setText(list.name);
                        ((CustomImageButton) headerView.actionButton).setOnClickListener(new BoardClickListener(activity, list, position, 0));
                        FormItemBinding listFooter = FormItemBinding.inflate(activity.getLayoutInflater());
                        View footerView = listFooter.getRoot();
                        jb1.g(footerView, "getRoot(...)");
                        ((CustomImageButton) listFooter.actionButton).setVisibility(CustomImageButton.INVISIBLE);
                        TextView textFooter = (TextView) listFooter.title;
                        // 17 is Gravity.CENTER.
                        textFooter.setGravity(17);
                        int resColor = ColorRes.colorPrimary;
                        Object colorConstants = ColorConstants.INSTANCE;
                        textFooter.setTextColor(ColorResolver.getColor(activity, resColor));
                        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 14 sp.
                        textFooter.setTextSize(2, 14.0f);
                        textFooter.setText(StringRes.add_another_card);
                        DragListAdapter listAdapter = new BoardDetailsAdapter(activity, new BoardItemClickListener(activity, list, data2, position), list.cardOnList);
                        headerView2.setOnClickListener(new androidx.media3.ui.p_2(activity, position, 1));
                        footerView.setOnClickListener(new ClickDispatcher(activity, list, data2, 0));
                        // Add the list as a new column with its header and footer at the end of the board
                        ArrayList itemDecorations = new ArrayList<>();
                        int columnColor = ColorResolver.getColor(activity, ColorRes.item_menu_disabled);
                        BoardView board = ((BoardDetailsBinding) activity.getBinding()).boardView;
                        // The index equals the current count, so the column is appended after all
                        // others and the bounds check passes.
                        int columnIndex = board.getColumnCount();
                        if (columnIndex > board.getColumnCount()) {
                            throw new IllegalArgumentException("Index is out of bounds");
                        }
                        DragItemRecyclerView recyclerView = (DragItemRecyclerView) LayoutInflater.from(board.getContext())
                                .inflate(LayoutRes.drag_item_recycler_view, board, false);
                        // The column count at creation becomes the view id, so ids follow column
                        // order.
                        recyclerView.setId(board.getColumnCount());
                        recyclerView.setHorizontalScrollBarEnabled(false);
                        recyclerView.setVerticalScrollBarEnabled(false);
                        recyclerView.setMotionEventSplittingEnabled(false);
                        recyclerView.setDragItem(board.mDragItem);
                        // -1 is MATCH_PARENT. A height of zero with weight 1 lets the list fill
                        // the space left by the header and footer.
                        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setBackgroundColor(0);
                        recyclerView.setHasFixedSize(false);
                        for (int i = 0; i < itemDecorations.size(); i++) {
                            recyclerView.addItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) itemDecorations.get(i));
                        }
                        recyclerView.setItemAnimator(new ColumnItemAnimator());
                        recyclerView.setDragItemListener(new ColumnDragListener(board, recyclerView));
                        recyclerView.setDragItemCallback(new ColumnDragCallback(board, recyclerView, 0));
                        listAdapter.columnCallback = new IndexedCallback(7, board, recyclerView);
                        recyclerView.setAdapter(listAdapter);
                        recyclerView.setDragEnabled(board.mDragEnabled);
                        recyclerView.setBackgroundDrawable(null);
                        Integer columnWidth = board.mColumnWidth;
                        LinearLayout column = new LinearLayout(board.getContext());
                        column.setBackgroundColor(columnColor);
                        column.setOrientation(1);
                        column.setLayoutParams(new FrameLayout.LayoutParams(columnWidth.intValue(), -1));
                        // The header, recycler and footer lists each gain one entry here, so index
                        // i refers to the same column in all three.
                        column.addView(headerView2);
                        board.mHeaders.add(headerView2);
                        column.addView(recyclerView);
                        board.mLists.add(columnIndex, recyclerView);
                        column.addView(footerView);
                        board.mFooters.add(footerView);
                        board.mColumnLayout.addView(column, columnIndex);
                        board.updateBoardSpaces();
                        position = index;
                    }
                }
                return;
            case 1:
                // Both mode 1 and the default go to handleResult, which branches on mode again.
                handleResult((BoardDetailsResult) data);
                return;
            default:
                handleResult((BoardDetailsResult) data);
                return;
        }
    }

    /**
     * Reports the outcome of a list add in mode 1 or a list update in other modes. A null or
     * failed result shows the failure toast.
     */
    public void handleResult(BoardDetailsResult model) {
        switch (mode) {
            case 1:
                BoardDetailsActivity activity = this.activity;
                super.onGenericError(model);
                if (model != null && model.isSuccess) {
                    activity.showToast(StringRes.list_added_to_board);
                    // Reloads the whole board so the new list appears.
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
                    // listPos picks the column header, counted in the order the columns were
                    // added.
                    View headerView = (View) ((BoardDetailsBinding) activity2.getBinding()).boardView.mHeaders.get(model.listPos);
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
