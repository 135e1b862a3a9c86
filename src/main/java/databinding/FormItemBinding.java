/*
 * Takes a root view and positional views with an optional trailing Integer. The constructor strips
 * that number, then, for the matching variant, tests parts[0] and parts[1] with instanceof and
 * stores only views of the expected type, so a null or mismatched view leaves its field null
 * instead of throwing. Several variants fill two or three fields from the same position, giving
 * one view several names. root and rootView are the same view.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.RectangleImageView;
import au.com.dortelio.ui.view.thumbmediaview.CustomGridMediaView;

/**
 * One binding class for several item layouts: the last constructor argument, when it is a
 * number, says which layout (variant) the views come from, and the views are read by position.
 * Each field holds the view of the variant that names it and stays null for the others.
 */
public final class FormItemBinding implements ViewBinding {
    public final View root;
    public final View rootView;
    /**
     * Stays -1 when the last argument is not an Integer, and also when no parts are given.
     */
    public final int variant;
    public ImageView icon;
    public View title;
    public CardView cardView;
    public CustomGridMediaView collageGrid;
    public LinearLayout shiftLayout;
    public CustomTextView tvRP;
    public ImageButton imageButton;
    public ViewPager2 viewPager;
    public CustomClickTextView descriptionView;
    public CustomClickTextView nameView;
    public CheckBox checkBox;
    public CustomTextView childrenName;
    public ImageView imageView2;
    public RectangleImageView rectangleImageView;
    public CustomImageButton customImageButton;
    public CircularImageView circularImageView;
    public CheckBox checkBox2;
    public CustomClickTextView customClickTextView5;
    public View layoutToolbar;
    public View navHostContainer;
    public ImageView btnClose;
    public CustomEditText edtSearch;
    public LinearLayout itemRosterRpLlShift;
    public CustomTextView itemRosterRpTv;
    public ImageView actionView;
    public RectangleImageView thumbImageView;
    public CustomClickTextView itemFormTvDescription;
    public CustomClickTextView itemFormTvName;
    public ViewPager2 contentView;

    /**
     * For a listed variant, if only the number is given, parts[1] is out of range and the
     * constructor throws ArrayIndexOutOfBoundsException. With one view, parts[1] is the number
     * itself and fails every type check. An unlisted number, such as 3, sets no view field.
     */
    public FormItemBinding(View root, Object... parts) {
        this.root = root;
        this.rootView = root;
        int count = parts.length;
        int variant = -1;
        // Only a boxed Integer counts; a variant passed as a Long stays among the views. For
        // example, (root, close, search, 17) gives variant 17 and count 2; btnClose and edtSearch
        // are then set if close is an ImageView and search is a CustomEditText.
        if (count > 0 && parts[count - 1] instanceof Integer) {
            variant = (Integer) parts[count - 1];
            count--;
        }
        this.variant = variant;
        if (variant == 10 && parts[0] instanceof ImageView) {
            this.icon = (ImageView) parts[0];
        }
        if (variant == 10 && parts[1] instanceof View) {
            this.title = (View) parts[1];
        }
        if (variant == 7 && parts[0] instanceof CardView) {
            this.cardView = (CardView) parts[0];
        }
        if (variant == 7 && parts[1] instanceof CustomGridMediaView) {
            this.collageGrid = (CustomGridMediaView) parts[1];
        }
        if (variant == 14 && parts[0] instanceof LinearLayout) {
            this.shiftLayout = (LinearLayout) parts[0];
        }
        if (variant == 14 && parts[1] instanceof CustomTextView) {
            this.tvRP = (CustomTextView) parts[1];
        }
        if (variant == 5 && parts[0] instanceof ImageButton) {
            this.imageButton = (ImageButton) parts[0];
        }
        if (variant == 5 && parts[1] instanceof ViewPager2) {
            this.viewPager = (ViewPager2) parts[1];
        }
        if (variant == 8 && parts[0] instanceof CustomClickTextView) {
            this.descriptionView = (CustomClickTextView) parts[0];
        }
        if (variant == 8 && parts[1] instanceof CustomClickTextView) {
            this.nameView = (CustomClickTextView) parts[1];
        }
        if (variant == 9 && parts[0] instanceof CheckBox) {
            this.checkBox = (CheckBox) parts[0];
        }
        if (variant == 9 && parts[1] instanceof CustomTextView) {
            this.childrenName = (CustomTextView) parts[1];
        }
        if (variant == 11 && parts[0] instanceof ImageView) {
            this.imageView2 = (ImageView) parts[0];
        }
        if (variant == 11 && parts[1] instanceof RectangleImageView) {
            this.rectangleImageView = (RectangleImageView) parts[1];
        }
        if (variant == 12 && parts[0] instanceof CustomImageButton) {
            this.customImageButton = (CustomImageButton) parts[0];
        }
        if (variant == 12 && parts[1] instanceof CircularImageView) {
            this.circularImageView = (CircularImageView) parts[1];
        }
        if (variant == 13 && parts[0] instanceof CheckBox) {
            this.checkBox2 = (CheckBox) parts[0];
        }
        if (variant == 13 && parts[1] instanceof CustomClickTextView) {
            this.customClickTextView5 = (CustomClickTextView) parts[1];
        }
        // Without a variant, the toolbar and nav host fields are set only when exactly two parts
        // remain; any other count leaves both null.
        if (variant == -1 && count == 2 && parts[0] instanceof View) {
            this.layoutToolbar = (View) parts[0];
        }
        if (variant == -1 && count == 2 && parts[1] instanceof View) {
            this.navHostContainer = (View) parts[1];
        }
        if (variant == 17 && parts[0] instanceof ImageView) {
            this.btnClose = (ImageView) parts[0];
        }
        if (variant == 17 && parts[1] instanceof CustomEditText) {
            this.edtSearch = (CustomEditText) parts[1];
        }
        // Variant 14 is read a second time here, so itemRosterRpLlShift and itemRosterRpTv are
        // always the same views as shiftLayout and tvRP.
        if (variant == 14 && parts[0] instanceof LinearLayout) {
            this.itemRosterRpLlShift = (LinearLayout) parts[0];
        }
        if (variant == 14 && parts[1] instanceof CustomTextView) {
            this.itemRosterRpTv = (CustomTextView) parts[1];
        }
        // actionView is written by two variants. Variant 11 sets it to the same view as
        // imageView2. Variant 5 sets it to the ImageButton, which passes the ImageView check
        // because ImageButton extends ImageView, so actionView then matches imageButton.
        if (variant == 11 && parts[0] instanceof ImageView) {
            this.actionView = (ImageView) parts[0];
        }
        if (variant == 5 && parts[0] instanceof ImageView) {
            this.actionView = (ImageView) parts[0];
        }
        // Same test as rectangleImageView, so for variant 11 thumbImageView holds that same view.
        if (variant == 11 && parts[1] instanceof RectangleImageView) {
            this.thumbImageView = (RectangleImageView) parts[1];
        }
        // Variant 8's two positions also fill descriptionView and nameView, so each pair refers to
        // one view.
        if (variant == 8 && parts[0] instanceof CustomClickTextView) {
            this.itemFormTvDescription = (CustomClickTextView) parts[0];
        }
        if (variant == 8 && parts[1] instanceof CustomClickTextView) {
            this.itemFormTvName = (CustomClickTextView) parts[1];
        }
        // Holds the same view as viewPager for variant 5.
        if (variant == 5 && parts[1] instanceof ViewPager2) {
            this.contentView = (ViewPager2) parts[1];
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
