/*
 * Binds the public mode home screen: a submit button, a code input, an avatar image, a
 * RecyclerView and two text views under a RelativeLayout root. The three inflate overloads reach
 * one that inflates the layout and attaches it if asked. bind then requires each child by id and
 * throws on the first one missing instead of returning a partial binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

/** View binding for layout/fragment_public_mode.xml: the views this screen binds. */
public final class PublicModeHomeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CustomClickTextView btnSubmit;
    public final CustomEditText edtCode;
    public final CircularImageView imvRpAvatar;
    public final RecyclerView recyclerHome;
    public final CustomTextView tvRpName;
    public final CustomTextView tvUvNew;

    public PublicModeHomeBinding(RelativeLayout rootView, CustomClickTextView btnSubmit, CustomEditText edtCode, CircularImageView imvRpAvatar, RecyclerView recyclerHome, CustomTextView tvRpName, CustomTextView tvUvNew) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.edtCode = edtCode;
        this.imvRpAvatar = imvRpAvatar;
        this.recyclerHome = recyclerHome;
        this.tvRpName = tvRpName;
        this.tvUvNew = tvUvNew;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PublicModeHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Keeps the parent for layout params and never attaches.
     */
    public static PublicModeHomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static PublicModeHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; with attachToParent true the view is added by
        // addView, so parent must not be null.
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_public_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PublicModeHomeBinding bind(View root) {
        // Six required lookups run in this order. If edt_code is absent, btn_submit has already
        // been found, but nothing is built and the exception names edt_code.
        CustomClickTextView btnSubmit = require(root, au.com.dortelio.R.id.btn_submit);
        CustomEditText edtCode = require(root, au.com.dortelio.R.id.edt_code);
        CircularImageView imvRpAvatar = require(root, au.com.dortelio.R.id.imv_rp_avatar);
        RecyclerView recyclerHome = require(root, au.com.dortelio.R.id.recycler_home);
        CustomTextView tvRpName = require(root, au.com.dortelio.R.id.tv_rp_name);
        CustomTextView tvUvNew = require(root, au.com.dortelio.R.id.tv_uv_new);
        return new PublicModeHomeBinding((RelativeLayout) root, btnSubmit, edtCode, imvRpAvatar, recyclerHome, tvRpName, tvUvNew);
    }

    /**
     * Generic so each caller gets its own view type without a cast; a null lookup becomes a
     * NullPointerException carrying the id's resource name.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
