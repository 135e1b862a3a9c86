package y6;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Minified lambda class: LiveData observers. The case number picks the lambda body; target is what
 * the lambda captured.
 */
public final class k_2 implements Observer<Object> {

    private final int kind;
    private final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 13: // AddMessageActivity: each value goes to the captured function
                ((Function1<Object, Object>) target).invoke(value);
                return;
            default:
                throw new IllegalStateException("No observer lambda " + kind);
        }
    }
}
