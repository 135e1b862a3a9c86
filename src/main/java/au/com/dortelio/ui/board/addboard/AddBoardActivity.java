/*
 * Creates a board or edits an existing one. onSetupScreen reads an optional BoardModel from the
 * intent and stores its name as the title text and its identifier as the title field's tag. It
 * then loads the user list for the view model. That tag decides the toolbar title, create or edit,
 * and becomes the board id on save. showConnectionError validates the title, gathers the adapter's
 * selected items and launches the save. The state, messages and saveResult flows are observed to
 * update the screen.
 */
package au.com.dortelio.ui.board.addboard;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import addboard.AddBoardObserver;
import addboard.ObserveBoardCoroutine;
import addboard.SaveBoardCoroutine;

import au.com.dortelio.domain.model.BoardModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import bindings.ViewBindings;
import checks.Checks;
import compat.ColorConstants;
import compat.ColorResolver;
import dispatch.CoroutineDispatchers;
import databinding.AddBoardBinding;
import databinding.ToolbarBinding;
import flow.ApiFlow;
import lambdas.ActivityFactory;
import lambdas.ActivityLambda;
import app.ui.listing.SessionPrefs;
import me.InputValidator;
import me.SessionHolder;
import receiver.BoardRepository;
import reflect.ReflectionFactory;
import app.reflection.ReflectionStaffAdapter;
import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.sync2.UserListFetcher;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public final class AddBoardActivity extends Hilt_AddBoardActivity<AddBoardBinding> {

    public final ViewModelLazy viewModel;
    /**
     * May be null; the save then sends an empty selection.
     */
    public ReflectionStaffAdapter adapter;

    @Override
    public final void initViews() {
        // AddBoardObserver variant 0 handles state, 1 handles messages and 2 handles saveResult.
        // All are bound to this activity's lifecycle.
        Checks.asLiveData(((AddBoardViewModel) viewModel.getValue()).state).observe(
                this, new AddBoardObserver(this, 0));

        Checks.asLiveData(((AddBoardViewModel) viewModel.getValue()).messages).observe(
                this, new AddBoardObserver(this, 1));

        Checks.asLiveData(((AddBoardViewModel) viewModel.getValue()).saveResult).observe(
                this, new AddBoardObserver(this, 2));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().backButton).setVisibility(View.VISIBLE);
        ((AppCompatImageButton) getToolbarBinding().backButton).setVisibility(View.VISIBLE);
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(
                DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(
                DrawableRes.ic_action_send);

        // The title depends on whether onSetupScreen has already set the tag when this runs; a
        // null tag is treated as "".
        var boardId = ((AddBoardBinding) getBinding()).titleEdit.getTag();
        if (boardId == null) boardId = "";
        // Example: a tag of "" gives create_board, and a tag such as "42" gives edit_board.
        var title = getString(
                boardId.toString().isEmpty() ? StringRes.create_board
                        : StringRes.edit_board);

        ((CustomTextView) getToolbarBinding().titleView).setText(title);
    }

    @Override
    public final void initData() {
        var binding = (AddBoardBinding) getBinding();
        // This is a color resource id, not a color value. It is resolved to a color below only
        // when it is positive.
        int dividerColor = ColorRes.screen_bg;

        // Vertical and not reversed; its orientation is also reused for the divider.
        final var layoutManager = new LinearLayoutManagerWrapper(RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            if (dividerColor > 0) {
                var divider = new MaterialDividerItemDecoration(this, null, layoutManager.getOrientation());
                Object constants = ColorConstants.INSTANCE;
                divider.setDividerColor(ColorResolver.getColor(this, dividerColor));
                // No divider after the last row, so the list has no trailing line.
                divider.setLastItemDecorated(false);
                recyclerView.addItemDecoration(divider);
            }
        }
    }

    @Override
    public final void showConnectionError() {
        CustomEditText titleEdit = ((AddBoardBinding) getBinding()).titleEdit;
        // When validation fails the method returns before anything is read or sent, so no save
        // starts.
        if (InputValidator.validate(titleEdit, true) == false) return;
        var boardName = String.valueOf(((AddBoardBinding) getBinding()).titleEdit.getText());
        final List list;
        final var adapter = this.adapter;
        // With no adapter the save still goes ahead, with an empty list.
        if (adapter != null) {
            list = adapter.getSelected();
        } else {
            list = new ArrayList();
        }
        // The same tag rule as the toolbar: null becomes "", which stands for a new board in the
        // save request.
        var boardId = ((AddBoardBinding) getBinding()).titleEdit.getTag();
        if (boardId == null) boardId = "";

        AddBoardViewModel value = (AddBoardViewModel) viewModel.getValue();
        String boardIdText = boardId.toString();
        // The save coroutine gets the board id text, the title text, the selection and the view
        // model.
        jb1.o(d_2.B(value), null, 0,
                new SaveBoardCoroutine(boardIdText, boardName, list, value, null), 3);
    }

    /**
     * Four views are required, and the first one missing throws. The banner container and toolbar
     * are only checked for presence; the binding keeps the root, the list and the title field.
     */
    @Override
    public final ViewBinding inflateBinding() {
        View rootView = getLayoutInflater().inflate(
                LayoutRes.activity_add_board, null, false
        );
        int id = IdRes.add_board_recycler_view;
        RecyclerView recyclerView =
                (RecyclerView) ViewBindings.findChildViewById(id, rootView);
        if (recyclerView != null) {
            id = IdRes.add_board_tv_title;
            CustomEditText addBoardTvTitle =
                    (CustomEditText) ViewBindings.findChildViewById(id, rootView);
            if (addBoardTvTitle != null) {
                id = IdRes.fragment_banner_ads;
                FragmentContainerView fragmentBannerAds =
                        (FragmentContainerView) ViewBindings.findChildViewById(id, rootView);
                if (fragmentBannerAds != null) {
                    id = IdRes.layout_toolbar;
                    View layoutToolbarView = ViewBindings.findChildViewById(id, rootView);
                    if (layoutToolbarView != null) {
                        ToolbarBinding.bind(layoutToolbarView);
                        return new AddBoardBinding(
                                (ConstraintLayout) rootView,
                                recyclerView,
                                addBoardTvTitle);
                    }
                }
            }
        }
        // id here is the first required view that was not found.
        String rid = rootView.getResources().getResourceName(id);
        String missingId = "Missing required view with ID: ";
        throw new NullPointerException(missingId.concat(rid));
    }

    @Override
    public final void onSetupScreen(Bundle args) {
        j3_2.b(this);
        var intent = getIntent();

        // Returns null when the extra is absent, and the screen then opens in create mode with
        // empty title text and no tag.
        var board =
                (BoardModel) Checks.getParcelableExtra(
                        intent,
                        "intent_program_detail",
                        BoardModel.class
                );
        // Staff from the board being edited, or null for a new board; either way it is passed to
        // the user fetch.
        var users = board != null ? board.staff : null;

        ((AddBoardBinding) getBinding()).titleEdit.setText(board != null ? board.name : null);
        ((AddBoardBinding) getBinding()).titleEdit.setTag(board != null ? board.identifier : null);

        AddBoardViewModel value = (AddBoardViewModel) viewModel.getValue();
        SessionPrefs prefs = SessionHolder.instance;
        String userId = SessionPrefs.getUserId();
        String centreId = SessionPrefs.getCentreId();
        String token = SessionPrefs.getUserToken();
        BoardRepository repository = value.repository;
        UserListFetcher fetcher =
                new UserListFetcher(repository, centreId, userId, token, users, null);
        // The user fetch runs on the background dispatcher, and its results go to
        // ObserveBoardCoroutine on the view model.
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(fetcher), CoroutineDispatchers.background),
                new ObserveBoardCoroutine(value, null)), d_2.B(value));
    }

    /**
     * The view model is wired with ActivityLambda variants 4 and 5 and ActivityFactory variant 2,
     * and is created lazily through ViewModelLazy.
     */
    public AddBoardActivity() {
        super();
        var viewModelLambda = new ActivityLambda(this, 4);
        var viewModelProvider = ReflectionFactory.kotlinClass(AddBoardViewModel.class);
        var archProducer = new ActivityLambda(this, 5);
        var defaultFactory = new ActivityFactory(this, 2);
        viewModel = new ViewModelLazy(viewModelProvider, archProducer, viewModelLambda,
                defaultFactory);
    }
}
