package reflection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import app.reflections.ReflectionMembersAdapter;
import app.ui.base.BaseFragment;

import databinding.RosterBinding;

/**
 * A reflection's summary: its tagged sections (learning outcomes, NQS, theorists...) as an
 * expandable list and, below, the members it concerns. Its content is filled by the tasks that
 * TaskRunnable posts (kinds 23 and 24).
 */
public final class ReflectionFragment extends BaseFragment<RosterBinding> {
    public static final int DEFAULT_FLAG = 0;

    public ReflectionMembersAdapter memberAdapter;

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return RosterBinding.inflate(layoutInflater, viewGroup, false);
    }
}
