/*
 * Holds the views of the bottle receipt screen: two checkboxes, the child name, fridge time and
 * milk type fields, a child picker image, a delivery spinner, two labels and six plain views v1 to
 * v6. bind fetches each one with findViewById and passes the results straight to the constructor,
 * so an absent ID leaves its field null instead of failing. inflate inflates detached and adds the
 * root to parent only when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout activity_bottle_receipt: the views the code looks up. */
public final class BottleReceiptBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomCheckbox cbChecked;
    public final CustomCheckbox cbVisualCheck;
    public final CustomEditText edtChildName;
    public final CustomEditText edtFridgeTime;
    public final CustomEditText edtMilkType;
    public final ImageView imvSelectChild;
    public final Spinner spnDelivered;
    public final CustomTextView tvFridgeTime;
    public final CustomTextView tvName;
    /**
     * Fetched by IDs bottle_receipt_v_1 through bottle_receipt_v_6 and typed only as View, so
     * callers get only View methods on them.
     */
    public final View v1;
    public final View v2;
    public final View v3;
    public final View v4;
    public final View v5;
    public final View v6;

    public BottleReceiptBinding(LinearLayout rootView, CustomCheckbox cbChecked, CustomCheckbox cbVisualCheck, CustomEditText edtChildName, CustomEditText edtFridgeTime, CustomEditText edtMilkType, ImageView imvSelectChild, Spinner spnDelivered, CustomTextView tvFridgeTime, CustomTextView tvName, View v1, View v2, View v3, View v4, View v5, View v6) {
        this.rootView = rootView;
        this.cbChecked = cbChecked;
        this.cbVisualCheck = cbVisualCheck;
        this.edtChildName = edtChildName;
        this.edtFridgeTime = edtFridgeTime;
        this.edtMilkType = edtMilkType;
        this.imvSelectChild = imvSelectChild;
        this.spnDelivered = spnDelivered;
        this.tvFridgeTime = tvFridgeTime;
        this.tvName = tvName;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottleReceiptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the root is added with addView after
     * detached inflation.
     */
    public static BottleReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bottle_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottleReceiptBinding bind(View rootView) {
        // Arguments are positional and must follow the constructor order. Swapping two
        // CustomEditText lookups, or any of the six View lookups, would still compile but bind the
        // wrong views.
        return new BottleReceiptBinding((LinearLayout) rootView,
                (CustomCheckbox) rootView.findViewById(R.id.bottle_receipt_cb_checked),
                (CustomCheckbox) rootView.findViewById(R.id.bottle_receipt_cb_visual_check),
                (CustomEditText) rootView.findViewById(R.id.bottle_receipt_edt_child_name),
                (CustomEditText) rootView.findViewById(R.id.bottle_receipt_edt_fridge_time),
                (CustomEditText) rootView.findViewById(R.id.bottle_receipt_edt_milk_type),
                (ImageView) rootView.findViewById(R.id.bottle_receipt_imv_select_child),
                (Spinner) rootView.findViewById(R.id.bottle_receipt_sp_delivered),
                (CustomTextView) rootView.findViewById(R.id.bottle_receipt_tv_fridge_time),
                (CustomTextView) rootView.findViewById(R.id.bottle_receipt_tv_name),
                (View) rootView.findViewById(R.id.bottle_receipt_v_1),
                (View) rootView.findViewById(R.id.bottle_receipt_v_2),
                (View) rootView.findViewById(R.id.bottle_receipt_v_3),
                (View) rootView.findViewById(R.id.bottle_receipt_v_4),
                (View) rootView.findViewById(R.id.bottle_receipt_v_5),
                (View) rootView.findViewById(R.id.bottle_receipt_v_6));
    }
}
