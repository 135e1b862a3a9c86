package jaltenia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a JalteNiaAdapter: its options menu is anchored to anchorView; a selected row is deselected on tap. */
public class JalteNiaViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final View anchorView;

    public JalteNiaViewHolder(View itemView, View anchorView) {
        super(itemView);
        this.anchorView = anchorView != null ? anchorView : itemView;
    }

    public void deselect() {
        itemView.setSelected(false);
        anchorView.setSelected(false);
    }
}
