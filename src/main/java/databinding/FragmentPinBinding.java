/*
 * Binds the PIN layout: a RelativeLayout root, four LinearLayout sections, a logo image button, a
 * code field and a submit button. Callers either inflate through the three-argument overload,
 * which calls bind, or call bind on an existing root. require resolves each child and throws a
 * NullPointerException naming any id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;

/** View binding for layout/fragment_pin.xml: the views this screen binds. */
public final class FragmentPinBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * The four LinearLayouts share one type and are passed to the constructor by position, so
     * their order there must match bind's: centre, options, room, rp.
     */
    public final LinearLayout frPinLlCentre;
    public final LinearLayout frPinLlOptions;
    public final LinearLayout frPinLlRoom;
    public final LinearLayout frPinLlRp;
    public final CustomImageButton loginImvLogo;
    public final CustomClickTextView pinBtnSubmit;
    public final CustomEditText pinEdtCode;

    public FragmentPinBinding(RelativeLayout rootView, LinearLayout frPinLlCentre, LinearLayout frPinLlOptions, LinearLayout frPinLlRoom, LinearLayout frPinLlRp, CustomImageButton loginImvLogo, CustomClickTextView pinBtnSubmit, CustomEditText pinEdtCode) {
        this.rootView = rootView;
        this.frPinLlCentre = frPinLlCentre;
        this.frPinLlOptions = frPinLlOptions;
        this.frPinLlRoom = frPinLlRoom;
        this.frPinLlRp = frPinLlRp;
        this.loginImvLogo = loginImvLogo;
        this.pinBtnSubmit = pinBtnSubmit;
        this.pinEdtCode = pinEdtCode;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses parent only to resolve the root's layout params; attaching is left to the caller.
     */
    public static FragmentPinBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the children in constructor order and casts root last; if the root is not a
     * RelativeLayout this throws ClassCastException after every child was found.
     */
    public static FragmentPinBinding bind(View root) {
        LinearLayout frPinLlCentre = require(root, au.com.dortelio.R.id.fr_pin_ll_centre);
        LinearLayout frPinLlOptions = require(root, au.com.dortelio.R.id.fr_pin_ll_options);
        LinearLayout frPinLlRoom = require(root, au.com.dortelio.R.id.fr_pin_ll_room);
        LinearLayout frPinLlRp = require(root, au.com.dortelio.R.id.fr_pin_ll_rp);
        CustomImageButton loginImvLogo = require(root, au.com.dortelio.R.id.login_imv_logo);
        CustomClickTextView pinBtnSubmit = require(root, au.com.dortelio.R.id.pin_btn_submit);
        CustomEditText pinEdtCode = require(root, au.com.dortelio.R.id.pin_edt_code);
        return new FragmentPinBinding((RelativeLayout) root, frPinLlCentre, frPinLlOptions, frPinLlRoom, frPinLlRp, loginImvLogo, pinBtnSubmit, pinEdtCode);
    }

    /**
     * Searches under root; a null result becomes an exception carrying the resource name, so a
     * missing pin_edt_code, for example, names that id.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
