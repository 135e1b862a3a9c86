/*
 * Declares one callback that receives an EditMediaViewHolder when an item is selected.
 */
package app.touch;

import app.editmedia.ui.EditMediaViewHolder;

public interface ItemSelectListener {
    void onItemSelected(EditMediaViewHolder viewHolder);
}
