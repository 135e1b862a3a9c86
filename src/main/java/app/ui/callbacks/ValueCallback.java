package app.ui.callbacks;

import app.camera.AudioRecordFragment;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Lazy initializer whose value is selected by {@code kind}. Kind 20: AudioRecordFragment's
 * amplitude flow, a state flow of the latest audio level starting at INITIAL_VALUE.
 */
public final class ValueCallback implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ValueCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
                return StateFlowKt.MutableStateFlow(AudioRecordFragment.INITIAL_VALUE);
            default:
                throw new IllegalStateException("ValueCallback kind " + kind);
        }
    }
}
