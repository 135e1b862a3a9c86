package app.util;

import android.content.Context;
import android.widget.ImageView;

import au.com.dortelio.R;

import me.AppUtils;

/** Image loading as the list rows call it: AppUtils.loadImage with the app's image placeholder. */
public final class UiHelper {
    private UiHelper() {
    }

    public static void loadImage(Context context, ImageView imageView, String url, int sizeType) {
        AppUtils.loadImage(context, imageView, url, R.drawable.ic_image_holder, sizeType);
    }
}
