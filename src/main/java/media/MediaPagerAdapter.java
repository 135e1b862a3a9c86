/*
 * Supplies ViewPager pages from a fixed array of media URLs. instantiateItem builds one ImageView
 * per position, adds it to the pager and returns that same view as the page key. isViewFromObject
 * compares the key by identity, and destroyItem removes it.
 */
package media;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.dailyreport.Navigator;
import app.injection.DrawableRes;

import listeners.ItemClickListener;

/** The pages of a PagerMediaView: one picture per media URL; a tap reports its position and URL. */
public final class MediaPagerAdapter extends PagerAdapter {
    private final Context context;
    private final String[] urls;
    private final ItemClickListener listener;

    public MediaPagerAdapter(Context context, String[] urls, ItemClickListener listener) {
        this.context = context;
        this.urls = urls;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The page count is the array length, so three URLs give pages 0, 1 and 2.
        return urls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        Navigator.bindMediaThumbnail(context, urls[position], 1, DrawableRes.imv_placeholder_square, image, null, null);
        // The lambda captures this page's position, so a tap on page 2 reports 2 and urls[2].
        image.setOnClickListener(v -> listener.onItemClick(position, v, urls[position]));
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
