package board;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.staffcommunications.diaryadd.AddDalveLixActivity;

/**
 * OK of AddDalveLixActivity's staff picker (kind 11): the staff ticked in the dialog become the
 * entry's assigned staff (staffSelection, sent with a task) and the dialog closes.
 */
public final class BoardClickListener implements View.OnClickListener {
    public final AddDalveLixActivity activity;
    public final List staff;
    public final AlertDialog dialog;
    public final int kind;

    public BoardClickListener(AddDalveLixActivity activity, List staff, AlertDialog dialog, int kind) {
        this.activity = activity;
        this.staff = staff;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ArrayList<UserModel> selected = new ArrayList<>();
        for (Object item : staff) {
            UserModel user = (UserModel) item;
            if (user.isSelected) {
                selected.add(user);
            }
        }
        activity.staffSelection.setItems(selected);
        activity.staffSelection.notifyDataSetChanged();
        dialog.dismiss();
    }
}
