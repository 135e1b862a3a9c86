/*
 * Turns view-model events from PinFragment into screen actions, choosing the branch by the index
 * given in loadData. PIN results route to a screen chosen by the stored user type, success flags
 * show a toast, lists open a selection dialog, and check-in results show a message or an error.
 * Every branch first passes the value to the base observer before acting on it.
 */
package app.pin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.base.viewmodel.TrackViewModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import app.injection.ColorRes;
import app.injection.StringRes;

import app.ui.base.ErrorStateObserver;

import app.talletra.TalleTraAdapter;

import app.board.ClickDispatcher;

import app.mibeno.DismissDialogClickListener;

import app.dailyreport.Navigator;

import text.StringUtils;

import compat.ColorResolver;

import me.AppUtils;

import model.CheckInResultModel;

import databinding.MarketCommentBinding;

import java.util.List;

public final class ResultObserver extends ErrorStateObserver {
  public final int index;

  public final PinFragment fragment;

  public ResultObserver(PinFragment fragment, int n) {
    super(fragment);
    this.index = n;
    this.fragment = fragment;
  }

  @Override
  public final void onGenericError(Object object) {
    PinFragment fragment = this.fragment;
    switch (this.index) {
      case 0: {
        // The model's type is set to staff, but routing below reads the stored preference, not
        // this field.
        UserModel userModel = (UserModel) object;
        super.onGenericError(userModel);
        if (userModel != null) {
          userModel.userType = "staff";
        }
        if (userModel != null) {
          SharedPreferences prefs = AppUtils.prefs;
          // A missing preference store or a missing value both leave userType empty, which takes
          // the first branch: tracks are synced and the main screen opens.
          String userType = "";
          String stored;
          if (prefs != null) {
            stored = prefs.getString("pref_user_type", "");
          } else {
            stored = null;
          }
          if (stored != null) {
            userType = stored;
          }
          if (userType.length() == 0 || StringUtils.equals(userType, "parent", true)) {
            ((TrackViewModel) fragment.trackViewModel.getValue()).syncTracks();
            Navigator.openMainDefault(fragment.getBaseActivity(), false, 0, null, 30);
          } else if (StringUtils.equals(userType, "maintenance", true)) {
            Navigator.openElteRex(fragment.getBaseActivity());
          } else {
            Navigator.openMainOrReport(fragment.getBaseActivity(), true);
          }
        }
        return;
      }
      case 1: {
        Boolean result = (Boolean) object;
        super.onGenericError(result);
        int message;
        // Only a value that passes the check against Boolean.TRUE refreshes the responsive
        // fragment; null and false both show the booking error.
        if (jb1.a(result, Boolean.TRUE)) {
          fragment.refreshResponsiveFragment();
          message = StringRes.now_on_duty;
        } else {
          message = StringRes.booking_error;
        }
        fragment.showToast(message);
        return;
      }
      case 2: {
        List list = (List) object;
        super.onGenericError(list);
        // A null list opens nothing.
        if (list != null) {
          AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getBaseActivity());
          MarketCommentBinding binding = MarketCommentBinding.inflateList(LayoutInflater.from(fragment.getBaseActivity()));
          builder.setCancelable(true);
          builder.setView(binding.getRoot());
          TalleTraAdapter adapter = new TalleTraAdapter(fragment.getBaseActivity(), null, list);
          BaseActivity activity = fragment.getBaseActivity();
          RecyclerView recyclerView = (RecyclerView) binding.content;
          int dividerColor = ColorRes.upload_edt_hint;
          LinearLayoutManager manager = new LinearLayoutManagerWrapper(1, false);
          if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(manager);
            // The divider is added only for a positive colour resource id; zero leaves the list
            // without dividers.
            if (dividerColor > 0) {
              MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(activity,
                  null, manager.getOrientation());
              decoration.setDividerColor(ColorResolver.getColor(activity, dividerColor));
              decoration.setLastItemDecorated(false);
              recyclerView.addItemDecoration(decoration);
            }
          }
          recyclerView.setAdapter(adapter);
          AlertDialog dialog = builder.create();
          jb1.e(dialog);
          j3_2.c(dialog);
          ((CustomClickTextView) binding.submitButton).setOnClickListener(new ClickDispatcher(binding, adapter, fragment, 5));
          ((CustomClickTextView) binding.cancelButton).setOnClickListener(new DismissDialogClickListener(dialog, 1));
          // Stored so that a later check-in result can dismiss this dialog.
          fragment.dialog = dialog;
          dialog.show();
        }
        return;
      }
      default: {
        CheckInResultModel checkInResultModel = (CheckInResultModel) object;
        super.onGenericError(checkInResultModel);
        // Only a non-null result whose field passes the check against "logged" closes the open
        // dialog and refreshes the responsive fragment; a null model or any other result shows the
        // failure toast, and the dialog stays open.
        if (checkInResultModel != null && jb1.a(checkInResultModel.result, "logged")) {
          fragment.showMessage(checkInResultModel.message);
          Dialog dialog = fragment.dialog;
          if (dialog != null) {
            dialog.dismiss();
          }
          fragment.refreshResponsiveFragment();
        } else {
          fragment.getBaseActivity().showToast(StringRes.err_attendance_staff_check_in_fails);
        }
        return;
      }
    }
  }
}
