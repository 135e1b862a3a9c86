/*
 * Wraps activity_curriculum, a pull-to-refresh list with an empty-state text. inflate creates the
 * tree from the layout, bind casts the root to LinearLayout and finds the three views by id, and
 * getRoot hands the root back.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout activity_curriculum: the views the code looks up. */
public final class ActivityCurriculumBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SwipeRefreshLayout curriculumSrl;
    public final RecyclerView curriculumRv;
    public final CustomTextView curriculumTvEmpty;

    public ActivityCurriculumBinding(LinearLayout rootView, SwipeRefreshLayout curriculumSrl, RecyclerView curriculumRv, CustomTextView curriculumTvEmpty) {
        this.rootView = rootView;
        this.curriculumSrl = curriculumSrl;
        this.curriculumRv = curriculumRv;
        this.curriculumTvEmpty = curriculumTvEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The result has no parent, so the root's XML layout params are ignored.
     */
    public static ActivityCurriculumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCurriculumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached and added by hand. With attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.activity_curriculum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCurriculumBinding bind(View rootView) {
        // No lookup is checked. A missing id leaves that field null, while a view of a different
        // class throws ClassCastException when cast.
        return new ActivityCurriculumBinding((LinearLayout) rootView,
                (SwipeRefreshLayout) rootView.findViewById(R.id.curriculum_srl),
                (RecyclerView) rootView.findViewById(R.id.curriculum_rv),
                (CustomTextView) rootView.findViewById(R.id.curriculum_tv_empty));
    }
}
