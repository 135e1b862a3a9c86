package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A row or screen binding built by hand from its root and its views in layout order, the last
 * argument naming the layout (kind). The views are kept in order (first, second, third, fourth)
 * and under the names their holders read: collage rows (kind 6: play button, check box, thumbnail)
 * and roster leave rows (kind 14: avatar, day, name), and the kinds named below.
 */
public final class ItemRoomBinding implements ViewBinding {
    public final View rootView;
    public final View rootLayout;
    public final int kind;
    public final Object[] parts;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final View buttonView;
    public final ImageView imageView;
    public final TextView textView;
    public final View itemCollageBtnPlay;
    public final View itemCollageCb;
    public final View itemCollageImvThumb;
    public final View itemRosterLeaveAvatar;
    public final View itemRosterLeaveDay;
    public final View itemRosterLeaveName;
    // kind 7 BranoTor rows, 10 website rows, 13 room rows, 15 schooling rows, 16 sleep spinner rows
    public final Object tvStaff;
    public final Object tvTime;
    public final Object tvTitle;
    public final Object clickableView;
    public final Object labelView;
    public final Object titleView;
    public final Object itemRoomCb;
    public final Object itemRoomLayout;
    public final Object itemRoomTv;
    public final Object image;
    public final Object title;
    public final Object view;
    public final Object itemSleepSpnGroup;
    public final Object itemSleepSpnItem;
    public final Object itemSleepSpnSep;
    /** item_kbc (kind 11): check box, thumbnail, and the root as the click area. */
    public final View root;
    public final Object checkBox;
    public final Object thumbnail;
    public final Object clickArea;

    public ItemRoomBinding(View rootView, Object... views) {
        int count = views.length;
        int kind = -1;
        if (count > 0 && views[count - 1] instanceof Integer) {
            kind = (Integer) views[count - 1];
            count--;
        }
        Object[] parts = new Object[count];
        System.arraycopy(views, 0, parts, 0, count);
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.kind = kind;
        this.parts = parts;
        this.first = part(0);
        this.second = part(1);
        this.third = part(2);
        this.fourth = part(3);
        this.buttonView = first instanceof View ? (View) first : null;
        this.imageView = (ImageView) firstOf(ImageView.class);
        this.textView = (TextView) firstOf(TextView.class);
        this.itemCollageBtnPlay = kind == 6 ? (View) part(0) : null;
        this.itemCollageCb = kind == 6 ? (View) part(1) : null;
        this.itemCollageImvThumb = kind == 6 ? (View) part(2) : null;
        this.itemRosterLeaveAvatar = kind == 14 ? (View) part(0) : null;
        this.itemRosterLeaveDay = kind == 14 ? (View) part(1) : null;
        this.itemRosterLeaveName = kind == 14 ? (View) part(2) : null;
        this.tvStaff = kind == 7 ? part(0) : null;
        this.tvTime = kind == 7 ? part(1) : null;
        this.tvTitle = kind == 7 ? part(2) : null;
        this.clickableView = kind == 10 ? part(0) : null;
        this.labelView = kind == 10 ? part(1) : null;
        this.titleView = kind == 10 ? part(2) : null;
        this.itemRoomCb = kind == 13 ? part(0) : null;
        this.itemRoomLayout = kind == 13 ? part(1) : null;
        this.itemRoomTv = kind == 13 ? part(2) : null;
        this.image = kind == 15 ? part(0) : null;
        this.title = kind == 15 ? part(1) : null;
        this.view = kind == 15 ? part(2) : null;
        this.itemSleepSpnGroup = kind == 16 ? part(0) : null;
        this.itemSleepSpnItem = kind == 16 ? part(1) : null;
        this.itemSleepSpnSep = kind == 16 ? part(2) : null;
        this.root = rootView;
        this.checkBox = kind == 11 ? part(0) : null;
        this.thumbnail = kind == 11 ? part(1) : null;
        this.clickArea = kind == 11 ? part(2) : null;
    }

    private Object part(int index) {
        return index < parts.length ? parts[index] : null;
    }

    private Object firstOf(Class<?> type) {
        for (Object part : parts) {
            if (type.isInstance(part)) {
                return part;
            }
        }
        return null;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
