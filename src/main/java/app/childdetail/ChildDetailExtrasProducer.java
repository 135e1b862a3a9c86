package app.childdetail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The creation extras of a view model shared with the hosting activity (activityViewModels()):
 * the activity's default extras. kind tells the callers apart.
 */
public final class ChildDetailExtrasProducer implements Function0<CreationExtras> {
    public final Fragment fragment;
    public final int kind;

    public ChildDetailExtrasProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
