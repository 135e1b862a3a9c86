package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * One binding class for several item layouts: the last constructor argument, when it is a
 * number, says which layout (variant) the views come from, and the views are read by position.
 * Each field holds the view of the variant that names it and stays null for the others.
 * inflate gives the report lists' room header (item_sytalio_header), whose title is headerText.
 */
public final class HeaderItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout rootView;
    public final int variant;
    public CustomTextView tvNote;
    public CustomTextView rosterTvNote;
    public CustomTextView headerText;

    public HeaderItemBinding(LinearLayout root, Object... parts) {
        this.root = root;
        this.rootView = root;
        int count = parts.length;
        int variant = -1;
        if (count > 0 && parts[count - 1] instanceof Integer) {
            variant = (Integer) parts[count - 1];
            count--;
        }
        this.variant = variant;
        if (variant == 2 && parts[0] instanceof CustomTextView) {
            this.tvNote = (CustomTextView) parts[0];
        }
        if (variant == 2 && parts[0] instanceof CustomTextView) {
            this.rosterTvNote = (CustomTextView) parts[0];
        }
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** The room header row of the report lists, inflated for parent but not attached to it. */
    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_sytalio_header, parent, false);
        int id = R.id.item_sytalio_tv_header;
        CustomTextView header = view.findViewById(id);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        HeaderItemBinding binding = new HeaderItemBinding((LinearLayout) view, header, 0);
        binding.headerText = header;
        return binding;
    }
}
