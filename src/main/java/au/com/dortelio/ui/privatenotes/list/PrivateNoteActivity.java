/*
 * Lists the private notes for one child and opens the screen for adding one. initData reads the
 * child from the "intent_injury_child" extra and finishes if it is absent. It then sets up the
 * RecyclerView and its divider, attaches the pull-to-refresh listener and calls loadNotes.
 * loadNotes asks the view model's repository for that child's notes using session credentials and
 * collects them with a PrivateNoteCollector, while initViews observes the view model's notes
 * through a ResultCallback. showConnectionError starts AddPrivateNoteActivity for the same child
 * through addNoteLauncher.
 */
package au.com.dortelio.ui.privatenotes.list;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import callbacks.ViewModelFactory;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import databinding.PrivateNotesBinding;
import databinding.ToolbarBinding;

import handlers.ActionHandler;

import j0.h_2;

import app.privatenote.PrivateNoteCollector;

import app.timesheet.ResultCallback;

import producers.ViewModelProducer;

import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import app.ui.listing.SessionPrefs;

import me.SessionHolder;

import vs.v_2;

public final class PrivateNoteActivity extends Hilt_PrivateNoteActivity<PrivateNotesBinding> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set only in initData. loadNotes and showConnectionError throw if it is still null.
     */
    public UserModel child;
    public final ViewModelLazy viewModel$delegate;
    public final ActivityResultLauncher addNoteLauncher;

    public PrivateNoteActivity() {
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 8);
        // ViewModelLazy builds PrivateNoteViewModel on the first getValue call, in initViews or
        // loadNotes.
        viewModel$delegate = new ViewModelLazy(v_2.a(PrivateNoteViewModel.class), new ViewModelProducer(this, 9), factoryProducer, new ViewModelFactory(this, 19));
        h.d_2 contract = new h.d_2();
        // Registered in the constructor because launchers must be registered before the activity
        // reaches the STARTED state.
        addNoteLauncher = registerForActivityResult(contract, new ActionHandler(25, this));
    }

    @Override
    public final void initViews() {
        // Observed with this activity as owner, so ResultCallback receives notes only while the
        // activity is started and receives none after it is destroyed.
        h_2.c(((PrivateNoteViewModel) viewModel$delegate.getValue()).notes).observe(this, new ResultCallback(this));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().leftButton).setVisibility(0);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setVisibility(0);
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(DrawableRes.ic_action_add);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(DrawableRes.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringRes.manage_staff_private_notes);
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        jb1.g(intent, "getIntent(...)");
        // The same extra key that showConnectionError writes when it opens AddPrivateNoteActivity.
        UserModel userModel = (UserModel) (Parcelable) h_2.q(intent, "intent_injury_child", UserModel.class);
        // finish and return leave child null and skip the list setup and loadNotes.
        if (userModel == null) {
            finish();
            return;
        }
        this.child = userModel;
        PrivateNotesBinding privateNotesBinding = (PrivateNotesBinding) getBinding();
        int dividerColor = ColorRes.upload_edt_hint;
        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(1, false);
        RecyclerView recyclerView = privateNotesBinding.privateNoteRecyclerView;
        if (recyclerView != null) {
            // false tells RecyclerView that content changes may change its size.
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(layoutManager);
            // The divider is added only for a positive color resource ID. It follows the layout
            // manager's orientation and uses the upload_edt_hint color, and
            // setLastItemDecorated(false) leaves no line under the final note.
            if (dividerColor > 0) {
                MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(this, null, layoutManager.getOrientation());
                Object colorLock = m3.h_2.a;
                decoration.setDividerColor(androidx.core.content.ContextCompat.getColor(this, dividerColor));
                decoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(decoration);
            }
        }
        PrivateNotesBinding privateNotesBinding2 = (PrivateNotesBinding) getBinding();
        ActionHandler refreshListener = new ActionHandler(14, this);
        privateNotesBinding2.privateNoteRefresh.setOnRefreshListener(refreshListener);
        // loadNotes runs last because it needs child, which is set above.
        loadNotes();
    }

    /**
     * Starts fetching the child's notes with centre id, user id and token from SessionPrefs. The
     * PrivateNoteCollector is built with the view model that holds notes.
     */
    public final void loadNotes() {
        PrivateNoteViewModel privateNoteViewModel = (PrivateNoteViewModel) viewModel$delegate.getValue();
        UserModel userModel = child;
        if (userModel == null) {
            jb1.B("child");
            throw null;
        }
        String childId = userModel.id;
        jb1.h(childId, "childId");
        SessionPrefs sessionPrefs = SessionHolder.sessionPrefs;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        // getPrivateNotes takes its arguments in the order centre id, user id, token, child id.
        // All four are Strings, so a swap would still compile.
        kn0.Z(kn0.f0(privateNoteViewModel.repository.getPrivateNotes(centreId, userId, userToken, childId), new PrivateNoteCollector(privateNoteViewModel, null)), com.bumptech.glide.d_2.B(privateNoteViewModel));
    }

    @Override
    public final q7.a_2 inflateBinding() {
        View inflate = getLayoutInflater().inflate(LayoutRes.activity_private_notes, null, false);
        // i tracks the ID being looked up, so a missing view is named in the exception at the end.
        // The root is cast to LinearLayout.
        int i = IdRes.fragment_banner_ads;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) i6.r_2.c(i, inflate);
        if (fragmentContainerView != null) {
            i = IdRes.layout_toolbar;
            View findChildView = i6.r_2.c(i, inflate);
            if (findChildView != null) {
                ToolbarBinding.bind(findChildView);
                i = IdRes.private_note_recycler_view;
                RecyclerView recyclerView = (RecyclerView) i6.r_2.c(i, inflate);
                if (recyclerView != null) {
                    i = IdRes.private_note_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) i6.r_2.c(i, inflate);
                    if (swipeRefreshLayout != null) {
                        return new PrivateNotesBinding((LinearLayout) inflate, recyclerView, swipeRefreshLayout);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Opens the add screen for the same child through addNoteLauncher, whose result goes to
     * ActionHandler with code 25.
     */
    @Override
    public final void showConnectionError() {
        Intent intent = new Intent(this, AddPrivateNoteActivity.class);
        UserModel userModel = this.child;
        if (userModel == null) {
            jb1.B("child");
            throw null;
        }
        // This key must match what AddPrivateNoteActivity.initData reads, or that screen finishes
        // at once.
        intent.putExtra("intent_injury_child", userModel);
        addNoteLauncher.launch(intent);
    }
}
