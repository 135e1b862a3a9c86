/*
 * Shows a list of HazardModel items with dividers and pull-to-refresh, and adapts to whether the
 * intent marks the user as certain staff. The ViewModel is created on first access, its fetch
 * starts in onSetupScreen, and its state is observed as LiveData bound to this activity. Certain
 * staff get a hidden left button, a note action, a shown log-out button and no superclass back
 * handling. Other users get a back button and an add action. The details and add screens both open
 * through addLogLauncher, so their results share one callback.
 */
package au.com.dortelio.ui.ralbevik.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dortelio.R;
import au.com.dortelio.domain.model.HazardModel;
import au.com.dortelio.ui.ralbevik.add.ElteRexAddActivity;
import au.com.dortelio.ui.ralbevik.details.ElteRexDetailsActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import observers.StateObserver;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import extras.ExtrasProducer;
import producers.ViewModelProducer;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import checks.Checks;

import listeners.ItemClickListener;

import databinding.HazardLogBinding;
import databinding.ToolbarBinding;

import app.dailyreport.Navigator;
import lambdas.LambdaCallback;

import me.AppHelpers;

import compat.ColorConstants;
import compat.ColorResolver;

import views.ViewFinder;

import reflect.ReflectionFactory;

import viewbinding.ViewBinding;

public final class ElteRexActivity extends Hilt_ElteRexActivity<HazardLogBinding>
        implements ItemClickListener {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Set from the intent in setupToolbar. initData reads it for the log-out button's visibility,
     * so if initData ran first the button would stay gone.
     */
    public boolean isCertainStaff = false;
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher addLogLauncher;

    {
        // Registering the launcher during construction meets AndroidX's rule that
        // registerForActivityResult is called before the activity is STARTED; the ViewModel itself
        // is not built until viewModel.getValue().
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 26);
        viewModel = new ViewModelLazy(ReflectionFactory.getKotlinClass(ElteRexViewModel.class),
                new ViewModelProducer(this, 27), factoryProducer, new ExtrasProducer(this, 13));

        StartActivityForResult contract = new StartActivityForResult();

        addLogLauncher = registerForActivityResult(contract, new LambdaCallback(13, this));
    }


    @Override
    public final void initViews() {
        LiveData state = Checks.asLiveData(((ElteRexViewModel) viewModel.getValue()).state);
        state.observe(this, new StateObserver(this));
    }

    @Override
    public final void initData() {
        HazardLogBinding binding = getMBinding();
        int colorRes = R.color.upload_edt_hint;
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(1, false);
        RecyclerView recyclerView = binding.elteRexRecyclerView;
        // The divider is added only for a positive colour resource and is left off after the last
        // row.
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(layoutManager);
            if (colorRes > 0) {
                MaterialDividerItemDecoration divider = new MaterialDividerItemDecoration(
                        this, null, layoutManager.getOrientation());
                Object lock = ColorConstants.lock;
                divider.setDividerColor(ColorResolver.getColor(this, colorRes));
                divider.setLastItemDecorated(false);
                recyclerView.addItemDecoration(divider);
            }
        }

        HazardLogBinding refreshBinding = getMBinding();
        refreshBinding.elteRexRefresh.setOnRefreshListener(new LambdaCallback(4, this));

        // The log out button is only shown to certain staff
        HazardLogBinding visibilityBinding = getMBinding();
        // 8 is View.GONE and 0 is View.VISIBLE, so for other users the button takes no layout
        // space.
        visibilityBinding.elteRexBtnLogOut.setVisibility(!isCertainStaff ? 8 : 0);

        HazardLogBinding clickBinding = getMBinding();
        clickBinding.elteRexBtnLogOut.setOnClickListener(new androidx.media3.ui.l_2(24, this));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        // The extra defaults to false when absent, which gives the back-and-add toolbar.
        isCertainStaff = getIntent().getBooleanExtra("intent_check_list_certain_staff", false);

        ((AppCompatImageButton) getToolbarBinding().toolbarBtnRight).setVisibility(View.VISIBLE);

        CustomTextView title = (CustomTextView) getToolbarBinding().toolbarTitle;
        title.setText(R.string.hazard_maintain);
        AppCompatImageButton rightButton;
        int iconRes;
        // For certain staff the left button is made INVISIBLE, so it still takes its space, and
        // the right icon is a note. Otherwise the left button shows a back icon and the right icon
        // is an add icon.
        if (isCertainStaff) {
            AppCompatImageButton leftButton = (AppCompatImageButton) getToolbarBinding().toolbarBtnLeft;
            leftButton.setVisibility(View.INVISIBLE);
            rightButton = (AppCompatImageButton) getToolbarBinding().toolbarBtnRight;
            iconRes = R.drawable.ic_action_note;
        } else {
            AppCompatImageButton leftButton = (AppCompatImageButton) getToolbarBinding().toolbarBtnLeft;
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setImageResource(R.drawable.ic_action_back);
            rightButton = (AppCompatImageButton) getToolbarBinding().toolbarBtnRight;
            iconRes = R.drawable.ic_action_add;
        }
        rightButton.setImageResource(iconRes);
    }

    @Override
    public final void onSetupScreen(Bundle savedInstanceState) {
        // getValue() creates the ViewModel if needed, and the fetch runs on every screen setup.
        ElteRexViewModel viewModel = (ElteRexViewModel) this.viewModel.getValue();
        viewModel.fetchRalbeVik();
    }

    @Override
    public final void onItemClick(int position, View view, Object data) {
        // Null data is ignored. Other data is cast to HazardModel and sent as the
        // intent_post_media extra, and the details screen's result reaches the same launcher
        // callback as the add screen's.
        if (data != null) {
            Intent intent = new Intent(this, ElteRexDetailsActivity.class);
            intent.putExtra("intent_post_media", (HazardModel) data);
            this.addLogLauncher.launch(intent);
        }
    }

    @Override
    public final HazardLogBinding inflateBinding() {
        // Views are checked in order, with id updated before each lookup, so the thrown message
        // names the first missing one; the banner container and the toolbar are required but not
        // stored in the binding.
        View view = this.getLayoutInflater().inflate(R.layout.activity_hazard_log, null, false);

        int id = R.id.fragment_banner_ads;
        if ((FragmentContainerView) ViewFinder.findChild(id, view) != null) {
            id = R.id.hazard_log_btn_log_out;
            CustomClickTextView elteRexBtnLogOut = (CustomClickTextView) ViewFinder.findChild(id, view);

            if (elteRexBtnLogOut != null) {
                id = R.id.hazard_log_recycler_view;
                RecyclerView elteRexRecyclerView = (RecyclerView) ViewFinder.findChild(id, view);
                if (elteRexRecyclerView != null) {
                    id = R.id.hazard_log_refresh;
                    SwipeRefreshLayout elteRexRefresh = (SwipeRefreshLayout) ViewFinder.findChild(id, view);
                    if (elteRexRefresh != null) {
                        id = R.id.layout_toolbar;
                        View layoutToolbar = ViewFinder.findChild(id, view);
                        if (layoutToolbar != null) {
                            ToolbarBinding.bind(layoutToolbar);
                            return new HazardLogBinding((LinearLayout) view, elteRexBtnLogOut, elteRexRecyclerView, elteRexRefresh);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void invokeBackCallback(OnBackPressedCallback enableCallback) {
        // Certain staff get no superclass back handling, which matches the left button being
        // hidden in setupToolbar.
        if (isCertainStaff) return;
        super.invokeBackCallback(enableCallback);
    }

    @Override
    public final void showConnectionError() {
        // Certain staff open notes from the toolbar; others add a new hazard log
        if (isCertainStaff) {
            Navigator navigator = AppHelpers.navigator;
            Navigator.openNotes(this, true);
        } else {
            // Only this branch goes through addLogLauncher, so only the add screen reports back to
            // the registered result callback.
            Intent intent = new Intent(this, ElteRexAddActivity.class);
            addLogLauncher.launch(intent);
        }

    }

}
