/*
 * Shows an editable employee details form and sends its contents as an update. Construction sets
 * up a lazily resolved EmployeeDetailsViewModel. onSetupScreen starts a flow from the view model's
 * dataSource whose results go to EmployeeDetailsFFlowCollector, and initViews observes the view
 * model's uiState and events. inflateBinding builds the binding from the layout.
 * showConnectionError checks four required fields, packs all sixteen into an EmployeeModel and
 * runs a StaffDetailsUpdater flow built on the view model's repository. Both flows read centre ID,
 * user ID and token from SessionHolder.prefs each time they start.
 */
package au.com.dortelio.ui.employeedetails;

import app.dispatch.StringFormatter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;

import app.employee.EmployeeDetailsFFlowCollector;
import app.employee.EmployeeDetailsHFlowCollector;
import app.employee.EmployeeDetailsObserver;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.sync2.StaffDetailsUpdater;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.measurement.j3_2;

import callbacks.ActivityExtrasProducer;
import producers.ActivityViewModelProducer;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;

import i6.r_2;

import j0.h_2;

import me.AppUtils;
import me.SessionHolder;

import model.EmployeeModel;

import databinding.EmployeeDetailsBinding;
import databinding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

import vs.v_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class EmployeeDetailsActivity
    extends Hilt_EmployeeDetailsActivity<EmployeeDetailsBinding> {
  /**
   * Tag given to the uiState observer; the events observer gets 1 instead, so the two
   * EmployeeDetailsObserver instances are told apart only by this number.
   */
  public static final int DEFAULT_FLAG = 0;

  /**
   * Resolved on the first getValue call and cached after that, so every method here works on the
   * same EmployeeDetailsViewModel instance.
   */
  public final ViewModelLazy viewModel;

  @Override
  public final void initViews() {
    // Both streams come from the same view model instance and are observed with this activity as
    // owner, state with DEFAULT_FLAG and events with 1.
    h_2.c(((EmployeeDetailsViewModel) viewModel.getValue()).uiState)
        .observe(this, new EmployeeDetailsObserver(this, DEFAULT_FLAG));
    h_2.c(((EmployeeDetailsViewModel) viewModel.getValue()).events)
        .observe(this, new EmployeeDetailsObserver(this, 1));
  }

  @Override
  public final void setupToolbar() {
    // The base setup runs before the icons and title are applied here, so these values take effect
    // over anything it sets on the same views.
    super.setupToolbar();

    ((AppCompatImageButton) getToolbarBinding().toolbarImgLeft).setImageResource(DrawableRes.ic_action_back);
    ((AppCompatImageButton) getToolbarBinding().toolbarImgRight).setImageResource(DrawableRes.ic_action_send);
    ((CustomTextView) getToolbarBinding().toolbarTvTitle).setText(StringRes.my_employee_details);
  }

  @Override
  public final void initData() {
    // Today's date from the device clock, as four-digit year, month and day joined by hyphens,
    // with Locale.US so the digits do not follow the device locale. It is set only as a hint, so
    // the field's text stays empty until the user enters a value.
    String s1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
        Calendar.getInstance().getTime());

    ((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtDob.setHint(s1);
    ((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtDob.setOnClickListener(new l_2(16, this));
  }

  @Override
  public final ViewBinding inflateBinding() {
    // The view is inflated with no parent and is not attached. Its root must be a RelativeLayout,
    // because the return statement casts it to one.
    View view = getLayoutInflater().inflate(LayoutRes.activity_employee_details, null, false);
    // id always holds the ID of the lookup in progress. When a lookup returns null, control drops
    // out of the nesting to the throw with that ID. For example, a layout without the
    // date-of-birth field leaves id at employee_details_edt_dob, and the message names that
    // resource.
    int id = IdRes.employee_details_edt_address;
    CustomEditText edtAddress = (CustomEditText) r_2.c(id, view);
    if (edtAddress != null) {
      id = IdRes.employee_details_edt_bank_account;
      CustomEditText edtBankAccount = (CustomEditText) r_2.c(id, view);
      if (edtBankAccount != null) {
        id = IdRes.employee_details_edt_bsb;
        CustomEditText edtBsb = (CustomEditText) r_2.c(id, view);
        if (edtBsb != null) {
          id = IdRes.employee_details_edt_dob;
          CustomEditText edtDob = (CustomEditText) r_2.c(id, view);
          if (edtDob != null) {
            id = IdRes.employee_details_edt_email;
            CustomEditText edtEmail = (CustomEditText) r_2.c(id, view);
            if (edtEmail != null) {
              id = IdRes.employee_details_edt_emer_contact;
              CustomEditText edtEmerContact = (CustomEditText) r_2.c(id, view);
              if (edtEmerContact != null) {
                id = IdRes.employee_details_edt_emer_number;
                CustomEditText edtEmerNumber = (CustomEditText) r_2.c(id, view);
                if (edtEmerNumber != null) {
                  id = IdRes.employee_details_edt_first_name;
                  CustomEditText edtFirstName = (CustomEditText) r_2.c(id, view);
                  if (edtFirstName != null) {
                    id = IdRes.employee_details_edt_next_kin;
                    CustomEditText edtNextKin = (CustomEditText) r_2.c(id, view);
                    if (edtNextKin != null) {
                      id = IdRes.employee_details_edt_phone;
                      CustomEditText edtPhone = (CustomEditText) r_2.c(id, view);
                      if (edtPhone != null) {
                        id = IdRes.employee_details_edt_postcode;
                        CustomEditText edtPostcode = (CustomEditText) r_2.c(id, view);
                        if (edtPostcode != null) {
                          id = IdRes.employee_details_edt_state;
                          CustomEditText edtState = (CustomEditText) r_2.c(id, view);
                          if (edtState != null) {
                            id = IdRes.employee_details_edt_suburb;
                            CustomEditText edtSuburb = (CustomEditText) r_2.c(id, view);
                            if (edtSuburb != null) {
                              id = IdRes.employee_details_edt_sur_name;
                              CustomEditText edtSurName = (CustomEditText) r_2.c(id, view);
                              if (edtSurName != null) {
                                id = IdRes.employee_details_edt_tfn;
                                CustomEditText edtTfn = (CustomEditText) r_2.c(id, view);
                                if (edtTfn != null) {
                                  id = IdRes.employee_details_edt_usi;
                                  CustomEditText edtUsi = (CustomEditText) r_2.c(id, view);
                                  if (edtUsi != null) {
                                    // The banner container and the toolbar are checked the same
                                    // way as the fields, so a layout missing either one also
                                    // throws. Neither is passed to the EmployeeDetailsBinding
                                    // constructor.
                                    id = IdRes.fragment_banner_ads;
                                    FragmentContainerView fragment = (FragmentContainerView) r_2.c(id, view);
                                    if (fragment != null) {
                                      id = IdRes.layout_toolbar;
                                      View layoutToolbar = r_2.c(id, view);
                                      if (layoutToolbar != null) {
                                        ToolbarBinding.bind(layoutToolbar);
                                        // The argument order must match the EmployeeDetailsBinding
                                        // constructor. After the root, it follows the alphabetical
                                        // order of the lookups, not the order EmployeeModel uses
                                        // in showConnectionError.
                                        return new EmployeeDetailsBinding((RelativeLayout) view, edtAddress, edtBankAccount, edtBsb, edtDob, edtEmail, edtEmerContact, edtEmerNumber, edtFirstName, edtNextKin, edtPhone, edtPostcode, edtState, edtSuburb, edtSurName, edtTfn, edtUsi);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric ID into its full
    // resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final void showConnectionError() {
    // The four required fields are checked in order with &&, so checking stops at the first one
    // that fails and nothing is sent. For example, if the surname fails, dob and email are not
    // checked on this call.
    if (AppUtils.validateText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtFirstName, true)
        && AppUtils.validateText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtSurName, true)
        && AppUtils.validateText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtDob, true)
        && AppUtils.validateText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtEmail, true)) {
      String firstName = StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtFirstName);
      String surName = StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtSurName);
      String dob = StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtDob);

      // Sixteen values in the order EmployeeModel's constructor takes them: first name, surname,
      // dob, address, suburb, state, postcode, email, emergency contact and number, next of kin,
      // tfn, bsb, bank account, phone and usi. Every value is a String, so swapping two here would
      // still compile and would send a value under the wrong field.
      EmployeeModel data = new EmployeeModel(
          firstName, surName, dob,
          StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtAddress),
          StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtSuburb),
          StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtState),
          StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtPostcode),
          StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtEmail),
          StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtEmerContact),
          StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtEmerNumber),
          StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtNextKin),
          StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtTfn),
          StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtBsb),
          StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtBankAccount),
          StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtPhone),
          StringFormatter.getText(((EmployeeDetailsBinding) getBinding()).employeeDetailsEdtUsi)
      );
      EmployeeDetailsViewModel value = (EmployeeDetailsViewModel) viewModel.getValue();
      // The credentials are read from SessionHolder.prefs at the moment of sending, not cached, so
      // each send uses whatever is stored then.
      String centreId = SessionHolder.prefs.getCentreId();
      String userId = SessionHolder.prefs.getUserId();
      String token = SessionHolder.prefs.getUserToken();
      StaffDetailsUpdater request = new StaffDetailsUpdater(value.repository, centreId, userId, token, data, null);
      // The request flow runs on Dispatchers.IO, and its results go to EmployeeDetailsHFlowCollector
      // together with the view model.
      kn0.Z(kn0.f0(kn0.J(FlowKt.flow(request), Dispatchers.getIO()), new EmployeeDetailsHFlowCollector(value, null)),
          com.bumptech.glide.d_2.B(value));
    }
  }

  @Override
  public final void onSetupScreen(Bundle bundle) {
    j3_2.b(this);
    EmployeeDetailsViewModel value = (EmployeeDetailsViewModel) viewModel.getValue();
    String centreId = SessionHolder.prefs.getCentreId();
    String userId = SessionHolder.prefs.getUserId();
    String token = SessionHolder.prefs.getUserToken();
    // userId is passed twice, as the second and fourth arguments. The results go to
    // EmployeeDetailsFFlowCollector together with the view model, launched the same way as the
    // send flow in showConnectionError.
    kn0.Z(kn0.f0(value.dataSource.createChildFlow(centreId, userId, token, userId),
        new EmployeeDetailsFFlowCollector(value, null)), com.bumptech.glide.d_2.B(value));
  }

  public EmployeeDetailsActivity() {
    // ViewModelLazy takes the class, then the store producer, factory producer and extras producer
    // in that order. The producer built with 5 supplies the store and the one built with 4
    // supplies the factory, so swapping the two arguments swaps their roles.
    ActivityViewModelProducer factory = new ActivityViewModelProducer(this, 4);

    viewModel = new ViewModelLazy(v_2.a(EmployeeDetailsViewModel.class),
        new ActivityViewModelProducer(this, 5), factory, new ActivityExtrasProducer(this, 2));
  }
}
