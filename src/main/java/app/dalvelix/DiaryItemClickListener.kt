/*
 * Forwards clicks on a diary row to the adapter's clickListener, if one is set, always reporting
 * the holder's current bindingAdapterPosition; the type decides whether the payload is the clicked
 * view's String tag or the row's DiaryModel.
 */
package app.dalvelix

import android.view.View
import app.adapter2.MediaDiaryAdapter

class DiaryItemClickListener(
    val fragment: MediaDiaryAdapter,
    val holder: DalveLixItemViewHolder,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (type != 0) {
            // This is the 'else' branch (type != 0)
            val tag = v.tag as String
            val clickListener = fragment.clickListener
            if (clickListener != null) {
                clickListener.onItemClick(holder.bindingAdapterPosition, v, tag)
            }
        } else {
            // This is the 'type == 0' branch
            val diaryModel = fragment.displayItems[holder.bindingAdapterPosition] as au.com.dortelio.domain.model.DiaryModel
            // A click on a completed task, or any click made outside multi-select mode, is dropped
            // without calling the listener.
            if (fragment.multiSelect && !diaryModel.isTaskCompleted) {
                val clickListener = fragment.clickListener
                if (clickListener != null) {
                    clickListener.onItemClick(holder.bindingAdapterPosition, v, diaryModel)
                }
            }
        }
    }
}
