/*
 * Turns the activity_newsletter layout into a holder of typed view references. inflate loads the
 * layout without attaching it, adds it to a parent if asked, and hands the root to bind, which
 * casts it and looks up the list by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;

/** Binding of layout activity_newsletter: the views the code looks up. */
public final class ActivityNewsletterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView newsletterRecyclerView;

    public ActivityNewsletterBinding(LinearLayout rootView, RecyclerView newsletterRecyclerView) {
        this.rootView = rootView;
        this.newsletterRecyclerView = newsletterRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNewsletterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view, so the root is added with addView only when
     * attachToParent is true, and parent must then be non-null.
     */
    public static ActivityNewsletterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_newsletter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNewsletterBinding bind(View rootView) {
        return new ActivityNewsletterBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.newsletter_recycler_view));
    }
}
