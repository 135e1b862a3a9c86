/*
 * Gives typed access to the views of the child goal layout, whose root is a ScrollView: ten
 * numbered goal groups, each with a container, a goal text and a completed text, plus two comment
 * rows, start and end dates, a media view, and status and view-post click texts. Callers either
 * inflate the layout, which then binds it, or pass an already inflated root to bind. bind looks
 * each view up by id once and keeps the result in a final field. The binding holds no other state
 * and does no work after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;

/** Binding of layout fragment_child_goal: the views the code looks up. */
public final class FragmentChildGoalBinding implements ViewBinding {
    /**
     * bind casts the view passed to it to this type, so the layout's top element must be a
     * ScrollView or bind throws ClassCastException.
     */
    public final ScrollView rootView;
    public final RelativeLayout llComment;
    public final RelativeLayout llCommentParent;
    /**
     * Goal fields come in groups that share a suffix N from 1 to 10 (llGoalN, tvGoalN,
     * tvCompletedN); they are declared and passed in string order, so 10 comes right after 1 and
     * before 2.
     */
    public final RelativeLayout llGoal1;
    public final RelativeLayout llGoal10;
    public final RelativeLayout llGoal2;
    public final RelativeLayout llGoal3;
    public final RelativeLayout llGoal4;
    public final RelativeLayout llGoal5;
    public final RelativeLayout llGoal6;
    public final RelativeLayout llGoal7;
    public final RelativeLayout llGoal8;
    public final RelativeLayout llGoal9;
    public final MediaView mediaView;
    public final CustomTextView tvComment;
    public final CustomTextView tvCommentParent;
    public final CustomTextView tvCompleted1;
    public final CustomTextView tvCompleted10;
    public final CustomTextView tvCompleted2;
    public final CustomTextView tvCompleted3;
    public final CustomTextView tvCompleted4;
    public final CustomTextView tvCompleted5;
    public final CustomTextView tvCompleted6;
    public final CustomTextView tvCompleted7;
    public final CustomTextView tvCompleted8;
    public final CustomTextView tvCompleted9;
    public final CustomTextView tvEndDate;
    public final CustomTextView tvGoal1;
    public final CustomTextView tvGoal10;
    public final CustomTextView tvGoal2;
    public final CustomTextView tvGoal3;
    public final CustomTextView tvGoal4;
    public final CustomTextView tvGoal5;
    public final CustomTextView tvGoal6;
    public final CustomTextView tvGoal7;
    public final CustomTextView tvGoal8;
    public final CustomTextView tvGoal9;
    public final CustomTextView tvStartDate;
    public final CustomClickTextView tvStatus;
    public final CustomClickTextView tvViewPost;

    /**
     * Takes every view in the order the fields are declared; long runs of RelativeLayout and
     * CustomTextView parameters mean two swapped arguments of one type still compile, so this
     * order must stay in step with bind.
     */
    public FragmentChildGoalBinding(ScrollView rootView, RelativeLayout llComment, RelativeLayout llCommentParent, RelativeLayout llGoal1, RelativeLayout llGoal10, RelativeLayout llGoal2, RelativeLayout llGoal3, RelativeLayout llGoal4, RelativeLayout llGoal5, RelativeLayout llGoal6, RelativeLayout llGoal7, RelativeLayout llGoal8, RelativeLayout llGoal9, MediaView mediaView, CustomTextView tvComment, CustomTextView tvCommentParent, CustomTextView tvCompleted1, CustomTextView tvCompleted10, CustomTextView tvCompleted2, CustomTextView tvCompleted3, CustomTextView tvCompleted4, CustomTextView tvCompleted5, CustomTextView tvCompleted6, CustomTextView tvCompleted7, CustomTextView tvCompleted8, CustomTextView tvCompleted9, CustomTextView tvEndDate, CustomTextView tvGoal1, CustomTextView tvGoal10, CustomTextView tvGoal2, CustomTextView tvGoal3, CustomTextView tvGoal4, CustomTextView tvGoal5, CustomTextView tvGoal6, CustomTextView tvGoal7, CustomTextView tvGoal8, CustomTextView tvGoal9, CustomTextView tvStartDate, CustomClickTextView tvStatus, CustomClickTextView tvViewPost) {
        this.rootView = rootView;
        this.llComment = llComment;
        this.llCommentParent = llCommentParent;
        this.llGoal1 = llGoal1;
        this.llGoal10 = llGoal10;
        this.llGoal2 = llGoal2;
        this.llGoal3 = llGoal3;
        this.llGoal4 = llGoal4;
        this.llGoal5 = llGoal5;
        this.llGoal6 = llGoal6;
        this.llGoal7 = llGoal7;
        this.llGoal8 = llGoal8;
        this.llGoal9 = llGoal9;
        this.mediaView = mediaView;
        this.tvComment = tvComment;
        this.tvCommentParent = tvCommentParent;
        this.tvCompleted1 = tvCompleted1;
        this.tvCompleted10 = tvCompleted10;
        this.tvCompleted2 = tvCompleted2;
        this.tvCompleted3 = tvCompleted3;
        this.tvCompleted4 = tvCompleted4;
        this.tvCompleted5 = tvCompleted5;
        this.tvCompleted6 = tvCompleted6;
        this.tvCompleted7 = tvCompleted7;
        this.tvCompleted8 = tvCompleted8;
        this.tvCompleted9 = tvCompleted9;
        this.tvEndDate = tvEndDate;
        this.tvGoal1 = tvGoal1;
        this.tvGoal10 = tvGoal10;
        this.tvGoal2 = tvGoal2;
        this.tvGoal3 = tvGoal3;
        this.tvGoal4 = tvGoal4;
        this.tvGoal5 = tvGoal5;
        this.tvGoal6 = tvGoal6;
        this.tvGoal7 = tvGoal7;
        this.tvGoal8 = tvGoal8;
        this.tvGoal9 = tvGoal9;
        this.tvStartDate = tvStartDate;
        this.tvStatus = tvStatus;
        this.tvViewPost = tvViewPost;
    }

    /**
     * Returns the root typed as ScrollView, a covariant override of the View-returning getRoot, so
     * callers need no cast.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root element are not turned into
     * layout params and the root is left detached.
     */
    public static FragmentChildGoalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater and adds the root by hand when asked; passing parent
     * still lets the inflater build layout params from the root's layout_ attributes. With
     * attachToParent true, parent must not be null or addView throws NullPointerException.
     */
    public static FragmentChildGoalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_child_goal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses findViewById with no null check: an id absent from the layout leaves its field null,
     * and a view of another class throws ClassCastException at its cast.
     */
    public static FragmentChildGoalBinding bind(View rootView) {
        // Arguments run in the constructor's order, e.g. ll_goal1, then ll_goal10, then ll_goal2,
        // so each lookup lands in the field with the matching suffix.
        return new FragmentChildGoalBinding((ScrollView) rootView,
                (RelativeLayout) rootView.findViewById(R.id.ll_comment),
                (RelativeLayout) rootView.findViewById(R.id.ll_comment_parent),
                (RelativeLayout) rootView.findViewById(R.id.ll_goal1),
                (RelativeLayout) rootView.findViewById(R.id.ll_goal10),
                (RelativeLayout) rootView.findViewById(R.id.ll_goal2),
                (RelativeLayout) rootView.findViewById(R.id.ll_goal3),
                (RelativeLayout) rootView.findViewById(R.id.ll_goal4),
                (RelativeLayout) rootView.findViewById(R.id.ll_goal5),
                (RelativeLayout) rootView.findViewById(R.id.ll_goal6),
                (RelativeLayout) rootView.findViewById(R.id.ll_goal7),
                (RelativeLayout) rootView.findViewById(R.id.ll_goal8),
                (RelativeLayout) rootView.findViewById(R.id.ll_goal9),
                (MediaView) rootView.findViewById(R.id.media_view),
                (CustomTextView) rootView.findViewById(R.id.tv_comment),
                (CustomTextView) rootView.findViewById(R.id.tv_comment_parent),
                (CustomTextView) rootView.findViewById(R.id.tv_completed1),
                (CustomTextView) rootView.findViewById(R.id.tv_completed10),
                (CustomTextView) rootView.findViewById(R.id.tv_completed2),
                (CustomTextView) rootView.findViewById(R.id.tv_completed3),
                (CustomTextView) rootView.findViewById(R.id.tv_completed4),
                (CustomTextView) rootView.findViewById(R.id.tv_completed5),
                (CustomTextView) rootView.findViewById(R.id.tv_completed6),
                (CustomTextView) rootView.findViewById(R.id.tv_completed7),
                (CustomTextView) rootView.findViewById(R.id.tv_completed8),
                (CustomTextView) rootView.findViewById(R.id.tv_completed9),
                (CustomTextView) rootView.findViewById(R.id.tv_end_date),
                (CustomTextView) rootView.findViewById(R.id.tv_goal1),
                (CustomTextView) rootView.findViewById(R.id.tv_goal10),
                (CustomTextView) rootView.findViewById(R.id.tv_goal2),
                (CustomTextView) rootView.findViewById(R.id.tv_goal3),
                (CustomTextView) rootView.findViewById(R.id.tv_goal4),
                (CustomTextView) rootView.findViewById(R.id.tv_goal5),
                (CustomTextView) rootView.findViewById(R.id.tv_goal6),
                (CustomTextView) rootView.findViewById(R.id.tv_goal7),
                (CustomTextView) rootView.findViewById(R.id.tv_goal8),
                (CustomTextView) rootView.findViewById(R.id.tv_goal9),
                (CustomTextView) rootView.findViewById(R.id.tv_start_date),
                (CustomClickTextView) rootView.findViewById(R.id.tv_status),
                (CustomClickTextView) rootView.findViewById(R.id.tv_view_post));
    }
}
