/*
 * Screen for recording an immunisation: a spinner of times plus a four-column grid of media that
 * can be reordered by dragging. The ViewModel is created on the first viewModel.getValue(), and
 * its state and uploadStatus flows are observed as LiveData tied to this activity's lifecycle.
 * Media picking goes through addMediaLauncher, whose result callback is registered during
 * construction. updateMediaList keeps an empty MediaModel at the end of the grid while below the
 * limit. showConnectionError checks the spinner choice and the selected media and then starts the
 * upload request from the ViewModel's repository.
 */
package au.com.dortelio.ui.immunisationrecord;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.R;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.view.CustomTextView;

import observers.StateObserver;

import app.touch.DragSwipeCallback;
import app.touch.ItemSelectListener;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import app.editmedia.ui.EditMediaAdapter;
import app.editmedia.ui.EditMediaViewHolder;

import checks.Checks;

import java.util.ArrayList;

import listeners.ItemClickListener;

import me.AppHelpers;
import me.AppUtils;
import me.SessionHolder;

import app.dailyreport.Navigator;

import app.ui.callbacks.DispatchLambda;
import lambdas.LambdaCallback;
import extras.ExtrasProducer;

import app.postdetail.ViewModelSupplier;
import upload.UploadCoroutine;

import app.ui.listing.SessionPrefs;

import databinding.ImmunisationRecordBinding;
import databinding.ToolbarBinding;

import app.color.ColorFilters;

import app.color.ColorConstants;
import app.color.ColorResolver;

import views.ViewFinder;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.jvm.internal.Reflection;

import dialog.LoadingDialog;

import adapters.ObserverAdapter;

import androidx.viewbinding.ViewBinding;

public final class ImmunisationRecordActivity
		extends Hilt_ImmunisationRecordActivity<ImmunisationRecordBinding>
		implements ItemClickListener, ItemSelectListener {
	public static final int DEFAULT_POSITION = 0;

	public EditMediaAdapter adapter;

	public ItemTouchHelper itemTouchHelper;

	public final LoadingDialog progressDialog = new LoadingDialog();

	/**
	 * ViewModelLazy builds the ImmunisationViewModel on the first getValue() call, using the
	 * store, factory and extras producers given in the initializer, and returns that same instance
	 * afterwards.
	 */
	public final ViewModelLazy viewModel;

	public final ActivityResultLauncher addMediaLauncher;

	{
		ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 0);
		viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImmunisationViewModel.class),
				new ViewModelSupplier(this, 1), factoryProducer, new ExtrasProducer(this, 15));

		StartActivityForResult contract = new StartActivityForResult();

		// Registration happens during construction because AndroidX rejects
		// registerForActivityResult once the activity's lifecycle has reached STARTED.
		addMediaLauncher = registerForActivityResult(contract, new LambdaCallback(14, this));
	}

	@Override
	public final void initViews() {
		ViewModelLazy viewModel = this.viewModel;
		// Both observers use this activity as LifecycleOwner, so they receive updates only while
		// it is at least STARTED and are removed when it is destroyed.
		LiveData state = Checks.asLiveData(((ImmunisationViewModel) viewModel.getValue()).state);
		state.observe(this, new StateObserver(this));

		LiveData uploadStatus = Checks.asLiveData(((ImmunisationViewModel) viewModel.getValue()).uploadStatus);
		DispatchLambda onUploadStatus = new DispatchLambda(27, this);
		uploadStatus.observe(this, new ObserverAdapter(10, onUploadStatus));
	}

	@Override
	public final void setupToolbar() {
		super.setupToolbar();

		CustomTextView title = (CustomTextView) getToolbarBinding().toolbarTitle;
		title.setText(R.string.immunisation_record);
		AppCompatImageButton leftButton = (AppCompatImageButton) getToolbarBinding().toolbarBtnLeft;
		leftButton.setImageResource(R.drawable.ic_action_back);
		AppCompatImageButton rightButton = (AppCompatImageButton) getToolbarBinding().toolbarBtnRight;
		rightButton.setImageResource(R.drawable.ic_action_send);
	}

	@Override
	public final void initData() {
		Spinner spinner = getBinding().immunisationSpnTime;
		ArrayAdapter spinnerAdapter = new ArrayAdapter(this,
				R.layout.item_spn_immunisation, this.getResources().getStringArray(R.array.immunisationTime));
		spinner.setAdapter(spinnerAdapter);
		Drawable spnImmunisationDrawable = spinner.getBackground();
		int colorPrimary = R.color.colorPrimary;
		Object lock = ColorConstants.lock;
		spnImmunisationDrawable.setColorFilter(ColorFilters.createColorFilter(ColorResolver.getColor(this, colorPrimary)));
		// The DragSwipeCallback shares the grid's adapter, and onItemSelected starts drags on this
		// helper, so dragging depends on initData having run first.
		GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
		getBinding().immunisationRecyclerView.setLayoutManager(layoutManager);
		this.adapter = new EditMediaAdapter(this);
		getBinding().immunisationRecyclerView.setAdapter(this.adapter);
		DragSwipeCallback callback = new DragSwipeCallback(this.adapter);
		(this.itemTouchHelper = new ItemTouchHelper(callback)).attachToRecyclerView(getBinding().immunisationRecyclerView);
		// A null list becomes an empty one, so the grid opens with a single empty MediaModel
		// entry.
		this.updateMediaList(null);
	}

	/**
	 * Mutates the list it is given: while it has fewer entries than the limit, an empty MediaModel
	 * is appended, then the list goes to the adapter and the whole adapter is refreshed.
	 */
	public final void updateMediaList(ArrayList list) {
		if(list == null){
			list = new ArrayList();
		}

		int size = list.size();
		SharedPreferences preferences = AppUtils.prefs;
		// The gallery feature flag raises the media limit from 10 to 20
		if(size < (preferences != null && preferences.getBoolean("PREF_CONFIG_FEATURE_GALLERY_20", false) ? 20 : 10)){
			// Example: with 3 items and the flag off, 3 < 10 so a fourth, empty entry is added;
			// with 10 items nothing is added; with no preferences loaded the limit stays 10.
			list.add(new MediaModel());
		}

		EditMediaAdapter adapter = this.adapter;
		adapter.setItems(list);
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onItemClick(int position, View view, Object data) {
		// Only the add button inside an item reacts. The adapter's non-empty media goes to the
		// picker with fixed flags, and the picked result comes back through addMediaLauncher's
		// callback.
		if(view.getId() == R.id.item_edit_media_btn_add){
			Navigator navigator = AppHelpers.navigator;
			ActivityResultLauncher launcher = this.addMediaLauncher;
			EditMediaAdapter adapter = this.adapter;
			Navigator.pickMedia(this, launcher, adapter.getNonEmptyMedia(), false, false, true, false);
		}
	}

	@Override
	public final void onItemSelected(EditMediaViewHolder holder) {
		this.itemTouchHelper.startDrag(holder);
	}

	@Override
	public final void showNetworkError() {
		// The isAdded check keeps the same LoadingDialog instance from being shown a second time
		// while it is already attached.
		if(!this.progressDialog.isAdded()){
			FragmentManager fragmentManager = getSupportFragmentManager();
			this.progressDialog.show(fragmentManager, "");
		}
	}

	@Override
	public final void hideLoading() {
		try{
			this.progressDialog.dismissAllowingStateLoss();
		}catch(Exception e){
		}
	}

	@Override
	public final void showConnectionError() {
		// Nothing happens unless jb1.a returns false for the selected spinner text and the
		// item_spn_default label. After that at least one non-empty media item is required,
		// otherwise the err_immunisation_select toast is shown.
		if(!jb1.a(
				getBinding().immunisationSpnTime.getSelectedItem().toString(), this.getString(
						R.string.item_spn_default))){
			ArrayList selectedImages = this.adapter.getNonEmptyMedia();
			if(selectedImages.size() < 1){
				this.showToast(R.string.err_immunisation_select);
			}else{
				String childExtra = this.getIntent().getStringExtra("intent_injury_child");
				// Missing intent extras become empty strings, so the request always gets non-null
				// child values.
				String dailyReportID = childExtra == null ? "" : childExtra;
				String childNameExtra = this.getIntent().getStringExtra("intent_injury_child_name");
				String childName = childNameExtra == null ? "" : childNameExtra;
				String vaccinationType = getBinding().immunisationSpnTime.getSelectedItem().toString();
				ImmunisationViewModel viewModel = (ImmunisationViewModel) this.viewModel.getValue();
				SessionPrefs session = SessionHolder.session;
				String centreId = SessionPrefs.getCentreId();
				String userId = SessionPrefs.getUserId();
				String userToken = SessionPrefs.getUserToken();
				String centreName = SessionPrefs.getCentreName();
				String centreAlias = SessionPrefs.getCentreAlias();
				// Centre and user values are read from SessionPrefs' static getters at submission
				// time, and the request flow is combined with an UploadCoroutine that holds the
				// view model.
				kn0.Z(kn0.f0(viewModel.repository.createFlowWithListShort(centreId, userId, userToken,
								centreName, centreAlias, dailyReportID, childName, vaccinationType,
								selectedImages), new UploadCoroutine(viewModel, null)),
						com.bumptech.glide.d_2.B(viewModel));
			}
		}
	}

	@Override
	public final ImmunisationRecordBinding inflateBinding() {
		// Each required view is looked up in turn, and id is updated before each lookup, so the
		// exception names the first missing view. The banner container and the toolbar must exist,
		// but only the root, grid and spinner are kept in the binding.
		View view = this.getLayoutInflater().inflate(R.layout.activity_immunisation_record, null, false);

		int id = R.id.fragment_banner_ads;
		if((FragmentContainerView) ViewFinder.findChild(id, view) != null){
			id = R.id.immunisation_recycler_view;
			RecyclerView immunisationRecyclerView = (RecyclerView) ViewFinder.findChild(id, view);
			if(immunisationRecyclerView != null){
				id = R.id.immunisation_spn_time;
				Spinner immunisationSpnTime = (Spinner) ViewFinder.findChild(id, view);
				if(immunisationSpnTime != null){
					id = R.id.layout_toolbar;
					View layoutToolbar = ViewFinder.findChild(id, view);
					if(layoutToolbar != null){
						ToolbarBinding.bind(layoutToolbar);
						return new ImmunisationRecordBinding((LinearLayout) view, immunisationRecyclerView, immunisationSpnTime);
					}
				}
			}
		}

		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

}
