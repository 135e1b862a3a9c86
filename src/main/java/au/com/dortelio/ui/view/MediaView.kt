/*
 * Shows the media at a URL either as thumbnails or as a pager, chosen by a stored preference, and
 * replaces whatever it showed before on each call.
 */
package au.com.dortelio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import au.com.dortelio.ui.base.BaseActivity
import au.com.dortelio.ui.view.pagermediaview.PagerMediaView
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView
import listeners.ItemClickListener
import me.AppUtils
import mediaclick.MediaItemClickListener as GeneratedComponentEntryPoint

class MediaView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Passes no click listener, so the three-argument version falls back to
     * GeneratedComponentEntryPoint.
     */
    fun setMedia(act: BaseActivity<*>, mediaUrl: String) =
        setMedia(act, mediaUrl, null)

    fun setMedia(act: BaseActivity<*>, mediaUrl: String, itemClick: ItemClickListener?) {
        removeAllViews()

        val view: LinearLayout
        val onClick: ItemClickListener = itemClick ?: GeneratedComponentEntryPoint(act, mediaUrl, 0)
        // A missing preference or a null prefs object counts as true and picks the thumbnail view.
        if (AppUtils.prefs?.getBoolean("pref_setting_timeline_type", true) ?: true) {
            view = ThumbMediaView(context, null).apply {
                setMedia(mediaUrl, onClick)
            }

        } else {
            view = PagerMediaView(context, null).apply {
                setMedia(mediaUrl, onClick)
            }
        }

        // Full width, with the height wrapping the content.
        view.layoutParams = LayoutParams(-1, -2)
        addView(view)
    }
}
