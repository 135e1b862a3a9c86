/*
 * Dispatches a view click on the id fixed at construction: id 3 passes the view to
 * CustomGridMediaView.setImageView, and ids outside 0 to 3 pass it to ThumbMediaView.onImageClick.
 */
package app.talletra;

import android.view.View;

import app.ralbelia.SleepSpinnerViewHolder;

import au.com.dortelio.ui.view.thumbmediaview.CustomGridMediaView;
import au.com.dortelio.ui.view.thumbmediaview.ThumbMediaView;

public final class ViewClickListener implements View.OnClickListener
{

    public final int clickId;

    public ViewClickListener(int clickId) {
        this.clickId = clickId;
    }

    @Override
    public final void onClick(View it) {
        switch (this.clickId) {
            // No click action for ids 0 to 2.
            case 0:
                int n = TalleTraViewHolder.DEFAULT_ID;
                break;
            case 1:
                int initialPosition = SleepSpinnerViewHolder.INITIAL_POSITION;
                break;
            case 2:
                break;
            case 3:
                CustomGridMediaView.setImageView(it);
                break;
            // Negative ids land here too, not only ids above 3.
            default:
                ThumbMediaView.onImageClick(it);
                break;
        }
    }

}
