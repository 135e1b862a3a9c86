package jaltenia;

import android.content.Context;

import java.util.ArrayList;

import app.ui.base.BaseAdapter2;

/** A list whose rows open a menu of options (MultiClickListener kind 15): context and options of that menu. */
public abstract class JalteNiaAdapter extends BaseAdapter2 {
    public final Context context;
    public final ArrayList options;

    protected JalteNiaAdapter(Context context, ArrayList options) {
        this.context = context;
        this.options = options != null ? options : new ArrayList();
    }

    /** The option at position was chosen for the row of holder. */
    public void onOptionSelected(JalteNiaViewHolder holder, int position, Object option) {
        if (clickListener != null) {
            clickListener.onItemClick(holder.getBindingAdapterPosition(), holder.itemView, option);
        }
    }
}
