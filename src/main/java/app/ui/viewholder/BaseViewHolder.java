/*
 * Abstract view-holder base that stores its bound item and owning ExpandableAdapter for
 * subclasses.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.o_2;

public abstract class BaseViewHolder extends o_2 {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public Object item;
    public ExpandableAdapter adapter;
}
