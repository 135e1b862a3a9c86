/*
 * Focus-change handler shared by three kinds of target, chosen by type. Type 0 casts the target to
 * PostView and checks the poll's other radio button when focus arrives. Type 1 recomputes and
 * applies an AttendanceServiceHolder's state on every focus change. Any other type records the
 * focus on a ChildMenuPresenter, refreshes it, and collapses it when focus is lost.
 */
package postview;

import android.view.View;

import au.com.dortelio.ui.view.postview.PostView;

import com.google.android.gms.internal.ads.jb1;

import databinding.LayoutPostViewBinding;

import widget.AttendanceServiceHolder;
import widget.ChildMenuPresenter;

public final class PostViewFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    /**
     * The target must be of the class that matches type, because each branch casts it.
     */
    public PostViewFocusListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                PostView postView = (PostView) obj;
                int i3 = PostView.DEFAULT_INDEX;
                jb1.h(postView, "this$0");
                // Only gaining focus acts; losing focus leaves the poll selection as it is. A null
                // binding ends in throw null.
                if (hasFocus) {
                    LayoutPostViewBinding postViewBinding = postView.binding;
                    if (postViewBinding != null) {
                        postViewBinding.viewPostPollRbOther.setChecked(true, true);
                        return;
                    } else {
                        jb1.B("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 1:
                AttendanceServiceHolder attendanceServiceHolder = (AttendanceServiceHolder) obj;
                attendanceServiceHolder.applyState(attendanceServiceHolder.computeState());
                return;
            default:
                ChildMenuPresenter childMenuPresenter = (ChildMenuPresenter) obj;
                // The focus flag is stored before refreshState runs, so the refresh can read the
                // new value. Losing focus also collapses the menu and clears expandPending.
                childMenuPresenter.hasFocus = hasFocus;
                childMenuPresenter.refreshState();
                if (!hasFocus) {
                    childMenuPresenter.setExpanded(false);
                    childMenuPresenter.expandPending = false;
                    return;
                }
                return;
        }
    }
}
