package app.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.setting.SettingViewModel;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.google.android.gms.internal.ads.jb1;

import databinding.SettingBinding;

import me.AppUtils;

import reflect.ReflectionFactory;

/**
 * The settings tab: profile picture, the saved accounts and adding one, the PIN, attendance,
 * development and timeline switches, and links to the other account and policy screens. Each
 * control's action is the SettingsClickListener case with its index.
 */
public final class SettingContext extends InjectableFragment<SettingBinding> {
    public static final int FLAGS = 0;
    public static final int UNSET_STATE = 0;
    public static final int DEFAULT_INDEX = 0;

    public final ViewModelLazy<SettingViewModel> viewModel = new ViewModelLazy<>(
            ReflectionFactory.getOrCreateKotlinClass(SettingViewModel.class),
            this::getViewModelStore, this::getDefaultViewModelProviderFactory,
            this::getDefaultViewModelCreationExtras);
    /** Camera (and storage) permission for a new profile picture; granted, it goes on to proceed. */
    public final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallbackHandler(this, 0));
    /** Picks and crops the new profile picture. */
    public final ActivityResultLauncher<CropImageContractOptions> pictureLauncher = registerForActivityResult(
            new CropImageContract(), new ResultCallbackHandler(this, 1));

    public final SettingViewModel getViewModel() {
        return viewModel.getValue();
    }

    /** Opens the picture picker and cropper for the profile picture. */
    public final void proceed() {
        pictureLauncher.launch(new CropImageContractOptions(null, new CropImageOptions()));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return SettingBinding.inflate(layoutInflater, viewGroup, false);
    }

    /** The switches show the saved settings (the preferences their cases write). */
    @Override
    public void initViews() {
        SettingBinding binding = (SettingBinding) this.binding;
        binding.pinModeSwitch.setChecked(AppUtils.prefs.getBoolean("pref_is_pin_mode_enabled", false));
        binding.attendanceModeSwitch.setChecked(AppUtils.prefs.getBoolean("pref_is_attendance_mode_enabled", false));
        binding.developmentModeSwitch.setChecked(AppUtils.prefs.getBoolean("pref_is_development_mode_enabled", false));
        binding.timelineTypeSwitch.setChecked(AppUtils.prefs.getBoolean("pref_setting_timeline_type", true));
    }

    @Override
    public void setupListeners() {
        SettingBinding binding = (SettingBinding) this.binding;
        // A switch's row takes the tap (the switch itself is not clickable); its case toggles the switch.
        View[] controls = {binding.copyableText, binding.addAccountButton, binding.btnCheatsheet,
                binding.btnPreview, (View) binding.pinModeSwitch.getParent(), (View) binding.attendanceModeSwitch.getParent(),
                (View) binding.developmentModeSwitch.getParent(), binding.btnAddAccountCancel, binding.btnNewsletter,
                binding.moreToggleIcon, binding.settingImvProfile, (View) binding.timelineTypeSwitch.getParent(),
                binding.btnLogout, binding.btnAddAccountSubmit, binding.btnResetPassword,
                binding.btnResetPin, binding.btnParentDetails, binding.btnStaffProfile,
                binding.btnRateApp, binding.btnPrivacy, binding.btnEula, binding.btnTerms,
                binding.btnSecurity, binding.btnDocuments, binding.btnContact};
        for (int index = 0; index < controls.length; index++) {
            controls[index].setOnClickListener(new SettingsClickListener(this, index));
        }
    }

    @Override
    public void loadData() {
        SettingViewModel model = getViewModel();
        FlowLiveDataConversions.asLiveData(model.settingStateFlow).observe(getViewLifecycleOwner(), new SettingFragmentObserver(this, 0));
        // A saved account's switch (messageState) routes the signed-in user on; the add-account form's sign-in (logoutEvents) resets the form.
        FlowLiveDataConversions.asLiveData(model.messageStateFlow).observe(getViewLifecycleOwner(), new SettingFragmentObserver(this, 2));
        FlowLiveDataConversions.asLiveData(model.logoutEventsFlow).observe(getViewLifecycleOwner(), new SettingFragmentObserver(this, 1));
        // The saved accounts are listed for as long as the view exists.
        jb1.o(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0,
                (scope, continuation) -> AccountLoaderKt.AccountLoader(this, continuation), 3);
    }
}
