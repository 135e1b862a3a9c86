/*
 * Holds the views of a mode 0 report row, for both the detail layout and the daily layout, and
 * looks each one up by id from the bound root. findViewById returns null for ids the inflated
 * layout lacks, so a field may be null for one of the two layouts. DetailAdapter reads name and
 * avatar for selected rows and the other views for the rest.
 */
package app.lanreza;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.o_2;

import app.board.BoardClickListener2;
import au.com.dortelio.R;

public final class LanreZaViewHolder extends o_2 {

    public final ImageView avatar;
    public final TextView name;
    public final TextView action;
    public final TextView staff;
    public final TextView time;
    public final View deleteButton;
    public static final int ITEM_TYPE = 0;
    public final TextView note;

    public LanreZaViewHolder(DetailAdapter adapter, q7.a_2 viewBinding) {
        super(viewBinding.getRoot());
        View view = itemView;
        avatar = (ImageView) view.findViewById(R.id.item_sytalio_detail_imv_avatar);
        name = (TextView) view.findViewById(R.id.item_sytalio_detail_tv_name);
        action = (TextView) view.findViewById(R.id.item_child_detail_action);
        staff = (TextView) view.findViewById(R.id.item_child_detail_staff);
        time = (TextView) view.findViewById(R.id.item_child_detail_time);
        note = (TextView) view.findViewById(R.id.child_detail_tv_bottle_note);
        deleteButton = view.findViewById(R.id.item_bottle_detail_btn_delete);

        // The delete listener is attached only when the layout has the delete view.
        // onCreateViewHolder requires the detail layout to contain that view.
        if (deleteButton != null) {
            deleteButton.setOnClickListener(new BoardClickListener2(1, adapter, this));
        }
    }
}
