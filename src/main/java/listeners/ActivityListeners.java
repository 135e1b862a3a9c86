/*
 * Turns the tag screen's result into the bottle receipt's children. On an OK result that carries
 * data, the serialized list under intent_tag_people is filtered down to UserModel entries and
 * passed to setChildren. Their names, joined with a comma and a space, fill the child-name field.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.bottlereceipt.BottleReceiptActivity;
import databinding.BottleReceiptBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The children picked on the tag screen become the receipt's children, their names the field. */
public final class ActivityListeners implements ActivityResultCallback<ActivityResult> {
    public final int id;
    public final BottleReceiptActivity activity;

    public ActivityListeners(int id, BottleReceiptActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled result, or one without an Intent, changes nothing, so the previous selection
        // and the field text stay.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        Serializable picked = data.getSerializableExtra("intent_tag_people");
        ArrayList<UserModel> children = new ArrayList<>();
        // A missing extra or one that is not a List yields an empty list, and items that are not
        // UserModel are dropped; in that case the children are cleared and the field is emptied.
        if (picked instanceof List) {
            for (Object item : (List<?>) picked) {
                if (item instanceof UserModel) {
                    children.add((UserModel) item);
                }
            }
        }
        activity.setChildren(children);
        StringBuilder names = new StringBuilder();
        for (UserModel child : children) {
            // The separator goes before every name but the first, so children named Ana and Ben
            // give "Ana, Ben" with no trailing comma.
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(child.name);
        }
        ((BottleReceiptBinding) activity.getBinding()).edtChildName.setText(names.toString());
    }
}
