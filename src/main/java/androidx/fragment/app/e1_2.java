package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * Minified lambda class: the owner producers of the screens' view-model lazies (by viewModels()
 * and by activityViewModels()). The case number picks the lambda body.
 */
public final class e1_2 implements Function0<Object> {

    private final int kind;
    private final Fragment fragment;

    public e1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4: // ChildDetailFragment, shared view model: the activity's store
                return fragment.requireActivity().getViewModelStore();
            case 5: // ChildDetailFragment, shared view model: the activity's factory
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 6: // ChildDetailFragment
            case 12: // TimelineFragment, track view model
            case 13: // TimelineFragment, home view model
            case 14: // TimelineFragment, post view model
            case 15: // InjuryDetailFragment
            case 16: // LoginFragment
            case 17: // MedicationDetailFragment
            case 25: // PinFragment, track view model
            case 26: // PinFragment, home view model
            case 27: // PinFragment, public-mode view model
            case 28: // PreviewFragment
            case 29: // PublicModeHomeFragment
                // by viewModels(): the fragment owns its view model
                return fragment;
            default:
                throw new IllegalStateException("No owner lambda " + kind);
        }
    }
}
