/*
 * Handles a row tap in the bottle receipt's milk-type pop-up by copying the matching string from
 * the held array into the binding's milk type field, then dismissing the pop-up.
 */
package handlers;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import au.com.dortelio.ui.bottlereceipt.BottleReceiptActivity;
import databinding.BottleReceiptBinding;

/** Puts the picked milk type into the milk type field and closes the list. */
public final class MilkTypeClickListener implements AdapterView.OnItemClickListener {
    public final String[] milkTypes;
    public final BottleReceiptActivity activity;
    public final ListPopupWindow popup;
    public final int id;

    public MilkTypeClickListener(String[] milkTypes, BottleReceiptActivity activity, ListPopupWindow popup, int id) {
        this.milkTypes = milkTypes;
        this.activity = activity;
        this.popup = popup;
        this.id = id;
    }

    /**
     * position indexes milkTypes with no check, so the array must follow the pop-up's row order; a
     * larger position throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        ((BottleReceiptBinding) activity.getBinding()).edtMilkType.setText(milkTypes[position]);
        popup.dismiss();
    }
}
