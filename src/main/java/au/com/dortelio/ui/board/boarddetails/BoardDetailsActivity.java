/*
 * Shows a board in a drag-and-drop BoardView, loading its details for an id taken from the
 * launching intent and following the view model's UI-state, upload and error streams.
 * onSetupScreen either stores the id and calls loadBoardDetails or finishes the screen; initData
 * then attaches three observers. The toolbar's right button and BoardDetailsBoardListener lead
 * into showBoardListDialog, which adds a list or renames one. launchAddCard opens
 * AddBoardCardActivity through the launcher registered in the constructor, and its result reaches
 * BoardDetailsResultListener. Layout inflation throws a NullPointerException naming the first
 * required view it cannot find.
 */
package au.com.dortelio.ui.board.boarddetails;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.ui.board.addcard.AddBoardCardActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import androidx.viewbinding.ViewBinding;

import board.BoardDetailsBoardListener;
import board.BoardDetailsFetchAction;
import board.BoardDetailsObserver;
import board.BoardDetailsResultListener;
import app.board.DialogClickListener;

import com.woxthebox.draglistview.BoardView.ColumnSnapPosition;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.kn0;
import com.woxthebox.draglistview.BoardView;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import databinding.BoardDetailsBinding;
import databinding.DialogAddBoardListBinding;
import databinding.ToolbarBinding;

import checks.Checks;

import producers.ViewModelExtrasProducer;
import producers.ViewModelProducer;

import reflect.ReflectionFactory;

import au.com.dortelio.R;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import app.ui.listing.SessionPrefs;

import me.AppUtils;
import me.SessionHolder;

import views.ViewFinder;

public final class BoardDetailsActivity extends Hilt_BoardDetailsActivity<BoardDetailsBinding> {
    public static final int initialColumnIndex;
    /**
     * Nothing is created here; the view model is built on the first getBoardDetailsViewModel call,
     * from the producers given, and that same instance is returned afterwards.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Stays empty until onSetupScreen receives a non-empty id; if none arrives the activity
     * finishes and this value is never used for a fetch.
     */
    public String boardId;
    public final ActivityResultLauncher addCardLauncher;

    static {
        initialColumnIndex = 0;
    }

    public BoardDetailsActivity() {
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 8);
        viewModelLazy = new ViewModelLazy(ReflectionFactory.getKotlinClass(BoardDetailsViewModel.class), new ViewModelProducer(this, 9), factoryProducer, new ViewModelExtrasProducer(this, 4));
        boardId = "";
        StartActivityForResult contract = new StartActivityForResult();
        // Result launchers have to be registered while the activity is being created, before it
        // starts, so this is done in the constructor and not when a card is added.
        addCardLauncher = registerForActivityResult(contract, new BoardDetailsResultListener(0, this));
    }

    /**
     * The preview media, upload service ids and program id are always put into the intent, even
     * when null, while the program detail extra is added only when it is non-null. The launch goes
     * through the launcher of the activity passed in, so its result returns to that instance.
     */
    public static final void launchAddCard(BoardDetailsActivity activity, String uploadServiceIds, String programId, BoardModel previewMedia, BoardModel programDetail) {
        Intent intent = new Intent(activity, AddBoardCardActivity.class);
        if (programDetail != null) {
            intent.putExtra("intent_program_detail", programDetail);
        }
        intent.putExtra("intent_preview_media", previewMedia);
        intent.putExtra("intent_upload_service_ids", uploadServiceIds);
        intent.putExtra("intent_curriculum_program_id", programId);
        activity.addCardLauncher.launch(intent);
    }

    @Override
    public final void initData() {
        // Each stream is turned into LiveData and observed with this activity as owner, so the
        // subscriptions follow its lifecycle.
        Checks.asLiveData(getBoardDetailsViewModel().uiState).observe(this, new BoardDetailsObserver(this, 0));
        Checks.asLiveData(getBoardDetailsViewModel().uploadEvents).observe(this, new BoardDetailsObserver(this, 1));
        Checks.asLiveData(getBoardDetailsViewModel().errorEvents).observe(this, new BoardDetailsObserver(this, 2));
    }

    @Override
    public final void setupToolbar() {
        // The superclass call comes first so that the visibility and icon settings below are
        // applied after it has run.
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().backButton).setVisibility(View.VISIBLE);
        ((AppCompatImageButton) getToolbarBinding().actionButton).setVisibility(View.VISIBLE);
        ((AppCompatImageButton) getToolbarBinding().actionButton).setImageResource(DrawableRes.ic_action_add);
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(DrawableRes.ic_action_back);
    }

    @Override
    public final void initViews() {
        ((BoardDetailsBinding) getBinding()).boardView.setSnapToColumnWhenDragging(true);
        ((BoardDetailsBinding) getBinding()).boardView.setSnapDragItemToTouch(true);
        ((BoardDetailsBinding) getBinding()).boardView.setColumnSnapPosition(ColumnSnapPosition.CENTER);
        ((BoardDetailsBinding) getBinding()).boardView.setSnapToColumnsWhenScrolling(false);
        ((BoardDetailsBinding) getBinding()).boardView.setColumnSpacing(AppUtils.dpToPx(this, R.dimen.board_spacing));
        ((BoardDetailsBinding) getBinding()).boardView.setColumnWidth(AppUtils.dpToPx(this, R.dimen.board_column_width));
        ((BoardDetailsBinding) getBinding()).boardView.setBoardEdge(AppUtils.dpToPx(this, R.dimen.board_spacing));
        ((BoardDetailsBinding) getBinding()).boardView.setBoardListener(new BoardDetailsBoardListener(this));
    }

    /**
     * Reads the centre id, user id and token from SessionPrefs and passes them to
     * fetchBoardDetails in the order centre id, token, user id, then the board id and "-".
     */
    public final void loadBoardDetails() {
        BoardDetailsViewModel viewModel = getBoardDetailsViewModel();
        String boardId = this.boardId;
        SessionPrefs prefs = SessionHolder.prefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String token = SessionPrefs.getToken();
        // The fetch stream is combined with a BoardDetailsFetchAction holding the view model, and
        // that result is handed to kn0.Z together with d_2.B of the view model.
        kn0.Z(kn0.f0(viewModel.boardRepository.fetchBoardDetails(centreId, token, userId, boardId, "-"), new BoardDetailsFetchAction(viewModel, null)), d_2.B(viewModel));
    }

    public final BoardDetailsViewModel getBoardDetailsViewModel() {
        return (BoardDetailsViewModel) viewModelLazy.getValue();
    }

    /**
     * An empty boardListId means add mode: the title reads as adding and the name field only gets
     * a hint. Any other id means update mode, and the field is prefilled with boardListName. From
     * the toolbar the call is ("", -1, ""), so a new list carries position -1.
     */
    public final void showBoardListDialog(String boardListId, int boardListPosition, String boardListName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(LayoutRes.dialog_add_board_list, null, false);
        int id = IdRes.dialog_board_list_btn_ok;
        // id always holds the last view looked up, so a missing OK button makes the exception name
        // dialog_board_list_btn_ok.
        CustomClickTextView okButton = (CustomClickTextView) ViewFinder.findChildViewById(id, view);
        if (okButton != null) {
            id = IdRes.dialog_board_list_edt;
            CustomEditText nameEditText = (CustomEditText) ViewFinder.findChildViewById(id, view);
            if (nameEditText != null) {
                id = IdRes.dialog_board_list_lb_title;
                CustomTextView titleTextView = (CustomTextView) ViewFinder.findChildViewById(id, view);
                if (titleTextView != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    DialogAddBoardListBinding dialogBinding = new DialogAddBoardListBinding(root, okButton, nameEditText, titleTextView, 0);
                    builder.setCancelable(true);
                    builder.setView(root);
                    // An empty id means a new list is being added
                    if (boardListId.length() == 0) {
                        titleTextView.setText(StringRes.add_board_list);
                        nameEditText.setHint(StringRes.board_name);
                    } else {
                        titleTextView.setText(StringRes.update_board_list);
                        nameEditText.setText(boardListName);
                    }
                    AlertDialog dialog = builder.create();
                    // The click listener receives the binding, id, position and dialog, so it can
                    // read the typed name and close this dialog itself.
                    okButton.setOnClickListener(new DialogClickListener(dialogBinding, boardListId, this, boardListPosition, dialog, 0));
                    dialog.show();
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The board view, the banner fragment container and the toolbar are all required. Only the
        // board view is kept in the binding; the container is only checked for presence, and the
        // toolbar binding made here is discarded.
        View view = getLayoutInflater().inflate(LayoutRes.activity_board_details, null, false);
        int id = IdRes.board_details_board_view;
        BoardView boardView = (BoardView) ViewFinder.findChildViewById(id, view);
        if (boardView != null) {
            id = IdRes.fragment_banner_ads;
            if ((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
                id = IdRes.layout_toolbar;
                View toolbarView = ViewFinder.findChildViewById(id, view);
                if (toolbarView != null) {
                    ToolbarBinding.bind(toolbarView);
                    return new BoardDetailsBinding((ConstraintLayout) view, boardView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onRightButtonClick() {
        // Opens the dialog in add mode, because the id is empty.
        showBoardListDialog("", -1, "");
    }

    @Override
    public final void onSetupScreen(Bundle savedState) {
        // A null or empty program id closes the screen without loading, so a board fetch never
        // runs with an empty id.
        String stringExtra = getIntent().getStringExtra("intent_curriculum_program_id");
        if (stringExtra != null && stringExtra.length() != 0) {
            boardId = stringExtra;
            loadBoardDetails();
            return;
        }
        finish();
    }
}
