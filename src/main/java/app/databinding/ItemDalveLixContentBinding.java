/*
 * Binds the item_qip_theme layout: a LinearLayout root with four text views found by their
 * item_qip_theme ids. inflate loads the layout unattached, adds it to the parent only when asked,
 * then bind does the lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout item_qip_theme: the views the code looks up. */
public final class ItemDalveLixContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * root is the same object as rootView.
     */
    public final LinearLayout root;
    /**
     * Only this field is a plain TextView; the other three are CustomTextView, and bind's casts
     * follow the same types.
     */
    public final TextView tvStandard;
    public final CustomTextView tvShaped;
    public final CustomTextView tvEmbedded;
    public final CustomTextView tvInformed;

    public ItemDalveLixContentBinding(LinearLayout rootView, TextView tvStandard, CustomTextView tvShaped, CustomTextView tvEmbedded, CustomTextView tvInformed) {
        this.rootView = rootView;
        this.root = rootView;
        this.tvStandard = tvStandard;
        this.tvShaped = tvShaped;
        this.tvEmbedded = tvEmbedded;
        this.tvInformed = tvInformed;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDalveLixContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates a theme block for parent without attaching it (the caller adds it when filled). */
    public static ItemDalveLixContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Unlike the two-argument inflate of some other bindings here, this one passes false, so
        // this call never attaches the block.
        return inflate(inflater, parent, false);
    }

    public static ItemDalveLixContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_qip_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDalveLixContentBinding bind(View rootView) {
        // Any of the four ids that is absent yields a null field; the casts throw
        // ClassCastException if a found view has another type.
        return new ItemDalveLixContentBinding((LinearLayout) rootView,
                (TextView) rootView.findViewById(R.id.item_qip_theme_tv_standard),
                (CustomTextView) rootView.findViewById(R.id.item_qip_theme_tv_shaped),
                (CustomTextView) rootView.findViewById(R.id.item_qip_theme_tv_embedded),
                (CustomTextView) rootView.findViewById(R.id.item_qip_theme_tv_informed));
    }
}
