/*
 * Screen for adding a library item that starts a barcode scan as soon as it is set up. The
 * constructor registers a ScanContract result launcher and a lazily resolved
 * AddLibraryItemViewModel. onSetupScreen then calls showConnectionError, which launches the
 * scanner with default ScanOptions. initData wires the submit button, and initViews turns the view
 * model's uiState and submitEvent flows into LiveData for LibraryItemObserver instances.
 * inflateBinding builds the view binding and throws if a required child view is absent.
 */
package au.com.dortelio.ui.library.add;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import views.ViewFinder;

import board.ActionListener;

import com.google.android.gms.internal.measurement.j3_2;

import com.journeyapps.barcodescanner.ScanContract;

import databinding.AddLibraryItemBinding;
import databinding.ToolbarBinding;

import extras.ExtrasProducer;

import app.library.add.LibraryItemObserver;

import livedata.Checks;

import callbacks.ActivityProducer;

import reflect.ReflectionFactory;

import au.com.dortelio.R;

import com.journeyapps.barcodescanner.ScanOptions;

import viewbinding.ViewBinding;

public final class AddLibraryItemActivity extends Hilt_AddLibraryItemActivity<AddLibraryItemBinding> {

    public static final int $stable = 0;

    public final ViewModelLazy viewModel$delegate;
    public final ActivityResultLauncher resultLauncher;

    public AddLibraryItemActivity() {
        ActivityProducer factoryPromise = new ActivityProducer(this, 14);
        // The view model is created on the first getValue call, not here. Both observers in
        // initViews go through this delegate, so they see one instance.
        this.viewModel$delegate = new ViewModelLazy(ReflectionFactory.kotlinClass(AddLibraryItemViewModel.class), new ActivityProducer(this, 15), factoryPromise, new ExtrasProducer(this, 22));

        ScanContract resultContract = new ScanContract();
        // registerForActivityResult has to run before the activity is started, which is why the
        // launcher is a final field set during construction and not in onSetupScreen. The scan
        // result is delivered to the ActionListener.
        this.resultLauncher = registerForActivityResult(resultContract, new ActionListener(17, this));
    }

    @Override
    public final void onSetupScreen(Bundle savedInstanceState) {
        j3_2.b(this);
        // The scanner opens as part of screen setup, before the user has touched the form.
        showConnectionError();
    }

    @Override
    public final void initData() {
        AddLibraryItemBinding binding = (AddLibraryItemBinding) getBinding();
        binding.addLibraryItemBtnSubmit.setOnClickListener(new l_2(28, this));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();

        ((AppCompatImageButton) getToolbarBinding().btnBack).setImageResource(R.drawable.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().btnAction).setImageResource(R.drawable.ic_action_barcode);
        ((CustomTextView) getToolbarBinding().tvTitle).setText(R.string.add_library_item);
    }

    @Override
    public final void initViews() {
        // Both flows are observed with this activity as lifecycle owner, so updates are delivered
        // only while it is active. The observer of kind 0 receives uiState and the one of kind 1
        // receives submitEvent.
        Checks.asLiveData(((AddLibraryItemViewModel) viewModel$delegate.getValue()).uiState).observe(this, new LibraryItemObserver(this, 0));
        Checks.asLiveData(((AddLibraryItemViewModel) viewModel$delegate.getValue()).submitEvent).observe(this, new LibraryItemObserver(this, 1));
    }

    @Override
    public final void showConnectionError() {
        // Default ScanOptions are used, so no prompt, barcode format or camera is chosen here.
        ScanOptions input = new ScanOptions();
        this.resultLauncher.launch(input);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The layout is inflated without a parent, and each required child is looked up in turn.
        // id is reassigned before each lookup, so on failure it holds the id of the first missing
        // view.
        View view = getLayoutInflater().inflate(R.layout.activity_add_library_item, null, false);
        int id = R.id.add_library_item_btn_submit;
        CustomClickTextView btnSubmit = (CustomClickTextView) ViewFinder.findChildViewById(id, view);
        if (btnSubmit != null) {
            id = R.id.add_library_item_edt_author;
            CustomEditText edtAuthor = (CustomEditText) ViewFinder.findChildViewById(id, view);
            if (edtAuthor != null) {
                id = R.id.add_library_item_edt_des;
                CustomEditText edtDes = (CustomEditText) ViewFinder.findChildViewById(id, view);
                if (edtDes != null) {
                    id = R.id.add_library_item_edt_title;
                    CustomEditText edtTitle = (CustomEditText) ViewFinder.findChildViewById(id, view);
                    if (edtTitle != null) {
                        id = R.id.add_library_item_imv_thumb;
                        ScalingImageView imvThumb = (ScalingImageView) ViewFinder.findChildViewById(id, view);
                        if (imvThumb != null) {
                            id = R.id.fragment_banner_ads;
                            // The banner ads container and the toolbar are only checked for
                            // presence; neither is kept in the returned binding.
                            if ((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
                                id = R.id.layout_toolbar;
                                View toolbarView = ViewFinder.findChildViewById(id, view);
                                if (toolbarView != null) {
                                    ToolbarBinding.bind(toolbarView);
                                    return new AddLibraryItemBinding((ConstraintLayout) view, btnSubmit, edtAuthor, edtDes, edtTitle, imvThumb);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when a lookup returned null. For example, a layout without the author field
        // stops at that check and the message names add_library_item_edt_author.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
